// Stand-in for the support library's FragmentActivity (renamed android.support.v4.a.j): an
// Activity whose d() hands out the framework fragment manager.
package android.support.v4.a;

import android.app.Activity;

public class j extends Activity {
    public FragmentManager d() {
        return new FragmentManager(getFragmentManager());
    }
}
