/*
 * Change-password form built from ValidatedFragment. refreshScreen installs the rules on the three
 * bound fields, and onClickChangePassword checks them through validateForm before it confirms with
 * a toast and empties the form.
 */
package com.melralio.android.freshmoneyrdc.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melralio.android.freshmoneyrdc.R;
import com.melralio.android.freshmoneyrdc.utils.ValidatedFragment;

public class ChangePasswordFragment extends ValidatedFragment {

    @BindView
    EditText oldPassEt;
    @BindView
    EditText newPassEt;
    @BindView
    EditText confirmEt;

    public static ValidatedFragment newInstance() {
        ValidatedFragment fragment = new ChangePasswordFragment();
        return newInstance(R.layout.fragment_change_password, fragment);
    }

    @Override
    public final void refreshScreen() {
        validator.clear();
        // The pattern needs at least one non-whitespace character, so blank or space-only input
        // fails.
        validator.addValidation(newPassEt, "(?m)^\\s*\\S+[\\s\\S]*$",
                getString(R.string.validation_msg_not_empty));
        // The confirm field is compared with the new-password field's content.
        validator.addValidation(confirmEt, newPassEt,
                getString(R.string.validation_msg_compare_pass));
        validator.addValidation(oldPassEt, "\\d{4}",
                getString(R.string.validation_msg_digits_length_4));
        // The new password gets a second rule: four digits, so 1234 fits while abcd or 123 do not.
        validator.addValidation(newPassEt,
                "\\d{4}",
                getString(R.string.validation_msg_digits_length_4));
    }

    @OnClick
    public void onClickChangePassword(View view) {
        if (validateForm()) {
            Toast.makeText(
                    getActivity(),
                    getString(R.string.password_changed_msg),
                    Toast.LENGTH_SHORT).show();
            // The fields are emptied only after a successful validation; after a failure the typed
            // input stays so it can be corrected.
            newPassEt.setText("");
            oldPassEt.setText("");
            confirmEt.setText("");
            validator.clear();
        }
    }
}
