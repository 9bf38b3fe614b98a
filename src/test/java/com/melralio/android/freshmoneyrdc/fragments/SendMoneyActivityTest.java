/*
 * Covers the send-money screen against a local backend. setUp opens the screen from the drawer
 * with currency index 1 and an amount of 25, and sendToWallet fills in a wallet transfer up to the
 * confirmation dialog. Approving a wallet transfer sends a charge, and the test checks the phone,
 * channel and amount the backend recorded. A failed request keeps the form filled. The card tests
 * need no network and check CVV entry, card-number length and past expiry.
 */
package com.melralio.android.freshmoneyrdc.fragments;

import static com.melralio.android.freshmoneyrdc.AppTestSupport.dialogTitle;
import static com.melralio.android.freshmoneyrdc.AppTestSupport.tap;
import static com.melralio.android.freshmoneyrdc.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SendMoneyActivityTest {
    private BackendServer backend;
    private Application app;
    private MainBaseActivity activity;
    private SendMoneyActivity fragment;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        app = RuntimeEnvironment.getApplication();
        AppTestSupport.saveMobileNumber();
        activity = Robolectric.buildActivity(MainBaseActivity.class).setup().get();
        fragment = (SendMoneyActivity) tap(activity, R.id.nav_send_money);
        // Index 1 is the currency that the confirmation message shows as USD.
        fragment.currencySp.setSelection(1);
        fragment.amountEt.setText("25");
    }

    @After
    public void tearDown() {
        AppTestSupport.stopBackend(backend);
    }

    // 25 USD to an Orange wallet, up to the confirmation dialog
    private Dialog sendToWallet() {
        // Wallet index 1 is the network later sent as the charge's destination channel. The number
        // and its confirmation are typed to match.
        fragment.walletNetworkSp.setSelection(1);
        fragment.mobileNumEt.setText("0841234567");
        fragment.confirmMobileNumEt.setText("0841234567");
        tap(activity, R.id.send_money_send_btn);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void sendsMoneyToAWalletThroughTheChargesApi() throws Exception {
        Dialog confirm = sendToWallet();
        // The message takes the amount, the destination number and USD1.00, each amount written as
        // the currency code joined to the number with no space.
        assertEquals(app.getString(R.string.send_money_confirmation_msg, "USD25", "0841234567", "USD1.00"),
                text(confirm, R.id.cdialog_msg_tv));
        confirm.findViewById(R.id.cdialog_positive_btn).performClick();

        // The charge request finishes asynchronously, so the test polls until the transaction
        // dialog title appears. Only then does it read the backend's first recorded charge.
        AppTestSupport.await(() -> app.getString(R.string.transaction_title).equals(dialogTitle()));
        JsonObject charge = backend.charges().get(0);
        assertEquals("0841234567", charge.get("destination_phone").getAsString());
        assertEquals("Orange", charge.get("destination_channel").getAsString());
        assertEquals(25.0, charge.get("amount").getAsDouble(), 0);
        // A sent transfer clears the destination number field.
        assertEquals("", fragment.mobileNumEt.getText().toString());
    }

    @Test
    public void aFailedRequestShowsTheFailureAndKeepsTheForm() throws Exception {
        // The backend URL property is pointed at an address the request cannot reach. It is set
        // after setUp, so this relies on the URL being read when the request is sent.
        System.setProperty("backend.url", "http://127.0.0.1:1");
        sendToWallet().findViewById(R.id.cdialog_positive_btn).performClick();

        AppTestSupport.await(() -> app.getString(R.string.transaction_failed_title).equals(dialogTitle()));
        // After the failure, the typed number stays in place.
        assertEquals("0841234567", fragment.mobileNumEt.getText().toString());
    }

    @Test
    public void theCardRowShowsEachCardAndTakesAThreeDigitCvv() {
        tap(activity, R.id.send_money_from_card_btn);
        // Tapping from-card shows the horizontal list of saved cards, and the first card's views
        // carry its name, masked number and expiry.
        assertEquals(View.VISIBLE, fragment.cardsListHsv.getVisibility());
        View card = fragment.cardsListLl.getChildAt(0);
        assertEquals("John Doe", text(card, R.id.bank_card_ui_card_name_tv));
        assertEquals(app.getString(R.string.cc_masked_num, "1234"), text(card, R.id.bank_card_ui_masked_number_tv));
        assertEquals(app.getString(R.string.cc_exp_date, "1216"), text(card, R.id.bank_card_ui_expire_date_tv));

        // A two-digit CVV is refused with a toast and cardCvv stays null. Three digits are then
        // stored as typed.
        enterCvv(card, "12");
        assertEquals(app.getString(R.string.validation_msg_3_digits), ShadowToast.getTextOfLatestToast());
        assertNull(fragment.cardCvv);
        enterCvv(card, "123");
        assertEquals("123", fragment.cardCvv);
    }

    /**
     * Taps the card to open the CVV dialog, types the value and confirms it.
     */
    private static void enterCvv(View card, String cvv) {
        card.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.cdialog_et)).setText(cvv);
        dialog.findViewById(R.id.cdialog_positive_btn).performClick();
    }

    @Test
    public void aShortCardNumberOrAPastExpiryIsRefused() {
        tap(activity, R.id.send_money_to_card_cb);
        // Twelve digits are refused with the card-number error before any dialog opens.
        fragment.cardNumberEt.setText("411111111111");
        fragment.cardExpireDateEt.setText("1299");
        fragment.cardNotificationNumEt.setText("REF1");
        tap(activity, R.id.send_money_send_btn);

        assertEquals(app.getString(R.string.validation_msg_valid_card_num), fragment.cardNumberEt.getError().toString());
        assertNull(ShadowDialog.getLatestDialog());

        // With a sixteen-digit number the length check passes, so the past expiry 0120 is the
        // error left to report, again with no dialog.
        fragment.amountEt.setText("5");
        fragment.cardNumberEt.setText("4111111111111111");
        fragment.cardExpireDateEt.setText("0120");
        tap(activity, R.id.send_money_send_btn);
        assertEquals(app.getString(R.string.validation_msg_date_in_past), fragment.cardExpireDateEt.getError().toString());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
