// Stand-in for the support library's AppCompatActivity (also named android.support.v7.app.e in
// the tree): a j whose e() gives the delegate that sets the toolbar as the framework action bar.
package android.support.v7.app;

import android.support.v4.a.j;

public class AppCompatActivity extends j {
    public AppCompatDelegate e() {
        return new AppCompatDelegate(this);
    }
}
