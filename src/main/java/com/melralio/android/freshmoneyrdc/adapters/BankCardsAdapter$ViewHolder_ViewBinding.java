/*
 * Fills the three TextView fields of a BankCardsAdapter.ViewHolder from its item view when
 * ButterKnife.bind runs in the holder's constructor.
 */
package com.melralio.android.freshmoneyrdc.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melralio.android.freshmoneyrdc.R;

public class BankCardsAdapter$ViewHolder_ViewBinding<T extends BankCardsAdapter.ViewHolder> implements Unbinder {
    protected T target;

    public BankCardsAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup is required: a missing id, or a view that is not a TextView, makes the
        // constructor throw, so the card item layout must contain all three ids.
        target.cardNumTv = Utils.findRequiredViewAsType(source, R.id.manage_cards_card_num_tv, "field 'cardNumTv'", TextView.class);
        target.cardExpireTv = Utils.findRequiredViewAsType(source, R.id.manage_cards_card_expire_date_tv, "field 'cardExpireTv'", TextView.class);
        target.cardNameTv = Utils.findRequiredViewAsType(source, R.id.manage_cards_card_name_tv, "field 'cardNameTv'", TextView.class);
    }
}
