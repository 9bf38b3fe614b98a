/*
 * Merchant payment screen. refreshScreen adds a tappable view for each stored card, styles the
 * source buttons with wallet chosen, and fills the merchant spinner. The wallet and card buttons
 * switch the payment source by hiding or showing the card strip. The pay button validates amount
 * and reference, builds a confirmation text and, on approval, shows a transaction notice. Tapping
 * a card opens a dialog whose confirm button checks a three-digit CVV and stores it in cvv.
 */
package com.melralio.android.freshmoneyrdc.fragments;

import android.content.Intent;
import android.text.InputFilter;
import android.view.View;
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

import java.util.List;

public class MerchantPaymentActivity extends ValidatedFragment {
    /**
     * A fixed list that refreshScreen puts into the merchant spinner; the selected entry's text
     * goes into the confirmation message.
     */
    private final String[] merchantNames = {"DSTV", "Koala", "MaxMart", "Canal+"};
    @BindView
    EditText amountEt;

    @BindView
    View cardsListHsv;

    @BindView
    LinearLayout cardsListLl;

    @BindView
    Spinner makePaymentMerchants;

    @BindView
    Spinner currencySp;

    @BindView
    EditText referenceNumEt;
    @BindView
    FlatButton fromWalletBtn;
    @BindView
    FlatButton fromCardsBtn;

    /**
     * Starts true, which matches the wallet-first styling applied by refreshScreen.
     */
    private boolean useWallet = true;

    public static ValidatedFragment newInstance() {
        final ValidatedFragment fragment = new MerchantPaymentActivity();
        return (newInstance(R.layout.activity_merchant_payment, fragment));
    }

    @Override
    public final void refreshScreen() {
        List<StringTriple> cards = AppUtils.getBeneficiaries();
        // For each card, a BankCardView is built from the triple's three values and added to
        // cardsListLl.
        for (StringTriple card : cards) {
            final BankCardView cardView = new BankCardView(getActivity(), card.first,
                    card.second, card.third);
            cardView.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            // The tag read here is card.second, which is set on the view further
                            // down.
                            final String cardNum = view.getTag().toString();
                            AppUtils.showOptionsDialog(getActivity(), true, getString(R.string.cvv_popup_title),
                                    getString(R.string.cvv_popup_msg_txt),
                                    new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                            // the CVV field lives in the dialog two levels above the clicked button
                                            final View dialogContent = (View) v.getParent().getParent();
                                            final EditText cvvEt = (EditText)
                                                    dialogContent.findViewById(R.id.cdialog_et);
                                            cvvEt.setFilters(new InputFilter[]{
                                                    new InputFilter.LengthFilter(3)
                                            });

                                            // String.matches needs the whole text to be three
                                            // digits: 123 is stored, while 12 or 12a shows the CVV
                                            // toast.
                                            if (!cvvEt.getText().toString().matches("\\d{3}")) {
                                                Toast.makeText(getActivity(),
                                                        R.string.cvv_popup_msg,
                                                        Toast.LENGTH_SHORT).show();
                                            } else {
                                                cvv = cvvEt.getText().toString();
                                            }
                                        }
                                    },
                                    getString(R.string.confirmation_popup_confirm),
                                    getString(R.string.confirmation_popup_cancel)
                            );
                        }
                    }
            );

            // The click handler above reads this tag back through getTag.
            cardView.setTag(card.second);
            cardsListLl.addView(cardView);
        }

        // The chosen source goes first, as in updatePaymentSource, so wallet starts as the chosen
        // one.
        AppUtils.styleButtons(getActivity(), fromWalletBtn, fromCardsBtn);


        AppUtils.setSpinnerItems(makePaymentMerchants, merchantNames, getActivity());
    }

    @OnClick
    public void payBtnClicked(View view) {
        // Rules from an earlier click are cleared before the amount and reference checks are
        // registered again.
        validator.clear();
        // check for valid amount
        final String currency = currencySp.getSelectedItem().toString();
        AppUtils.validateAmount(validator, amountEt, currency, getContext());

        final String amount = amountEt.getText().toString();
        final String merchant = makePaymentMerchants.getSelectedItem().toString();
        final String reference = referenceNumEt.getText().toString();

        AppUtils.validateReference(validator, referenceNumEt, getContext());

        if (validateForm()) {
            // Currency and amount are joined with no space, so currency USD and amount 25 give
            // USD25. The message is filled with the merchant, that text, the reference and the
            // fixed 1.00 fee.
            final String amountCur = currency + amount;
            final String fee = "1.00";
            final String msg = getResources()
                    .getString(R.string.make_payment_confirmation_msg,
                            merchant, amountCur, reference, fee);

            // Approving only shows the transaction notice. This dialog gets false where the CVV
            // dialog gets true.
            AppUtils.showOptionsDialog(getActivity(), false, getString(R.string.confirmation_tile), msg,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AppUtils.showTransactionNotice(getActivity());
                        }
                    },
                    getString(R.string.confirmation_popup_approve),
                    getString(R.string.confirmation_popup_cancel)
            );
        }
    }

    /**
     * Opens AddCardActivity as an activity through an Intent, not through a fragment replace.
     */
    public void addCardTextClicked(View view) {
        final Intent intent = new Intent(getActivity(), AddCardActivity.class);
        startActivity(intent);
    }

    String cvv = "";

    @OnClick
    public void paymentFromCard(View view) {
        updatePaymentSource(view);
    }

    @OnClick
    public void paymentFromWallet(View view) {
        updatePaymentSource(view);
    }



    /**
     * Any view id other than the wallet button counts as choosing cards. The card strip is shown
     * only for cards, and the validator is cleared after the switch.
     */
    private void updatePaymentSource(View view) {
        int selectedId = view.getId();
        if (selectedId == R.id.merchant_payment_from_wallet_btn) {
            useWallet = true;
            cardsListHsv.setVisibility(View.GONE);
            AppUtils.styleButtons(getActivity(), fromWalletBtn, fromCardsBtn);
        } else {
            useWallet = false;
            cardsListHsv.setVisibility(View.VISIBLE);
            AppUtils.styleButtons(getActivity(), fromCardsBtn, fromWalletBtn);
        }
        validator.clear();
    }
}
