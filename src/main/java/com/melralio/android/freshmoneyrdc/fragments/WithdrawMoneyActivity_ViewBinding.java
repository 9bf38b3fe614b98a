/*
 * Binds the withdrawal form's agent number field, currency spinner and amount field onto a
 * WithdrawMoneyActivity, and routes clicks on its withdraw button to withdrawMoneyBtnClicked.
 */
package com.melralio.android.freshmoneyrdc.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melralio.android.freshmoneyrdc.R;

public class WithdrawMoneyActivity_ViewBinding<T extends WithdrawMoneyActivity> implements Unbinder {
  protected T target;

  private View withdrawMoneyBtn;

  /**
   * target is final because the anonymous click listener below captures it.
   */
  public WithdrawMoneyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.agentMobileNumberEt = Utils.findRequiredViewAsType(source, R.id.withdraw_money_agent_mobile_number_et, "field 'agentMobileNumberEt'", EditText.class);
    target.currencySp = Utils.findRequiredViewAsType(source, R.id.currency_opts_sp, "field 'currencySp'", Spinner.class);
    target.amountEt = Utils.findRequiredViewAsType(source, R.id.currency_opts_et, "field 'amountEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.withdraw_money_withdraw_btn, "method 'withdrawMoneyBtnClicked'");
    withdrawMoneyBtn = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly after one it handled, so a
    // double tap calls withdrawMoneyBtnClicked once instead of opening two confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.withdrawMoneyBtnClicked();
      }
    });
  }
}
