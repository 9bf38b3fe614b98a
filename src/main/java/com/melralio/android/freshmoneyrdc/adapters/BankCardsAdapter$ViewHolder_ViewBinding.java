package com.melralio.android.freshmoneyrdc.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.melralio.android.freshmoneyrdc.R;

public class BankCardsAdapter$ViewHolder_ViewBinding<T extends BankCardsAdapter.ViewHolder> implements Unbinder {
    protected T target;

    /**
     * Assigns the three TextViews by id from source. onBindViewHolder writes to all three, so each
     * id must exist in manage_card_item.
     */
    public BankCardsAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.cardNumTv = b_2.a(source, R.id.manage_cards_card_num_tv, "field 'cardNumTv'", TextView.class);
        target.cardExpireTv = b_2.a(source, R.id.manage_cards_card_expire_date_tv, "field 'cardExpireTv'", TextView.class);
        target.cardNameTv = b_2.a(source, R.id.manage_cards_card_name_tv, "field 'cardNameTv'", TextView.class);
    }
}
