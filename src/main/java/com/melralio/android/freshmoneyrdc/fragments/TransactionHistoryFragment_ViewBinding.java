/*
 * Binds the title TextView, the RecyclerView list and its SwipeRefreshLayout from the transaction
 * history layout onto the matching fields of a TransactionHistoryFragment, all in the constructor.
 */
package com.melralio.android.freshmoneyrdc.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melralio.android.freshmoneyrdc.R;

public class TransactionHistoryFragment_ViewBinding<T extends TransactionHistoryFragment> implements Unbinder {
  protected T target;

  public TransactionHistoryFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the source view or the view has
    // another class, naming the quoted field, so a layout mismatch fails here at binding time.
    target.transactionTitle = Utils.findRequiredViewAsType(source, R.id.transaction_history_title, "field 'transactionTitle'", TextView.class);
    target.transactionHistoryListRv = Utils.findRequiredViewAsType(source, R.id.transaction_history_list_rv, "field 'transactionHistoryListRv'", RecyclerView.class);
    target.transaction_history_list_swipe_refresh = Utils.findRequiredViewAsType(source, R.id.transaction_history_list_refresh, "field 'transaction_history_list_swipe_refresh'", SwipeRefreshLayout.class);
  }
}
