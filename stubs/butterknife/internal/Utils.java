// Stand-in for ButterKnife's internal Utils, the view lookups the tree's bindings call.
package butterknife.internal;

import android.content.res.Resources;
import android.view.View;

public final class Utils {
    private Utils() {
    }

    public static View findRequiredView(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view == null) {
            // This message is shorter than the library's, which also suggests marking an optional
            // view @Nullable.
            throw new IllegalStateException("No view " + idName(source, id) + " found for " + who);
        }
        return view;
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return castView(findRequiredView(source, id, who), id, who, cls);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        if (!cls.isInstance(view)) {
            throw new IllegalStateException("View " + idName(view, id) + " for " + who + " is a "
                    + view.getClass().getName() + ", not a " + cls.getName());
        }
        return cls.cast(view);
    }

    private static String idName(View view, int id) {
        try {
            return "'" + view.getResources().getResourceEntryName(id) + "'";
        } catch (Resources.NotFoundException e) {
            return "with ID 0x" + Integer.toHexString(id);
        }
    }
}
