// Stand-in for the support library's AppCompatActivity: a FragmentActivity whose getDelegate()
// gives the delegate that sets the toolbar as the framework action bar.
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    public AppCompatDelegate getDelegate() {
        return new AppCompatDelegate(this);
    }
}
