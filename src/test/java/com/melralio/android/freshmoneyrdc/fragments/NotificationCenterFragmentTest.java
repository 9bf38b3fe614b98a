/*
 * Opens the notification center from the drawer and checks that a row expands and collapses on
 * tap. Each tap is followed by half a second of main-looper time, so the row's height change
 * finishes before its layout params are read. The details start hidden. The first tap shows them
 * and triples the row height; the second restores the height and hides them as INVISIBLE rather
 * than GONE.
 */
package com.melralio.android.freshmoneyrdc.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melralio.android.freshmoneyrdc.AppTestSupport;
import com.melralio.android.freshmoneyrdc.R;
import com.melralio.android.freshmoneyrdc.utils.MainBaseActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationCenterFragmentTest {

    private static void tapAndSettle(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void rowsExpandAndCollapse() {
        MainBaseActivity activity = Robolectric.buildActivity(MainBaseActivity.class).setup().get();
        tapAndSettle(activity.findViewById(R.id.nav_notification_center));
        ViewGroup list = AppTestSupport.rows(activity, R.id.notification_center_list_rv);
        // The list holds ten rows, and row 3 is labelled Message 3, so the labels count from zero.
        assertEquals(10, list.getChildCount());
        View row = list.getChildAt(3);
        TextView details = row.findViewById(R.id.notification_center_msg_tv);
        assertEquals("Message 3", ((TextView) row.findViewById(R.id.notification_center_item_tv)).getText());
        assertEquals(activity.getString(R.string.sample_msg), details.getText().toString());
        assertEquals(View.GONE, details.getVisibility());
        // The collapsed height is read after layout. It must be positive for the threefold
        // comparison to mean anything.
        int collapsed = row.getHeight();
        assertTrue(collapsed > 0);

        tapAndSettle(row);
        assertEquals(View.VISIBLE, details.getVisibility());
        assertEquals(3 * collapsed, row.getLayoutParams().height);

        tapAndSettle(row);
        assertEquals(View.INVISIBLE, details.getVisibility());
        assertEquals(collapsed, row.getLayoutParams().height);
    }
}
