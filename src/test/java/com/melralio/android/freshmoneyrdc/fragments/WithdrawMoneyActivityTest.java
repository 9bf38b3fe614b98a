/*
 * Checks the withdrawal screen opened from the dashboard, with an amount of 5000 set in setUp. A
 * ten-digit agent number leads to a confirmation dialog and, once approved, to a transaction
 * notice. A seven-digit number is refused with a phone validation error and no dialog.
 */
package com.melralio.android.freshmoneyrdc.fragments;

import static com.melralio.android.freshmoneyrdc.AppTestSupport.tap;
import static com.melralio.android.freshmoneyrdc.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.app.Dialog;

import com.melralio.android.freshmoneyrdc.R;
import com.melralio.android.freshmoneyrdc.utils.MainBaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WithdrawMoneyActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MainBaseActivity activity;
    private WithdrawMoneyActivity fragment;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainBaseActivity.class).setup().get();
        fragment = (WithdrawMoneyActivity) tap(activity, R.id.dashboard_withdraw_money_btn);
        // No currency is chosen, so the confirmation shows the amount as CDF5000, using the
        // screen's default currency.
        fragment.amountEt.setText("5000");
    }

    @Test
    public void withdrawsWithAnAgentAfterApproval() {
        fragment.agentMobileNumberEt.setText("0812345678");
        activity.findViewById(R.id.withdraw_money_withdraw_btn).performClick();

        Dialog confirm = ShadowDialog.getLatestDialog();
        // The message arguments are the amount with its currency code, the agent number, and the
        // figure 1.00.
        assertEquals(app.getString(R.string.withdraw_money_confirmation_msg, "CDF5000", "0812345678", "1.00"),
                text(confirm, R.id.cdialog_msg_tv));
        confirm.findViewById(R.id.cdialog_positive_btn).performClick();

        assertEquals(app.getString(R.string.transaction_notice_msg), text(ShadowDialog.getLatestDialog(), R.id.cdialog_msg_tv));
    }

    @Test
    public void aShortAgentNumberIsRefused() {
        fragment.agentMobileNumberEt.setText("0812345");
        activity.findViewById(R.id.withdraw_money_withdraw_btn).performClick();

        // The refusal sets the error on the agent field and stops before any dialog opens.
        assertEquals(app.getString(R.string.valididation_msg_phone), fragment.agentMobileNumberEt.getError().toString());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
