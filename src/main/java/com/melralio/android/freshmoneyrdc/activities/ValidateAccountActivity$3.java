package com.melralio.android.freshmoneyrdc.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.b.a.b.f;
import com.melralio.android.freshmoneyrdc.R;
import com.melralio.android.freshmoneyrdc.utils.AppUtils;
import com.google.a.l;

import org.json.JSONObject;

// Callback of the confirmation code verification request
final class ValidateAccountActivity$3 implements f {
    final ValidateAccountActivity activity;
    final ProgressDialog dialog;

    ValidateAccountActivity$3(ValidateAccountActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void a(Exception e, Object result) {
        l jol = (l) result;
        try {
            if (e != null) {
                e.printStackTrace();
                throw e;
            } else {

                JSONObject jo = new JSONObject(jol.toString());
                Log.e("RESPONSE_TAG", jo.toString());

                // Any Status other than "Success" (in any case) keeps VALIDATE_ACTIVITY as the
                // saved screen and shows a fixed error message.
                if (!jo.getString("Status").equalsIgnoreCase("Success")) {
                    AppUtils.saveUserScreen(this.activity, AppUtils.UserScreen.VALIDATE_ACTIVITY);
                    dialog.dismiss();
                    String message = jo.getString("Comment");
                    Toast.makeText(this.activity, R.string.confirmation_code_error_msg, Toast.LENGTH_SHORT).show();
                    return;
                }
                // LOGIN_ACTIVITY is recorded as the user's screen before this activity is left for
                // LoginActivity.
                AppUtils.saveUserScreen(activity, AppUtils.UserScreen.LOGIN_ACTIVITY);
                dialog.dismiss();
                this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
                this.activity.finish();

            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // Reached after an exception and after the success path, so no error leaves the dialog
        // showing.
        dialog.dismiss();
    }
}
