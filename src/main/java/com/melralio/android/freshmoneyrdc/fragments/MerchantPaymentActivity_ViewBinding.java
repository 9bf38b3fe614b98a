/*
 * Binds the merchant payment layout to a MerchantPaymentActivity. The card strip, the card
 * container, the merchant and currency spinners, and the amount and reference fields are stored in
 * the target. Three debouncing listeners send the wallet button to paymentFromWallet, the card
 * button to paymentFromCard and the pay button to payBtnClicked. The button views are kept in this
 * class's own fields, and each required lookup throws if its view is absent or of another type.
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

public class MerchantPaymentActivity_ViewBinding<T extends MerchantPaymentActivity> implements Unbinder {
  protected T target;

  private View fromWalletView;

  private View fromCardsView;

  private View payView;

  public MerchantPaymentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The card strip is bound as a plain View; updatePaymentSource only toggles its visibility.
    target.cardsListHsv = Utils.findRequiredView(source, R.id.cards_list, "field 'cardsListHsv'");
    target.cardsListLl = Utils.findRequiredViewAsType(source, R.id.cards_list_ll, "field 'cardsListLl'", LinearLayout.class);
    target.makePaymentMerchants = Utils.findRequiredViewAsType(source, R.id.merchant_payment_merchants_sp, "field 'makePaymentMerchants'", Spinner.class);
    target.currencySp = Utils.findRequiredViewAsType(source, R.id.currency_opts_sp, "field 'currencySp'", Spinner.class);
    target.amountEt = Utils.findRequiredViewAsType(source, R.id.currency_opts_et, "field 'amountEt'", EditText.class);
    target.referenceNumEt = Utils.findRequiredViewAsType(source, R.id.merchant_payment_reference_et, "field 'referenceNumEt'", EditText.class);
    // The same lookup feeds both the field cast and the listener, so the field and the click
    // binding refer to one view.
    fromWalletView = Utils.findRequiredView(source, R.id.merchant_payment_from_wallet_btn, "field 'fromWalletBtn' and method 'paymentFromWallet'");
    target.fromWalletBtn = Utils.castView(fromWalletView, R.id.merchant_payment_from_wallet_btn, "field 'fromWalletBtn'", FlatButton.class);
    fromWalletView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.paymentFromWallet(v);
      }
    });
    fromCardsView = Utils.findRequiredView(source, R.id.merchant_payment_from_card_btn, "field 'fromCardsBtn' and method 'paymentFromCard'");
    target.fromCardsBtn = Utils.castView(fromCardsView, R.id.merchant_payment_from_card_btn, "field 'fromCardsBtn'", FlatButton.class);
    fromCardsView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.paymentFromCard(v);
      }
    });
    // The pay button has no field in the target; only its click is bound.
    payView = Utils.findRequiredView(source, R.id.make_payment_pay_btn, "method 'payBtnClicked'");
    payView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.payBtnClicked(v);
      }
    });
  }
}
