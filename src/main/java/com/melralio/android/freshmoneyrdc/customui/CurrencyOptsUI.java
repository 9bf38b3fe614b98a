/*
 * Compound view that inflates the currency options layout into itself and fills its spinner with
 * the currency_options string array. Every constructor does the same work, so the view behaves the
 * same whether it is built in code or from XML.
 */
package com.melralio.android.freshmoneyrdc.customui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.melralio.android.freshmoneyrdc.R;
import com.melralio.android.freshmoneyrdc.utils.AppUtils;

public class CurrencyOptsUI extends LinearLayout {

    public CurrencyOptsUI(Context context) {
        super(context);

        populateSpinner(context);
    }

    public CurrencyOptsUI(Context context, AttributeSet attrs) {
        super(context, attrs);

        populateSpinner(context);
    }

    public CurrencyOptsUI(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        populateSpinner(context);
    }

    private void populateSpinner(final Context context) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating must come first, because the spinner is looked up among this view's newly
        // added children.
        inflater.inflate(R.layout.currency_opts_ui, this);

        Spinner currencySp = findViewById(R.id.currency_opts_sp);

        String[] currencies = context.getResources().getStringArray(R.array.currency_options);
        AppUtils.setSpinnerItems(currencySp, currencies, context);
    }
}
