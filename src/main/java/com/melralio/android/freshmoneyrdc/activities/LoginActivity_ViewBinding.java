/*
 * Butter Knife binding for LoginActivity: the constructor resolves five required views from
 * source, two EditTexts and three TextViews, and stores each in its field on target. unbind nulls
 * the same five fields and then the target.
 */
package com.melralio.android.freshmoneyrdc.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melralio.android.freshmoneyrdc.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
    protected T target;

    public LoginActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is absent or its view has another type, naming
        // the field from the description string, so the layout and these ids must stay in step.
        target.loginWelcomeMsg = Utils.findRequiredViewAsType(source, R.id.login_welcome_msg_tv, "field 'loginWelcomeMsg'", TextView.class);
        target.mobileNumEt = Utils.findRequiredViewAsType(source, R.id.login_mobile_number_et, "field 'mobileNumEt'", EditText.class);
        target.passCodeEt = Utils.findRequiredViewAsType(source, R.id.login_passcode_et, "field 'passCodeEt'", EditText.class);
        target.forgottenPasscodeTv = Utils.findRequiredViewAsType(source, R.id.forgotten_passcode_tv, "field 'forgottenPasscodeTv'", TextView.class);
        target.register_tv = Utils.findRequiredViewAsType(source, R.id.register_tv, "field 'register_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.loginWelcomeMsg = null;
        target.mobileNumEt = null;
        target.passCodeEt = null;
        target.forgottenPasscodeTv = null;
        target.register_tv = null;

        this.target = null;
    }
}
