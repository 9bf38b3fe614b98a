/*
 * Fills the five TextViews of a TransactionHistoryAdapter.ViewHolder (date, details, id, amount
 * and status) by looking each one up by id in its item view.
 */
package com.melralio.android.freshmoneyrdc.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melralio.android.freshmoneyrdc.R;

public class TransactionHistoryAdapter$ViewHolder_ViewBinding<T extends TransactionHistoryAdapter.ViewHolder> implements Unbinder {
    protected T target;

    public TransactionHistoryAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // All lookups are required: if the item view lacks any of these ids, or one of them is not
        // a TextView, binding throws and the holder cannot be built.
        target.dateTv = Utils.findRequiredViewAsType(source, R.id.transaction_date_tv, "field 'dateTv'", TextView.class);
        target.detailsTv = Utils.findRequiredViewAsType(source, R.id.transaction_details_tv, "field 'detailsTv'", TextView.class);
        target.idTv = Utils.findRequiredViewAsType(source, R.id.transaction_id_tv, "field 'idTv'", TextView.class);
        target.amountTv = Utils.findRequiredViewAsType(source, R.id.transaction_amount_tv, "field 'amountTv'", TextView.class);
        target.statusTv = Utils.findRequiredViewAsType(source, R.id.transaction_status_tv, "field 'statusTv'", TextView.class);
    }
}
