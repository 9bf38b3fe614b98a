/*
 * Binds the contact form layout to a ContactUsFragment. The name, email and message fields go into
 * the target's fields, and the send button's clicks call sendMessage through a debouncing
 * listener. The button itself is kept only in this class's field.
 */
package com.melralio.android.freshmoneyrdc.fragments;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melralio.android.freshmoneyrdc.R;

public class ContactUsFragment_ViewBinding<T extends ContactUsFragment> implements Unbinder {
  protected T target;

  private View buttonView;

  public ContactUsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.nameEt = Utils.findRequiredViewAsType(source, R.id.contact_us_name_et, "field 'nameEt'", EditText.class);
    target.emailEt = Utils.findRequiredViewAsType(source, R.id.contact_us_email_et, "field 'emailEt'", EditText.class);
    target.msgEt = Utils.findRequiredViewAsType(source, R.id.contact_us_msg_et, "field 'msgEt'", EditText.class);
    // The lookup throws if the send button is absent, and the message names sendMessage.
    buttonView = Utils.findRequiredView(source, R.id.contact_us_send_btn, "method 'sendMessage'");
    buttonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.sendMessage(v);
      }
    });
  }
}
