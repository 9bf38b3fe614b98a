package com.melralio.android.freshmoneyrdc.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melralio.android.freshmoneyrdc.AppTestSupport;
import com.melralio.android.freshmoneyrdc.R;
import com.melralio.android.freshmoneyrdc.utils.AppUtils;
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
        AppUtils.saveString(app, "PREF_MOBILE_NUM_KEY", "0812345678");
        activity = Robolectric.buildActivity(MainBaseActivity.class).setup().get();
        click(R.id.nav_send_money);
        fragment = (SendMoneyActivity) activity.getFragmentManager().findFragmentById(android.R.id.custom);
        fragment.currencySp.setSelection(1);
        fragment.amountEt.setText("25");
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty("backend.url");
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View view, int id) {
        TextView tv = view.findViewById(id);
        return tv == null ? null : tv.getText().toString();
    }

    // null while the progress dialog is the latest
    private static String dialogTitle() {
        return text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.cdialog_title_tv);
    }

    // 25 USD to an Orange wallet, up to the confirmation dialog
    private Dialog sendToWallet() {
        fragment.walletNetworkSp.setSelection(1);
        fragment.mobileNumEt.setText("0841234567");
        fragment.confirmMobileNumEt.setText("0841234567");
        click(R.id.send_money_send_btn);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void sendsMoneyToAWalletThroughTheChargesApi() throws Exception {
        Dialog confirm = sendToWallet();
        assertEquals(app.getString(R.string.send_money_confirmation_msg, "USD25", "0841234567", "USD1.00"),
                text(confirm.getWindow().getDecorView(), R.id.cdialog_msg_tv));
        confirm.findViewById(R.id.cdialog_positive_btn).performClick();

        AppTestSupport.await(() -> app.getString(R.string.transaction_title).equals(dialogTitle()));
        JsonObject charge = backend.charges().get(0);
        assertEquals("0841234567", charge.get("destination_phone").getAsString());
        assertEquals("Orange", charge.get("destination_channel").getAsString());
        assertEquals(25.0, charge.get("amount").getAsDouble(), 0);
        assertEquals("", fragment.mobileNumEt.getText().toString());
    }

    @Test
    public void aFailedRequestShowsTheFailureAndKeepsTheForm() throws Exception {
        System.setProperty("backend.url", "http://127.0.0.1:1");
        sendToWallet().findViewById(R.id.cdialog_positive_btn).performClick();

        AppTestSupport.await(() -> app.getString(R.string.transaction_failed_title).equals(dialogTitle()));
        assertEquals("0841234567", fragment.mobileNumEt.getText().toString());
    }

    @Test
    public void theCardRowShowsEachCardAndTakesAThreeDigitCvv() {
        click(R.id.send_money_from_card_btn);
        assertEquals(View.VISIBLE, fragment.cardsListHsv.getVisibility());
        View card = fragment.cardsListLl.getChildAt(0);
        assertEquals("John Doe", text(card, R.id.bank_card_ui_card_name_tv));
        assertEquals(app.getString(R.string.cc_masked_num, "1234"), text(card, R.id.bank_card_ui_masked_number_tv));
        assertEquals(app.getString(R.string.cc_exp_date, "1216"), text(card, R.id.bank_card_ui_expire_date_tv));

        enterCvv(card, "12");
        assertEquals(app.getString(R.string.validation_msg_3_digits), ShadowToast.getTextOfLatestToast());
        assertNull(fragment.cardCvv);
        enterCvv(card, "123");
        assertEquals("123", fragment.cardCvv);
    }

    private static void enterCvv(View card, String cvv) {
        card.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.cdialog_et)).setText(cvv);
        dialog.findViewById(R.id.cdialog_positive_btn).performClick();
    }

    @Test
    public void aShortCardNumberIsRefused() {
        click(R.id.send_money_to_card_cb);
        fragment.cardNumberEt.setText("411111111111");
        fragment.cardExpireDateEt.setText("1299");
        fragment.cardNotificationNumEt.setText("REF1");
        click(R.id.send_money_send_btn);

        assertEquals(app.getString(R.string.validation_msg_valid_card_num), fragment.cardNumberEt.getError().toString());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
