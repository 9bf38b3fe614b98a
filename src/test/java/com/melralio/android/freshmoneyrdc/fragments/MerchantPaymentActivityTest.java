/*
 * Checks the merchant payment screen opened from the drawer. setUp chooses a merchant, a currency
 * and an amount of 20, then each test sets a reference and taps pay. A reference with a space
 * leads to the confirmation dialog and, once approved, to a transaction notice. A reference with a
 * hyphen is refused before any dialog opens.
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
public class MerchantPaymentActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MainBaseActivity activity;
    private MerchantPaymentActivity fragment;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainBaseActivity.class).setup().get();
        fragment = (MerchantPaymentActivity) tap(activity, R.id.nav_merchant_payment);
        // Index 2 is the third merchant in the spinner, and currency index 1 is the one the
        // confirmation message shows as USD.
        fragment.makePaymentMerchants.setSelection(2);
        fragment.currencySp.setSelection(1);
        fragment.amountEt.setText("20");
    }

    @Test
    public void paysTheChosenMerchantAfterApproval() {
        fragment.referenceNumEt.setText("INV 42");
        activity.findViewById(R.id.make_payment_pay_btn).performClick();

        Dialog confirm = ShadowDialog.getLatestDialog();
        // The amount appears as the currency code joined to the number with no space, followed by
        // the reference and the figure 1.00.
        assertEquals(app.getString(R.string.make_payment_confirmation_msg, "MaxMart", "USD20", "INV 42", "1.00"),
                text(confirm, R.id.cdialog_msg_tv));
        confirm.findViewById(R.id.cdialog_positive_btn).performClick();

        assertEquals(app.getString(R.string.transaction_notice_msg), text(ShadowDialog.getLatestDialog(), R.id.cdialog_msg_tv));
    }

    @Test
    public void aReferenceWithPunctuationIsRefused() {
        fragment.referenceNumEt.setText("INV-42");
        activity.findViewById(R.id.make_payment_pay_btn).performClick();

        // INV 42 passes while INV-42 fails, so the alphanumeric check allows a space but not a
        // hyphen.
        assertEquals(app.getString(R.string.validation_msg_ref_alphanumeric), fragment.referenceNumEt.getError().toString());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
