// Stand-in for the support library's AlertDialog (renamed android.support.v7.app.d) and its
// Builder (d.a_2), over the framework AlertDialog.
package android.support.v7.app;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

public class d extends AlertDialog {
    d(Context context) {
        super(context);
    }

    public static class a_2 {
        private final Context context;
        private View view;

        public a_2(Context context) {
            this.context = context;
        }

        /** Sets the dialog's view. */
        public a_2 a(View view) {
            this.view = view;
            return this;
        }

        /** Creates the dialog. */
        public d a() {
            d dialog = new d(context);
            dialog.setView(view);
            return dialog;
        }
    }
}
