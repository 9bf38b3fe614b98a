/*
 * Registers a new user in three steps. registerButtonClicked validates name, number, email,
 * passcode and its confirmation, then saves the details to preferences. It then chains two
 * requests: the second goes out only from inside the first one's callback, after that one answered
 * with the expected Status. A failure at either step dismisses the progress dialog and shows one
 * shared failure dialog. Success records VALIDATE_ACTIVITY as the saved screen and opens
 * ValidateAccountActivity.
 */
package com.melralio.android.freshmoneyrdc.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.b.a.b.f;
import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.cengalabs.flatui.FlatUI;
import com.cengalabs.flatui.views.FlatEditText;
import com.google.a.l;
import com.melralio.android.freshmoneyrdc.R;
import com.melralio.android.freshmoneyrdc.network.ApiRequests;
import com.melralio.android.freshmoneyrdc.utils.AppUtils;
import com.rilixtech.CountryCodePicker;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for a new user: saves the user's details, creates the user on the backend with status
 * "0" and asks for a confirmation code, then opens ValidateAccountActivity.
 */
public class RegisterActivity extends AppCompatActivity {
    @BindView(R.id.register_mobile_number_et)
    FlatEditText mobileNumberEt;
    @BindView(R.id.register_name_et)
    FlatEditText nameEt;
    @BindView(R.id.register_email_et)
    FlatEditText emailEt;
    @BindView(R.id.register_password_et)
    FlatEditText passwordEt;
    @BindView(R.id.register_confirm_password_et)
    FlatEditText confirmPasswordEt;
    @BindView(R.id.ccp)
    CountryCodePicker ccp;

    AwesomeValidation validator = new AwesomeValidation(ValidationStyle.BASIC);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);

        // FlatUI setup
        FlatUI.initDefaultValues(this);
        FlatUI.setDefaultTheme(FlatUI.l);
    }

    /* ============= Button listeners ============ */
    public void registerButtonClicked(View view) {
        validator.clear();
        AppUtils.validateValue(validator, nameEt, getString(R.string.lbl_name), this);
        AppUtils.validatePhone(validator, mobileNumberEt, this);
        AppUtils.validateEmail(validator, emailEt, this);
        AppUtils.validatePasscode(validator, passwordEt, this);
        // The confirmation field must match the passcode field; otherwise the compare message
        // shows and validate() fails.
        validator.addValidation(confirmPasswordEt, passwordEt, getString(R.string.validation_msg_compare_pass));
        if (!validator.validate()) {
            return;
        }

        String mobileNumber = mobileNumberEt.getText().toString().trim();
        // The network is taken from the prefix of the number as typed. It is both saved and sent
        // as mobile_network.
        String network = AppUtils.extractPrefix(mobileNumber);
        String password = passwordEt.getText().toString().trim();
        AppUtils.saveString(this, "PREF_USERNAME_KEY", nameEt.getText().toString().trim());
        AppUtils.saveString(this, "PREF_EMAIL_KEY", emailEt.getText().toString().trim());
        AppUtils.saveString(this, "PREF_MOBILE_NUM_KEY", mobileNumber);
        AppUtils.saveString(this, "PREF_NETWORK_KEY", network);
        // The passcode is stored only as its hash, under the key LoginActivity compares against.
        // All five saves happen before either request, so they remain even when registration
        // fails.
        AppUtils.saveString(this, "PREF_PASSWORD_KEY", AppUtils.passcodeHash(this, password));

        final ProgressDialog progressDialog = AppUtils.createProgressDialog(this, R.string.registration_progress_title);
        progressDialog.show();
        // phone is final so both nested callbacks can use it; the confirmation-code request sends
        // the same value as the first request.
        final String phone = AppUtils.getNormalizedMobileNumber(this);
        l params = new l();
        params.a("phone_number", phone);
        params.a("status", "0");
        params.a("password", password);
        params.a("mobile_network", network);
        ApiRequests.sendJsonForResponse(this, "https://backend-preview.example/m/user/update/", params, new f<l>() {
            @Override
            public void a(Exception e, l result) {
                // The first request must answer "Successful" and the second "Success". hasStatus
                // compares exactly, so any other wording counts as a failure.
                if (!hasStatus(e, result, "Successful")) {
                    registrationFailed(progressDialog);
                    return;
                }
                // The user exists: ask for the confirmation code ValidateAccountActivity checks
                l codeParams = new l();
                codeParams.a("phone_number", phone);
                ApiRequests.sendJsonForResponse(RegisterActivity.this, "https://backend.example/m/update/confirmation_code/", codeParams, new f<l>() {
                    @Override
                    public void a(Exception e, l result) {
                        if (!hasStatus(e, result, "Success")) {
                            registrationFailed(progressDialog);
                            return;
                        }
                        // The progress dialog is dismissed before the screen changes. finish()
                        // keeps Back from returning to the filled-in form.
                        progressDialog.dismiss();
                        AppUtils.saveUserScreen(RegisterActivity.this, AppUtils.UserScreen.VALIDATE_ACTIVITY);
                        startActivity(new Intent(RegisterActivity.this, ValidateAccountActivity.class));
                        finish();
                    }
                });
            }
        });
    }

    // Whether the request succeeded with the given "Status"
    private static boolean hasStatus(Exception e, l result, String status) {
        // A transport error or an empty result is logged and counts as failure, without looking at
        // the body.
        if (e != null || result == null) {
            Log.e("REGISTER_TAG", String.valueOf(e));
            return false;
        }
        // The result's text is parsed again as JSON. A body that is not an object, or that lacks a
        // string "Status", throws JSONException and gives false. For example, {"Status":"Success"}
        // checked against "Successful" also gives false.
        try {
            return new JSONObject(result.toString()).getString("Status").equals(status);
        } catch (JSONException er) {
            Log.e("REGISTER_TAG", er.toString());
            return false;
        }
    }

    /**
     * Shared by both request callbacks: closes the progress dialog that registerButtonClicked
     * opened, then shows the registration-failed dialog.
     */
    private void registrationFailed(ProgressDialog progressDialog) {
        progressDialog.dismiss();
        AppUtils.showDialog(this, getString(R.string.app_name),
                getString(R.string.registration_failed_msg), getString(R.string.any_error_close_button));
    }
}
