/*
 * Connects BuyAirtimeActivity to its inflated layout in the ButterKnife style. The constructor
 * looks up each required view by id and assigns it to the target's field. It attaches debouncing
 * click listeners that forward to buyFromCard, buyFromWallet and buyAirtimeBtnClicked. The text
 * passed with each lookup names the field or method, so a missing or wrong-typed view gives a
 * readable error.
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

public class BuyAirtimeActivity_ViewBinding<T extends BuyAirtimeActivity> implements Unbinder {
    protected T target;
    private View fromCardBtnView;
    private View fromWalletBtnView;
    private View buyAirtimeBtnView;

    public BuyAirtimeActivity_ViewBinding(final T target, View source) {
        this.target = target;
        // findRequiredViewAsType fails when the id is absent or the view has another type, so the
        // layout must contain each of these ids.
        target.buyAirtimeForSp = Utils.findRequiredViewAsType(source, R.id.buy_airtime_for_sp, "field 'buyAirtimeForSp'", Spinner.class);
        target.buyForOthersFieldsGl = Utils.findRequiredView(source, R.id.buy_airtime_for_others_fields, "field 'buyForOthersFieldsGl'");
        target.cardsListHsv = Utils.findRequiredView(source, R.id.cards_list, "field 'cardsListHsv'");
        target.cardsListLl = Utils.findRequiredViewAsType(source, R.id.cards_list_ll, "field 'cardsListLl'", LinearLayout.class);
        target.amountEt = Utils.findRequiredViewAsType(source, R.id.currency_opts_et, "field 'amountEt'", EditText.class);
        target.currencySp = Utils.findRequiredViewAsType(source, R.id.currency_opts_sp, "field 'currencySp'", Spinner.class);
        target.mobileNumberEt = Utils.findRequiredViewAsType(source, R.id.buy_airtime_mobile_num_et, "field 'mobileNumberEt'", EditText.class);
        target.confirmMobileNumEt = Utils.findRequiredViewAsType(source, R.id.buy_airtime_confirm_mobile_num_et, "field 'confirmMobileNumEt'", EditText.class);
        // The card button is fetched once as a plain View to take the listener and then cast for
        // the typed field; the description names both uses.
        View view = Utils.findRequiredView(source, R.id.buy_air_time_from_card_btn, "field 'fromCardBtn' and method 'buyFromCard'");
        target.fromCardBtn = Utils.castView(view, R.id.buy_air_time_from_card_btn, "field 'fromCardBtn'", FlatButton.class);
        this.fromCardBtnView = view;
        // DebouncingOnClickListener ignores further clicks until the first has run on the main
        // thread, so a quick double tap calls buyFromCard once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.buyFromCard(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.buy_air_time_from_wallet_btn, "field 'fromWalletBtn' and method 'buyFromWallet'");
        target.fromWalletBtn = Utils.castView(view, R.id.buy_air_time_from_wallet_btn, "field 'fromWalletBtn'", FlatButton.class);
        this.fromWalletBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.buyFromWallet(p0);
            }
        });
        target.buyAirtimeFromWalletOpts = Utils.findRequiredView(source, R.id.buy_airtime_from_wallet_options, "field 'buyAirtimeFromWalletOpts'");

        // The buy button has no field on the target; only its listener is kept, and it forwards to
        // buyAirtimeBtnClicked.
        this.buyAirtimeBtnView = Utils.findRequiredView(source, R.id.buy_airtime_btn, "method 'buyAirtimeBtnClicked'");
        this.buyAirtimeBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.buyAirtimeBtnClicked(p0);
            }
        });
    }
}
