/*
 * Checks the splash screen against a local backend started for each test. At start the splash must
 * get or keep a token, start the transactions update service, and after a 5 s delay on the main
 * looper finish and open the next screen. The next screen follows the saved prefs: registration
 * when nothing is saved, the saved user screen while the first run lasts, and MainBaseActivity
 * once the first-run flag is false. When the token request cannot connect, the splash still moves
 * on and saves neither token nor expiry.
 */
package com.melralio.android.freshmoneyrdc.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.joanzapata.iconify.Iconify;
import com.melralio.android.freshmoneyrdc.AppTestSupport;
import com.melralio.android.freshmoneyrdc.services.UpdateTransactionsRecordsService;
import com.melralio.android.freshmoneyrdc.utils.AppUtils;
import com.melralio.android.freshmoneyrdc.utils.MainBaseActivity;
import com.melralio.backend.BackendServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {
    /**
     * The application context through which the tests read and write the same prefs the activities
     * use.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = AppTestSupport.startBackend();
    }

    @After
    public void stop() {
        AppTestSupport.stopBackend(backend);
    }

    // The screen the splash opens once its 5 s have passed
    private String splashThenNext() throws Exception {
        final SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // The saved token expiry shows that the token answer has been handled. Waiting for it
        // first keeps the clock from moving before that answer arrives.
        AppTestSupport.await(() -> AppUtils.getPrefs(app).contains("PREF_TOKEN_EXPIRE_DATE_KEY"));
        // Nothing may open before the delay has run.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // The main looper's clock is advanced by 5 s, which runs the delayed step that finishes
        // the splash and starts the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(splash.isFinishing());
        return AppTestSupport.nextActivity(splash);
    }

    @Test
    public void startsTheServiceGetsATokenAndOpensRegistration() throws Exception {
        // Icon fonts must be registered by the time the splash is up, or the icon key would not
        // resolve.
        assertNotNull(Iconify.findIconForKey("fa-home"));
        assertEquals(RegisterActivity.class.getName(), splashThenNext());
        assertEquals(UpdateTransactionsRecordsService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertFalse(AppUtils.getValidToken(app).isEmpty());
    }

    @Test
    public void keepsAStoredTokenAndOpensTheSavedScreen() throws Exception {
        // A token and a saved screen are both written before the splash is built.
        AppUtils.saveToken(app, "stored-token");
        AppUtils.saveUserScreen(app, AppUtils.UserScreen.VALIDATE_ACTIVITY);
        assertEquals(ValidateAccountActivity.class.getName(), splashThenNext());
        // The stored token is left in place and not replaced by the backend's.
        assertEquals("stored-token", AppUtils.getValidToken(app));

        AppUtils.saveUserScreen(app, AppUtils.UserScreen.CREATE_PIN_ACTIVITY);
        // Each call builds a new splash, so changing the saved screen between calls changes where
        // the next one leads.
        assertEquals(CreatePINActivity.class.getName(), splashThenNext());

        // Once logged in (first run over), the dashboard whatever the saved screen
        AppUtils.saveBoolean(app, "PREF_IS_FIRST_RUN_KEY", false);
        assertEquals(MainBaseActivity.class.getName(), splashThenNext());
    }

    @Test
    public void goesOnWhenTheTokenServiceFails() throws Exception {
        System.setProperty("backend.url", "http://127.0.0.1:1");
        final SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // The failed answer comes, then the 5 s pass
        AppTestSupport.await(() -> {
            // Each poll moves the clock another 5 s, so the delay has passed whenever the failed
            // answer is handled.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            return splash.isFinishing();
        });
        assertEquals(RegisterActivity.class.getName(), AppTestSupport.nextActivity(splash));
        // The token stays empty after the failed request.
        assertTrue(AppUtils.getValidToken(app).isEmpty());
        assertFalse(AppUtils.getPrefs(app).contains("PREF_TOKEN_EXPIRE_DATE_KEY")); // nothing saved
    }
}
