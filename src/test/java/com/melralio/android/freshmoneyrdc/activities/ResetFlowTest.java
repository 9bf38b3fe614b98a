/*
 * Walks the forgotten-passcode flow against a fresh local backend for each test. An SMS code is
 * sent and verified on ForgottenPassCodeSmsActivity, then a new passcode is set on
 * ResetPasswordActivity, built from the intent the SMS screen started. The helpers chain in that
 * order: sendCode waits for the success dialog and returns the code the backend recorded, verify
 * types and submits a code, and openReset runs both and builds the next screen. Dialog state is
 * global in ShadowDialog, so it is reset before any action whose dialog is read. Each failure case
 * checks that the stored hash of "123456" is kept.
 */
package com.melralio.android.freshmoneyrdc.activities;

import static com.melralio.android.freshmoneyrdc.AppTestSupport.awaitNext;
import static com.melralio.android.freshmoneyrdc.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.EditText;

import com.melralio.android.freshmoneyrdc.AppResources;
import com.melralio.android.freshmoneyrdc.AppTestSupport;
import com.melralio.android.freshmoneyrdc.R;
import com.melralio.android.freshmoneyrdc.utils.AppUtils;
import com.melralio.backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Forgotten passcode: the SMS code (ForgottenPassCodeSmsActivity), then a new passcode (ResetPasswordActivity). */
@RunWith(RobolectricTestRunner.class)
public class ResetFlowTest {
    private BackendServer backend;
    private ForgottenPassCodeSmsActivity sms;

    @Before
    public void startWithARegisteredUser() throws Exception {
        backend = AppTestSupport.startBackend();
        AppTestSupport.saveRegisteredUser();
        // Built after the registered user is saved, so the SMS screen starts with that user's data
        // in place.
        sms = Robolectric.buildActivity(ForgottenPassCodeSmsActivity.class).setup().get();
    }

    @After
    public void stop() {
        AppTestSupport.stopBackend(backend);
    }

    // The message dialog (not the progress dialog) once the answer has come
    private static void awaitDialog() throws Exception {
        // The condition is polled through AppTestSupport.await until the latest dialog holds the
        // cdialog_msg_tv view. A dialog with no such view keeps it waiting.
        AppTestSupport.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.cdialog_msg_tv) != null);
    }

    private static String dialogMessage() {
        return text(ShadowDialog.getLatestDialog(), R.id.cdialog_msg_tv);
    }

    private void verify(String code) {
        // Clearing the recorded dialogs stops one left over from an earlier step from satisfying
        // awaitDialog or dialogMessage.
        ShadowDialog.reset();
        ((EditText) sms.findViewById(AppResources.ViewIds.verify_account_code_et)).setText(code);
        sms.findViewById(AppResources.ViewIds.verify_account_btn).performClick();
    }

    private String sendCode() throws Exception {
        sms.findViewById(AppResources.ViewIds.send_verification_code).performClick();
        awaitDialog();
        assertEquals(sms.getString(R.string.successfuly_sent_confirmation_code), dialogMessage());
        // Codes are looked up under the 243-prefixed form of the registered number.
        return backend.lastCode("243812345678");
    }

    private ResetPasswordActivity openReset() throws Exception {
        verify(sendCode());
        Intent next = awaitNext(sms);
        assertEquals(ResetPasswordActivity.class.getName(), next.getComponent().getClassName());
        // Building the reset screen from the started intent gives it whatever extras the SMS
        // screen put there.
        return Robolectric.buildActivity(ResetPasswordActivity.class, next).setup().get();
    }

    private static void submit(ResetPasswordActivity reset, String passcode, String confirmation) {
        ((EditText) reset.findViewById(AppResources.ViewIds.login_passcode_et)).setText(passcode);
        ((EditText) reset.findViewById(AppResources.ViewIds.login_passcode_et_bis)).setText(confirmation);
        reset.findViewById(AppResources.ViewIds.submit_reset_password_btn).performClick();
    }

    @Test
    public void resetsThePasscodeWithTheSmsCode() throws Exception {
        ResetPasswordActivity reset = openReset();
        submit(reset, "654321", "654321");
        assertEquals(LoginActivity.class.getName(), awaitNext(reset).getComponent().getClassName());
        assertEquals(AppUtils.passcodeHash(reset, "654321"), AppUtils.getPref(reset, "PREF_PASSWORD_KEY"));
        assertEquals(AppUtils.UserScreen.LOGIN_ACTIVITY, AppUtils.getUserScreen(reset));
    }

    @Test
    public void refusesAnEmptyOrWrongCode() throws Exception {
        verify("");
        // The empty code is refused with no wait, so its message is already the latest dialog
        // straight after the click.
        assertEquals(sms.getString(R.string.wrong_verification_code_provided_msg), dialogMessage());

        String code = sendCode();
        // This always tries a code that differs from the sent one: if the backend sent 123456,
        // 654321 is used, otherwise 123456.
        verify(code.equals("123456") ? "654321" : "123456");
        awaitDialog();
        // A wrong code is reported only once the backend has answered, hence the wait before
        // reading the message.
        assertEquals(sms.getString(R.string.unsuccessfuly_sent_confirmation_code), dialogMessage());
        assertNull(shadowOf(sms).getNextStartedActivity());
    }

    @Test
    public void refusesAMismatchedConfirmation() throws Exception {
        ResetPasswordActivity reset = openReset();
        submit(reset, "654321", "654320");

        assertNotNull(((EditText) reset.findViewById(AppResources.ViewIds.login_passcode_et_bis)).getError());
        assertNull(shadowOf(reset).getNextStartedActivity());
        // The hash is still that of 123456, so the mismatch stopped before anything was written.
        assertEquals(AppUtils.passcodeHash(reset, "123456"), AppUtils.getPref(reset, "PREF_PASSWORD_KEY"));
    }

    // The failure message is shown and no progress dialog is left up
    private static void awaitFailure(Activity activity) throws Exception {
        awaitDialog();
        assertEquals(activity.getString(R.string.unsuccessfuly_sent_confirmation_code), dialogMessage());
        // Every dialog shown since the last reset is checked, so any progress dialog still showing
        // fails the test.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof ProgressDialog && dialog.isShowing());
        }
    }

    @Test
    public void requestsThatGetNoAnswerAreReported() throws Exception {
        // The reset screen is opened while the backend is still reachable; only the requests after
        // the property change are aimed at port 1.
        ResetPasswordActivity reset = openReset();
        System.setProperty("backend.url", "http://127.0.0.1:1"); // nothing listens there

        ShadowDialog.reset();
        sms.findViewById(AppResources.ViewIds.send_verification_code).performClick();
        awaitFailure(sms);
        // verify clears the recorded dialogs itself, so no reset is needed before it.
        verify("123456");
        awaitFailure(sms);
        // submit does not clear the dialogs, so they are cleared here so that awaitFailure reads
        // the reset screen's own result.
        ShadowDialog.reset();
        submit(reset, "654321", "654321");
        awaitFailure(reset);
        assertEquals(AppUtils.passcodeHash(reset, "123456"), AppUtils.getPref(reset, "PREF_PASSWORD_KEY"));
    }
}
