/*
 * Tests the registration form against a local backend started once for the whole class and stopped
 * after its last test. The helper fills the name, number, email, passcode and confirmation, then
 * presses register. With matching passcodes the test waits for the move to validation and checks
 * the saved profile, the network name derived from the number and the hashed passcode. It also
 * checks that the backend recorded a verification code for the number. A mismatched confirmation
 * marks the field and saves no number.
 */
package com.melralio.android.freshmoneyrdc.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.melralio.android.freshmoneyrdc.AppTestSupport;
import com.melralio.android.freshmoneyrdc.R;
import com.melralio.android.freshmoneyrdc.utils.AppUtils;
import com.melralio.backend.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = AppTestSupport.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        AppTestSupport.stopBackend(backend);
    }

    private RegisterActivity register(String passcode, String confirmation) {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        activity.nameEt.setText("Jane Doe");
        activity.mobileNumberEt.setText("0812345678");
        activity.emailEt.setText("jane@mail.example");
        activity.passwordEt.setText(passcode);
        activity.confirmPasswordEt.setText(confirmation);
        activity.findViewById(R.id.register_btn).performClick();
        return activity;
    }

    @Test
    public void registersTheUserAndOpensValidation() throws Exception {
        RegisterActivity activity = register("123456", "123456");

        // awaitNext waits for the started intent, because the move to validation follows the
        // backend call made by the register button.
        assertEquals(ValidateAccountActivity.class.getName(),
                AppTestSupport.awaitNext(activity).getComponent().getClassName());
        assertEquals(AppUtils.UserScreen.VALIDATE_ACTIVITY, AppUtils.getUserScreen(activity));
        assertEquals("Jane Doe", AppUtils.getUsername(activity));
        assertEquals("jane@mail.example", AppUtils.getEmail(activity));
        assertEquals("0812345678", AppUtils.getMobileNumber(activity));
        // The network name is derived from the typed number 0812345678, since the form has no
        // field for it.
        assertEquals("Vodacom", AppUtils.getNetworkName(activity));
        assertEquals(AppUtils.passcodeHash(activity, "123456"), AppUtils.getPref(activity, "PREF_PASSWORD_KEY"));
        // The backend holds the code under the number in international form: the leading 0 of
        // 0812345678 gives way to 243, giving 243812345678.
        assertNotNull(backend.lastCode("243812345678"));
    }

    @Test
    public void refusesADifferentConfirmation() {
        RegisterActivity activity = register("123456", "123465");

        assertNotNull(activity.confirmPasswordEt.getError());
        // The mobile number stays empty, so the refusal comes before any of the form is saved.
        assertEquals("", AppUtils.getMobileNumber(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
