/*
 * Binds the dashboard layout to a MainActivity fragment. Three text views and seven buttons are
 * looked up in the source view and stored in the target's fields. This class attaches no click
 * listeners; MainActivity.refreshScreen registers itself on the buttons. Each lookup throws if the
 * view is absent or of another type, and the message names the field.
 */
package com.melralio.android.freshmoneyrdc.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melralio.android.freshmoneyrdc.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  public MainActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The welcome view's id has the same name as the welcome string resource. Ids and strings are
    // separate resource types, so the two don't clash.
    target.welcomeMessageTv = Utils.findRequiredViewAsType(source, R.id.dashboard_welcome_msg, "field 'welcomeMessageTv'", TextView.class);
    target.currentBalanceTv = Utils.findRequiredViewAsType(source, R.id.dashboard_current_balance_msg_tv, "field 'currentBalanceTv'", TextView.class);
    target.lastLoginTv = Utils.findRequiredViewAsType(source, R.id.dashboard_last_login_tv, "field 'lastLoginTv'", TextView.class);
    target.transactionHistoryBtn = Utils.findRequiredViewAsType(source, R.id.dashboard_transaction_history_btn, "field 'transactionHistoryBtn'", Button.class);
    target.checkBalBtn = Utils.findRequiredViewAsType(source, R.id.dashboard_check_bal_btn, "field 'checkBalBtn'", Button.class);
    target.buyAirtimeBtn = Utils.findRequiredViewAsType(source, R.id.dashboard_buy_airtime_btn, "field 'buyAirtimeBtn'", Button.class);
    target.sendMoneyBtn = Utils.findRequiredViewAsType(source, R.id.dashboard_send_money_btn, "field 'sendMoneyBtn'", Button.class);
    target.withdrawMoneyBtn = Utils.findRequiredViewAsType(source, R.id.dashboard_withdraw_money_btn, "field 'withdrawMoneyBtn'", Button.class);
    target.merchantPaymentBtn = Utils.findRequiredViewAsType(source, R.id.dashboard_merchant_payment_btn, "field 'merchantPaymentBtn'", Button.class);
    target.buyGoodsBtn = Utils.findRequiredViewAsType(source, R.id.dashboard_buy_goods_btn, "field 'buyGoodsBtn'", Button.class);
  }
}
