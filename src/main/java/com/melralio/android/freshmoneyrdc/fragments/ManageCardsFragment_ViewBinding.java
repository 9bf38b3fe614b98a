/*
 * Binds the manage-cards layout to a ManageCardsFragment. The card list, the add button and the
 * remove button go into the target's fields, and only the add button gets a debouncing listener,
 * which calls addCardBtnClicked.
 */
package com.melralio.android.freshmoneyrdc.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cengalabs.flatui.views.FlatButton;
import com.melralio.android.freshmoneyrdc.R;

public class ManageCardsFragment_ViewBinding<T extends ManageCardsFragment> implements Unbinder {
  protected T target;

  private View addCardsView;

  public ManageCardsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.manageCardsListRv = Utils.findRequiredViewAsType(source, R.id.manage_cards_list_rv, "field 'manageCardsListRv'", RecyclerView.class);
    // A single lookup feeds both the field cast and the listener for the add button.
    addCardsView = Utils.findRequiredView(source, R.id.manage_cards_add_btn, "field 'addCardsBtn' and method 'addCardBtnClicked'");
    target.addCardsBtn = Utils.castView(addCardsView, R.id.manage_cards_add_btn, "field 'addCardsBtn'", FlatButton.class);
    addCardsView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.addCardBtnClicked(v);
      }
    });
    // The remove button is bound as a field only, with no click handler.
    target.removeCardsBtn = Utils.findRequiredViewAsType(source, R.id.manage_cards_remove_btn, "field 'removeCardsBtn'", FlatButton.class);
  }
}
