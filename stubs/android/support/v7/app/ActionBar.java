// Stand-in for the support library's ActionBar (unnamed in the tree): a() shows the framework
// action bar's home button.
package android.support.v7.app;

public final class ActionBar {
    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void a() {
        bar.setDisplayHomeAsUpEnabled(true);
    }
}
