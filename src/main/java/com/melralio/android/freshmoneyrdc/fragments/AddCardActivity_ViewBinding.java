/*
 * Binds AddCardActivity's views: each field is looked up by id in the inflated source view, cast
 * to its declared type and written straight into the target's package-private fields. Clicks on
 * the add button are routed to addCardBtnClicked. The binding must be built before refreshScreen
 * runs, because that method dereferences these fields.
 */
package com.melralio.android.freshmoneyrdc.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cengalabs.flatui.views.FlatEditText;
import com.melralio.android.freshmoneyrdc.R;

public class AddCardActivity_ViewBinding<T extends AddCardActivity> implements Unbinder {

    protected T target;

    private View addCardButton;

    public AddCardActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType raises an error naming the quoted field when the id is missing or
        // the view has another type, so a layout change fails at bind time rather than later.
        target.cardNameTv = Utils.findRequiredViewAsType(source, R.id.add_card_card_name_tv, "field 'cardNameTv'", TextView.class);
        target.expireDateTv = Utils.findRequiredViewAsType(source, R.id.add_card_expire_date_tv, "field 'expireDateTv'", TextView.class);
        target.cardNumTv = Utils.findRequiredViewAsType(source, R.id.add_card_card_num_tv, "field 'cardNumTv'", TextView.class);
        target.cardHolderNameEt = Utils.findRequiredViewAsType(source, R.id.add_card_name_on_card_et, "field 'cardHolderNameEt'", FlatEditText.class);
        target.cardNickNameEt = Utils.findRequiredViewAsType(source, R.id.add_card_card_nickname_et, "field 'cardNickNameEt'", FlatEditText.class);
        target.cardHolderAddressEt = Utils.findRequiredViewAsType(source, R.id.add_card_card_holder_address_et,
                "field 'cardHolderAddressEt'", FlatEditText.class);
        target.cardNumberEt = Utils.findRequiredViewAsType(source, R.id.add_card_card_num_et, "field 'cardNumberEt'", FlatEditText.class);
        target.expireDateEt = Utils.findRequiredViewAsType(source, R.id.add_card_expiry_date_et, "field 'expireDateEt'", FlatEditText.class);


            addCardButton = Utils.findRequiredView(source, R.id.add_card_btn, "method 'addCardBtnClicked'");
            // DebouncingOnClickListener drops further debounced clicks until a runnable it posts
            // to the view has run, so a fast double tap reaches addCardBtnClicked once.
            addCardButton.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public final void doClick(View clickedView) {
                        target.addCardBtnClicked(clickedView);
                    }
            });

    }
}
