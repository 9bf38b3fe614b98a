/*
 * Generated view binding. The constructor looks up the list view by id and stores it in the
 * fragment, and unbind clears that field so the fragment stops holding the view.
 */
package com.melralio.android.freshmoneyrdc.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melralio.android.freshmoneyrdc.R;

public class NotificationCenterFragment_ViewBinding<T extends NotificationCenterFragment> implements Unbinder {
  protected T target;

  public NotificationCenterFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.notificationMsgsListRv = Utils.findRequiredViewAsType(source, R.id.notification_center_list_rv, "field 'notificationMsgsListRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.notificationMsgsListRv = null;

    this.target = null;
  }
}
