/*
 * Drives MainBaseActivity through Robolectric: the dashboard buttons, the drawer items, logout and
 * exit, and the language toggle. It checks which fragment sits in android.R.id.custom and which
 * preferences get saved. A fragment replace commits on a later main-loop turn, so shown() idles
 * the main looper before reading the container. AppTestSupport.tap clicks a view by id, and the
 * class of what it returns is compared with the expected screen. The language test keeps the
 * controller because recreating the activity swaps the instance it returns.
 */
package com.melralio.android.freshmoneyrdc.utils;

import static com.melralio.android.freshmoneyrdc.AppTestSupport.nextActivity;
import static com.melralio.android.freshmoneyrdc.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toolbar;

import com.melralio.android.freshmoneyrdc.R;
import com.melralio.android.freshmoneyrdc.activities.LoginActivity;
import com.melralio.android.freshmoneyrdc.fragments.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainBaseActivityTest {
    /**
     * Kept because recreate swaps the activity instance; controller.get() hands back the current
     * one.
     */
    private ActivityController<MainBaseActivity> controller;
    private MainBaseActivity activity;

    @Before
    public void setUp() {
        // Saved before setup() so that the dashboard's welcome message is built with "Jane".
        AppUtils.saveString(RuntimeEnvironment.getApplication(), "PREF_USERNAME_KEY", "Jane");
        controller = Robolectric.buildActivity(MainBaseActivity.class).setup();
        activity = controller.get();
    }

    /**
     * Idles first so that a replace still pending in the queue has been applied before the
     * container is read.
     */
    private Fragment shown() {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getFragmentManager().findFragmentById(android.R.id.custom);
    }

    private Toolbar toolbar() {
        return activity.findViewById(R.id.toolbar);
    }

    private DrawerLayout drawer() {
        return activity.findViewById(R.id.drawer_layout);
    }

    @Test
    public void dashboardButtonsOpenTheirScreens() {
        assertEquals(activity.getString(R.string.dashboard_welcome_msg, "Jane"),
                ((TextView) activity.findViewById(R.id.dashboard_welcome_msg)).getText().toString());
        // Each row pairs a button id with the class the tap is expected to show.
        Object[][] buttons = {
                {R.id.dashboard_check_bal_btn, BalanceCheckActivity.class},
                {R.id.dashboard_buy_airtime_btn, BuyAirtimeActivity.class},
                {R.id.dashboard_send_money_btn, SendMoneyActivity.class},
                {R.id.dashboard_withdraw_money_btn, WithdrawMoneyActivity.class},
                {R.id.dashboard_merchant_payment_btn, MerchantPaymentActivity.class},
                {R.id.dashboard_buy_goods_btn, BuyGoodsActivity.class},
                {R.id.dashboard_transaction_history_btn, TransactionHistoryFragment.class}};
        for (Object[] button : buttons) {
            // Pressing back after each tap returns to MainActivity, so every button is tapped from
            // the dashboard.
            assertEquals(button[1], tap(activity, (Integer) button[0]).getClass());
            // Back with the drawer closed returns to the dashboard
            activity.onBackPressed();
            assertTrue(shown() instanceof MainActivity);
        }
    }

    @Test
    public void drawerItemsReplaceTheScreenAndCloseTheDrawer() {
        Object[][] items = {
                {R.id.nav_buy_airtime, BuyAirtimeActivity.class},
                {R.id.nav_send_money, SendMoneyActivity.class},
                {R.id.nav_withdraw_money, WithdrawMoneyActivity.class},
                {R.id.nav_buy_goods, BuyGoodsActivity.class},
                {R.id.nav_merchant_payment, MerchantPaymentActivity.class},
                {R.id.nav_my_cards, ManageCardsFragment.class},
                {R.id.nav_notification_center, NotificationCenterFragment.class},
                {R.id.nav_feedback, ContactUsFragment.class},
                {R.id.nav_settings, SettingsActivity.class}};
        for (Object[] item : items) {
            // The toolbar's home button opens the drawer
            for (int n = 0; n < toolbar().getChildCount(); n++) {
                if (toolbar().getChildAt(n) instanceof ImageButton) toolbar().getChildAt(n).performClick();
            }
            assertTrue(drawer().isDrawerOpen(Gravity.START));
            assertEquals(item[1], tap(activity, (Integer) item[0]).getClass());
            // Picking an item must also close the drawer, so the next pass has to open it again.
            assertFalse(drawer().isDrawerOpen(Gravity.START));
        }
        // Back with the drawer open only closes it
        drawer().openDrawer(Gravity.START);
        // Recorded before back is pressed so assertSame can show the fragment was not replaced.
        Fragment shown = shown();
        activity.onBackPressed();
        assertFalse(drawer().isDrawerOpen(Gravity.START));
        assertSame(shown, activity.getFragmentManager().findFragmentById(android.R.id.custom));
    }

    @Test
    public void logoutOpensLoginAndExitFinishes() {
        // Logout sets the saved screen to LOGIN_ACTIVITY, sets the first-run flag to true, starts
        // LoginActivity and finishes the activity.
        tap(activity, R.id.nav_logout);
        assertEquals(AppUtils.UserScreen.LOGIN_ACTIVITY, AppUtils.getUserScreen(activity));
        assertTrue(AppUtils.getPrefs(activity).getBoolean("PREF_IS_FIRST_RUN_KEY", false));
        assertEquals(LoginActivity.class.getName(), nextActivity(activity));
        assertTrue(activity.isFinishing());

        activity = Robolectric.buildActivity(MainBaseActivity.class).setup().get();
        // Set to false first so the following assertion shows that exit itself sets the flag back
        // to true.
        AppUtils.saveBoolean(activity, "PREF_IS_FIRST_RUN_KEY", false);
        tap(activity, R.id.nav_exit);
        assertTrue(AppUtils.getPrefs(activity).getBoolean("PREF_IS_FIRST_RUN_KEY", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void languageToggleSavesTheLanguageAndRecreates() {
        // Idles so that the options menu exists before its item is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        MenuItem item = toolbar().getMenu().findItem(R.id.action_change_language);
        assertEquals(R.drawable.ic_language_english, shadowOf(item.getIcon()).getCreatedFromResId());

        // Returns true when the item is found and its action runs.
        assertTrue(toolbar().getMenu().performIdentifierAction(R.id.action_change_language, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("fr", AppUtils.getPrefs(activity).getString("PREF_LANGUAGE_KEY", null));
        // The old reference still points at the activity that was replaced; reading the views
        // needs the recreated one.
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("fr", AppUtils.getDeviceLanguage(activity));
        item = toolbar().getMenu().findItem(R.id.action_change_language);
        assertEquals(R.drawable.ic_language_french, shadowOf(item.getIcon()).getCreatedFromResId());
        // The French button label shows that resources were reloaded in the saved language, not
        // just that the preference changed.
        assertEquals("Acheter du crédit",
                ((TextView) activity.findViewById(R.id.dashboard_buy_airtime_btn)).getText().toString());

        // And back
        toolbar().getMenu().performIdentifierAction(R.id.action_change_language, 0);
        // "en" is saved right away, before the looper is idled.
        assertEquals("en", AppUtils.getPrefs(activity).getString("PREF_LANGUAGE_KEY", null));
        shadowOf(Looper.getMainLooper()).idle();
        // Fetched after idling, because the recreated activity only exists once the looper has
        // run.
        activity = controller.get();
        assertEquals("Buy airtime",
                ((TextView) activity.findViewById(R.id.dashboard_buy_airtime_btn)).getText().toString());
    }
}
