/*
 * Fills the notification list with ten placeholder entries whenever the screen refreshes.
 * refreshScreen builds the entries, hands them and the RecyclerView to a
 * NotificationCenterAdapter, and gives the list a vertical layout manager. The RecyclerView field
 * is set by the matching binding class.
 */
package com.melralio.android.freshmoneyrdc.fragments;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.melralio.android.freshmoneyrdc.R;
import com.melralio.android.freshmoneyrdc.adapters.NotificationCenterAdapter;
import com.melralio.android.freshmoneyrdc.models.StringPair;
import com.melralio.android.freshmoneyrdc.utils.ValidatedFragment;

import java.util.ArrayList;
import java.util.List;

public class NotificationCenterFragment extends ValidatedFragment {

    @BindView
    RecyclerView notificationMsgsListRv;

    List<StringPair> messages;

    public static ValidatedFragment newInstance() {
        return newInstance(R.layout.fragment_notification_center, new NotificationCenterFragment());
    }

    @Override
    public final void refreshScreen() {
        // A fresh list is made on each refresh, so repeated refreshes show ten entries rather than
        // adding ten more each time.
        messages = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            // Titles run from "Message 0" to "Message 9", and every body is the same sample_msg
            // string.
            messages.add(new StringPair("Message " + i, getString(R.string.sample_msg)));
        }
        NotificationCenterAdapter notificationCenterAdapter = new NotificationCenterAdapter(messages,
                notificationMsgsListRv);
        notificationMsgsListRv.setAdapter(notificationCenterAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        notificationMsgsListRv.setLayoutManager(layoutManager);
    }
}
