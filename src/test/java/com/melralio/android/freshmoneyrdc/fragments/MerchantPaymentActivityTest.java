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
public class MerchantPaymentActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MainBaseActivity activity;
    private MerchantPaymentActivity fragment;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainBaseActivity.class).setup().get();
        activity.findViewById(R.id.nav_merchant_payment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        fragment = (MerchantPaymentActivity) activity.getFragmentManager().findFragmentById(android.R.id.custom);
        fragment.makePaymentMerchants.setSelection(2);
        fragment.currencySp.setSelection(1);
        fragment.amountEt.setText("20");
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void paysTheChosenMerchantAfterApproval() {
        fragment.referenceNumEt.setText("INV 42");
        activity.findViewById(R.id.make_payment_pay_btn).performClick();

        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.make_payment_confirmation_msg, "MaxMart", "USD20", "INV 42", "1.00"),
                text(confirm, R.id.cdialog_msg_tv));
        confirm.findViewById(R.id.cdialog_positive_btn).performClick();

        assertEquals(app.getString(R.string.transaction_notice_msg), text(ShadowDialog.getLatestDialog(), R.id.cdialog_msg_tv));
    }

    @Test
    public void aReferenceWithPunctuationIsRefused() {
        fragment.referenceNumEt.setText("INV-42");
        activity.findViewById(R.id.make_payment_pay_btn).performClick();

        assertEquals(app.getString(R.string.validation_msg_ref_alphanumeric), fragment.referenceNumEt.getError().toString());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
