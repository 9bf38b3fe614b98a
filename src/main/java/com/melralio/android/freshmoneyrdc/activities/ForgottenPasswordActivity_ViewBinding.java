/*
 * Butter Knife binding for ForgottenPasswordActivity: the constructor binds the required EditText
 * forgotten_password_email_et to target.emailEt, throwing if it is missing or not an EditText.
 * unbind nulls that field and the target, so calling it twice throws.
 */
package com.melralio.android.freshmoneyrdc.activities;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melralio.android.freshmoneyrdc.R;

public class ForgottenPasswordActivity_ViewBinding<T extends ForgottenPasswordActivity> implements Unbinder {
    protected T target;

    public ForgottenPasswordActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.emailEt = Utils.findRequiredViewAsType(source, R.id.forgotten_password_email_et, "field 'emailEt'", EditText.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.emailEt = null;

        this.target = null;
    }
}
