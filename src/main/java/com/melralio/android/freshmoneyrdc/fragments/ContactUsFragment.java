/*
 * Contact form built from ValidatedFragment. refreshScreen installs rules for name, email and
 * message, then prefills name and email from the stored user details through AppUtils. sendMessage
 * validates, shows a sent toast and empties all three fields; the only result shown is the toast.
 */
package com.melralio.android.freshmoneyrdc.fragments;

import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melralio.android.freshmoneyrdc.R;
import com.melralio.android.freshmoneyrdc.utils.AppUtils;
import com.melralio.android.freshmoneyrdc.utils.ValidatedFragment;

public class ContactUsFragment extends ValidatedFragment {

    @BindView
    EditText nameEt;
    @BindView
    EditText emailEt;
    @BindView
    EditText msgEt;

    public static ValidatedFragment newInstance() {
        ValidatedFragment fragment = new ContactUsFragment();
        return newInstance(R.layout.fragment_contact_us, fragment);
    }

    @Override
    public final void refreshScreen() {
        validator.clear();
        // The name pattern is word characters, each optionally followed by whitespace, so "Ana
        // Lee" fits and an empty name does not.
        validator.addValidation(nameEt, "(\\w\\s*)+",
                getString(R.string.validation_msg_name));
        // Email is checked with the platform's ready-made address pattern.
        validator.addValidation(emailEt, Patterns.EMAIL_ADDRESS,
                getString(R.string.validation_msg_email));
        validator.addValidation(msgEt, "(?m)^\\s*\\S+[\\s\\S]*$",
                getString(R.string.validation_msg_contact_us_msg));
        // Prefilling runs on every refresh after the rules are set, so any text typed earlier is
        // replaced by the stored values.
        nameEt.setText(AppUtils.getUsername(getContext()));
        emailEt.setText(AppUtils.getEmail(getContext()));

    }

    @OnClick
    public void sendMessage(View view) {
        if (validateForm()) {
            validator.clear();
            Toast.makeText(getContext(), getString(R.string.message_sent_msg), Toast.LENGTH_SHORT).show();
            nameEt.setText("");
            emailEt.setText("");
            msgEt.setText("");
            validator.clear();
        }
    }
}
