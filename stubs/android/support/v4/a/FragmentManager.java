// Stand-in for the support library's fragment manager, the type j.d() gives (unnamed in the
// tree): a() opens a transaction over the framework FragmentManager.
package android.support.v4.a;

public final class FragmentManager {
    private final android.app.FragmentManager manager;

    FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    public s a() {
        return new s(manager.beginTransaction());
    }
}
