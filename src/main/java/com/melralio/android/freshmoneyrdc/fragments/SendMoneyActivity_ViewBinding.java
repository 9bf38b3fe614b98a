/*
 * Generated view binding for the send-money screen. The constructor looks up every view field of
 * SendMoneyActivity by id and wires five clickable views to its handlers, keeping those views here
 * so unbind can detach their listeners. unbind reverses this: it nulls each view field in the
 * fragment, removes the listeners and drops the target, after which any further call throws.
 */
package com.melralio.android.freshmoneyrdc.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cengalabs.flatui.views.FlatButton;
import com.melralio.android.freshmoneyrdc.R;

public class SendMoneyActivity_ViewBinding<T extends SendMoneyActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so that unbind can remove this view's click listener.
   */
  private View sendFromWalletBtnView;

  private View sendFromCardBtnView;

  private View sendToWalletCbView;

  private View sendToCardCbView;

  private View sendMoneyBtnView;

  public SendMoneyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // When the layout lacks the id, findRequiredView fails with the quoted field name in its
    // message. findRequiredViewAsType also fails when the view has a different type.
    target.cardsListHsv = Utils.findRequiredView(source, R.id.cards_list, "field 'cardsListHsv'");
    target.cardsListLl = Utils.findRequiredViewAsType(source, R.id.cards_list_ll, "field 'cardsListLl'", LinearLayout.class);
    // amountEt is bound to the view with id currency_opts_et, the neighbour of the currency
    // spinner currency_opts_sp.
    target.amountEt = Utils.findRequiredViewAsType(source, R.id.currency_opts_et, "field 'amountEt'", EditText.class);
    target.currencySp = Utils.findRequiredViewAsType(source, R.id.currency_opts_sp, "field 'currencySp'", Spinner.class);
    target.mobileNumEt = Utils.findRequiredViewAsType(source, R.id.send_money_mobile_num_et, "field 'mobileNumEt'", EditText.class);
    target.confirmMobileNumEt = Utils.findRequiredViewAsType(source, R.id.send_money_confirm_mobile_num_et, "field 'confirmMobileNumEt'", EditText.class);
    target.cardNumberEt = Utils.findRequiredViewAsType(source, R.id.send_money_card_number_et, "field 'cardNumberEt'", EditText.class);
    target.cardExpireDateEt = Utils.findRequiredViewAsType(source, R.id.send_money_expire_date_et, "field 'cardExpireDateEt'", EditText.class);
    target.cardNotificationNumEt = Utils.findRequiredViewAsType(source, R.id.send_money_notification_number_et, "field 'cardNotificationNumEt'", EditText.class);
    target.sendToWalletFields = Utils.findRequiredView(source, R.id.send_money_to_wallet_fields, "field 'sendToWalletFields'");
    target.sendToCardFields = Utils.findRequiredView(source, R.id.send_money_to_card_fields, "field 'sendToCardFields'");
    // One lookup serves both the field and the click method, so the descriptor names both.
    // castView then checks the type before the field is set.
    view = Utils.findRequiredView(source, R.id.send_money_from_wallet_btn, "field 'sendFromWalletBtn' and method 'sendFromWallet'");
    target.sendFromWalletBtn = Utils.castView(view, R.id.send_money_from_wallet_btn, "field 'sendFromWalletBtn'", FlatButton.class);
    sendFromWalletBtnView = view;
    // The debouncing listener ignores a tap that arrives while an earlier one is still pending on
    // the main thread, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.sendFromWallet(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_money_from_card_btn, "field 'sendFromCardBtn' and method 'sendFromCard'");
    target.sendFromCardBtn = Utils.castView(view, R.id.send_money_from_card_btn, "field 'sendFromCardBtn'", FlatButton.class);
    sendFromCardBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.sendFromCard(p0);
      }
    });
    target.walletNetworkSp = Utils.findRequiredViewAsType(source, R.id.send_money_network_options_sp, "field 'walletNetworkSp'", Spinner.class);
    // The destination choices are bound for clicks only; the fragment gets no field for them.
    view = Utils.findRequiredView(source, R.id.send_money_to_wallet_cb, "method 'sendToWalletCb'");
    sendToWalletCbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.sendToWalletCb(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_money_to_card_cb, "method 'sendToCardCb'");
    sendToCardCbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.sendToCardCb(p0);
      }
    });
    // The send button is wired the same way and only forwards to sendMoneyButtonClicked, so a fast
    // double tap starts one validation pass.
    view = Utils.findRequiredView(source, R.id.send_money_send_btn, "method 'sendMoneyButtonClicked'");
    sendMoneyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.sendMoneyButtonClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cardsListHsv = null;
    target.cardsListLl = null;
    target.amountEt = null;
    target.currencySp = null;
    target.mobileNumEt = null;
    target.confirmMobileNumEt = null;
    target.cardNumberEt = null;
    target.cardExpireDateEt = null;
    target.cardNotificationNumEt = null;
    target.sendToWalletFields = null;
    target.sendToCardFields = null;
    target.sendFromWalletBtn = null;
    target.sendFromCardBtn = null;
    target.walletNetworkSp = null;

    // Listeners are removed before the stored views are dropped, so these views no longer call
    // into the fragment.
    sendFromWalletBtnView.setOnClickListener(null);
    sendFromWalletBtnView = null;
    sendFromCardBtnView.setOnClickListener(null);
    sendFromCardBtnView = null;
    sendToWalletCbView.setOnClickListener(null);
    sendToWalletCbView = null;
    sendToCardCbView.setOnClickListener(null);
    sendToCardCbView = null;
    sendMoneyBtnView.setOnClickListener(null);
    sendMoneyBtnView = null;

    this.target = null;
  }
}
