/*
 * Exercises airtime purchase from the dashboard against a local backend that keeps each purchase
 * as a JSON object. fillForm builds MainBaseActivity, opens the airtime screen and enters 5000. It
 * can also switch the spinner to the second entry and type a number and its confirmation. A
 * confirmed purchase is awaited until the backend has recorded it and the result dialog's title
 * matches, after which its status, destination number, channel and amount are checked. A
 * mismatched confirmation stops before any dialog opens.
 */
package com.melralio.android.freshmoneyrdc.fragments;

import static com.melralio.android.freshmoneyrdc.AppTestSupport.dialogTitle;
import static com.melralio.android.freshmoneyrdc.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.melralio.android.freshmoneyrdc.AppTestSupport;
import com.melralio.android.freshmoneyrdc.R;
import com.melralio.android.freshmoneyrdc.utils.MainBaseActivity;
import com.melralio.backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BuyAirtimeActivityTest {
    private BackendServer backend;
    private Application app;
    private BuyAirtimeActivity fragment;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        // Taken in setUp, after Robolectric has created the application for this test.
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopBackend(backend);
    }

    // Dashboard button, then 5000 CDF for the user (confirmNumber null) or for someone else
    private void fillForm(String confirmNumber) {
        MainBaseActivity activity = Robolectric.buildActivity(MainBaseActivity.class).setup().get();
        // The result of tap is cast to the airtime screen so its fields can be filled directly.
        fragment = (BuyAirtimeActivity) tap(activity, R.id.dashboard_buy_airtime_btn);
        if (confirmNumber != null) {
            fragment.buyAirtimeForSp.setSelection(1);
            // Idling runs the selection callback posted to the main looper, which shows the extra
            // number fields before they are filled.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.VISIBLE, fragment.buyForOthersFieldsGl.getVisibility());
            fragment.mobileNumberEt.setText("0991234567");
            fragment.confirmMobileNumEt.setText(confirmNumber);
        }
        fragment.amountEt.setText("5000");
        activity.findViewById(R.id.buy_airtime_btn).performClick();
    }

    @Test
    public void buysAirtimeForTheUsersOwnNumber() throws Exception {
        // The user's number is saved before the form is filled, so the purchase for the user's own
        // number has a number to use.
        AppTestSupport.saveMobileNumber();
        fillForm(null);
        ShadowDialog.getLatestDialog().findViewById(R.id.cdialog_positive_btn).performClick();

        // Both the backend record and the result dialog arrive after the confirmation press, so
        // the test waits until both are there.
        AppTestSupport.await(() -> !backend.purchases().isEmpty()
                && app.getString(R.string.transaction_title).equals(dialogTitle()));
        JsonObject p = backend.purchases().get(0);
        assertEquals("Successful", p.get("status").getAsString());
        // The destination is the saved number of the user, since no number was typed.
        assertEquals("0812345678", p.get("destination_phone").getAsString());
        assertEquals("81", p.get("destination_channel").getAsString());
        // A delta of 0 asks for exactly 5000.0, the amount typed.
        assertEquals(5000.0, p.get("amount").getAsDouble(), 0);
    }

    @Test
    public void aMismatchedConfirmationIsRefused() {
        fillForm("0991234568");
        // The confirmation 0991234568 differs from 0991234567 in its last digit, so the field is
        // marked.
        assertNotNull(fragment.confirmMobileNumEt.getError());
        // No confirmation dialog opens when the numbers differ.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aFailedPurchaseShowsTheFailure() throws Exception {
        // For another number, but with no stored number of the user's own: the backend refuses it
        fillForm("0991234567");
        ShadowDialog.getLatestDialog().findViewById(R.id.cdialog_positive_btn).performClick();

        // The wait is on the failure title only, and the record is read once that title has shown.
        AppTestSupport.await(() -> app.getString(R.string.transaction_failed_title).equals(dialogTitle()));
        JsonObject p = backend.purchases().get(0);
        assertEquals("Failed", p.get("status").getAsString());
        // The failed record still carries the typed number, not the user's.
        assertEquals("0991234567", p.get("destination_phone").getAsString());
    }
}
