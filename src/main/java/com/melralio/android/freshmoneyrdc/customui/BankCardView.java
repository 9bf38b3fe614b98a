/*
 * Compound card view: inflates the bank card layout into itself and writes the holder name, masked
 * number and expiry into its three text views. BalanceCheckActivity builds one per stored card and
 * passes the name, the last four digits and the expiry in that order.
 */
package com.melralio.android.freshmoneyrdc.customui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melralio.android.freshmoneyrdc.R;

public final class BankCardView extends LinearLayout {

    /**
     * The constructor replaces these defaults, and it is the class's only constructor.
     */
    String cardNumber = "xxxxxxxxxxxxxxxx";
    String expiryDate = "1112";
    String cardHolderName = "John Smith";

    public BankCardView(Context context, String cardHolderName, String cardNumber, String expiryDate) {
        super(context);

        this.cardNumber = cardNumber;
        this.expiryDate = expiryDate;
        this.cardHolderName = cardHolderName;


        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.bank_card_ui, this);

        // Runs after inflate so that findViewById can reach the layout's text views.
        updateViews();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        updateViews();
    }

    /**
     * The setters only store the value; the text views change the next time updateViews runs.
     */
    public final void setCcNum(String num) {
        this.cardNumber = num;
    }

    public final void setCcName(String name) {
        this.cardHolderName = name;
    }

    public final void setCcExp(String exp) {
        this.expiryDate = exp;
    }

    private void updateViews() {
        ((TextView) findViewById(R.id.bank_card_ui_masked_number_tv))
                .setText(getResources().getString(R.string.cc_masked_num, cardNumber));

        ((TextView) findViewById(R.id.bank_card_ui_expire_date_tv))
                .setText(getResources().getString(R.string.cc_exp_date, expiryDate));

        ((TextView) findViewById(R.id.bank_card_ui_card_name_tv)).setText(cardHolderName);
    }
}
