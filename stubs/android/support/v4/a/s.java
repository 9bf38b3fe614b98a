// Stand-in for the support library's FragmentTransaction (renamed android.support.v4.a.s): shows
// a fragment in the screen frame of activity_base, the FrameLayout @android:id/custom.
package android.support.v4.a;

import android.app.FragmentTransaction;

public final class s {
    private final FragmentTransaction transaction;

    s(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Replaces the fragment shown in the screen frame. */
    public s a(i fragment) {
        transaction.replace(android.R.id.custom, fragment);
        return this;
    }

    /** Adds the transaction to the back stack. */
    public s a(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    /** Commits; the framework runs it on the next main-loop turn. */
    public int b() {
        return transaction.commit();
    }
}
