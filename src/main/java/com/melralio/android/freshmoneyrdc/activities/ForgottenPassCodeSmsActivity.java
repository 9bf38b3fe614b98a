/*
 * Screen for recovering a passcode by SMS code. One button asks the backend to send a confirmation
 * code to the stored, normalized mobile number, and another submits the typed code for
 * verification. Both handlers show a progress dialog, build params through l.a, and pass them with
 * a URL and an anonymous f to ApiRequests.sendJsonForResponse; f.a then reads the reply's "Status"
 * field and dismisses the dialog. A verified code opens ResetPasswordActivity and finishes this
 * screen, while a rejected status or a non-null exception shows a failure dialog and keeps the
 * user here. Views are looked up once and then reused through findCachedView.
 */
package com.melralio.android.freshmoneyrdc.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import com.b.a.b.f;
import com.cengalabs.flatui.views.FlatButton;
import com.cengalabs.flatui.views.FlatEditText;
import com.melralio.android.freshmoneyrdc.AppResources;
import com.melralio.android.freshmoneyrdc.R;
import com.melralio.android.freshmoneyrdc.network.ApiRequests;
import com.melralio.android.freshmoneyrdc.utils.AppUtils;
import com.google.a.l;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class ForgottenPassCodeSmsActivity extends AppCompatActivity {
    /**
     * Lazily created map from view id to the view found for it; only findCachedView reads or
     * writes it.
     */
    private HashMap _$_findViewCache;
    final String tag = "ForgottenPassCodeSms";

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgotten_code_sms);
        FlatButton send_verification_code = (FlatButton) findCachedView(AppResources.ViewIds.send_verification_code);
        send_verification_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                String msg = tag;
                // The dialog stays up until a reply arrives; each result branch of the handler
                // below dismisses it before showing its own dialog.
                final ProgressDialog progressDialog = AppUtils.createProgressDialog(ForgottenPassCodeSmsActivity.this, R.string.resend_code_msg);
                progressDialog.show();
                // The number comes from AppUtils, not from any view read here, so nothing typed on
                // this screen changes where the code goes.
                final String phone = AppUtils.getNormalizedMobileNumber(ForgottenPassCodeSmsActivity.this);
                String stringBuilder = "Sendind confirmation code to " + phone;
                Log.e(msg, stringBuilder);
                l params = new l();
                params.a("phone_number", phone);
                ApiRequests.sendJsonForResponse(ForgottenPassCodeSmsActivity.this, "https://backend.example/m/update/confirmation_code/", params, new f() {
                    @Override
                    public final void a(Exception e, Object result) {
                        try {
                            if (e == null) {
                                JSONObject jObject = new JSONObject(((l) result).toString());
                                if (jObject.getString("Status").equals("Success")) {
                                    progressDialog.dismiss();
                                    AppUtils.showDialog(ForgottenPassCodeSmsActivity.this, ForgottenPassCodeSmsActivity.this.getResources().getString(R.string.app_name), ForgottenPassCodeSmsActivity.this.getResources().getString(R.string.successfuly_sent_confirmation_code), ForgottenPassCodeSmsActivity.this.getResources().getString(R.string.close_btn_txt));
                                } else {
                                    progressDialog.dismiss();
                                    AppUtils.showDialog(ForgottenPassCodeSmsActivity.this, ForgottenPassCodeSmsActivity.this.getResources().getString(R.string.app_name), ForgottenPassCodeSmsActivity.this.getResources().getString(R.string.unsuccessfuly_sent_confirmation_code), ForgottenPassCodeSmsActivity.this.getResources().getString(R.string.close_btn_txt));
                                }
                                // Runs after either status branch, so the raw status is logged
                                // whether or not the send succeeded.
                                String msg = tag;
                                String value = jObject.getString("Status");
                                Log.e(msg, value);
                            } else {
                                // A non-null e leaves no reply to parse, so it gets the same
                                // failure dialog as a rejected status.
                                progressDialog.dismiss();
                                AppUtils.showDialog(ForgottenPassCodeSmsActivity.this, ForgottenPassCodeSmsActivity.this.getResources().getString(R.string.app_name), ForgottenPassCodeSmsActivity.this.getResources().getString(R.string.unsuccessfuly_sent_confirmation_code), ForgottenPassCodeSmsActivity.this.getResources().getString(R.string.close_btn_txt));
                            }
                        } catch (JSONException ex) {
                            throw ForgottenPassCodeSmsActivity.<RuntimeException>rethrowUnchecked(ex);
                        }
                    }
                });
            }
        });
        FlatButton verify_account_btn = (FlatButton) findCachedView(AppResources.ViewIds.verify_account_btn);
        verify_account_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Looked up on each click, so the code typed at that moment is the one sent.
                FlatEditText verify_account_code_et = (FlatEditText) findCachedView(AppResources.ViewIds.verify_account_code_et);
                final String code = verify_account_code_et.getText().toString();
                // Only empty input is rejected locally; any non-empty text, even spaces, goes to
                // the server, which decides whether the code is right. Example: "" stops here with
                // the wrong-code dialog, while " " is sent.
                if (code.length() == 0) {
                    AppUtils.showDialog(ForgottenPassCodeSmsActivity.this, getResources().getString(R.string.app_name), ForgottenPassCodeSmsActivity.this.getString(R.string.wrong_verification_code_provided_msg), getResources().getString(R.string.any_error_close_button));
                    return;
                }
                final ProgressDialog progressDialog = AppUtils.createProgressDialog(ForgottenPassCodeSmsActivity.this, R.string.resend_code_msg);
                progressDialog.show();
                final String phone = AppUtils.getNormalizedMobileNumber(ForgottenPassCodeSmsActivity.this);
                String stringBuilder = "Sendind confirmation code to " + phone;
                Log.e(tag, stringBuilder);
                l params = new l();
                params.a("phone_number", phone);
                params.a("confirmation_code", code);
                params.a("status", "1");
                params.a("mobile_network", "82");
                ApiRequests.sendJsonForResponse(ForgottenPassCodeSmsActivity.this, "https://backend.example/m/verify/confirmation_code/", params, new f() {
                    @Override
                    public final void a(Exception e, Object result) {
                        try {
                            if (e == null) {
                                JSONObject jObject = new JSONObject(((l) result).toString());
                                if (jObject.getString("Status").equals("Success")) {
                                    progressDialog.dismiss();
                                    Intent intent = new Intent(ForgottenPassCodeSmsActivity.this, ResetPasswordActivity.class);
                                    Bundle extra = new Bundle();
                                    extra.putString("TEST", "JANE!");
                                    // startActivity(Intent, Bundle) is available from API 16; on
                                    // older versions a verified code dismisses the dialog without
                                    // leaving this screen.
                                    if (Build.VERSION.SDK_INT >= 16) {
                                        startActivity(intent, extra);
                                        // Finishing removes this screen from the back stack, so
                                        // Back from the reset screen does not return to code
                                        // entry.
                                        ForgottenPassCodeSmsActivity.this.finish();
                                    }
                                } else {
                                    progressDialog.dismiss();
                                    AppUtils.showDialog(ForgottenPassCodeSmsActivity.this, ForgottenPassCodeSmsActivity.this.getResources().getString(R.string.app_name), ForgottenPassCodeSmsActivity.this.getResources().getString(R.string.unsuccessfuly_sent_confirmation_code), ForgottenPassCodeSmsActivity.this.getResources().getString(R.string.close_btn_txt));
                                }
                                String msg = tag;
                                String value = jObject.getString("Status");
                                Log.e(msg, value);
                            } else {
                                progressDialog.dismiss();
                                AppUtils.showDialog(ForgottenPassCodeSmsActivity.this, ForgottenPassCodeSmsActivity.this.getResources().getString(R.string.app_name), ForgottenPassCodeSmsActivity.this.getResources().getString(R.string.unsuccessfuly_sent_confirmation_code), ForgottenPassCodeSmsActivity.this.getResources().getString(R.string.close_btn_txt));
                            }
                        } catch (JSONException ex) {
                            throw ForgottenPassCodeSmsActivity.<RuntimeException>rethrowUnchecked(ex);
                        }
                    }
                });
            }
        });
    }

    /**
     * Returns the view for id i, calling findViewById only on a miss and caching the result.
     * Example: the first call for send_verification_code looks the view up and stores it, and
     * later calls return the stored view. A null lookup is stored too, but because get then yields
     * null, the next call looks it up again.
     */
    public final View findCachedView(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View extracted$iv = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (extracted$iv == null) {
            extracted$iv = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), extracted$iv);
        }
        return extracted$iv;
    }

    // Rethrows a checked exception unchanged from a callback that cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
