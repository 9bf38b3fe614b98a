/*
 * The title shows the normalized mobile number from AppUtils. The list comes from
 * loadTransactions, which parses the JSON array returned by AppUtils.getTransactionsJson into
 * TransactionItem objects and sorts them by transactionDate. The first load runs on the thread
 * that calls refreshScreen. A swipe loads again on a new thread and then, on the main thread,
 * empties and refills the adapter's own items list, so the adapter keeps the same list object.
 */
package com.melralio.android.freshmoneyrdc.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import com.melralio.android.freshmoneyrdc.R;
import com.melralio.android.freshmoneyrdc.adapters.TransactionHistoryAdapter;
import com.melralio.android.freshmoneyrdc.models.TransactionItem;
import com.melralio.android.freshmoneyrdc.utils.AppUtils;
import com.melralio.android.freshmoneyrdc.utils.ValidatedFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the stored transactions newest first. Swipe-to-refresh reads them on a separate thread and
 * shows them on the main one.
 */
public class TransactionHistoryFragment extends ValidatedFragment {

    /**
     * Log tag, also used as the prefix for the list dump in loadTransactions.
     */
    public static final String TAG = TransactionHistoryFragment.class.getSimpleName();

    @BindView
    RecyclerView transactionHistoryListRv;

    @BindView
    TextView transactionTitle;
    Gson gson;

    @BindView
    SwipeRefreshLayout transaction_history_list_swipe_refresh;

    /**
     * Holds the list from refreshScreen's load; later swipes change adapter.items, not this field.
     */
    List<TransactionItem> transactions;

    public static ValidatedFragment newInstance() {
        return newInstance(R.layout.fragment_transaction_history, new TransactionHistoryFragment());
    }

    @Override
    public final void refreshScreen() {
        String transactionText = getResources().getString(R.string.transaction_history_title,
                AppUtils.getNormalizedMobileNumber(getContext()));
        transactionTitle.setText(transactionText);

        // This first load parses on the thread that called refreshScreen.
        transactions = loadTransactions();

        // Declared final so the refresh callback can reach this same adapter later.
        final TransactionHistoryAdapter adapter = new TransactionHistoryAdapter(transactions);
        transactionHistoryListRv.setAdapter(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        transactionHistoryListRv.setLayoutManager(layoutManager);

        // Each swipe starts a new thread. The layout's spinner stays on until the posted step
        // below turns it off.
        transaction_history_list_swipe_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                // reloading items in the background
                Runnable r = new Runnable() {
                    @Override
                    public final void run() {
                        // loadTransactions runs on the worker thread here, including its
                        // getActivity call.
                        final List<TransactionItem> items = loadTransactions();

                        // The list and its views change on the main thread only
                        transaction_history_list_swipe_refresh.post(new Runnable() {
                            @Override
                            public final void run() {
                                /*
                                 *   Do not reassign items object here! Remove old items,
                                 *   then notify the observer
                                 */
                                adapter.items.clear();
                                adapter.notifyDataSetChanged();

                                /*
                                 *   Add new items and notify the observer (again).
                                 */
                                adapter.items.addAll(items);
                                adapter.notifyDataSetChanged();

                                Log.e("Refresh", "FINISH LOADING!!!");
                                Log.e("Refresh", "DONE!!!");
                                // Ends the swipe spinner only after the new items are in the list.
                                transaction_history_list_swipe_refresh.setRefreshing(false);
                            }
                        });
                    }
                };

                // starting the thread
                Thread t = new Thread(r);
                // Named so that the thread can be told apart in thread dumps and debuggers.
                t.setName("Refresh Items");
                t.start();
            }
        });
    }

    final List<TransactionItem> loadTransactions() {

        // A null string skips parsing and yields an empty list.
        String json = AppUtils.getTransactionsJson(getActivity());
        List<TransactionItem> data = new ArrayList<>();

        if (json != null) {
            Log.e(TAG, json);

            gson = new Gson();

            // A JSONException stops the loop; items parsed before the bad element are kept, and
            // are still sorted and returned.
            try {
                JSONArray array = new JSONArray(json);
                //noinspection ForLoopReplaceableByForEach
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);

                    // Each key is read with getString, so a missing key throws JSONException.
                    // transactionDate is text parsed to a long, and a non-numeric value throws
                    // NumberFormatException, which the catch below does not handle.
                    TransactionItem item = new TransactionItem(object.getString("id"), object.getString("date"),
                            object.getString("details"), object.getString("amount"), object.getString("status"),
                            object.getString("type"), object.getString("itemId"), object.getString("merchant"),
                            Long.parseLong(object.getString("transactionDate")));

                    data.add(item);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Log.e(TAG, "Null found!");
        }

        Log.e(TAG + "LIST ADAPTER", data.toString());

        // A larger transactionDate sorts first, so dates 100, 300, 200 come out as 300, 200, 100.
        // Collections.sort is stable, so items with equal dates keep their JSON order.
        Collections.sort(data, new Comparator<TransactionItem>() {
            @Override
            public final int compare(TransactionItem o1, TransactionItem o2) {
                if (o1.transactionDate < o2.transactionDate) {
                    return 1;
                } else if (o1.transactionDate > o2.transactionDate) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });

        return data;
    }

}
