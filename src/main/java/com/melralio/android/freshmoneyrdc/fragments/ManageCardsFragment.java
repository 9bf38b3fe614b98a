/*
 * Card-management screen. refreshScreen styles the add and remove buttons, loads the cards from
 * AppUtils.getBeneficiaries into a BankCardsAdapter and shows them as a vertical list. The add
 * button opens the add-card screen through AppUtils.replaceFragmentWithStack.
 */
package com.melralio.android.freshmoneyrdc.fragments;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.cengalabs.flatui.views.FlatButton;
import com.melralio.android.freshmoneyrdc.R;
import com.melralio.android.freshmoneyrdc.adapters.BankCardsAdapter;
import com.melralio.android.freshmoneyrdc.models.StringTriple;
import com.melralio.android.freshmoneyrdc.utils.AppUtils;
import com.melralio.android.freshmoneyrdc.utils.ValidatedFragment;

import java.util.List;

public class ManageCardsFragment extends ValidatedFragment {

    @BindView
    RecyclerView manageCardsListRv;

    @BindView
    FlatButton addCardsBtn;
    @BindView
    FlatButton removeCardsBtn;
    /**
     * Holds the list from the latest refresh, the same list the adapter is built on.
     */
    List<StringTriple> cards;

    public static ValidatedFragment newInstance() {
        ValidatedFragment fragment = new ManageCardsFragment();
        return newInstance(R.layout.fragment_manage_cards, fragment);
    }

    @Override
    public final void refreshScreen() {
        AppUtils.styleButtons(getContext(), addCardsBtn, removeCardsBtn);

        cards = AppUtils.getBeneficiaries();

        final BankCardsAdapter adapter = new BankCardsAdapter(cards,
                getActivity());
        manageCardsListRv.setAdapter(adapter);
        // Vertical orientation with reverseLayout false puts the first card at the top.
        final LinearLayoutManager manager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        manageCardsListRv.setLayoutManager(manager);
    }

    @OnClick
    public void addCardBtnClicked(View view) {
        // Unlike the dashboard's plain replace, this call also passes a flag and the
        // AddCardActivity class with the new instance.
        AppUtils.replaceFragmentWithStack(getActivity(), AddCardActivity.create(), true,
                AddCardActivity.class);
    }
}
