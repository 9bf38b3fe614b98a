/*
 * Runs the send-money form, where the user picks a source (the wallet or one of the saved cards),
 * a destination (a wallet number or card details), an amount and a currency. refreshScreen draws
 * one tappable card per beneficiary, and tapping a card asks for a three-digit CVV. The flags
 * sendToWallet and walletSourceSelected are set by the toggle handlers and decide which fields are
 * shown, which rules sendMoneyButtonClicked adds to the inherited validator, and which labels the
 * confirmation uses. showConfirmation runs only after validateForm passes; its approve button
 * sends the request and, on success, empties the form.
 */
package com.melralio.android.freshmoneyrdc.fragments;

import android.app.ProgressDialog;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.b.a.b.f;
import com.cengalabs.flatui.views.FlatButton;
import com.melralio.android.freshmoneyrdc.R;
import com.melralio.android.freshmoneyrdc.customui.BankCardView;
import com.melralio.android.freshmoneyrdc.models.StringTriple;
import com.melralio.android.freshmoneyrdc.network.ApiRequests;
import com.melralio.android.freshmoneyrdc.utils.AppUtils;
import com.melralio.android.freshmoneyrdc.utils.ValidatedFragment;
import com.google.a.g;
import com.google.a.l;

import java.util.List;

public class SendMoneyActivity extends ValidatedFragment {

    @BindView
    EditText mobileNumEt;

    @BindView
    EditText confirmMobileNumEt;

    @BindView
    EditText amountEt;

    @BindView
    LinearLayout cardsListLl;

    /**
     * Horizontal strip holding the card views; toggleSource shows it only while the card source is
     * chosen.
     */
    @BindView
    View cardsListHsv;

    // Vars
    private boolean sendToWallet = true;
    /**
     * Starts true to match refreshScreen, which styles the wallet button first. toggleSource flips
     * it, and showConfirmation reads it to pick the approve label.
     */
    private boolean walletSourceSelected = true;

    @BindView
    FlatButton sendFromWalletBtn, sendFromCardBtn;

    @BindView
    EditText cardNumberEt;

    @BindView
    EditText cardExpireDateEt;

    @BindView
    EditText cardNotificationNumEt;

    /**
     * Set only from the CVV dialog, and only when the typed text is exactly three digits.
     */
    String cardCvv;


    @BindView
    Spinner currencySp;

    @BindView
    View sendToWalletFields;

    @BindView
    View sendToCardFields;

    @BindView
    Spinner walletNetworkSp;


    public static ValidatedFragment newInstance() {
        return newInstance(R.layout.activity_send_money, new SendMoneyActivity());
    }

