package com.melralio.android.freshmoneyrdc.activities;

import android.app.ProgressDialog;
import android.util.Log;

import com.b.a.b.f;
import com.melralio.android.freshmoneyrdc.R;
import com.melralio.android.freshmoneyrdc.network.ApiRequests;
import com.melralio.android.freshmoneyrdc.utils.AppUtils;
import com.google.a.l;

import org.json.JSONObject;

// Callback of the user update request; on success the confirmation code is verified
final class ValidateAccountActivity$2 implements f {
    final ValidateAccountActivity activity;
    final ProgressDialog dialog;
    final l params;

    /**
     * params is the full verification body, including the confirmation code, and is kept for the
     * follow-up request.
     */
    ValidateAccountActivity$2(ValidateAccountActivity activity, ProgressDialog dialog, l params) {
        this.activity = activity;
        this.dialog = dialog;
        this.params = params;
    }

    @Override
    public void a(Exception e, Object result)
    {
        l jol = (l) result;
        try {
            if (e != null) {
                e.printStackTrace();
                // The rethrow lands in the catch below, which closes the dialog with an error.
                throw e;
            } else {

                JSONObject jo = new JSONObject(jol.toString());
                Log.e("RESPONSE_TAG", jo.getString("Status"));
                // Only the exact, case-sensitive "Successful" continues to the code check.
                // ValidateAccountActivity$3 instead accepts "Success" in any case.
                if (jo.getString("Status").equals("Successful")) {
                    ApiRequests.sendJsonForResponse(this.activity,
                            "https://backend.example/m/verify/confirmation_code/",  params, new ValidateAccountActivity$3(this.activity, this.dialog));
                } else {
                    dialog.dismiss();
                    AppUtils.showErrorDialog(this.activity, activity.getResources().getString(R.string.login));
                }
            }
        } catch (Exception ercs){
            ercs.printStackTrace();
            dialog.dismiss();
            AppUtils.showErrorDialog(this.activity, activity.getResources().getString(R.string.login));
        }

    }
}
