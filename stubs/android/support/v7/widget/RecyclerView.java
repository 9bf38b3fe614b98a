// Stand-in for the support library's RecyclerView: a ScrollView over a LinearLayout holding one
// view per item of its adapter, made by onCreateViewHolder and filled by onBindViewHolder; rows
// keep their full height and scroll when they don't fit.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {
    public static final int NO_POSITION = -1;

    private Adapter adapter;
    private final LinearLayout rows;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.view = this;
        show();
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        rows.setOrientation(layoutManager.orientation);
    }

    private void show() {
        rows.removeAllViews();
        for (int n = 0; n < adapter.getItemCount(); n++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            holder.position = n;
            adapter.onBindViewHolder(holder, n);
            rows.addView(holder.itemView);
        }
    }

    public abstract static class LayoutManager {
        int orientation = LinearLayout.VERTICAL;
    }

    public abstract static class Adapter {
        private RecyclerView view;

        public abstract int getItemCount();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        /** Redisplays at once; like the library's, only on the main thread. */
        public final void notifyDataSetChanged() {
            if (view != null) {
                view.show();
            }
        }
    }

    public abstract static class ViewHolder {
        final View itemView;
        int position = NO_POSITION;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** The item's position, or NO_POSITION. */
        public final int getAdapterPosition() {
            return position;
        }
    }
}
