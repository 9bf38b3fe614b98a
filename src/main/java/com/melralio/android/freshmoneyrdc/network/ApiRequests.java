/*
 * Sends authenticated requests. Each of the three public senders first asks hasToken; when no
 * token is stored, hasToken starts a fetch and the sender returns, then reruns itself from the
 * callback once a token arrives. With a token present, the sender builds a Bearer header, sends
 * through the request chain and hands responseHandler to it. If building or sending throws, it
 * logs, shows an error dialog and calls the handler with the exception and null, so callers hear
 * back on both paths.
 */
package com.melralio.android.freshmoneyrdc.network;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.b.a.b.f;
import com.b.b.b.b_2;
import com.b.b.h_2;
import com.melralio.android.freshmoneyrdc.R;
import com.melralio.android.freshmoneyrdc.utils.AppUtils;
import com.google.a.g;
import com.google.a.l;

public final class ApiRequests {
    public static void sendJsonRequest(final Context context, final String serviceLink, final l params,
                                       final f<g> responseHandler) {
        // The Runnable reruns this same call with the same arguments. The rerun passes this check
        // once getValidToken returns the saved token; otherwise another fetch starts.
        if (!hasToken(context, responseHandler, new Runnable() {
            @Override
            public void run() {
                sendJsonRequest(context, serviceLink, params, responseHandler);
            }
        })) {
            return;
        }
        // A stored token "abc" gives the header "Bearer abc". hasToken has just confirmed that a
        // token is stored, so fetchAuthToken returns it without making a request.
        String authTokenHeader = "Bearer {token}";
        authTokenHeader = authTokenHeader.replace("{token}", fetchAuthToken(context, null));
        try {
            b_2
                    .a_2
                    .b_3 request = h_2
                    .a(context)
                    .a(serviceLink)
                    .b("Authorization", authTokenHeader)
                    .a(params);
            // Dispatch and handler registration happen inside the try, so a throw from either also
            // reaches the catch.
            request.b().a(responseHandler);
        }
        catch (Exception ex) {
            // The logged and shown message is the generic server error whatever the exception was;
            // the handler then gets the exception itself.
            Log.e("Exception!", context.getString(R.string.server_error_occured_msg));
            AppUtils.showOptionsDialog(context, false, context.getString(R.string.general_error_popup_msg),
                    context.getString(R.string.server_error_occured_msg), null,
                    context.getString(R.string.cancel_btn_txt));

            responseHandler.a(ex, null);
        }
    }

    public static void getWithAuth(final Context context, final String serviceLink, final String params,
                                   final f<l> responseHandler) {
        if (!hasToken(context, responseHandler, new Runnable() {
            @Override
            public void run() {
                getWithAuth(context, serviceLink, params, responseHandler);
            }
        })) {
            return;
        }
        String authTokenHeader = "Bearer {token}";

        authTokenHeader = authTokenHeader.replace("{token}", ApiRequests.fetchAuthToken(context, null));
        // The params become a path segment: link "accounts" with params "42" is requested as
        // "accounts/42".
        Log.e("URL!", serviceLink + "/" + params);

        try {

            b_2
                    .a_2
                    .a_3 request = h_2
                    .a(context)
                    .a(serviceLink + "/" + params)
                    .b("Authorization", authTokenHeader);
            request.a()
                    .a(responseHandler);
        }
        catch (Exception ex) {
            Log.e("Exception!", context.getString(R.string.server_error_occured_msg));
            AppUtils.showOptionsDialog(context, false, context.getString(R.string.general_error_popup_msg),
                    context.getString(R.string.server_error_occured_msg), null,
                    context.getString(R.string.cancel_btn_txt));

            responseHandler.a(ex, null);
        }
    }

    public static void sendJsonForResponse(final Context context, final String serviceLink, final l params,
                                           final f<l> responseHandler) {
        if (!hasToken(context, responseHandler, new Runnable() {
            @Override
            public void run() {
                sendJsonForResponse(context, serviceLink, params, responseHandler);
            }
        })) {
            return;
        }
        String authTokenHeader = "Bearer {token}";

        authTokenHeader = authTokenHeader.replace("{token}", fetchAuthToken(context, null));

        try {

            b_2
                    .a_2
                    .b_3 request = h_2
                    .a(context)
                    .a(serviceLink)
                    .b("Authorization", authTokenHeader)
                    .a(params);

            // Builds the same request as sendJsonRequest, but ends with a() where sendJsonRequest
            // uses b(), and the handler is typed f<l> rather than f<g>.
            request.a().a(responseHandler);
        }
        catch (Exception ex) {
            Log.e("Exception!", context.getString(R.string.server_error_occured_msg));
            AppUtils.showOptionsDialog(context, false, context.getString(R.string.general_error_popup_msg),
                    context.getString(R.string.server_error_occured_msg), null,
                    context.getString(R.string.cancel_btn_txt));

            responseHandler.a(ex, null);
        }
    }

    /**
     * True when a token is stored. Else one is fetched first, false is returned, and send runs once
     * the token is stored; if none comes, the handler gets the failure and null.
     */
    private static boolean hasToken(Context context, final f<?> responseHandler, final Runnable send) {
        // Only emptiness is tested, so any non-empty stored value counts as a token.
        if (!TextUtils.isEmpty(AppUtils.getValidToken(context))) {
            return true;
        }
        fetchAuthToken(context, new f<String>() {
            @Override
            public void a(Exception e, String token) {
                // A failed fetch, or one with an empty result, ends here with the exception (null
                // if there was none) and null; the send is not retried.
                if (TextUtils.isEmpty(token)) {
                    responseHandler.a(e, null);
                } else {
                    send.run();
                }
            }
        });
        return false;
    }

    public static String fetchAuthToken(final Context context, final f<String> responseHandler) {
        // Seeded with the stored token, so when one exists no request is made and the token is
        // returned at once.
        final StringBuilder tk = new StringBuilder(AppUtils.getValidToken(context));
        // No stored token: request one; the result arrives asynchronously
        if (TextUtils.isEmpty(tk.toString())) {

            String serviceLink = "https://token-service.example/get-token";
            b_2
                    .a_2
                    .a_3 request = h_2
                    .a(context)
                    .a(serviceLink)
                    .a("CLIENT_ID", "CLIENT_SECRET");
            request.c().a(new f<String>() {

                @Override
                public void a(Exception e, String result) {
                    Log.e("GET_AUTH_TOKEN", "TOKEN RECEIVED");
                    // The received token is stored through AppUtils.saveToken before any handler
                    // runs; a failed request stores nothing.
                    if (e == null) {
                        // Appended only on success; a failure leaves tk and the stored token as
                        // they were.
                        tk.append(result);
                        AppUtils.saveToken(context, result);
                    }

                    // responseHandler is optional. The request methods above pass null once a
                    // token is stored, and use only the returned string.
                    if (responseHandler != null) {
                        Log.e("Exception!", context.getString(R.string.server_error_occured_msg));
                        responseHandler.a(e, result);
                    }
                }
            });
        }

        // Returns what tk holds at return time: the stored token, or an empty string if the fetch
        // has not completed by then, so a caller that needs a fresh token must use the handler.
        return tk.toString();
    }
}
