// Stand-in for the support library's AppCompatDelegate (given by
// AppCompatActivity.getDelegate()): setSupportActionBar makes the toolbar the action bar,
// getSupportActionBar gives that bar.
package android.support.v7.app;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

public final class AppCompatDelegate {
    private final Activity activity;

    AppCompatDelegate(Activity activity) {
        this.activity = activity;
    }

    public void setSupportActionBar(Toolbar toolbar) {
        activity.setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        return new ActionBar(activity.getActionBar());
    }
}
