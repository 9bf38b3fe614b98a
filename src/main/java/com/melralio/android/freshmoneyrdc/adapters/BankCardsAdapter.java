/*
 * Shows a list of cards in a RecyclerView, one manage_card_item row per StringTriple. Binding uses
 * first as the name, second as the masked number and third as the expiry date, and formats the
 * last two through string resources. Tapping a row shows its expiry text in a toast.
 */
package com.melralio.android.freshmoneyrdc.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melralio.android.freshmoneyrdc.R;
import com.melralio.android.freshmoneyrdc.models.StringTriple;

import java.util.List;

public final class BankCardsAdapter extends RecyclerView.Adapter {
    /**
     * Used only for resources when binding; holders instead keep the context of the parent they
     * were inflated into.
     */
    private Context context;
    /**
     * Held by reference, not copied; anyone changing this list must notify the adapter, since
     * nothing here does.
     */
    private List<StringTriple> items;

    public BankCardsAdapter(List<StringTriple> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so the row's layout params are resolved.
        View v = inflater.inflate(R.layout.manage_card_item, parent, false);
        return new ViewHolder(context, v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder vh = (ViewHolder) viewHolder;
        StringTriple item = items.get(position);

        // item.second is the format argument of cc_masked_num, so the resource decides how the
        // number is shown; the same holds for item.third and cc_exp_date.
        vh.cardNumTv.setText(context.getResources().getString(R.string.cc_masked_num, item.second));							//num
        vh.cardExpireTv.setText(context.getResources().getString(R.string.cc_exp_date, item.third));							//date
        vh.cardNameTv.setText(item.first);//name
    }

    public static class ViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        private Context context;
        @BindView(R.id.manage_cards_card_num_tv)
        TextView cardNumTv;
        @BindView(R.id.manage_cards_card_expire_date_tv)
        TextView cardExpireTv;
        @BindView(R.id.manage_cards_card_name_tv)
        TextView cardNameTv;

        public ViewHolder(Context context, View v) {
            super(v);
            this.context = context;
            // The listener is set before bind, but onClick reads cardExpireTv only on a tap, by
            // which time bind has filled it.
            v.setOnClickListener(this);
            ButterKnife.bind(this, v);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // NO_POSITION occurs when the holder's item was removed or the data changed and a
            // layout is still pending; such taps are ignored.
            if (position != RecyclerView.NO_POSITION) {
                Toast.makeText(context, cardExpireTv.getText(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
