/*
 * Binds the change-password layout to a ChangePasswordFragment. The old, new and confirm fields go
 * into the target's fields, and clicks on the change button call onClickChangePassword through a
 * debouncing listener. The button is kept only in this class's own field, since the fragment holds
 * no reference to it.
 */
package com.melralio.android.freshmoneyrdc.fragments;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melralio.android.freshmoneyrdc.R;

public class ChangePasswordFragment_ViewBinding<T extends ChangePasswordFragment> implements Unbinder {
  protected T target;

  private View buttonView;

  public ChangePasswordFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.oldPassEt = Utils.findRequiredViewAsType(source, R.id.change_password_old_et, "field 'oldPassEt'", EditText.class);
    target.newPassEt = Utils.findRequiredViewAsType(source, R.id.change_password_new_et, "field 'newPassEt'", EditText.class);
    target.confirmEt = Utils.findRequiredViewAsType(source, R.id.change_password_confirm_et, "field 'confirmEt'", EditText.class);
    // If the button is absent, this lookup throws, and the message names the method that needed
    // it.
    buttonView = Utils.findRequiredView(source, R.id.change_password_btn, "method 'onClickChangePassword'");
    buttonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onClickChangePassword(v);
      }
    });
  }
}
