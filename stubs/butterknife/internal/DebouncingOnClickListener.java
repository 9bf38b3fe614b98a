// Stand-in for ButterKnife's DebouncingOnClickListener: lets one click through per turn of the
// main loop; a message posted to the main thread marks the end of the turn.
package butterknife.internal;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class DebouncingOnClickListener implements View.OnClickListener {
    private static final Runnable END_OF_TURN = new Runnable() {
        @Override
        public void run() {
        }
    };
    private static Handler main;

    @Override
    public final void onClick(View v) {
        if (main == null || main.getLooper() != Looper.getMainLooper()) {
            main = new Handler(Looper.getMainLooper());
        }
        // Still queued: this turn has had its click.
        if (main.hasCallbacks(END_OF_TURN)) {
            return;
        }
        main.post(END_OF_TURN);
        doClick(v);
    }

    public abstract void doClick(View v);
}
