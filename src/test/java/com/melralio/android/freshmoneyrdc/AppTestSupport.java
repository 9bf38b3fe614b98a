package com.melralio.android.freshmoneyrdc;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melralio.android.freshmoneyrdc.utils.AppUtils;
import com.melralio.backend.BackendServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Shared by the app's tests: the backend stand-in, waiting for the HTTP client's answers, the user's set-up. */
public final class AppTestSupport {

    /** Starts the backend stand-in on a free loopback port and points backend.url at it. */
    public static BackendServer startBackend() throws IOException {
        BackendServer backend = BackendServer.start(0);
        System.setProperty("backend.url", "http://127.0.0.1:" + backend.port());
        return backend;
    }

    public static void stopBackend(BackendServer backend) {
        System.clearProperty("backend.url");
        backend.stop();
    }

    /** The client answers on the main looper from its own thread: idles it until done, 10 s at most. */
    public static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.call());
    }

    /** Waits for the screen the activity starts once its answer has come. */
    public static Intent awaitNext(Activity activity) throws Exception {
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The class name of the next screen the activity started. */
    public static String nextActivity(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** The user's number as registration saves it. */
    public static void saveMobileNumber() {
        AppUtils.saveString(RuntimeEnvironment.getApplication(), "PREF_MOBILE_NUM_KEY", "0812345678");
    }

    /** A registered user: the number and the passcode 123456, stored as the app stores it. */
    public static void saveRegisteredUser() {
        saveMobileNumber();
        AppUtils.saveString(RuntimeEnvironment.getApplication(), "PREF_PASSWORD_KEY",
                AppUtils.passcodeHash(RuntimeEnvironment.getApplication(), "123456"));
    }

    /** Clicks, then runs what the click posted (a screen change, the debounce's re-enable). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the activity's view id (a dashboard button, a drawer item...) and returns the screen then shown. */
    public static Fragment tap(Activity activity, int id) {
        click(activity.findViewById(id));
        return activity.getFragmentManager().findFragmentById(android.R.id.custom);
    }

    /** The rows the RecyclerView id shows, inside its scroll. */
    public static ViewGroup rows(Activity activity, int id) {
        return (ViewGroup) ((ViewGroup) activity.findViewById(id)).getChildAt(0);
    }

    /** The text of the TextView id inside view, null if there is none. */
    public static String text(View view, int id) {
        TextView tv = view.findViewById(id);
        return tv == null ? null : tv.getText().toString();
    }

    public static String text(Dialog dialog, int id) {
        return text(dialog.getWindow().getDecorView(), id);
    }

    /** The latest dialog's title; null while the progress dialog is the latest. */
    public static String dialogTitle() {
        return text(ShadowDialog.getLatestDialog(), R.id.cdialog_title_tv);
    }

    /** Opens a charge at the backend, as the payment screens do; an amount of 0 settles as Failed. */
    public static String charge(BackendServer backend, String amount) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + backend.port() + "/v3/charges/").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"source_phone\":\"0812345678\",\"source_channel\":\"m\",\"destination_phone\":\"0991234567\","
                    + "\"destination_channel\":\"m\",\"amount\":\"" + amount + "\",\"currency\":\"CDF\"}").getBytes("UTF-8"));
        }
        String answer = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        return new JSONArray(answer).getJSONObject(0).getString("transaction_id");
    }

    /** The app's stored transaction record with that id, null if none. */
    public static JSONObject record(Context context, String id) throws Exception {
        JSONArray all = new JSONArray(AppUtils.getTransactionsJson(context));
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).getString("id").equals(id)) {
                return all.getJSONObject(i);
            }
        }
        return null;
    }
}
