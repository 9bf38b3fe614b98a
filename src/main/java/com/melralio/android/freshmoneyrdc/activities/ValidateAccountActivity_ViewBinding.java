/*
 * Wires the confirmation code field of ValidateAccountActivity: the constructor looks the EditText
 * up by id in the source view and stores it on the target, throwing if it is absent or of another
 * type.
 */
package com.melralio.android.freshmoneyrdc.activities;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melralio.android.freshmoneyrdc.R;

public class ValidateAccountActivity_ViewBinding<T extends ValidateAccountActivity> implements Unbinder {
    protected T target;

    public ValidateAccountActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.confirmationCodeEt = Utils.findRequiredViewAsType(source, R.id.validate_account_code_et, "field 'confirmationCodeEt'", EditText.class);
    }
}
