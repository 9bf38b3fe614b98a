/*
 * Checks a typed mobile number and passcode against what registration or PIN creation stored, then
 * opens MainBaseActivity. onCreate binds the views, greets the saved username and wires the
 * forgotten-passcode and register links. loginButtonClicked checks only the passcode's format,
 * then compares the trimmed number exactly and the passcode's hash with the stored hash.
 */
package com.melralio.android.freshmoneyrdc.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.cengalabs.flatui.FlatUI;
import com.melralio.android.freshmoneyrdc.R;
import com.melralio.android.freshmoneyrdc.utils.AppUtils;
import com.melralio.android.freshmoneyrdc.utils.MainBaseActivity;

/**
 * Signs the user in with the stored mobile number and passcode and opens the dashboard.
 */
public class LoginActivity extends AppCompatActivity {
    @BindView(R.id.login_welcome_msg_tv)
    TextView loginWelcomeMsg;
    @BindView(R.id.login_mobile_number_et)
    EditText mobileNumEt;
    @BindView(R.id.login_passcode_et)
    EditText passCodeEt;
    @BindView(R.id.forgotten_passcode_tv)
    TextView forgottenPasscodeTv;
    @BindView(R.id.register_tv)
    TextView register_tv;

    AwesomeValidation validator = new AwesomeValidation(ValidationStyle.BASIC);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        // FlatUI setup
        FlatUI.initDefaultValues(this);
        FlatUI.setDefaultTheme(FlatUI.l);

        loginWelcomeMsg.setText(getString(R.string.login_msg_2, AppUtils.getUsername(this)));
        forgottenPasscodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginActivity.this, ForgottenPassCodeSmsActivity.class));
            }
        });
        register_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
            }
        });
    }

    /* ============= Button listeners ============ */
    public void loginButtonClicked(View view) {
        validator.clear();
        // The mobile number gets no format rule here; a wrong or empty number fails the comparison
        // below instead.
        AppUtils.validatePasscode(validator, passCodeEt, this);
        if (!validator.validate()) {
            return;
        }

        String mobileNumber = mobileNumEt.getText().toString().trim();
        String passcode = passCodeEt.getText().toString().trim();
        // Either mismatch shows the same failure dialog, so the message does not say which value
        // was wrong. The passcode is hashed with passcodeHash before comparing, because the value
        // under PREF_PASSWORD_KEY was stored hashed the same way.
        if (!mobileNumber.equals(AppUtils.getMobileNumber(this))
                || !AppUtils.passcodeHash(this, passcode).equals(AppUtils.getPref(this, "PREF_PASSWORD_KEY"))) {
            AppUtils.showDialog(this, getString(R.string.app_name),
                    getString(R.string.login_failed_msg), getString(R.string.any_error_close_button));
            return;
        }

        // The saved screen and the first-run flag are written before the dashboard opens. finish()
        // then drops the login screen from the back stack.
        AppUtils.saveUserScreen(this, AppUtils.UserScreen.DASHBOARD);
        AppUtils.saveBoolean(this, "PREF_IS_FIRST_RUN_KEY", false);
        startActivity(new Intent(this, MainBaseActivity.class));
        finish();
    }
}
