/*
 * Drives the buy-airtime screen. refreshScreen appends one tappable view per saved card, and each
 * asks for a three-digit CVV. It also wires the first spinner so the other-number fields appear or
 * hide. Both funding buttons go through toggleFundingSource, which swaps the visible option panel
 * and sets payFromCard. buyAirtimeBtnClicked validates the form, shows a confirmation dialog and
 * posts the purchase from that dialog's listener. The handlers share buyForOthers, payFromCard and
 * the inherited validator, and the spinner listener exists only after refreshScreen has run.
 */
package com.melralio.android.freshmoneyrdc.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.b.a.b.f;
import com.cengalabs.flatui.views.FlatButton;
import com.melralio.android.freshmoneyrdc.R;
import com.melralio.android.freshmoneyrdc.models.StringTriple;
import com.melralio.android.freshmoneyrdc.network.ApiRequests;
import com.melralio.android.freshmoneyrdc.customui.BankCardView;
import com.melralio.android.freshmoneyrdc.utils.AppUtils;
import com.melralio.android.freshmoneyrdc.utils.ValidatedFragment;
import com.google.a.g;
import com.google.a.l;

public class BuyAirtimeActivity extends ValidatedFragment {
    /**
     * Starts true until the spinner listener reports a selection; it decides which number is
     * charged and whether the phone fields are validated.
     */
    private boolean buyForOthers = true;
    /**
     * Set only by toggleFundingSource; in this class it only chooses which pair of labels the
     * confirmation dialog's buttons show.
     */
    private boolean payFromCard = false;
    /**
     * Filled in refreshScreen with the wallet label first and the card label second.
     */
    private String[] optionLabels;
    /**
     * Holds the last CVV accepted from a card dialog; it stays empty until a three-digit entry is
     * confirmed, and a later invalid entry keeps the old value.
     */
    String cvv = "";

    @BindView
    Spinner buyAirtimeForSp;
    @BindView
    View buyForOthersFieldsGl;
    @BindView
    View cardsListHsv;
    @BindView
    LinearLayout cardsListLl;
    @BindView
    EditText amountEt;
    @BindView
    Spinner currencySp;
    @BindView
    EditText mobileNumberEt;
    @BindView
    EditText confirmMobileNumEt;
    @BindView
    FlatButton fromCardBtn;
    @BindView
    FlatButton fromWalletBtn;
    @BindView
    View buyAirtimeFromWalletOpts;

