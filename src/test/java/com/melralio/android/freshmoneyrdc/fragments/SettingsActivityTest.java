/*
 * Checks the settings screen reached from the drawer. setUp opens it and asserts its type, and
 * each test starts from there. The first test walks each listed row to its screen, returning
 * through the drawer each time, then checks the two web pages and the home button. The second test
 * covers the passcode-change form's validation and its success.
 */
package com.melralio.android.freshmoneyrdc.fragments;

import static com.melralio.android.freshmoneyrdc.AppTestSupport.nextActivity;
import static com.melralio.android.freshmoneyrdc.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.melralio.android.freshmoneyrdc.R;
import com.melralio.android.freshmoneyrdc.utils.MainBaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private MainBaseActivity activity;

    @Before
    public void openSettingsFromTheDrawer() {
        activity = Robolectric.buildActivity(MainBaseActivity.class).setup().get();
        // tap returns the fragment now shown, so the instanceof check confirms that the drawer
        // entry opened settings.
        assertTrue(tap(activity, R.id.nav_settings) instanceof SettingsActivity);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void rowsOpenTheirScreens() {
        int[] rows = {R.id.settings_transaction_history_items, R.id.settings_contact_us_items,
                R.id.settings_change_password_items};
        Class<?>[] screens = {TransactionHistoryFragment.class, ContactUsFragment.class, ChangePasswordFragment.class};
        for (int n = 0; n < rows.length; n++) {
            // Each row must open exactly its screen's class. Tapping settings again afterwards
            // returns to the list, so the next row can be found.
            assertEquals(screens[n], tap(activity, rows[n]).getClass());
            tap(activity, R.id.nav_settings);
        }

        // Privacy and terms share one web fragment and are told apart by its title. The privacy
        // page must also have loaded its page into the web view.
        assertTrue(tap(activity, R.id.settings_privacy_item) instanceof WebViewFragment);
        assertEquals(activity.getString(R.string.privacy_policy_lbl), text(R.id.webview_title_tv));
        assertEquals("http://portal.example/privacy.html",
                shadowOf((WebView) activity.findViewById(R.id.webview_display_wv)).getLastLoadedUrl());
        tap(activity, R.id.nav_settings);
        tap(activity, R.id.settings_terms_item);
        assertEquals(activity.getString(R.string.terms_of_use_lbl), text(R.id.webview_title_tv));

        // The page's home button starts a fresh dashboard
        tap(activity, R.id.go_home_btn);
        // The home button starts a new main activity and finishes this one rather than popping the
        // back stack.
        assertEquals(MainBaseActivity.class.getName(), nextActivity(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void changesThePasscodeOnlyWithAValidForm() {
        tap(activity, R.id.settings_change_password_items);
        EditText oldPass = activity.findViewById(R.id.change_password_old_et);
        EditText newPass = activity.findViewById(R.id.change_password_new_et);
        EditText confirm = activity.findViewById(R.id.change_password_confirm_et);

        // Five digits fail the four-digit rule for the old passcode, and 5679 differs from 5678.
        // So two errors show and no toast appears.
        oldPass.setText("12345");
        newPass.setText("5678");
        confirm.setText("5679");
        tap(activity, R.id.change_password_btn);
        assertNull(ShadowToast.getLatestToast());
        assertEquals(activity.getString(R.string.validation_msg_digits_length_4), oldPass.getError().toString());
        assertEquals(activity.getString(R.string.validation_msg_compare_pass), confirm.getError().toString());

        oldPass.setText("1234");
        confirm.setText("5678");
        tap(activity, R.id.change_password_btn);
        assertEquals(activity.getString(R.string.password_changed_msg), ShadowToast.getTextOfLatestToast());
        // The success toast comes with all three fields cleared, which the joined comparison
        // checks at once.
        assertEquals("", oldPass.getText().toString() + newPass.getText() + confirm.getText());
    }
}
