package com.melralio.android.freshmoneyrdc.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.b_2;

import com.melralio.android.freshmoneyrdc.R;

/**
 * Binds the balance text view and forwards the exit button click to balanceCheckExitBtnClicked.
 */
public class BalanceCheckRespActivity_ViewBinding<T extends BalanceCheckRespActivity> implements Unbinder {

    protected T target;

    private View exitButton;


    public BalanceCheckRespActivity_ViewBinding(final T target, View source) {

        this.target = target;

        target.currentBalance = b_2.a(source, R.id.balance_check_resp_current_balance_msg_tv, "field 'currentBalance'",
                TextView.class);


            // The exit button is held only for its listener. The target has no field for it.
            exitButton = b_2.a(source, R.id.balance_check_resp_exit_btn, "method 'balanceCheckExitBtnClicked'");
            exitButton.setOnClickListener(new a_2() {
                    @Override
                    public final void a(View clickedView) {
                        target.balanceCheckExitBtnClicked(clickedView);
                    }
            });

    }
}
