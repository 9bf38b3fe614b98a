/*
 * Fills the message and details TextViews of a NotificationCenterAdapter.ViewHolder from its item
 * view; a missing id or a wrong view type makes the constructor throw.
 */
package com.melralio.android.freshmoneyrdc.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melralio.android.freshmoneyrdc.R;

public class NotificationCenterAdapter$ViewHolder_ViewBinding<T extends NotificationCenterAdapter.ViewHolder> implements Unbinder {
    protected T target;

    public NotificationCenterAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // msgTv takes notification_center_item_tv and detailsTv takes notification_center_msg_tv,
        // so the field names and ids do not match one to one; keep both in step when editing the
        // layout.
        target.msgTv = Utils.findRequiredViewAsType(source, R.id.notification_center_item_tv, "field 'msgTv'", TextView.class);
        target.detailsTv = Utils.findRequiredViewAsType(source, R.id.notification_center_msg_tv, "field 'detailsTv'", TextView.class);
    }
}
