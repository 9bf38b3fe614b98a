/*
 * Checks that building BankCardsAdapter.ViewHolder on an empty FrameLayout, which holds none of
 * the views it binds, throws an IllegalStateException whose message names the missing field
 * cardNumTv.
 */
package com.melralio.android.freshmoneyrdc.adapters;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewBindingTest {
    @Test
    public void aBindingWhoseViewIsMissingFailsNamingTheField() {
        final Context context = RuntimeEnvironment.getApplication();
        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> new BankCardsAdapter.ViewHolder(context, new FrameLayout(context)));
        // The message is passed as the failure text, so a wrong message is printed when the check
        // fails.
        assertTrue(e.getMessage(), e.getMessage().contains("field 'cardNumTv'"));
    }
}
