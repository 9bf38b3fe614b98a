/*
 * Drives the PIN creation screen under Robolectric, using one helper that builds the activity,
 * types a PIN and presses the create button. The tests then check three things: the stored
 * passcode hash, the saved user screen and the activity started next. A six-digit PIN is stored
 * hashed and leads to login, while a four-digit one gets an error on the field and leaves nothing
 * saved or started.
 */
package com.melralio.android.freshmoneyrdc.activities;

import static com.melralio.android.freshmoneyrdc.AppTestSupport.nextActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.melralio.android.freshmoneyrdc.R;
import com.melralio.android.freshmoneyrdc.utils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CreatePINActivityTest {
    private CreatePINActivity createPin(String pin) {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the PIN is typed. performClick runs the listener at once on the test thread, so the
        // results can be read as soon as the helper returns.
        CreatePINActivity activity = Robolectric.buildActivity(CreatePINActivity.class).setup().get();
        activity.pinEt.setText(pin);
        activity.findViewById(R.id.create_pin_btn).performClick();
        return activity;
    }

    @Test
    public void savesThePinAndOpensLogin() {
        CreatePINActivity activity = createPin("123456");

        assertEquals(AppUtils.passcodeHash(activity, "123456"), AppUtils.getPref(activity, "PREF_PASSWORD_KEY"));
        assertEquals(AppUtils.UserScreen.LOGIN_ACTIVITY, AppUtils.getUserScreen(activity));
        assertEquals(LoginActivity.class.getName(), nextActivity(activity));
    }

    @Test
    public void refusesAShortPin() {
        CreatePINActivity activity = createPin("1234");

        assertNotNull(activity.pinEt.getError());
        // The password key reads back as an empty string here, which shows the refused PIN was
        // never written.
        assertEquals("", AppUtils.getPref(activity, "PREF_PASSWORD_KEY"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
