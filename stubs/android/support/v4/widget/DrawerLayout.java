// Stand-in for the support library's DrawerLayout: the first child is the content, the second the
// drawer, hidden while closed and shown over the content while open.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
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
        a();
    }

    public void setDrawerListener(DrawerListener listener) {
    }

    /** Is the drawer open. */
    public boolean b() {
        return getChildAt(1).getVisibility() == View.VISIBLE;
    }

    /** Closes the drawer. */
    public void a() {
        getChildAt(1).setVisibility(View.GONE);
    }

    public void open() {
        getChildAt(1).setVisibility(View.VISIBLE);
    }
}
