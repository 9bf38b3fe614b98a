/*
 * Add-card form screen. refreshScreen builds a fresh validator with rules for the name, card
 * number, expiry and any optional fields that are filled, and wires focus listeners that copy
 * typed values into the preview labels. On a valid submit, the card's name, last four digits and
 * expiry go into the shared beneficiary list, which BalanceCheckActivity turns into card views.
 * The form is then blanked and refreshScreen runs again.
 */
package com.melralio.android.freshmoneyrdc.fragments;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.cengalabs.flatui.views.FlatEditText;
import com.melralio.android.freshmoneyrdc.R;
import com.melralio.android.freshmoneyrdc.models.StringTriple;
import com.melralio.android.freshmoneyrdc.utils.AppUtils;
import com.melralio.android.freshmoneyrdc.utils.ValidatedFragment;

public class AddCardActivity extends ValidatedFragment {

    /**
     * AddCardActivity_ViewBinding fills these fields, and each stays null until that binding has
     * run; refreshScreen depends on it.
     */
    @BindView
    FlatEditText cardHolderNameEt;

    @BindView
    FlatEditText cardNickNameEt;

    @BindView
    FlatEditText cardHolderAddressEt;

    @BindView
    FlatEditText cardNumberEt;

    @BindView
    FlatEditText expireDateEt;

    @BindView
    TextView cardNameTv;

    @BindView
    TextView expireDateTv;

    @BindView
    TextView cardNumTv;

    public static ValidatedFragment create() {
        return newInstance(R.layout.activity_add_card, new AddCardActivity());
    }

    @Override
    public void refreshScreen() {
        // A new validator on each call drops the rules added by the last call, so repeated calls
        // do not stack checks.
        validator = new AwesomeValidation(ValidationStyle.BASIC);

        AppUtils.validateValue(validator, cardHolderNameEt,
                getString(R.string.validation_msg_card_name), getContext());

        String nickName = cardNickNameEt.getText().toString();
        // Emptiness is tested when the rules are built, not at submit: a nickname typed after this
        // runs gets no alphanumeric rule until refreshScreen runs again.
        if (!TextUtils.isEmpty(nickName)) {

            AppUtils.validateAlphanumeric(validator, cardNickNameEt,
                    getString(R.string.validation_msg_card_nick_name), getContext());
        }

        String cardHolderAddress = cardHolderAddressEt.getText().toString();
        if (!TextUtils.isEmpty(cardHolderAddress)) {

            AppUtils.validateAlphanumeric(validator, cardHolderAddressEt,
                    getString(R.string.validation_msg_card_address), getContext());
        }

        AppUtils.validateCardNumber(validator, cardNumberEt, getContext());
        AppUtils.validateExpiryDate(validator, expireDateEt, getContext());

        // setOnFocusChangeListener keeps one listener per view, so rerunning refreshScreen
        // replaces these listeners rather than adding more.
        cardNumberEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                String ccNo = cardNumberEt.getText().toString();
                // Fires on both gaining and losing focus, since hasFocus is ignored; an empty
                // field leaves the preview label as it was.
                if (!TextUtils.isEmpty(ccNo)) {
                    cardNumTv.setText(cardNumberEt.getText().toString());
                }
            }
        });

        expireDateEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                String exDate = expireDateEt.getText().toString();
                if (!TextUtils.isEmpty(exDate)) {
                    expireDateTv.setText(expireDateEt.getText().toString());
                }
            }
        });

        cardHolderNameEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                String cardName = cardHolderNameEt.getText().toString();
                if (!TextUtils.isEmpty(cardName)) {
                    cardNameTv.setText(cardHolderNameEt.getText().toString());
                }
            }
        });
    }

    @OnClick
    public void addCardBtnClicked(View view) {
        if (validator.validate()) {

            String cardNum = cardNumberEt.getText().toString();
            // Keeps the last four characters, so "1234567812345678" gives "5678"; the field needs
            // at least four characters.
            String cardLast4Digits = cardNum.substring(cardNum.length() - 4, cardNum.length());
            String exDate = expireDateEt.getText().toString();
            String cardName = cardHolderNameEt.getText().toString();

            // The order matters: BalanceCheckActivity reads first as the holder name, second as
            // the digits and third as the expiry.
            StringTriple bc = new StringTriple(cardName, cardLast4Digits, exDate);
            AppUtils.getBeneficiaries().add(bc);

            Toast.makeText(getActivity(), R.string.new_card_added_msg,
                    Toast.LENGTH_SHORT).show();

            // The preview labels are not cleared here; they keep the last card's values until a
            // focus change finds new text.
            cardHolderNameEt.setText("");
            cardNickNameEt.setText("");
            cardHolderAddressEt.setText("");
            cardNumberEt.setText("");
            expireDateEt.setText("");

            // The blank form gets its rules again, so the next card is checked as the first was.
            refreshScreen();
        }
    }
}
