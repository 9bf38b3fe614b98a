/*
 * Shows transaction history rows from a list of TransactionItem. Date, details and amount are set
 * as they are, and the id goes through the transaction_id_txt format. The status is mapped to a
 * word and a colour.
 */
package com.melralio.android.freshmoneyrdc.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melralio.android.freshmoneyrdc.R;
import com.melralio.android.freshmoneyrdc.models.TransactionItem;

import java.util.List;

public final class TransactionHistoryAdapter extends RecyclerView.Adapter {
    /**
     * Public and held by reference, so callers may edit or replace it, but they must then notify
     * the adapter themselves.
     */
    public List<TransactionItem> items;

    public TransactionHistoryAdapter(List<TransactionItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.transaction_history_item, parent, false);
        return new ViewHolder(context, v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder vh = (ViewHolder) viewHolder;
        TransactionItem item = items.get(position);
        vh.dateTv.setText(item.date);
        vh.detailsTv.setText(item.details);
        vh.amountTv.setText(item.amount);
        // Exact, case-sensitive match: "Success" gives the success word in green, "Failed" the
        // failed word in red, and any other value, such as "Pending" or "success", the submitted
        // word in orange. A null status throws NullPointerException here.
        if (item.status.equals("Success")) {
            vh.statusTv.setText(vh.context.getString(R.string.success_word));
            vh.statusTv.setTextColor(vh.context.getResources().getColor(android.R.color.holo_green_light));
        } else if (item.status.equals("Failed")) {
            vh.statusTv.setText(vh.context.getString(R.string.failed_word));
            vh.statusTv.setTextColor(vh.context.getResources().getColor(android.R.color.holo_red_light));
        } else {
            vh.statusTv.setText(vh.context.getString(R.string.submitted_word));
            vh.statusTv.setTextColor(vh.context.getResources().getColor(android.R.color.holo_orange_light));
        }
        vh.idTv.setText(vh.context.getString(R.string.transaction_id_txt, item.id));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Context of the parent the row was inflated into; binding uses it for the status strings,
         * colours and the id format.
         */
        Context context;
        @BindView(R.id.transaction_date_tv)
        TextView dateTv;
        @BindView(R.id.transaction_details_tv)
        TextView detailsTv;
        @BindView(R.id.transaction_id_tv)
        TextView idTv;
        @BindView(R.id.transaction_amount_tv)
        TextView amountTv;
        @BindView(R.id.transaction_status_tv)
        TextView statusTv;

        public ViewHolder(Context context, View v) {
            super(v);
            this.context = context;
            ButterKnife.bind(this, v);
        }
    }
}
