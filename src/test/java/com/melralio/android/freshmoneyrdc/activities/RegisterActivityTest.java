package com.melralio.android.freshmoneyrdc.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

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
        backend = BackendServer.start(0);
        System.setProperty("backend.url", "http://127.0.0.1:" + backend.port());
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty("backend.url");
        backend.stop();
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

        // The client answers on the main looper from its own thread
        Intent next = null;
        for (int i = 0; i < 500 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(ValidateAccountActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(AppUtils.UserScreen.VALIDATE_ACTIVITY, AppUtils.getUserScreen(activity));
        assertEquals("Jane Doe", AppUtils.getUsername(activity));
        assertEquals("jane@mail.example", AppUtils.getEmail(activity));
        assertEquals("0812345678", AppUtils.getMobileNumber(activity));
        assertEquals("Vodacom", AppUtils.getNetworkName(activity));
        assertEquals("123456", AppUtils.getPref(activity, "PREF_PASSWORD_KEY"));
        assertNotNull(backend.lastCode("243812345678"));
    }

    @Test
    public void refusesADifferentConfirmation() {
        RegisterActivity activity = register("123456", "123465");

        assertNotNull(activity.confirmPasswordEt.getError());
        assertEquals("", AppUtils.getMobileNumber(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
