/*
 * Butter Knife binding for CreatePINActivity: the constructor finds the required EditText
 * create_pin_pin_et in source and stores it in target.pinEt. unbind clears that field and the
 * target, so a second unbind throws IllegalStateException.
 */
package com.melralio.android.freshmoneyrdc.activities;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melralio.android.freshmoneyrdc.R;

public class CreatePINActivity_ViewBinding<T extends CreatePINActivity> implements Unbinder {
    protected T target;

    public CreatePINActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.pinEt = Utils.findRequiredViewAsType(source, R.id.create_pin_pin_et, "field 'pinEt'", EditText.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.pinEt = null;

        this.target = null;
    }
}
