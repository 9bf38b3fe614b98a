/*
 * Turns a six-digit PIN into the app's passcode. A button tap validates the field, stores the
 * PIN's hash under PREF_PASSWORD_KEY (the value LoginActivity compares against), records
 * LOGIN_ACTIVITY as the saved screen and opens the login screen.
 */
package com.melralio.android.freshmoneyrdc.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.cengalabs.flatui.FlatUI;
import com.melralio.android.freshmoneyrdc.R;
import com.melralio.android.freshmoneyrdc.utils.AppUtils;

/**
 * Screen of the saved state CREATE_PIN_ACTIVITY: a six-digit PIN becomes the passcode, then
 * LoginActivity opens.
 */
public class CreatePINActivity extends AppCompatActivity {
    @BindView(R.id.create_pin_pin_et)
    EditText pinEt;

    AwesomeValidation validator = new AwesomeValidation(ValidationStyle.BASIC);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_pin);
        ButterKnife.bind(this);

        // FlatUI setup
        FlatUI.initDefaultValues(this);
        FlatUI.setDefaultTheme(FlatUI.l);
    }

    /* ============= Button listeners ============ */
    public void createPinButtonClicked(View view) {
        // Each tap clears the validator before adding the passcode rule again. A failed check
        // returns before anything is saved or opened.
        validator.clear();
        AppUtils.validatePasscode(validator, pinEt, this);
        if (!validator.validate()) {
            return;
        }

        AppUtils.saveString(this, "PREF_PASSWORD_KEY", AppUtils.passcodeHash(this, pinEt.getText().toString().trim()));
        AppUtils.saveUserScreen(this, AppUtils.UserScreen.LOGIN_ACTIVITY);
        startActivity(new Intent(this, LoginActivity.class));
        // Finishing removes this screen from the back stack, so Back from the login screen does
        // not lead here again.
        finish();
    }
}
