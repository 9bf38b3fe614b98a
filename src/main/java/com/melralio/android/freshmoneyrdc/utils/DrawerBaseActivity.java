/*
 * Base activity that builds a shared navigation-drawer screen and leaves the content area to
 * subclasses. Before onCreate runs, attachBaseContext applies the stored language. onCreate then
 * sets up crash reporting, inflates the common layout, wires the toolbar and drawer toggle, and
 * registers this activity as the drawer's item listener. Its last step is initContent, where the
 * subclass places its first fragment. Drawer taps map menu ids to ValidatedFragment instances that
 * AppUtils.replaceFragment swaps in. The class implements OnFragmentInteractionListener because
 * ValidatedFragment refuses to attach to any host that lacks it.
 */
package com.melralio.android.freshmoneyrdc.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.ButterKnife;

import com.cengalabs.flatui.FlatUI;
import com.crashlytics.android.Crashlytics;
import com.melralio.android.freshmoneyrdc.R;
import com.melralio.android.freshmoneyrdc.activities.LoginActivity;
import com.melralio.android.freshmoneyrdc.fragments.BuyAirtimeActivity;
import com.melralio.android.freshmoneyrdc.fragments.BuyGoodsActivity;
import com.melralio.android.freshmoneyrdc.fragments.ContactUsFragment;
import com.melralio.android.freshmoneyrdc.fragments.MainActivity;
import com.melralio.android.freshmoneyrdc.fragments.ManageCardsFragment;
import com.melralio.android.freshmoneyrdc.fragments.MerchantPaymentActivity;
import com.melralio.android.freshmoneyrdc.fragments.NotificationCenterFragment;
import com.melralio.android.freshmoneyrdc.fragments.SendMoneyActivity;
import com.melralio.android.freshmoneyrdc.fragments.SettingsActivity;
import com.melralio.android.freshmoneyrdc.fragments.WithdrawMoneyActivity;

import io.fabric.sdk.android.Fabric;

