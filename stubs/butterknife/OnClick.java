// Stand-in for ButterKnife's @OnClick: a marker; the tree's bindings attach the listeners.
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface OnClick {
    int[] value() default {-1};
}
