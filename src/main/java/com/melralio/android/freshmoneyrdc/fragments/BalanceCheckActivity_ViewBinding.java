/*
 * Binds BalanceCheckActivity's views and click handlers from the inflated source. A view that is
 * both a field and a click target is found once as a plain View, cast for the typed field, and
 * given a debounced listener that calls the matching handler with the clicked view. Plain fields
 * are fetched typed in one step. All lookups are required, so a missing id fails while binding.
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

public class BalanceCheckActivity_ViewBinding<T extends BalanceCheckActivity> implements Unbinder {

    protected T target;

    private View addFundsButton;
    private View fromWalletButton;
    private View fromCardButton;
    private View showAddFundsButton;

    public BalanceCheckActivity_ViewBinding(final T target, View source) {

        this.target = target;

        // Bound as a plain View because the fragment only reads and sets the visibility of this
        // view and of addFundsArea.
        target.cardsListHsv = Utils.findRequiredView(source, R.id.cards_list, "field 'cardsListHsv'");

        showAddFundsButton = Utils.findRequiredView(source, R.id.show_add_funds_btn,
                "field 'showAddFundsAreaBtn' and method 'showAddFundsArea'");
        // castView checks the type of the view already found; the same object then carries the
        // listener.
        target.showAddFundsAreaBtn = Utils.castView(showAddFundsButton,
                R.id.show_add_funds_btn, "field 'showAddFundsAreaBtn'", FlatButton.class);
            showAddFundsButton.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public final void doClick(View clickedView) {
                        target.showAddFundsArea(clickedView);
                    }
            });


        target.addFundsArea = Utils.findRequiredView(source, R.id.add_funds_area_ll, "field 'addFundsArea'");


        fromCardButton = Utils.findRequiredView(source, R.id.add_funds_from_card_btn,
                "field 'fromCardBtn' and method 'buyFromCard'");
        target.fromCardBtn = Utils.castView(fromCardButton, R.id.add_funds_from_card_btn,
                "field 'fromCardBtn'", FlatButton.class);
            // buyFromCard receives this button, and updateSourceSelection compares its id with
            // add_funds_from_card_btn to pick the card branch.
            fromCardButton.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public final void doClick(View clickedView) {
                        target.buyFromCard(clickedView);
                    }
            });


        target.cardsListLl = Utils.findRequiredViewAsType(source, R.id.cards_list_ll, "field 'cardsListLl'", LinearLayout.class);


        fromWalletButton = Utils.findRequiredView(source, R.id.add_funds_from_wallet_btn,
                "field 'fromWalletBtn' and method 'buyFromWallet'");
        target.fromWalletBtn = Utils.castView(fromWalletButton, R.id.add_funds_from_wallet_btn,
                "field 'fromWalletBtn'", FlatButton.class);
            // The wallet button's id differs from the card button's, so updateSourceSelection
            // takes its else branch for it.
            fromWalletButton.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public final void doClick(View clickedView) {
                        target.buyFromWallet(clickedView);
                    }
            });


        target.amountEt = Utils.findRequiredViewAsType(source, R.id.currency_opts_et, "field 'amountEt'", EditText.class);
        // currency_opts_sp is the id CurrencyOptsUI looks up for the spinner it fills, and
        // addFundsBtnClicked reads that spinner's selected item.
        target.currencySp = Utils.findRequiredViewAsType(source, R.id.currency_opts_sp, "field 'currencySp'", Spinner.class);

        // Only a method is bound to this button, so no field is set and the raw View is enough.
        addFundsButton = Utils.findRequiredView(source, R.id.add_funds_btn, "method 'addFundsBtnClicked'");
            addFundsButton.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public final void doClick(View clickedView) {
                        target.addFundsBtnClicked(clickedView);
                    }
            });
    }
}
