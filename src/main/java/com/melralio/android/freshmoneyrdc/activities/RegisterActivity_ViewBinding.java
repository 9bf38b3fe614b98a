/*
 * Butter Knife binding for RegisterActivity: the constructor fills six target fields from source,
 * five FlatEditTexts for number, name, email and the two password entries, plus a
 * CountryCodePicker. unbind clears them before dropping the target.
 */
package com.melralio.android.freshmoneyrdc.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cengalabs.flatui.views.FlatEditText;
import com.melralio.android.freshmoneyrdc.R;
import com.rilixtech.CountryCodePicker;

/**
 * A class to bind our views to the according activities.
 */

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
    /**
     * Holds the activity between construction and unbind and is null afterwards, which unbind uses
     * to detect a repeated call.
     */
    protected T target;

    public RegisterActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is missing from the
        // inflated layout or holds a view of another class.
        target.mobileNumberEt = Utils.findRequiredViewAsType(source, R.id.register_mobile_number_et, "field 'mobileNumberEt'", FlatEditText.class);
        target.nameEt = Utils.findRequiredViewAsType(source, R.id.register_name_et, "field 'nameEt'", FlatEditText.class);
        target.emailEt = Utils.findRequiredViewAsType(source, R.id.register_email_et, "field 'emailEt'", FlatEditText.class);
        target.passwordEt = Utils.findRequiredViewAsType(source, R.id.register_password_et, "field 'passwordEt'", FlatEditText.class);
        target.confirmPasswordEt = Utils.findRequiredViewAsType(source, R.id.register_confirm_password_et, "field 'confirmPasswordEt'", FlatEditText.class);
        target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mobileNumberEt = null;
        target.nameEt = null;
        target.emailEt = null;
        target.passwordEt = null;
        target.confirmPasswordEt = null;
        target.ccp = null;

        this.target = null;
    }
}
