/*
 * Screen for setting a new passcode after SMS verification. It greets the stored user by name, and
 * on submit it checks the passcode fields with the shared validator before sending the new
 * passcode for the stored mobile number to the backend. A "Status" of "Successful" records
 * LOGIN_ACTIVITY as the user's screen, stores a hash of the passcode under PREF_PASSWORD_KEY and
 * opens LoginActivity; anything else shows a failure dialog. Views come from findCachedView, which
 * looks each id up once.
 */
package com.melralio.android.freshmoneyrdc.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.b.a.b.f;
import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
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

public final class ResetPasswordActivity extends AppCompatActivity {
    private HashMap _$_findViewCache;
    /**
     * One validator serves the activity's whole life; each submit click registers its rules on it
     * again before validate() runs.
     */
    AwesomeValidation validator = new AwesomeValidation(ValidationStyle.BASIC);

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        TextView reset_login_welcome_msg_tv = (TextView) findCachedView(AppResources.ViewIds.reset_login_welcome_msg_tv);
        // login_msg_2 is formatted with the stored username as its single argument.
        reset_login_welcome_msg_tv.setText(getResources().getString(R.string.login_msg_2, new Object[]{AppUtils.getUsername(this)}));
        FlatButton submit_reset_password_btn = (FlatButton) findCachedView(AppResources.ViewIds.submit_reset_password_btn);
        submit_reset_password_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // AppUtils.validatePasscode adds the passcode rules, and the next line requires
                // the second field to match the first. validate() checks every registered rule,
                // and the request is sent only if all of them pass.
                AppUtils.validatePasscode(validator, (FlatEditText) ResetPasswordActivity.this.findCachedView(AppResources.ViewIds.login_passcode_et), ResetPasswordActivity.this);
                validator.addValidation((FlatEditText) ResetPasswordActivity.this.findCachedView(AppResources.ViewIds.login_passcode_et_bis), (FlatEditText) ResetPasswordActivity.this.findCachedView(AppResources.ViewIds.login_passcode_et), ResetPasswordActivity.this.getString(R.string.validation_msg_compare_pass));
                if (validator.validate()) {
                    final ProgressDialog progressDialog = AppUtils.createProgressDialog(ResetPasswordActivity.this, R.string.resend_code_msg);
                    progressDialog.show();
                    final String phone = AppUtils.getNormalizedMobileNumber(ResetPasswordActivity.this);
                    FlatEditText login_passcode_et = (FlatEditText) ResetPasswordActivity.this.findCachedView(AppResources.ViewIds.login_passcode_et);
                    // The passcode is sent exactly as typed, while the hash saved below is of the
                    // trimmed text; for example, "1234 " goes to the server with its space but is
                    // hashed as "1234".
                    final String password = login_passcode_et.getText().toString();
                    l params = new l();
                    params.a("phone_number", phone);
                    params.a("status", "1");
                    params.a("password", password);
                    params.a("mobile_network", "81");
                    ApiRequests.sendJsonForResponse(ResetPasswordActivity.this, "https://backend-preview.example/m/user/update/", params, new f() {
                        @Override
                        public final void a(Exception e, Object result) {
                            try {
                                if (e == null) {
                                    JSONObject jObject = new JSONObject(((l) result).toString());
                                    if (jObject.getString("Status").equals("Successful")) {
                                        // Saving LOGIN_ACTIVITY makes the splash screen's switch
                                        // pick LoginActivity on a later start.
                                        AppUtils.saveUserScreen(ResetPasswordActivity.this, AppUtils.UserScreen.LOGIN_ACTIVITY);
                                        AppUtils.saveString(ResetPasswordActivity.this, "PREF_PASSWORD_KEY", AppUtils.passcodeHash(ResetPasswordActivity.this, password.trim()));
                                        progressDialog.dismiss();
                                        Toast.makeText(ResetPasswordActivity.this, ResetPasswordActivity.this.getResources().getString(R.string.successful_changed_password), Toast.LENGTH_LONG).show();
                                        startActivity(new Intent(ResetPasswordActivity.this, LoginActivity.class));
                                        ResetPasswordActivity.this.finish();
                                        // Returning skips the failure dialog below, which every
                                        // non-success path falls through to.
                                        return;
                                    }
                                }
                                progressDialog.dismiss();
                                AppUtils.showDialog(ResetPasswordActivity.this, ResetPasswordActivity.this.getResources().getString(R.string.app_name), ResetPasswordActivity.this.getResources().getString(R.string.unsuccessfuly_sent_confirmation_code), ResetPasswordActivity.this.getResources().getString(R.string.close_btn_txt));
                            } catch (JSONException ex) {
                                throw ResetPasswordActivity.<RuntimeException>rethrowUnchecked(ex);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Same lookup cache as ForgottenPassCodeSmsActivity: the first call for an id runs
     * findViewById and stores the result, and later calls return the stored view. A stored null is
     * looked up again on the next call.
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
