/*
 * Exercises the login screen for a registered user prepared before each test: a stored name,
 * whatever saveRegisteredUser writes, then the built activity. The passcode "123456" opens
 * MainBaseActivity, records the DASHBOARD screen and writes the first-run flag as false. A wrong
 * passcode shows a dialog, starts nothing and leaves the flag unwritten or true. The last test
 * checks that the forgotten-passcode and registration links open their screens.
 */
package com.melralio.android.freshmoneyrdc.activities;

import static com.melralio.android.freshmoneyrdc.AppTestSupport.nextActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.melralio.android.freshmoneyrdc.AppTestSupport;
import com.melralio.android.freshmoneyrdc.R;
import com.melralio.android.freshmoneyrdc.utils.AppUtils;
import com.melralio.android.freshmoneyrdc.utils.MainBaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private LoginActivity activity;

    @Before
    public void startWithARegisteredUser() {
        // The name must be saved before the activity is built, because the welcome message checked
        // first is already formatted with "Jane" right after setup.
        AppUtils.saveString(RuntimeEnvironment.getApplication(), "PREF_USERNAME_KEY", "Jane");
        AppTestSupport.saveRegisteredUser();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void login(String passcode) {
        activity.mobileNumEt.setText("0812345678");
        activity.passCodeEt.setText(passcode);
        activity.findViewById(R.id.login_btn).performClick();
    }

    @Test
    public void logsInAndOpensTheDashboard() {
        assertEquals(activity.getString(R.string.login_msg_2, "Jane"), activity.loginWelcomeMsg.getText().toString());
        login("123456");

        assertEquals(MainBaseActivity.class.getName(), nextActivity(activity));
        assertEquals(AppUtils.UserScreen.DASHBOARD, AppUtils.getUserScreen(activity));
        // Reading with a default of true means this passes only if false was actually written.
        assertFalse(AppUtils.getPrefs(activity).getBoolean("PREF_IS_FIRST_RUN_KEY", true));
    }

    @Test
    public void refusesAWrongPasscode() {
        login("654321");

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // With the same default of true, this holds whether the flag was never written or still
        // reads true.
        assertTrue(AppUtils.getPrefs(activity).getBoolean("PREF_IS_FIRST_RUN_KEY", true));
    }

    @Test
    public void linksToForgottenPasscodeAndRegistration() {
        // Both links are pressed on the same activity, and each assertion reads the screen started
        // by the click just before it.
        activity.forgottenPasscodeTv.performClick();
        assertEquals(ForgottenPassCodeSmsActivity.class.getName(), nextActivity(activity));
        activity.register_tv.performClick();
        assertEquals(RegisterActivity.class.getName(), nextActivity(activity));
    }
}
