/*
 * Lists notifications as rows that expand on tap, with each StringPair showing first as the
 * message and second as details that start hidden. A tap makes the details visible and animates
 * the row from its first measured height to three times that. A second tap animates it back and
 * fades the details out. Each holder keeps its own expanded flag and base height, and binding a
 * recycled holder to a new row collapses it again.
 */
package com.melralio.android.freshmoneyrdc.adapters;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melralio.android.freshmoneyrdc.R;
import com.melralio.android.freshmoneyrdc.models.StringPair;

import java.util.List;

public final class NotificationCenterAdapter extends RecyclerView.Adapter {
    List<StringPair> items;
    protected final RecyclerView recyclerView;
    private int selectedPosition = RecyclerView.NO_POSITION;

    public NotificationCenterAdapter(List<StringPair> items, RecyclerView recyclerView) {
        this.items = items;
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.notification_center_item, parent, false);
        return new ViewHolder(context, v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder vh = (ViewHolder) viewHolder;
        StringPair item = items.get(position);
        vh.msgTv.setText(item.first);
        vh.detailsTv.setText(item.second);
        // A reused holder may still show another row expanded: it is collapsed again
        if (vh.expanded) {
            vh.expanded = false;
            vh.detailsTv.setVisibility(View.GONE);
            vh.detailsTv.setEnabled(false);
            ((View) vh.detailsTv.getParent()).getLayoutParams().height = vh.expandedHeight;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.notification_center_item_tv)
        TextView msgTv;
        @BindView(R.id.notification_center_msg_tv)
        TextView detailsTv;
        private Context context;
        private boolean expanded = false;
        /**
         * Row height recorded on the first tap, before any animation changes it, with 0 meaning
         * not yet measured; it is the base of both the grow and the shrink animations.
         */
        private int expandedHeight = 0;

        public ViewHolder(Context context, View v) {
            super(v);
            this.context = context;
            ButterKnife.bind(this, v);
            v.setOnClickListener(this);

            // expanded is always false at this point, so every new holder starts with its details
            // hidden and disabled.
            if (!expanded) {
                detailsTv.setVisibility(View.GONE);
                detailsTv.setEnabled(false);
            }
        }

        @Override
        public void onClick(final View view) {
            // Measured only once per holder, so later taps reuse the first height even after the
            // holder is recycled for other text.
            if (expandedHeight == 0) {
                expandedHeight = view.getHeight();
            }
            ValueAnimator slideAnimator;
            if (!expanded) {
                detailsTv.setVisibility(View.VISIBLE);
                detailsTv.setEnabled(true);
                expanded = true;
                final double factor = 2;
                // Worked example: with a first height of 100 px, factor 2 adds 200, so the row
                // grows from 100 to 300 px over 200 ms.
                slideAnimator = ValueAnimator.ofInt(expandedHeight, expandedHeight + (int) (expandedHeight * factor));
            } else {
                expanded = false;
                final double factor = 2;
                // Collapse runs the same range backwards, 300 back to 100 in the example, while
                // the details fade out at the same time.
                slideAnimator = ValueAnimator.ofInt(expandedHeight + (int) (expandedHeight * factor), expandedHeight);

                Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                alphaAnimation.setDuration(200);
                alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // INVISIBLE rather than GONE, so the details keep their layout space until
                        // the next bind collapses the row.
                        detailsTv.setVisibility(View.INVISIBLE);
                        detailsTv.setEnabled(false);
                        view.requestFocus();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                detailsTv.startAnimation(alphaAnimation);
            }
            slideAnimator.setDuration(200);
            slideAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            slideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    Integer value = (Integer) animation.getAnimatedValue();
                    // Each frame writes the animated height into the row's layout params; without
                    // requestLayout the new height would not be applied.
                    view.getLayoutParams().height = value.intValue();
                    view.requestLayout();
                }
            });
            slideAnimator.start();
        }
    }
}
