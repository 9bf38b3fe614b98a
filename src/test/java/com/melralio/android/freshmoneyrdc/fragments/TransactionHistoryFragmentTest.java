/*
 * Seeds six transactions, one of them matching a charge on a local backend, then opens the history
 * from settings and checks order, status and scrolling. Rows come out newest first by the last
 * constructor value. The incoming charge at 2000 leads, the purchase at 1000 follows, and the four
 * at 1 to 4 trail. The update service then settles the charge in storage, but the list only shows
 * it after a pull-to-refresh gesture. Finally, repeated upward drags scroll the last row fully
 * into view.
 */
package com.melralio.android.freshmoneyrdc.fragments;

import static com.melralio.android.freshmoneyrdc.AppTestSupport.charge;
import static com.melralio.android.freshmoneyrdc.AppTestSupport.record;
import static com.melralio.android.freshmoneyrdc.AppTestSupport.tap;
import static com.melralio.android.freshmoneyrdc.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melralio.android.freshmoneyrdc.AppTestSupport;
import com.melralio.android.freshmoneyrdc.R;
import com.melralio.android.freshmoneyrdc.models.TransactionItem;
import com.melralio.android.freshmoneyrdc.services.UpdateTransactionsRecordsService;
import com.melralio.android.freshmoneyrdc.utils.AppUtils;
import com.melralio.android.freshmoneyrdc.utils.MainBaseActivity;
import com.melralio.backend.BackendServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TransactionHistoryFragmentTest {
    private BackendServer backend;

    @After
    public void tearDown() {
        AppTestSupport.stopBackend(backend);
    }

    private static String row(ViewGroup list, int n, int id) {
        return text(list.getChildAt(n), id);
    }

    /**
     * Sends one down, move and up sequence at x 10, from y from to y to. Going from 100 to 600
     * drags downward to refresh; going from 300 to 0 drags upward to scroll.
     */
    private static void pull(View v, float from, float to) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, from, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, to, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 10, to, 0));
    }

    @Test
    public void showsRecordsNewestFirstAndAPullShowsTheServicesUpdate() throws Exception {
        backend = AppTestSupport.startBackend();
        Application app = RuntimeEnvironment.getApplication();
        AppTestSupport.saveMobileNumber();
        // The charge id created on the backend becomes the id of the incoming record, so the
        // service's poll can match the two.
        String incoming = charge(backend, "7");
        AppUtils.addTransaction(app, new TransactionItem("t-old", "d1", "Bread", "2", "Success", "out", "i1", "0991234567", 1000));
        AppUtils.addTransaction(app, new TransactionItem(incoming, "d2", "From Ana", "7", "Submitted", "in", "i2", "0997654321", 2000));
        for (int n = 1; n <= 4; n++) { // older ones, more rows than the screen holds
            AppUtils.addTransaction(app, new TransactionItem("t-" + n, "d0", "Tea", "1", "Success", "out", "i3", "0991234567", n));
        }

        MainBaseActivity activity = Robolectric.buildActivity(MainBaseActivity.class).setup().get();
        tap(activity, R.id.nav_settings);
        tap(activity, R.id.settings_transaction_history_items);

        // The title embeds the normalized form of the saved mobile number.
        assertEquals(app.getString(R.string.transaction_history_title, AppUtils.getNormalizedMobileNumber(app)),
                ((TextView) activity.findViewById(R.id.transaction_history_title)).getText().toString());
        ViewGroup list = AppTestSupport.rows(activity, R.id.transaction_history_list_rv);
        assertEquals(6, list.getChildCount());
        assertEquals(app.getString(R.string.transaction_id_txt, incoming), row(list, 0, R.id.transaction_id_tv));
        assertEquals(app.getString(R.string.submitted_word), row(list, 0, R.id.transaction_status_tv));
        assertEquals("Bread", row(list, 1, R.id.transaction_details_tv));
        assertEquals(app.getString(R.string.success_word), row(list, 1, R.id.transaction_status_tv));

        // The service settles the incoming payment (no purchase to finalize); the list shows it after a pull
        Robolectric.buildService(UpdateTransactionsRecordsService.class).create();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        AppTestSupport.await(() -> "Success".equals(record(app, incoming).getString("status")));
        assertFalse(backend.isFinalized(incoming));
        // The visible row still reads Submitted, because the list does not refresh itself when
        // storage changes.
        assertEquals(app.getString(R.string.submitted_word), row(list, 0, R.id.transaction_status_tv));

        View swipe = activity.findViewById(R.id.transaction_history_list_refresh);
        pull(swipe, 100, 600);
        // The refresh rebuilds the rows, so the test waits for six rows again with row 0 showing
        // Success.
        AppTestSupport.await(() -> list.getChildCount() == 6
                && app.getString(R.string.success_word).equals(row(list, 0, R.id.transaction_status_tv)));
        assertEquals("Bread", row(list, 1, R.id.transaction_details_tv));

        // Every row keeps its height; upward drags bring the oldest, below the screen, into view
        View scroll = activity.findViewById(R.id.transaction_history_list_rv);
        View last = list.getChildAt(5);
        // Rows 4 and 5 must share one height, and the last row must start out extending past the
        // visible height of the list.
        assertEquals(list.getChildAt(4).getHeight(), last.getHeight());
        assertTrue(last.getBottom() > scroll.getHeight());
        for (int n = 0; n < 5; n++) {
            pull(swipe, 300, 0);
        }
        // Two seconds of main-looper time let the scrolling from the five drags settle before
        // positions are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The last row's bottom, shifted by the scroll offset, must fit within the visible height,
        // and its top must not sit above the offset.
        assertTrue(last.getBottom() - scroll.getScrollY() <= scroll.getHeight());
        assertTrue(last.getTop() >= scroll.getScrollY());
    }
}