    /**
     * Builds the fragment through the ValidatedFragment factory with this screen's layout, whose
     * ids the binding class below looks up.
     */
    public static ValidatedFragment newInstance() {
        return newInstance(R.layout.activity_buy_airtime, new BuyAirtimeActivity());
    }
    /**
     * Appends card views to cardsListLl without removing existing children, then installs the
     * spinner listener.
     */
    @Override
    public final void refreshScreen() {
        optionLabels = new String[] { getString(R.string.buy_air_time_from_wallet_msg), getString(R.string.buy_air_time_from_card_msg) };

        // The first button passed is the selected one, so wallet starts selected, matching
        // payFromCard starting false.
        AppUtils.styleButtons(getActivity(), fromWalletBtn, fromCardBtn);
        for(StringTriple card : AppUtils.getBeneficiaries()) {
            // The three parts of each StringTriple go straight into the card view, and the second
            // part also becomes the view's tag below.
            BankCardView bankCardView = new BankCardView(getActivity(), card.first, card.second, card.third);
            bankCardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    v.getTag().toString();
                    // The listener below handles the dialog's button press; the confirm and cancel
                    // labels are passed last.
                    AppUtils.showOptionsDialog(getActivity(), true, getString(R.string.security_title), getString(R.string.provide_cvv_msg), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Going up two parents from the pressed button reaches the
                                    // view that contains the cdialog_et field.
                                    View parent = (View) view.getParent().getParent();
                                    EditText cvvEt = (EditText) parent.findViewById(R.id.cdialog_et);
                                    // The length filter only limits later typing, so the regex
                                    // check below is what rejects the text already entered.
                                    cvvEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                                    // Only exactly three digits pass: "123" is stored in cvv,
                                    // while "12" or "12a" just shows a toast and leaves cvv
                                    // unchanged.
                                    if (!cvvEt.getText().toString().matches("\\d{3}")) {
                                        Toast.makeText(getActivity(), getString(R.string.validation_msg_3_digits), Toast.LENGTH_SHORT).show();
                                    }
                                    else
                                    {
                                        cvv = cvvEt.getText().toString();
                                    }
                                }
                            }, new String[]{getString(R.string.confirm_lbl), getString(R.string.cancel_btn_txt)}
                    );
                }
            });
            bankCardView.setTag(card.second);
            cardsListLl.addView(bankCardView);
        }

        // Position 1 shows the extra phone fields and sets buyForOthers; any other position hides
        // them and the user's own number is used. The validator is cleared each time so rules tied
        // to the previous choice do not linger.
        buyAirtimeForSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(position==1)
                {
                    buyForOthersFieldsGl.setVisibility(View.VISIBLE);
                    buyForOthers = true;
                }
                else
                {
                    buyForOthersFieldsGl.setVisibility(View.GONE);
                    buyForOthers = false;
                }
                validator.clear();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Resets the spinner to position 0 and hides the fields, but leaves buyForOthers
                // as it was until onItemSelected runs.
                parent.setSelection(0);
                buyForOthersFieldsGl.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Validation starts from an empty validator so that rules from an earlier tap are not
     * collected twice.
     */
    @OnClick
    public void buyAirtimeBtnClicked(View view) {
        validator.clear();
        String currency_value = currencySp.getSelectedItem().toString();
        final String amount_value = amountEt.getText().toString();

        // Checks the amount field against the selected currency text.
        AppUtils.validateAmount(validator, amountEt, currency_value, getContext());
        // With buyForOthers false, the purchase targets the number AppUtils reports for this user,
        // and no phone rules are added.
        final String phone_number = buyForOthers ? mobileNumberEt.getText().toString() : AppUtils.getMobileNumber(getContext());
        if(buyForOthers)
        {
            confirmMobileNumEt.getText().toString();
            AppUtils.validatePhone(validator, mobileNumberEt, getContext());
            // Adds a rule that confirmMobileNumEt must equal mobileNumberEt, reported with the
            // mismatch message.
            validator.addValidation(confirmMobileNumEt, mobileNumberEt, getString(R.string.validation_msg_does_not_match));
        }

        // Runs every rule collected above; if any fails, no dialog appears and nothing is sent.
        if(validateForm())
        {
            // The balance in the message is the currency text followed by "1.00", e.g. "USD" gives
            // "USD1.00".
            String balance = currency_value + "1.00";
            String optionYes = getString(R.string.confirmation_popup_yes);
            String optionNo = getString(R.string.confirmation_popup_no);
            if(payFromCard)
            {
                // use the second set of options
                optionYes = getString(R.string.confirmation_popup_confirm);
                optionNo = getString(R.string.confirmation_popup_cancel);
            }
            // The amount is shown with the currency prefixed, so currency "USD" and amount "5"
            // read "USD5", followed by the target phone and the balance.
            String confirmation_msg = getResources().getString(R.string.buy_airtime_for_other_confirmation_msg, currency_value + amount_value, phone_number, balance);
            // Created now but shown only after the user confirms and just before the request is
            // sent.
            final ProgressDialog dialog = AppUtils.createProgressDialog(getContext(), R.string.buying_airtime_msg);


            // The listener uses the final locals phone_number and amount_value captured here,
            // because the fields are cleared right after this call returns.
            AppUtils.showOptionsDialog(getActivity(), false, getString(R.string.confirmation_tile), confirmation_msg, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                                // The request carries the sender's number and network, the
                                // recipient, a channel derived from the recipient's prefix, the
                                // numeric amount, and the currency read again from the spinner at
                                // click time.
                                l params = new l();
                                params.a("source_phone", AppUtils.getMobileNumber(getContext()));
                                params.a("source_channel", AppUtils.getNetworkName(getContext()));
                                params.a("destination_phone", phone_number);
                                params.a("destination_channel", AppUtils.extractPrefix(phone_number));
                                // "5" becomes 5.0; text that Double.parseDouble cannot parse
                                // throws here, before the progress dialog is shown.
                                params.a("amount", Double.parseDouble(amount_value));
                                params.a("currency", currencySp.getSelectedItem().toString());

                                Log.e("BUY_AIRTIME_TAG", "params is is ~> " + params);
                                dialog.show();
                                // The callback gets an exception or a result; after handling
                                // success, failure or error it dismisses the progress dialog at
                                // the end.
                                ApiRequests.sendJsonRequest(getContext(), "https://backend.example/m/buyairtime/", params, new f<g>() {
                                    @Override
                                    public void a(Exception e, g result) {

                                        Log.e("BUY_AIRTIME_TAG", "result is ~> " + result);
                                        // A response is examined only when there is no exception
                                        // and the result is non-null; anything else shows the
                                        // failure dialog.
                                        if(e==null && result!=null)
                                        {
                                            try {
                                                // Expects the first array element to be an object
                                                // with a "Status" string. Any other shape throws
                                                // into the catch below, which shows the failure
                                                // dialog and still lets dismiss run.
                                                if("Successful".equalsIgnoreCase(result.a
                                                        .get(0).g().a
                                                        .get("Status").b()))
                                                {
                                                    // The status comparison ignores case, so
                                                    // "successful" also counts; the fields are emptied
                                                    // and the transaction notice is shown.
                                                    amountEt.setText("");
                                                    mobileNumberEt.setText("");
                                                    confirmMobileNumEt.setText("");
                                                    AppUtils.showTransactionNotice(getActivity());
                                                }
                                                else
                                                {
                                                    // Any other status gets a failure dialog with a
                                                    // single cancel button and no listener.
                                                    AppUtils.showOptionsDialog(getContext(), false, BuyAirtimeActivity.this.getString(R.string.transaction_failed_title), BuyAirtimeActivity.this.getString(R.string.transaction_failed_msg), null, new String[]{BuyAirtimeActivity.this.getString(R.string.cancel_btn_txt)});
                                                }
                                            } catch (Exception e1) {
                                                e1.printStackTrace();
                                                AppUtils.showOptionsDialog(getContext(), false, BuyAirtimeActivity.this.getString(R.string.transaction_failed_title), BuyAirtimeActivity.this.getString(R.string.transaction_failed_msg), null, new String[]{BuyAirtimeActivity.this.getString(R.string.cancel_btn_txt)});
                                            }
                                        }
                                        else
                                        {
                                            if(e!=null)
                                            {
                                                e.printStackTrace();
                                            }
                                            AppUtils.showOptionsDialog(getContext(), false, BuyAirtimeActivity.this.getString(R.string.transaction_failed_title), BuyAirtimeActivity.this.getString(R.string.transaction_failed_msg), null, new String[]{BuyAirtimeActivity.this.getString(R.string.cancel_btn_txt)});
                                        }
                                        dialog.dismiss();
                                    }
                                });


                        }
                    }, new String[]{optionYes, optionNo}
            );

            // clear out the inputs immediately
            amountEt.setText("");
            // This runs as soon as the confirmation dialog is shown, before the user answers, so
            // cancelling also loses the typed values.
            mobileNumberEt.setText("");
            confirmMobileNumEt.setText("");
        }
    }

    /**
     * Both funding buttons route to toggleFundingSource, which tells them apart by view id.
     */
    @OnClick
    public void buyFromCard(View view)
    {
        toggleFundingSource(view);
    }

    @OnClick
    public void buyFromWallet(View view)
    {
        toggleFundingSource(view);
    }

    /**
     * A view whose id is the card button shows the cards row and sets payFromCard; any other view,
     * such as the wallet button, shows the wallet options and clears it. The chosen button is
     * passed first to styleButtons.
     */
    private void toggleFundingSource(View view) {
        if(view.getId()==R.id.buy_air_time_from_card_btn)
        {
            buyAirtimeFromWalletOpts.setVisibility(View.GONE);
            cardsListHsv.setVisibility(View.VISIBLE);
            payFromCard = true;
            AppUtils.styleButtons(getActivity(), fromCardBtn, fromWalletBtn);
        }
        else
        {
            cardsListHsv.setVisibility(View.GONE);
            buyAirtimeFromWalletOpts.setVisibility(View.VISIBLE);
            payFromCard = false;
            AppUtils.styleButtons(getActivity(), fromWalletBtn, fromCardBtn);
        }
        // reset the current validations
        validator.clear();
    }

    /**
     * Opens AddCardActivity; the binding class below does not attach this method to any view.
     */
    public void addCardTextClicked(View view) {
        startActivity(new Intent(getActivity(), AddCardActivity.class));
    }
}
