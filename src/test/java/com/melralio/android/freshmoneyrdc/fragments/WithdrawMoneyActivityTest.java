package com.melralio.android.freshmoneyrdc.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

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
        activity.findViewById(R.id.dashboard_withdraw_money_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        fragment = (WithdrawMoneyActivity) activity.getFragmentManager().findFragmentById(android.R.id.custom);
        fragment.amountEt.setText("5000");
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void withdrawsWithAnAgentAfterApproval() {
        fragment.agentMobileNumberEt.setText("0812345678");
        activity.findViewById(R.id.withdraw_money_withdraw_btn).performClick();

        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.withdraw_money_confirmation_msg, "CDF5000", "0812345678", "1.00"),
                text(confirm, R.id.cdialog_msg_tv));
        confirm.findViewById(R.id.cdialog_positive_btn).performClick();

        assertEquals(app.getString(R.string.transaction_notice_msg), text(ShadowDialog.getLatestDialog(), R.id.cdialog_msg_tv));
    }

    @Test
    public void aShortAgentNumberIsRefused() {
        fragment.agentMobileNumberEt.setText("0812345");
        activity.findViewById(R.id.withdraw_money_withdraw_btn).performClick();

        assertEquals(app.getString(R.string.valididation_msg_phone), fragment.agentMobileNumberEt.getError().toString());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
