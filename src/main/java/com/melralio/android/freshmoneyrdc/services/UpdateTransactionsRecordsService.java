/*
 * Background service that polls cached transactions and reacts to their server-side status.
 * onCreate creates a Handler on the main thread and posts pollTask after fifteen seconds. Each run
 * parses the cached JSON into TransactionItem objects, sends one status request per item still
 * marked Submitted, and reposts itself for ten seconds later. Each response callback may update
 * the stored status, call showTransactionNotification and, for successful outgoing items, call
 * finalizePurchase. onDestroy removes the pending run, which ends the loop.
 */
package com.melralio.android.freshmoneyrdc.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.b.a.b.f;
import com.b.b.b.b_2;
import com.b.b.h_2;
import com.melralio.android.freshmoneyrdc.R;
import com.melralio.android.freshmoneyrdc.models.TransactionItem;
import com.melralio.android.freshmoneyrdc.activities.CreatePINActivity;
import com.melralio.android.freshmoneyrdc.activities.LoginActivity;
import com.melralio.android.freshmoneyrdc.activities.RegisterActivity;
import com.melralio.android.freshmoneyrdc.activities.SplashScreenActivity;
import com.melralio.android.freshmoneyrdc.activities.ValidateAccountActivity;
import com.melralio.android.freshmoneyrdc.network.ApiRequests;
import com.melralio.android.freshmoneyrdc.utils.AppUtils;
import com.melralio.android.freshmoneyrdc.utils.MainBaseActivity;
import com.google.gson.Gson;
import com.google.a.l;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdateTransactionsRecordsService extends Service {

    private static final String TAG = UpdateTransactionsRecordsService.class.getSimpleName();

    /**
     * Holds the service itself, used as the Context for every helper and request below.
     */
    public Context context = this;
    /**
     * Both are created in onCreate and stay null before it; onDestroy relies on them being set.
     */
    public Handler handler = null;
    public Runnable pollTask = null;
    /**
     * Rebuilt from the cache at the start of every run; that run's response callbacks capture its
     * items and change their status fields.
     */
    List<TransactionItem> transactionList;

    Gson gson;

    // Shows a notification with the transaction's new status
    private void showTransactionNotification(TransactionItem item, String status, Boolean isAppForegroundValue) {
        RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.custom_push_layout);
        contentView.setImageViewResource(R.id.image, R.mipmap.ic_launcher);
        contentView.setTextViewText(R.id.notification_title, "WalletApp");
        contentView.setTextViewText(R.id.notification_text, item.details);

        // Only the exact string Success shows the success label; every other status, Failed
        // included, shows the failed label.
        if (status.equals("Success")) {
            contentView.setViewVisibility(R.id.notification_success_status_tv, View.VISIBLE);
        } else {
            contentView.setViewVisibility(R.id.notification_failed_status_tv, View.VISIBLE);
        }
        Intent intent = null;

        // In the foreground, a tap opens the activity for the screen AppUtils reports, and any
        // screen not listed in the switch falls back to RegisterActivity; in the background, it
        // opens SplashScreenActivity.
        if (isAppForegroundValue) {
            Class clazz;
            AppUtils.UserScreen userScreen = AppUtils.getUserScreen(UpdateTransactionsRecordsService.this);
            switch (userScreen) {
                case DASHBOARD:
                    clazz = MainBaseActivity.class;
                    break;
                case LOGIN_ACTIVITY:
                    clazz = LoginActivity.class;
                    break;
                case CREATE_PIN_ACTIVITY:
                    clazz = CreatePINActivity.class;
                    break;
                case VALIDATE_ACTIVITY:
                    clazz = ValidateAccountActivity.class;
                    break;
                default:
                    clazz = RegisterActivity.class;
                    break;
            }
            // The first-run preference is set to true only on this foreground path; the background
            // path leaves it unchanged.
            AppUtils.saveBoolean(UpdateTransactionsRecordsService.this, "PREF_IS_FIRST_RUN_KEY", true);
            intent = new Intent(UpdateTransactionsRecordsService.this, clazz);
        } else {
            intent = new Intent(UpdateTransactionsRecordsService.this, SplashScreenActivity.class);
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses an existing matching PendingIntent and
        // replaces its extras instead of creating another.
        PendingIntent pendingIntent = PendingIntent.getActivity(UpdateTransactionsRecordsService.this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder mBuilder =
                new android.support.v7.app.NotificationCompat.Builder(UpdateTransactionsRecordsService.this)
                        .setSmallIcon(R.mipmap.ic_launcher);
        mBuilder.mContentIntent = pendingIntent;
        mBuilder.mNotification.contentView = contentView;
        Notification notif = mBuilder.build();
        NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Auto-cancel dismisses the notification once it is tapped; sound and vibration come from
        // the system defaults.
        notif.flags |= Notification.FLAG_AUTO_CANCEL;
        notif.defaults |= Notification.DEFAULT_SOUND;
        notif.defaults |= Notification.DEFAULT_VIBRATE;
        // The fixed id 1 makes each notification replace the previous one, so when several
        // transactions resolve close together only the latest stays visible.
        nm.notify(1, notif);
    }

    // Reports a completed outgoing transaction to the purchase endpoint
    private void finalizePurchase(String merchantPhone, String itemId, String transactionId, String customerNumber) {
        // The listener only logs: when there is no error and a result exists, it parses the
        // result's string form as JSON and logs its Status field, and a JSONException is printed.
        // The catch below also calls it directly with a null result, which sends that exception
        // down the error branch.
        f feedbackListener = new f() {
            @Override
            public void a(Exception error, Object objectResult) {
                l result = (l) objectResult;
                if (error == null && result != null) {
                    try {
                        Log.e("PURCHASE FEEDBACK PIN", result.toString());
                        final JSONObject json = new JSONObject(result.toString());
                        Log.e("RESPONSE_TAG", json.getString("Status"));

                        json.getString("Status").equalsIgnoreCase("Success");
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                } else {
                    error.printStackTrace();
                    Log.e("BUY_GOODS_TAG PIN", "error is ~> " + error.toString());
                }
            }
        };
        String authTokenString = "Bearer {token}";
        authTokenString = authTokenString.replace("{token}", ApiRequests.fetchAuthToken(context, null));
        try {
            b_2.a_2.a_3 request =
                    h_2.a(context).a("https://portal.example/api/finalize_purchase.php");

            // The merchant phone, item id, transaction id and customer number go into the request
            // under snake_case names, and the last chained call hands it feedbackListener.
            b_2.a_2.d postable = request.c("merchant_phone", merchantPhone)
                    .c("item_id", itemId)
                    .c("transaction_id", transactionId)
                    .c("customer_number", customerNumber);

            postable.a().a(feedbackListener);
        } catch (Exception e1) {
            Log.e("Exception!", context.getString(R.string.server_error_occured_msg));
            AppUtils.showOptionsDialog(context, false, context.getString(R.string.general_error_popup_msg),
                    context.getString(R.string.server_error_occured_msg), null, new String[]{context.getString(R.string.cancel_btn_txt)});
            feedbackListener.a(e1, null);
        }
    }

    /**
     * Returning null means clients cannot bind, so the service only works when started.
     */
    @Override
    public IBinder onBind(Intent ObjectIntent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("Service", "Service created!");
        // A Handler built without a Looper uses the calling thread's Looper, and onCreate runs on
        // the main thread, so every pollTask run, including its JSON parsing, executes there.
        handler = new Handler();
        pollTask = new Runnable() {
            @Override
            public void run() {
                // The cache is reread on each run; when it is null, the run only logs and
                // reschedules.
                String cachedJson = AppUtils.getTransactionsJson(context);
                transactionList = new ArrayList<>();
                gson = new Gson();
                if (cachedJson != null) {
                    Log.e(TAG, cachedJson);
                    gson = new Gson();

                    try {
                        // The cache must be a JSON array of objects holding every key read below.
                        // One missing key or bad element throws JSONException, which ends parsing
                        // and skips the whole request loop, even for items already parsed.
                        JSONArray transactions = new JSONArray(cachedJson);

                        // Parse every cached transaction
                        for (int i = 0; i < transactions.length(); i++) {
                            JSONObject currentObject = transactions.getJSONObject(i);
                            // getString also returns numbers as text, so transactionDate may be
                            // stored as a JSON number or as a numeric string before Long.parseLong
                            // converts it.
                            TransactionItem item = new TransactionItem(currentObject.getString("id"),
                                    currentObject.getString("date"), currentObject.getString("details"),
                                    currentObject.getString("amount"), currentObject.getString("status"),
                                    currentObject.getString("type"), currentObject.getString("itemId"),
                                    currentObject.getString("merchant"), Long.parseLong(currentObject.getString("transactionDate")));
                            transactionList.add(item);
                        }

                        // Ask the server for the status of every submitted transaction
                        for (int z = 0; z < transactionList.size(); z++) {
                            final TransactionItem item1 = transactionList.get(z);

                            // The match is exact and case-sensitive, so items already marked
                            // Success or Failed are not queried again.
                            if (item1.status.equals("Submitted")) {
                                Log.e("ITEM", item1.toString());

                                l params = new l();
                                params.a("action", "status");
                                params.a("transaction_id", item1.id);
                                params.a("merchant_code", "YOUR_MERCHANT_CODE");

                                Log.e("PARAMS_GROUND", params.toString());

                                // The key is added after the params are logged, so the
                                // PARAMS_GROUND line omits it.
                                params.a("key", "YOUR_API_KEY");

                                // Requests are sent without waiting, so responses may arrive in
                                // any order and even after the next run has rebuilt
                                // transactionList. Each callback changes only the item1 it
                                // captured, plus the stored record where updateTransactionDetails
                                // is called.
                                ApiRequests.sendJsonForResponse(context, "https://status-api.example/v2/transaction/", params, new f() {
                                    @Override
                                    public void a(Exception exception, Object objectResult) {
                                        final l result = (l) objectResult;
                                        if (exception == null && result != null) {
                                            try {
                                                final JSONObject json = new JSONObject(result.toString());
                                                final String status = json.getString("transaction_status");

                                                // String comparisons are exact. Successful with type
                                                // out stores Success, notifies and finalizes the
                                                // purchase. Successful with type in stores and
                                                // notifies only. Failed notifies and stores Failed
                                                // for any type. Any other non-empty status,
                                                // including Successful with another type, is only
                                                // logged. An empty status marks only the in-memory
                                                // item Failed, without storing or notifying.
                                                if (status.equals("Successful") && item1.type.equals("out")) {
                                                    item1.status = "Success";
                                                    AppUtils.updateTransactionDetails(context, item1.id, "Success");

                                                    Boolean isAppForegroundValue = AppUtils.isAppOnForeground(context);
                                                    showTransactionNotification(item1, "Success", isAppForegroundValue);
                                                    // The purchase is reported with the item's merchant
                                                    // and itemId, its id as the transaction id, and the
                                                    // user's normalized mobile number as the customer.
                                                    finalizePurchase(item1.merchant, item1.itemId, item1.id,
                                                            AppUtils.getNormalizedMobileNumber(context));
                                                    Log.e("RESPONSE 1 TRANSACTION", status + " for " + item1.id + " type " + item1.type);
                                                } else if (status.equals("Successful") && item1.type.equals("in")) {
                                                    item1.status = "Success";
                                                    Boolean isAppForegroundValue = AppUtils.isAppOnForeground(context);
                                                    showTransactionNotification(item1, "Success", isAppForegroundValue);
                                                    AppUtils.updateTransactionDetails(context, item1.id, "Success");
                                                    Log.e("RESPONSE 2 TRANSACTION", status + " for " + item1.id + " type " + item1.type);
                                                } else if (status.equals("Failed")) {
                                                    Boolean isAppForegroundValue = AppUtils.isAppOnForeground(context);
                                                    showTransactionNotification(item1, "Failed", isAppForegroundValue);
                                                    item1.status = "Failed";
                                                    AppUtils.updateTransactionDetails(context, item1.id, "Failed");
                                                    Log.e("RESPONSE 3 TRANSACTION", status + " for " + item1.id + " type " + item1.type);
                                                } else if (status.length() > 0) {
                                                    Log.e("RESPONSE 5 TRANSACTION", status + " for " + item1.id + " type " + item1.type);
                                                } else {
                                                    item1.status = "Failed";
                                                    Log.e("RESPONSE 4 TRANSACTION", status + " for " + item1.id + " type " + item1.type);
                                                }
                                            } catch (Exception e1) {
                                                Log.e("GET STATUS  2", "error is ~> " + e1.toString());
                                            }
                                        } else {
                                            Log.e("GET STATUS 1", "error is ~> " + exception.toString());
                                        }
                                    }
                                });
                            }
                        }

                    } catch (JSONException e12) {
                        e12.printStackTrace();
                        Log.e("ERROR", e12.toString());
                    }
                } else {
                    Log.e(TAG, "Null found!");
                }
                // The next run is posted once this run has sent its requests, not when their
                // responses arrive, so after the first 15 s polls repeat every 10 s until
                // onDestroy.
                handler.postDelayed(pollTask, 10 * 1000);
            }
        };
        handler.postDelayed(pollTask, 15 * 1000);
    }

    @Override
    public void onDestroy() {
        // Removing the pending pollTask is what stops polling; otherwise the run would keep
        // reposting itself after the service is destroyed.
        handler.removeCallbacks(pollTask);
        super.onDestroy();
    }
}
