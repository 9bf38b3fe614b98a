/*
 * Balance-result screen whose view and exit click are wired by
 * BalanceCheckRespActivity_ViewBinding. refreshScreen dereferences currentBalance, so it must run
 * after that binding.
 */
package com.melralio.android.freshmoneyrdc.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melralio.android.freshmoneyrdc.R;
import com.melralio.android.freshmoneyrdc.utils.ValidatedFragment;

/**
 * Shows the balance message and finishes its activity when exit is clicked.
 */
public class BalanceCheckRespActivity extends ValidatedFragment {

    @BindView
    TextView currentBalance;

    @Override
    public void refreshScreen() {
        // A fixed amount string fills the balance message's format argument.
        currentBalance.setText(getResources().getString(R.string.current_bal_msg, "GHS 100.00"));
    }

    @OnClick
    public void balanceCheckExitBtnClicked(View view) {
        getActivity().finish();
    }
}
