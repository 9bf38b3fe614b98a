package com.melralio.android.freshmoneyrdc.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.b_2;

import com.cengalabs.flatui.views.FlatButton;
import com.melralio.android.freshmoneyrdc.R;

/**
 * Binds BalanceCheckActivity's views by id and forwards button clicks to its handler methods.
 */
public class BalanceCheckActivity_ViewBinding<T extends BalanceCheckActivity> implements Unbinder {

    protected T target;

    private View addFundsButton;
    private View fromWalletButton;
    private View fromCardButton;
    private View showAddFundsButton;

    public BalanceCheckActivity_ViewBinding(final T target, View source) {

        this.target = target;

        target.cardsListHsv = b_2.a(source, R.id.cards_list, "field 'cardsListHsv'");

        // One lookup serves both the field and the click method, so showAddFundsAreaBtn and the
        // listener refer to the same view.
        showAddFundsButton = b_2.a(source, R.id.show_add_funds_btn,
                "field 'showAddFundsAreaBtn' and method 'showAddFundsArea'");
        target.showAddFundsAreaBtn = b_2.b(showAddFundsButton,
                R.id.show_add_funds_btn, "field 'showAddFundsAreaBtn'", FlatButton.class);
            showAddFundsButton.setOnClickListener(new a_2() {
                    @Override
                    public final void a(View clickedView) {
                        target.showAddFundsArea(clickedView);
                    }
            });


        target.addFundsArea = b_2.a(source, R.id.add_funds_area_ll, "field 'addFundsArea'");


        fromCardButton = b_2.a(source, R.id.add_funds_from_card_btn,
                "field 'fromCardBtn' and method 'buyFromCard'");
        // fromCardBtn is the view that gets the listener, so buyFromCard receives a view with
        // R.id.add_funds_from_card_btn.
        target.fromCardBtn = b_2.b(fromCardButton, R.id.add_funds_from_card_btn,
                "field 'fromCardBtn'", FlatButton.class);
            fromCardButton.setOnClickListener(new a_2() {
                    @Override
                    public final void a(View clickedView) {
                        target.buyFromCard(clickedView);
                    }
            });


        target.cardsListLl = b_2.a(source, R.id.cards_list_ll, "field 'cardsListLl'", LinearLayout.class);


        fromWalletButton = b_2.a(source, R.id.add_funds_from_wallet_btn,
                "field 'fromWalletBtn' and method 'buyFromWallet'");
        // The wallet button carries its own id, so updateSourceSelection takes the wallet branch
        // for it.
        target.fromWalletBtn = b_2.b(fromWalletButton, R.id.add_funds_from_wallet_btn,
                "field 'fromWalletBtn'", FlatButton.class);
            fromWalletButton.setOnClickListener(new a_2() {
                    @Override
                    public final void a(View clickedView) {
                        target.buyFromWallet(clickedView);
                    }
            });


        target.amountEt = b_2.a(source, R.id.currency_opts_et, "field 'amountEt'", EditText.class);
        // Same id that CurrencyOptsUI fills from R.array.currency_options.
        target.currencySp = b_2.a(source, R.id.currency_opts_sp, "field 'currencySp'", Spinner.class);

        // Only a click target. No field of the target holds this button.
        addFundsButton = b_2.a(source, R.id.add_funds_btn, "method 'addFundsBtnClicked'");
            addFundsButton.setOnClickListener(new a_2() {
                    @Override
                    public final void a(View clickedView) {
                        target.addFundsBtnClicked(clickedView);
                    }
            });
    }
}