public abstract class DrawerBaseActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, ValidatedFragment.OnFragmentInteractionListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Initialize fabric/crashlytics system
        Fabric.with(this, new Crashlytics());
        AppUtils.logUserInfo(this);

        // The layout has to be set before the findViewById calls below, because the toolbar,
        // drawer and navigation view are all looked up inside it.
        setContentView(R.layout.activity_base);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar is optional in the layout; if it is absent, no support action bar or up
        // arrow is set, but the drawer toggle is still built with the null value.
        if (toolbar != null) {
            getDelegate().setSupportActionBar(toolbar);
            getDelegate().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar);
        // Registering the toggle as the drawer listener keeps its icon in step as the drawer
        // slides, and syncState matches it to the drawer's current open or closed state.
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        // Sends drawer item taps to onNavigationItemSelected below.
        navigationView.setNavigationItemSelectedListener(this);

        // Initialize FlatUI
        FlatUI.initDefaultValues(this);
        FlatUI.setDefaultTheme(FlatUI.l);

        // Initialize Butterknife
        ButterKnife.bind(this);

        // Initialize language
        AppUtils.getPreferredLanguage(this);

        // This runs last, so the subclass adds its fragment only after the layout, toolbar, drawer
        // and libraries are ready.
        initContent();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);

        // set default icon for language setting
        MenuItem languageMenuItem = menu.findItem(R.id.action_change_language);
        // The icon shows the preferred language: "en", in any letter case, gets the English icon,
        // and every other value gets the French one.
        String defaultLanguage = AppUtils.getPreferredLanguage(this);
        if (defaultLanguage.equalsIgnoreCase("en")) {
            languageMenuItem.setIcon(R.drawable.ic_language_english);
        } else {
            languageMenuItem.setIcon(R.drawable.ic_language_french);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_change_language) {
            String newLocale;
            // The toggle reads the device language, not the saved preference: a device set to "en"
            // switches to "fr" with the French icon, and any other device language switches to
            // "en".
            if (AppUtils.getDeviceLanguage(this)
                    .equalsIgnoreCase("en")) {
                item.setIcon(R.drawable.ic_language_french);
                newLocale = "fr";
            } else {
                item.setIcon(R.drawable.ic_language_english);
                newLocale = "en";
            }

            // Set the preferred language
            if (AppUtils.saveString(this, "PREF_LANGUAGE_KEY", newLocale)) {
                // Reached only when saveString returns true for PREF_LANGUAGE_KEY. recreate then
                // rebuilds the activity, so attachBaseContext and onCreate run again under the new
                // locale.
                LocaleHelper.setLocale(this, newLocale);

                DrawerBaseActivity activity = DrawerBaseActivity.this;
                activity.recreate();
            }

            // The language item counts as handled even when the save fails.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {


        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        // Back first closes an open drawer; with the drawer closed, Back stays in this activity
        // and shows the home fragment instead.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            AppUtils.replaceFragment(this, MainActivity.newInstance());
        }
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        ValidatedFragment validatedFragment;

        // Each drawer id picks one fragment, and any id not listed falls to default and shows the
        // home fragment.
        switch (id) {
            case R.id.nav_buy_airtime:
                validatedFragment = BuyAirtimeActivity.newInstance();
                break;
            case R.id.nav_send_money:
                validatedFragment = SendMoneyActivity.newInstance();
                break;
            case R.id.nav_withdraw_money:
                validatedFragment = WithdrawMoneyActivity.newInstance();
                break;
            case R.id.nav_buy_goods:
                validatedFragment = BuyGoodsActivity.newInstance();
                break;
            case R.id.nav_my_cards:
                validatedFragment = ManageCardsFragment.newInstance();
                break;
            case R.id.nav_notification_center:
                validatedFragment = NotificationCenterFragment.newInstance();
                break;
            case R.id.nav_feedback:
                validatedFragment = ContactUsFragment.newInstance();
                break;
            case R.id.nav_merchant_payment:
                validatedFragment = MerchantPaymentActivity.newInstance();
                break;
            case R.id.nav_settings:
                validatedFragment = SettingsActivity.newInstance();
                break;
            case R.id.nav_exit:
                // Exit sets the first-run flag to true and finishes without swapping in a
                // fragment.
                AppUtils.saveBoolean(this, "PREF_IS_FIRST_RUN_KEY", true);
                finish();
                return true;
            case R.id.nav_logout:
                // Logout sets the same flag, records LOGIN_ACTIVITY as the user screen, and starts
                // LoginActivity. It then finishes so this activity is not left beneath the login
                // screen.
                AppUtils.saveBoolean(this, "PREF_IS_FIRST_RUN_KEY", true);

                AppUtils.saveUserScreen(this, AppUtils.UserScreen.LOGIN_ACTIVITY);
                Intent loginIntent = new Intent(this, LoginActivity.class);
                startActivity(loginIntent);
                finish();
                return true;
            default:
                validatedFragment = MainActivity.newInstance();
                break;
        }

        // Every case that breaks out of the switch reaches this point: the chosen fragment is
        // swapped in and the drawer is closed.
        AppUtils.replaceFragment(this, validatedFragment);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
        return true;
    }

    public void goHomeButtonClicked(View view) {
        // Starts a new MainBaseActivity and finishes this one, rather than swapping fragments in
        // place.
        Intent intent = new Intent(this, MainBaseActivity.class);
        startActivity(intent);
        finish();
    }

    @TargetApi(Build.VERSION_CODES.N)
    @Override
    protected void attachBaseContext(Context newBase) {
        // The language comes from the "Locale.Helper.Selected.Language" preference, with
        // AppUtils.getPreferredLanguage as the fallback, and the context that
        // LocaleHelper.setLocale returns becomes the base. For example, with nothing stored and a
        // preferred "fr", the activity gets a French context.
        final String defaultLanguage = AppUtils.getPreferredLanguage(newBase);
        super.attachBaseContext(LocaleHelper.setLocale(newBase,
                PreferenceManager.getDefaultSharedPreferences(newBase)
                        .getString("Locale.Helper.Selected.Language", defaultLanguage)));
    }

    /**
     * Called at the end of onCreate; implementations place the first content fragment.
     */
    public abstract void initContent();
}
