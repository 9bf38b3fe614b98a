// Stand-in for ButterKnife's @BindView. The tree's bindings are its own sources, so the id is only
// a marker here and may be left out.
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
public @interface BindView {
    int value() default -1;
}
