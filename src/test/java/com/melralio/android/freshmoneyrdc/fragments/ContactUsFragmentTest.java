/*
 * Checks the contact form opened from the drawer. Name and email are prefilled from saved
 * preferences. A bad address and a blank message are both flagged without sending, and a valid
 * message shows a sent toast and clears every field.
 */
package com.melralio.android.freshmoneyrdc.fragments;

import static com.melralio.android.freshmoneyrdc.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.melralio.android.freshmoneyrdc.R;
import com.melralio.android.freshmoneyrdc.utils.AppUtils;
import com.melralio.android.freshmoneyrdc.utils.MainBaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContactUsFragmentTest {

    @Test
    public void sendsAMessageFromTheDrawerOnlyWhenWritten() {
        // These preferences are saved before the activity is built, which is what lets the form
        // prefill them when it opens.
        AppUtils.saveString(RuntimeEnvironment.getApplication(), "PREF_USERNAME_KEY", "Jane Doe");
        AppUtils.saveString(RuntimeEnvironment.getApplication(), "PREF_EMAIL_KEY", "jane@mail.example");
        MainBaseActivity activity = Robolectric.buildActivity(MainBaseActivity.class).setup().get();
        tap(activity, R.id.nav_feedback);

        EditText name = activity.findViewById(R.id.contact_us_name_et);
        EditText email = activity.findViewById(R.id.contact_us_email_et);
        EditText msg = activity.findViewById(R.id.contact_us_msg_et);
        assertEquals("Jane Doe", name.getText().toString());
        assertEquals("jane@mail.example", email.getText().toString());

        // No message, and a bad address: refused
        email.setText("jane@");
        // A message of only spaces is treated as empty.
        msg.setText("  ");
        tap(activity, R.id.contact_us_send_btn);
        // No toast means nothing was sent. Both errors are set in one pass rather than stopping at
        // the first bad field.
        assertNull(ShadowToast.getLatestToast());
        assertEquals(activity.getString(R.string.validation_msg_email), email.getError().toString());
        assertEquals(activity.getString(R.string.validation_msg_contact_us_msg), msg.getError().toString());

        email.setText("jane@mail.example");
        // A line break inside the message is accepted.
        msg.setText("Hello\nthere");
        activity.findViewById(R.id.contact_us_send_btn).performClick();
        assertEquals(activity.getString(R.string.message_sent_msg), ShadowToast.getTextOfLatestToast());
        // Comparing the three fields joined together with the empty string checks that each one
        // was cleared.
        assertEquals("", name.getText().toString() + email.getText() + msg.getText());
    }
}
