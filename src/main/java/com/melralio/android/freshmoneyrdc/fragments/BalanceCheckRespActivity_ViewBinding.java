/*
 * Binds the balance TextView into the fragment and routes the exit button's debounced clicks to
 * balanceCheckExitBtnClicked. Both ids are required, so a layout lacking either one fails while
 * binding.
 */
package com.melralio.android.freshmoneyrdc.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melralio.android.freshmoneyrdc.R;

public class BalanceCheckRespActivity_ViewBinding<T extends BalanceCheckRespActivity> implements Unbinder {

    protected T target;

    private View exitButton;


    public BalanceCheckRespActivity_ViewBinding(final T target, View source) {

        this.target = target;

        target.currentBalance = Utils.findRequiredViewAsType(source, R.id.balance_check_resp_current_balance_msg_tv, "field 'currentBalance'",
                TextView.class);


            // Only the handler is bound here, so the button stays a plain View held by the binding
            // rather than becoming a field of the fragment.
            exitButton = Utils.findRequiredView(source, R.id.balance_check_resp_exit_btn, "method 'balanceCheckExitBtnClicked'");
            exitButton.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public final void doClick(View clickedView) {
                        target.balanceCheckExitBtnClicked(clickedView);
                    }
            });

    }
}
