// Stand-in for the support library's AppCompatDelegate (unnamed in the tree, given by
// AppCompatActivity.e()): a(Toolbar) makes the toolbar the action bar, a() gives that bar.
package android.support.v7.app;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

public final class AppCompatDelegate {
    private final Activity activity;

    AppCompatDelegate(Activity activity) {
        this.activity = activity;
    }

    public void a(Toolbar toolbar) {
        activity.setActionBar(toolbar);
    }

    public ActionBar a() {
        return new ActionBar(activity.getActionBar());
    }
}