    @Override
    public final void refreshScreen() {
        // The wallet button is passed first, the same order toggleSource uses when the wallet is
        // the source.
        AppUtils.styleButtons(getActivity(), sendFromWalletBtn, sendFromCardBtn);
        List<StringTriple> cardData = AppUtils.getBeneficiaries();

        // One card view per beneficiary; the row is emptied first, so each refresh shows one set.
        cardsListLl.removeAllViews();
        for (StringTriple card : cardData) {
            // Each view is built from the beneficiary's three values, in order.
            BankCardView bankCardView = new BankCardView(getActivity(), card.first, card.second, card.third);
            bankCardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    v.getTag().toString();

                    // Ask for the card's CVV
                    AppUtils.showOptionsDialog(getActivity(), true, getString(R.string.security_title),
                            getString(R.string.provide_cvv_msg),
                            new View.OnClickListener() {
                                @Override
                                public final void onClick(View v) {
                                    // The view two levels above the tapped dialog button is the
                                    // one searched for the cdialog_et input.
                                    View parent = (View) v.getParent().getParent();

                                    EditText cvvEt = (EditText) parent.findViewById(R.id.cdialog_et);
                                    cvvEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});

                                    String cvvText = cvvEt.getText().toString();
                                    // matches needs the whole text to be three digits. "123"
                                    // passes, while "12", "1234" or "12a" shows the toast and
                                    // leaves cardCvv unchanged.
                                    if (!cvvText.matches("\\d{3}")) {
                                        Toast.makeText(getActivity(), getString(R.string.validation_msg_3_digits), Toast.LENGTH_SHORT)
                                                .show();
                                    } else {
                                        cardCvv = cvvEt.getText().toString();
                                    }
                                }
                            }, getString(R.string.confirmation_popup_confirm), getString(R.string.confirmation_popup_cancel));
                }
            });
            bankCardView.setTag(card.first);


            cardsListLl.addView(bankCardView);
        }
    }

    @OnClick
    public void sendFromCard(View view) {
        toggleSource(view);
    }

    @OnClick
    public void sendFromWallet(View view) {
        toggleSource(view);
    }

    /**
     * Any view other than the card button counts as the wallet source. The selected button is
     * passed to styleButtons first, and the shared validator is then cleared, as
     * sendMoneyButtonClicked also does before it adds its rules.
     */
    private void toggleSource(View source) {
        if (source.getId() == R.id.send_money_from_card_btn) {
            cardsListHsv.setVisibility(View.VISIBLE);
            walletSourceSelected = false;
            AppUtils.styleButtons(getActivity(), sendFromCardBtn, sendFromWalletBtn);
        } else {
            cardsListHsv.setVisibility(View.GONE);
            walletSourceSelected = true;
            AppUtils.styleButtons(getActivity(), sendFromWalletBtn, sendFromCardBtn);
        }
        validator.clear();
    }

    /**
     * The first format argument joins currency and amount with no gap, so currency "X" and amount
     * "10" give "X10". When a card is the source, the approve button shows the confirm label
     * instead.
     */
    private void showConfirmation(String currency, final String amount, String destination, String fees) {
        String approve = getString(R.string.confirmation_popup_approve);
        String cancel = getString(R.string.confirmation_popup_cancel);

        if (!walletSourceSelected) {
            approve = getString(R.string.confirmation_popup_confirm);
        }

        final String message = getResources().getString(R.string.send_money_confirmation_msg, currency + amount,
                destination, fees);

        // Created here so that the response callback, which runs later, can dismiss this same
        // dialog.
        final ProgressDialog progressDialog = AppUtils.createProgressDialog(getContext(), R.string.send_money_progress_msg);

        // Show the cool popup to approve from source, showing fees and all stuff!
        AppUtils.showOptionsDialog(getActivity(), false, getString(R.string.confirmation_tile),
                message,
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        // The source keys take the device's number and network from AppUtils. The
                        // destination, amount and currency keys take the values from the form and
                        // its spinners.
                        l params = new l();
                        params.a("source_phone", AppUtils.getMobileNumber(getContext()));
                        params.a("source_channel", AppUtils.getNetworkName(getContext()));
                        params.a("destination_phone", mobileNumEt.getText().toString());
                        params.a("destination_channel", walletNetworkSp.getSelectedItem().toString());
                        // parseDouble throws on text that is not a number, such as "" or "1,5".
                        // The amount only reaches this point after the validateAmount rule and
                        // validateForm have passed.
                        params.a("amount", Double.parseDouble(amount));
                        params.a("currency", currencySp.getSelectedItem().toString());

                        Log.e("SEND_MONEY_TAG", "params is ~> " + params);

                        progressDialog.show();
                        ApiRequests.sendJsonRequest(getContext(), "https://api.example/v3/charges/", params,
                                new f() {
                                    @Override
                                    public final void a(Exception error, Object result) {
                                        // A null result is treated like an error below.
                                        g response = (g) result;
                                        Log.e("SEND_MONEY_TAG", "result is ~> " + response);
                                        // Either an error or a missing response counts as failure.
                                        // The failure dialog gets no action listener, only the
                                        // cancel label.
                                        if (error != null || response == null) {
                                            if (error != null) {
                                                error.printStackTrace();
                                            }

                                            AppUtils.showOptionsDialog(getContext(), false,
                                                    SendMoneyActivity.this.getString(R.string.transaction_failed_title),
                                                    SendMoneyActivity.this.getString(R.string.transaction_failed_msg),
                                                    null, SendMoneyActivity.this.getString(R.string.cancel_btn_txt));

                                        } else {
                                            // Clear the form fields
                                            amountEt.setText("");
                                            mobileNumEt.setText("");
                                            confirmMobileNumEt.setText("");
                                            cardExpireDateEt.setText("");
                                            cardNotificationNumEt.setText("");
                                            cardNumberEt.setText("");

                                            // Only the text fields are emptied; both spinner
                                            // selections stay as they were.
                                            AppUtils.showTransactionNotice(getActivity());
                                        }

                                        // dismiss the progress anyway
                                        progressDialog.dismiss();
                                    }
                                });
                    }
                }, approve, cancel);
    }

    @OnClick
    public void sendToWalletCb(View view) {
        toggleDestination(view);
    }

    @OnClick
    public void sendToCardCb(View view) {
        toggleDestination(view);
    }

    /**
     * Shows one destination group and hides the other. sendToWallet then tells
     * sendMoneyButtonClicked which fields to validate and which one to use as the destination
     * text.
     */
    private void toggleDestination(View source) {
        if (source.getId() == R.id.send_money_to_wallet_cb) {
            sendToCardFields.setVisibility(View.GONE);
            sendToWalletFields.setVisibility(View.VISIBLE);
            sendToWallet = true;
        } else {
            sendToWalletFields.setVisibility(View.GONE);
            sendToCardFields.setVisibility(View.VISIBLE);
            sendToWallet = false;
        }
        validator.clear();
    }

    @OnClick
    public void sendMoneyButtonClicked(View view) {
        validator.clear();
        String currency = currencySp.getSelectedItem().toString();
        String amount = amountEt.getText().toString();

        StringBuilder destinationBuilder = new StringBuilder("");

        // The amount rule is added for both destinations; the remaining rules depend on
        // sendToWallet.
        AppUtils.validateAmount(validator, amountEt, currency, getContext());

        if (sendToWallet) {
            // For a wallet destination, the destination text is the typed number, and the confirm
            // field is checked against it with the does-not-match message.
            destinationBuilder.append(mobileNumEt.getText().toString());
            AppUtils.validatePhone(validator, mobileNumEt, getContext());
            validator.addValidation(confirmMobileNumEt, mobileNumEt, getString(R.string.validation_msg_does_not_match));
        } else {
            // For a card destination, the destination text is the card number, checked together
            // with the expiry date and reference rules.
            destinationBuilder.append(cardNumberEt.getText().toString());
            AppUtils.validateCardNumber(validator, cardNumberEt, getContext());
            AppUtils.validateExpiryDate(validator, cardExpireDateEt, getContext());
            AppUtils.validateReference(validator, cardNotificationNumEt, getContext());
        }

        // Nothing is sent from here; the request only goes out when the user approves the
        // confirmation dialog.
        if (validateForm()) {
            // Show the confirmation message
            if (sendToWallet) {
                // The fee text is the currency followed by "1.00" in both branches, e.g. "X1.00"
                // for a currency item "X".
                showConfirmation(currency, amount, destinationBuilder.toString(), currency + "1.00");
            } else {
                showConfirmation(currency, amount, destinationBuilder.toString(), currency + "1.00");
            }
        }
    }
}
