/*
 * Runs UpdateTransactionsRecordsService against a BackendServer with two stored transaction
 * records, then checks which record it changes and what notification it posts. The service is only
 * created, and the main looper is advanced by fake time so that its scheduled work runs;
 * AppTestSupport.await polls until the watched record's status changes. A second test checks that
 * when the stored list cannot be read, AppUtils leaves it untouched on both update and add.
 */
package com.melralio.android.freshmoneyrdc.services;

import static com.melralio.android.freshmoneyrdc.AppTestSupport.charge;
import static com.melralio.android.freshmoneyrdc.AppTestSupport.record;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melralio.android.freshmoneyrdc.AppTestSupport;
import com.melralio.android.freshmoneyrdc.R;
import com.melralio.android.freshmoneyrdc.activities.SplashScreenActivity;
import com.melralio.android.freshmoneyrdc.models.TransactionItem;
import com.melralio.android.freshmoneyrdc.utils.AppUtils;
import com.melralio.backend.BackendServer;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpdateTransactionsRecordsServiceTest {
    private BackendServer backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopBackend(backend);
    }

    @Test
    public void aFailedChargeIsMarkedAndNotifiedWhileOtherRecordsAreLeftAlone() throws Exception {
        // charge creates a charge on the server for the given amount and returns its id. The test
        // expects the "0" charge to end as Failed, while the "5" one would settle.
        String refused = charge(backend, "0");
        String payable = charge(backend, "5");
        // An earlier record already marked Failed over a charge that would settle as Successful
        AppUtils.addTransaction(app, new TransactionItem(payable, "d1", "Old bread", "5", "Failed", "out", "i1", "0991234567", 100));
        // This record starts as Submitted, so the service has to ask the server about it.
        AppUtils.addTransaction(app, new TransactionItem(refused, "d2", "Milk", "0", "Submitted", "out", "i2", "0991234567", 200));

        Robolectric.buildService(UpdateTransactionsRecordsService.class).create();
        // Moves the main looper's clock 15 seconds ahead so that delayed work posted by the
        // service can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        AppTestSupport.await(() -> "Failed".equals(record(app, refused).getString("status")));
        // A further 10 seconds after the status change gives any later, unwanted writes time to
        // happen before the assertions run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        JSONObject old = record(app, payable);
        // The record that was already Failed keeps that status even though its charge would
        // settle, and neither record's itemId changes.
        assertEquals("Failed", old.getString("status"));
        assertEquals("i1", old.getString("itemId"));
        assertEquals("i2", record(app, refused).getString("itemId"));
        // The server must not have finalized the charge that failed.
        assertFalse(backend.isFinalized(refused));

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The service is expected to post its notification under id 1.
        Notification n = shadowOf(nm).getNotification(1);
        // Inflates the custom content view into a throwaway FrameLayout so its text and status
        // views can be read: the details text "Milk", the failed label shown and the success label
        // gone.
        View shown = n.contentView.apply(app, new FrameLayout(app));
        assertEquals("Milk", ((TextView) shown.findViewById(R.id.notification_text)).getText().toString());
        assertEquals(View.VISIBLE, shown.findViewById(R.id.notification_failed_status_tv).getVisibility());
        assertEquals(View.GONE, shown.findViewById(R.id.notification_success_status_tv).getVisibility());
        // The app is not marked as in the foreground, so the notification opens the splash screen
        assertEquals(SplashScreenActivity.class.getName(),
                shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aStoredListThatCannotBeReadIsNotOverwritten() {
        // This JSON has no merchant field, which is what makes the stored list unreadable here.
        String stored = "[{\"id\":\"t1\",\"date\":\"d1\",\"details\":\"Bread\",\"amount\":\"2\","
                + "\"status\":\"Submitted\",\"type\":\"out\",\"itemId\":\"i1\",\"transactionDate\":1}]"; // no merchant
        AppUtils.saveString(app, "TRANSACTIONS_PREFS", stored);
        AppUtils.updateTransactionDetails(app, "t1", "Success");
        AppUtils.addTransaction(app, new TransactionItem("t2", "d2", "Milk", "3", "Submitted", "out", "i2", "0991234567", 2));
        // Neither the status update nor the add may replace what is stored; the string must stay
        // exactly the same.
        assertEquals(stored, AppUtils.getTransactionsJson(app));
    }
}
