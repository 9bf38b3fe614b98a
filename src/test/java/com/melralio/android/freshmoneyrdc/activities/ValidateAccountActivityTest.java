/*
 * Tests account validation after registration. Each test starts a local backend, saves the mobile
 * number, marks VALIDATE_ACTIVITY as the user screen and builds the activity. resend presses the
 * resend button, checks its toast and waits until the backend records a code. validate clears
 * toasts, types a code and presses validate. The right code opens LoginActivity and moves the
 * saved screen to LOGIN_ACTIVITY; an empty or wrong code shows the same error toast, opens nothing
 * and keeps VALIDATE_ACTIVITY.
 */
package com.melralio.android.freshmoneyrdc.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ValidateAccountActivityTest {
    /**
     * The key under which the backend records the codes it sends for the saved number.
     */
    private static final String PHONE = "243812345678";
    private BackendServer backend;
    private ValidateAccountActivity activity;

    @Before
    public void startAfterRegistration() throws Exception {
        backend = AppTestSupport.startBackend();
        AppTestSupport.saveMobileNumber();
        // The saved screen is set before the build so the test can check it moving to
        // LOGIN_ACTIVITY or staying put.
        AppUtils.saveUserScreen(RuntimeEnvironment.getApplication(), AppUtils.UserScreen.VALIDATE_ACTIVITY);
        activity = Robolectric.buildActivity(ValidateAccountActivity.class).setup().get();
    }

    @After
    public void stop() {
        AppTestSupport.stopBackend(backend);
    }

    private String resend() throws Exception {
        activity.findViewById(R.id.validate_account_resend_btn).performClick();
        // The toast is read straight after the click, before the code has reached the backend.
        assertEquals(activity.getString(R.string.resend_code_msg), ShadowToast.getTextOfLatestToast());
        // The code arrives asynchronously, so the helper polls until the backend holds one for the
        // number.
        AppTestSupport.await(() -> backend.lastCode(PHONE) != null);
        return backend.lastCode(PHONE);
    }

    private void validate(String code) {
        // Clearing toasts first means the wait in the wrong-code case can only stop on a toast
        // from this press.
        ShadowToast.reset();
        activity.confirmationCodeEt.setText(code);
        activity.findViewById(R.id.validate_account_btn).performClick();
    }

    @Test
    public void validatesWithTheResentCodeAndOpensLogin() throws Exception {
        validate(resend());

        assertEquals(LoginActivity.class.getName(), AppTestSupport.awaitNext(activity).getComponent().getClassName());
        assertEquals(AppUtils.UserScreen.LOGIN_ACTIVITY, AppUtils.getUserScreen(activity));
    }

    @Test
    public void refusesAnEmptyOrWrongCode() throws Exception {
        validate("");
        // Idling runs whatever the click posted to the main looper, so the error toast has been
        // shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.confirmation_code_error_msg), ShadowToast.getTextOfLatestToast());

        String code = resend();
        // This always tries a different code: 654321 if the sent code was 123456, otherwise
        // 123456.
        validate(code.equals("123456") ? "654321" : "123456");
        // A wrong code is refused only after the backend answers, so the test waits for any toast
        // to appear.
        AppTestSupport.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.confirmation_code_error_msg), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(AppUtils.UserScreen.VALIDATE_ACTIVITY, AppUtils.getUserScreen(activity));
    }
}
