/*
 * Verifies the confirmation code the user types. validateAccountBtnClicked first fetches the
 * user's status by phone number. Status "1" sends the code straight to the verify endpoint, while
 * "0" first sends a user update through UserUpdateCallback, which verifies the code only after a
 * "Successful" reply. Both routes end in ConfirmationCodeCallback, which saves LOGIN_ACTIVITY as
 * the user screen and opens LoginActivity on success. Each click creates one ProgressDialog that
 * is passed down the chain and dismissed by whichever step ends it, while resendButtonClicked
 * separately asks for a new code.
 */
package com.melralio.android.freshmoneyrdc.activities;

import io.fabric.sdk.android.Fabric;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.b.a.b.f;
import com.melralio.android.freshmoneyrdc.R;
import com.melralio.android.freshmoneyrdc.network.ApiRequests;
import com.melralio.android.freshmoneyrdc.utils.AppUtils;
import com.google.a.l;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen where the user enters the confirmation code. A code accepted by the backend leads on to
 * LoginActivity through ConfirmationCodeCallback.
 */
public class ValidateAccountActivity extends AppCompatActivity {
    @BindView(R.id.validate_account_code_et)
    EditText confirmationCodeEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new com.crashlytics.android.Crashlytics());
        AppUtils.logUserInfo(this);
        setContentView(R.layout.activity_validate_account);
        // bind must come after setContentView, because it looks the field's view up in the
        // inflated layout; called earlier, the required lookup would throw.
        ButterKnife.bind(this);

        // FlatUI setup
        com.cengalabs.flatui.FlatUI.initDefaultValues(this);
        com.cengalabs.flatui.FlatUI.setDefaultTheme(com.cengalabs.flatui.FlatUI.l);
    }

    /* ============= Button listeners ============ */
    public void validateAccountBtnClicked(View view) {
        // TextUtils.isEmpty below rejects only a zero-length code; whitespace or a code of the
        // wrong length is still sent and left to the backend to judge.
        String confirmationCode = confirmationCodeEt.getText().toString();
        final String phoneNumber = AppUtils.getNormalizedMobileNumber(ValidateAccountActivity.this);
        final ProgressDialog progressDialog = AppUtils.createProgressDialog(ValidateAccountActivity.this, R.string.registration_progress_title);
        // The dialog is shown before the empty check, which is why the empty branch must dismiss
        // it as well.
        progressDialog.show();
        // params holds the confirmation code and is used by whichever branch ends in the code
        // check. params2 leaves the code out because it is sent to the user update request, and
        // UserUpdateCallback then forwards params.
        final l params = new l();
        params.a("phone_number", phoneNumber);
        params.a("confirmation_code", confirmationCode);
        params.a("status", "1");
        params.a("mobile_network", "82");


        if (!TextUtils.isEmpty(confirmationCode)) {
            final l params2 = new l();
            params2.a("phone_number", phoneNumber);
            params2.a("status", "1");
            params2.a("mobile_network", "82");


            // First request: a GET to the verify endpoint with the phone number handed to
            // getWithAuth. The code itself is not sent yet; this reply only chooses which route
            // verifies it.
            ApiRequests.getWithAuth(getApplicationContext(), "https://backend.example/m/user/verify", phoneNumber, new f() {
                @Override
                public void a(Exception e, Object result) {

                    l jol = (l) result;
                    // A transport error or a null result ends the flow with only the dialog
                    // closed; unlike the other failure branches, no message is shown.
                    if (e != null || jol == null) {
                        Log.e("USER INFO here ", "error is ~> " + e);
                        progressDialog.dismiss();
                        return;
                    }
                    try {
                        // The result is reparsed from its toString() form into an org.json object;
                        // a missing "Status" key makes getString throw JSONException, which lands
                        // in the catch below.
                        JSONObject jo = new JSONObject(jol.toString());
                        Log.e("RESPONSE_TAG 2", jo.getString("Status"));
                        String status = jo.getString("Status");

                        // Exact, case-sensitive match: a Status of "1" verifies the code at once,
                        // "0" first sends the user update, and any other value, such as "2",
                        // closes the dialog and shows the error dialog.
                        if (status.equals("1")) {
                            // The dialog stays open here; ConfirmationCodeCallback dismisses it
                            // once the code check replies.
                            ApiRequests.sendJsonForResponse(ValidateAccountActivity.this,
                                    "https://backend.example/m/verify/confirmation_code/", params,
                                    new ConfirmationCodeCallback(ValidateAccountActivity.this, progressDialog));
                        } else if (status.equals("0")) {
                            ApiRequests.sendJsonForResponse(ValidateAccountActivity.this,
                                    "https://backend-preview.example/m/user/update/", params2,
                                    new UserUpdateCallback(ValidateAccountActivity.this, progressDialog, params));
                        } else {
                            progressDialog.dismiss();
                            AppUtils.showErrorDialog(ValidateAccountActivity.this, getResources().getString(R.string.login));
                        }
                    } catch (JSONException err) {
                        Log.e("USER INFO", "error is ~> " + err.toString());
                        progressDialog.dismiss();
                        AppUtils.showErrorDialog(ValidateAccountActivity.this, getResources().getString(R.string.login));
                    }
                }

            });


        } else {
            progressDialog.dismiss();
            Toast.makeText(ValidateAccountActivity.this, R.string.confirmation_code_error_msg, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Requests a new confirmation code for the stored phone number; only the phone number is sent,
     * and this request does not touch the validate flow.
     */
    public void resendButtonClicked(View view) {
        final ProgressDialog progressDialog = AppUtils.createProgressDialog(ValidateAccountActivity.this, R.string.registration_progress_title);
        progressDialog.show();
        String phone = AppUtils.getNormalizedMobileNumber(ValidateAccountActivity.this);
        Log.e("RESEND SMS", phone);
        l params = new l();
        params.a("phone_number", phone);
        // The dialog created above is dismissed at the end of this callback, after success,
        // refusal and error alike.
        ApiRequests.sendJsonForResponse(ValidateAccountActivity.this, "https://backend.example/m/update/confirmation_code/", params, new f() {
            @Override
            public void a(Exception e, Object result) {
                l jol = (l) result;
                Log.e("REGISTER_TAG", String.valueOf(jol));
                try {
                    if (e != null) {
                        e.printStackTrace();
                        // Rethrowing sends the error into the same catch that handles parse
                        // failures and refusals: the user is told, and the dialog is still
                        // dismissed below.
                        throw e;
                    } else {
                        // A null result without an error throws NullPointerException here, which
                        // the catch below also turns into the failure toast.
                        JSONObject jo = new JSONObject(jol.toString());
                        String message = jo.getString("Status");
                        Log.e("RESPONSE_TAG", message);
                        // Only the exact "Success" counts here. This differs from the "Successful"
                        // that UserUpdateCallback expects and from the case-insensitive check in
                        // ConfirmationCodeCallback. Any other status is raised as a JSONException
                        // so it reaches the failure toast.
                        if (!message.equals("Success")) {
                            throw new JSONException(message);
                        }
                    }
                } catch (Exception er) {
                    er.printStackTrace();
                    Toast.makeText(ValidateAccountActivity.this, R.string.unsuccessfuly_sent_confirmation_code, Toast.LENGTH_SHORT).show();
                }
                progressDialog.dismiss();
            }
        });

        // Shown right after the request is started, before any reply, so on failure the user sees
        // this message followed by the failure toast.
        Toast.makeText(this, R.string.resend_code_msg, Toast.LENGTH_SHORT).show();
    }

    // Callback of the user update request; on success the confirmation code is verified
    static final class UserUpdateCallback implements f {
        final ValidateAccountActivity activity;
        final ProgressDialog dialog;
        /**
         * Full parameter set including the confirmation code, forwarded unchanged to the verify
         * request once the update succeeds.
         */
        final l params;

        UserUpdateCallback(ValidateAccountActivity activity, ProgressDialog dialog, l params) {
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

                    // A null result with no error throws NullPointerException here and is handled
                    // by the catch like any other failure.
                    JSONObject jo = new JSONObject(jol.toString());
                    Log.e("RESPONSE_TAG", jo.getString("Status"));
                    // Only the exact, case-sensitive "Successful" continues to the code check.
                    // ConfirmationCodeCallback instead accepts "Success" in any case.
                    if (jo.getString("Status").equals("Successful")) {
                        // The same dialog is passed on, so it stays visible until the code check
                        // replies.
                        ApiRequests.sendJsonForResponse(this.activity,
                                "https://backend.example/m/verify/confirmation_code/",  params, new ConfirmationCodeCallback(this.activity, this.dialog));
                    } else {
                        dialog.dismiss();
                        AppUtils.showErrorDialog(this.activity, activity.getResources().getString(R.string.login));
                    }
                }
            } catch (Exception err){
                err.printStackTrace();
                dialog.dismiss();
                AppUtils.showErrorDialog(this.activity, activity.getResources().getString(R.string.login));
            }

        }
    }

    // Callback of the confirmation code verification request
    static final class ConfirmationCodeCallback implements f {
        final ValidateAccountActivity activity;
        final ProgressDialog dialog;

        ConfirmationCodeCallback(ValidateAccountActivity activity, ProgressDialog dialog) {
            this.activity = activity;
            this.dialog = dialog;
        }

        @Override
        public void a(Exception e, Object result) {
            l jol = (l) result;
            try {
                // The rethrown error reaches a catch that only prints it, so no message is shown;
                // the dismiss after the try still closes the dialog.
                if (e != null) {
                    e.printStackTrace();
                    throw e;
                } else {

                    JSONObject jo = new JSONObject(jol.toString());
                    Log.e("RESPONSE_TAG", jo.toString());

                    // Case-insensitive, so "success" or "SUCCESS" also pass. On any other status
                    // VALIDATE_ACTIVITY is saved as the user screen and only the generic error
                    // toast is shown.
                    if (!jo.getString("Status").equalsIgnoreCase("Success")) {
                        AppUtils.saveUserScreen(this.activity, AppUtils.UserScreen.VALIDATE_ACTIVITY);
                        dialog.dismiss();
                        String message = jo.getString("Comment");
                        Toast.makeText(this.activity, R.string.confirmation_code_error_msg, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The saved screen is switched to LOGIN_ACTIVITY before LoginActivity starts.
                    // finish() then removes this screen from the back stack, so Back from login
                    // does not return here.
                    AppUtils.saveUserScreen(activity, AppUtils.UserScreen.LOGIN_ACTIVITY);
                    dialog.dismiss();
                    this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
                    this.activity.finish();

                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            // Reached on every path except the refused status, which returns early, so a failed
            // request or a parse error still closes the dialog.
            dialog.dismiss();
        }
    }
}
