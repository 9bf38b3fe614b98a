/*
 * Add-funds screen. refreshScreen styles the wallet and card source buttons and builds one
 * BankCardView per stored beneficiary; tapping a card opens a CVV prompt. The source buttons set
 * fromCardSelected and show or hide the card strip, and that flag later picks the confirmation
 * dialog's labels. The toggle button opens and closes the add-funds area. addFundsBtnClicked
 * validates the amount against the selected currency, then shows a progress dialog and the
 * confirmation dialog.
 */
package com.melralio.android.freshmoneyrdc.fragments;

import android.text.InputFilter;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.cengalabs.flatui.views.FlatButton;
import com.melralio.android.freshmoneyrdc.R;
import com.melralio.android.freshmoneyrdc.customui.BankCardView;
import com.melralio.android.freshmoneyrdc.models.StringTriple;
import com.melralio.android.freshmoneyrdc.utils.AppUtils;
import com.melralio.android.freshmoneyrdc.utils.ValidatedFragment;

public class BalanceCheckActivity extends ValidatedFragment {

    @BindView
    Spinner currencySp;

    @BindView
    EditText amountEt;

    @BindView
    View cardsListHsv;

    @BindView
    FlatButton showAddFundsAreaBtn;

    @BindView
    View addFundsArea;

    @BindView
    LinearLayout cardsListLl;

    @BindView
    FlatButton fromCardBtn;

    @BindView
    FlatButton fromWalletBtn;

    private String[] paymentOptions;

    public static ValidatedFragment create() {
        return newInstance(R.layout.activity_freshpay_card, new BalanceCheckActivity());
    }

    /**
     * addFundsBtnClicked reads this flag to choose the dialog's button labels.
     */
    private boolean fromCardSelected = false;

    @Override
    public void refreshScreen() {
        paymentOptions = new String[] {
                getString(R.string.buy_air_time_from_wallet_msg),
                getString(R.string.buy_air_time_from_card_msg)};

        // The wallet is passed first, as updateSourceSelection does when the wallet is chosen,
        // which matches fromCardSelected starting as false.
        AppUtils.styleButtons(getActivity(), fromWalletBtn, fromCardBtn);

        for (StringTriple bc : AppUtils.getBeneficiaries()) {
            // The arguments follow StringTriple's order from AddCardActivity: holder name, last
            // four digits, expiry.
            BankCardView cardUi = new BankCardView(getActivity(),
                    bc.first, bc.second, bc.third);

            cardUi.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    view.getTag().toString();

                    AppUtils.showOptionsDialog(getActivity(), true, getString(R.string.security_title),
                            getString(R.string.provide_cvv_msg), new View.OnClickListener() {

                                @Override
                                public void onClick(View view) {

                                    // Climbs two parents from the confirm button to reach the view
                                    // holding cdialog_et; this relies on the dialog layout keeping
                                    // the field there.
                                    ViewParent parentV1 = view.getParent();
                                    View parentV2 = (View) parentV1.getParent();

                                    EditText cvvEt = parentV2.findViewById(R.id.cdialog_et);
                                    cvvEt.setFilters(new InputFilter[] { new InputFilter.LengthFilter(3) });
                                    // matches tests the whole text: "123" is stored in cvv, while
                                    // "12" or "12a" brings up the three-digit toast and leaves cvv
                                    // unchanged.
                                    if (!cvvEt.getText().toString().matches("\\d{3}")) {
                                        Toast.makeText(getActivity(), getString(R.string.validation_msg_3_digits),
                                                Toast.LENGTH_SHORT).show();
                                    } else {
                                        cvv = cvvEt.getText().toString();
                                    }
                                }
                            }, getString(R.string.confirm_lbl), getString(R.string.cancel_btn_txt));
                }
            });
            // The tag holds the card's last four digits and is set before the view is added, so
            // the click listener finds it set.
            cardUi.setTag(bc.second);
            cardsListLl.addView(cardUi);
        }

    }

    @OnClick
    public void showAddFundsArea(View view) {
        // Only GONE opens the area. VISIBLE or INVISIBLE closes it, hiding the keyboard and
        // clearing the validator.
        if (addFundsArea.getVisibility() == View.GONE) {
            addFundsArea.setVisibility(View.VISIBLE);
            showAddFundsAreaBtn.setText(R.string.close_btn_txt);
        } else {
            addFundsArea.setVisibility(View.GONE);
            showAddFundsAreaBtn.setText(R.string.add_funds_btn_txt);

            AppUtils.hideKeyboard(getActivity());
            validator.clear();
        }
    }

    String cvv = "";

    @OnClick
    public void addFundsBtnClicked(View view) {
        // Cleared first because the amount rule depends on the currency selected now, so the rule
        // is added afresh on every click.
        validator.clear();

        String selectedCurrency = currencySp.getSelectedItem().toString();
        String amount = amountEt.getText().toString();

        // validations
        AppUtils.validateAmount(validator, amountEt, selectedCurrency, getContext());

        if (validateForm()) {
            String positiveBtn = getString(R.string.confirmation_popup_yes);
            String negativeBtn = getString(R.string.confirmation_popup_no);
            // Card payments get confirm and cancel labels; the wallet keeps yes and no.
            if (fromCardSelected) {

                positiveBtn = getString(R.string.confirmation_popup_confirm);
                negativeBtn = getString(R.string.confirmation_popup_cancel);
            }

            // The currency fills the format's first argument and the amount its second, so "USD"
            // and "50" go in that order.
            String transactionDetails = String.format(getString(R.string.add_funds_to_account_dialog_msg),
                    selectedCurrency, amount);
            AppUtils.createProgressDialog(getContext(), R.string.add_funds_progress_msg);
        AppUtils.showOptionsDialog(getActivity(),
          false,
          getString(R.string.confirmation_tile),
          transactionDetails, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    AppUtils.showTransactionNotice(getActivity());
                }
            }, positiveBtn, negativeBtn);
            // Cleared once the dialog is shown, not on confirm; the dialog text already holds the
            // amount.
            amountEt.setText("");
        }
    }

    @OnClick
    public void buyFromCard(View view) {
        Toast.makeText(getActivity(), R.string.add_funds_from_card_txt, Toast.LENGTH_SHORT).show();
        updateSourceSelection(view);
    }

    @OnClick
    public void buyFromWallet(View view) {
        Toast.makeText(getActivity(), R.string.add_funds_from_wallet_txt, Toast.LENGTH_SHORT).show();
        updateSourceSelection(view);
    }

    private void updateSourceSelection(View view) {
        // This is the id the binding gives fromCardBtn, so only that button reaches the card
        // branch; any other view is treated as the wallet.
        if (view.getId() == R.id.add_funds_from_card_btn) {
            cardsListHsv.setVisibility(View.VISIBLE);
            fromCardSelected = true;

            AppUtils.styleButtons(getActivity(), fromCardBtn, fromWalletBtn);
        } else {
            cardsListHsv.setVisibility(View.GONE);
            fromCardSelected = false;

            AppUtils.styleButtons(getActivity(), fromWalletBtn, fromCardBtn);
        }
    }

}
