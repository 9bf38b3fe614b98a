package com.melralio.android.freshmoneyrdc.activities;

import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;

import butterknife.BindView;

import com.melralio.android.freshmoneyrdc.R;

/**
 * Only the field its binding fills: nothing in the app opens this screen.
 */
public class ForgottenPasswordActivity extends AppCompatActivity {
    @BindView(R.id.forgotten_password_email_et)
    EditText emailEt;
}
