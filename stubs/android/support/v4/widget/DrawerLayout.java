// Stand-in for the support library's DrawerLayout: the first child is the content, the second the
// drawer, hidden while closed and shown over the content while open.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    /** What setDrawerListener takes; the stand-in sends it no events. */
    public interface DrawerListener {
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        closeDrawer(Gravity.START);
    }

    public void setDrawerListener(DrawerListener listener) {
    }

    /** Is the drawer open (the stand-in has one drawer, whatever the gravity). */
    public boolean isDrawerOpen(int gravity) {
        return getChildAt(1).getVisibility() == View.VISIBLE;
    }

    public void closeDrawer(int gravity) {
        getChildAt(1).setVisibility(View.GONE);
    }

    public void openDrawer(int gravity) {
        getChildAt(1).setVisibility(View.VISIBLE);
    }
}
