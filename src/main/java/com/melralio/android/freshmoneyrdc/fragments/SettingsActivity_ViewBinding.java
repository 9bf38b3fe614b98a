/*
 * Generated binding for the settings menu. The constructor finds the five menu items by id and
 * attaches a listener to each that forwards the tap to the matching SettingsActivity handler,
 * which then calls navigate with the tapped view. No view fields are set in the fragment, so
 * unbind only detaches the listeners and drops the target.
 */
package com.melralio.android.freshmoneyrdc.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melralio.android.freshmoneyrdc.R;

public class SettingsActivity_ViewBinding<T extends SettingsActivity> implements Unbinder {
  protected T target;

  /**
   * This and the other four view fields are kept only so that unbind can reach the views.
   */
  private View transactionHistoryView;

  private View contactUsView;

  private View privacyView;

  private View termsView;

  private View changePassView;

  public SettingsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup fails, naming the handler method, when the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.settings_transaction_history_items, "method 'transactionHistoryClicked'");
    transactionHistoryView = view;
    // Debouncing drops a second tap that arrives before the main thread has run again, so a quick
    // double tap opens the next screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.transactionHistoryClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_contact_us_items, "method 'contactUsClicked'");
    contactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.contactUsClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_privacy_item, "method 'privacyClicked'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.privacyClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_terms_item, "method 'termsClicked'");
    termsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.termsClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_change_password_items, "method 'changePass'");
    changePassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.changePass(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Listeners are cleared so the views stop forwarding taps to the fragment.
    transactionHistoryView.setOnClickListener(null);
    transactionHistoryView = null;
    contactUsView.setOnClickListener(null);
    contactUsView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    termsView.setOnClickListener(null);
    termsView = null;
    changePassView.setOnClickListener(null);
    changePassView = null;

    this.target = null;
  }
}
