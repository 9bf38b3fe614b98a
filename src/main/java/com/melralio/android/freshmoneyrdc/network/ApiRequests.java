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

/**
 * Static helpers that attach a bearer token from fetchAuthToken to each request and report a
 * failure both in a dialog and through the handler.
 */
public final class ApiRequests {
    public static void sendJsonRequest(Context context, String serviceLink, l params,
                                       f<g> responseHandler) {
        String authTokenHeader = "Bearer {token}";
        // When no token is stored, this is whatever tk holds at the moment fetchAuthToken returns,
        // so the header can be "Bearer " with nothing after it.
        authTokenHeader = authTokenHeader.replace("{token}", fetchAuthToken(context, null));
        try {
            b_2
                    .a_2
                    .b_3 request = h_2
                    .a(context)
                    .a(serviceLink)
                    .b("Authorization", authTokenHeader)
                    .a(params);
            request.b().a(responseHandler);
        }
        catch (Exception ex) {
            Log.e("Exception!", context.getString(R.string.server_error_occured_msg));
            AppUtils.showOptionsDialog(context, false, context.getString(R.string.general_error_popup_msg),
                    context.getString(R.string.server_error_occured_msg), null,
                    context.getString(R.string.cancel_btn_txt));

            // Handlers must accept a null result: on any exception while building or sending, they
            // get the exception and null.
            responseHandler.a(ex, null);
        }
    }

    /**
     * Appends params as one path segment, so "base" and "42" give "base/42". params is not encoded
     * here.
     */
    public static void getWithAuth(Context context, String serviceLink, String params, f<l> responseHandler) {
        String authTokenHeader = "Bearer {token}";

        authTokenHeader = authTokenHeader.replace("{token}", ApiRequests.fetchAuthToken(context, null));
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

    /**
     * Same request as sendJsonRequest, but sent through request.a(), so the response reaches the
     * handler typed as l instead of g.
     */
    public static void sendJsonForResponse(Context context, String serviceLink, l params,
                                           f<l> responseHandler) {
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

    public static String fetchAuthToken(final Context context, f<String> responseHandler) {
        // tk is a final StringBuilder so the anonymous callback below can append to it.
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
                    tk.append(result);

                    // The received token is stored through AppUtils.saveToken before any handler
                    // runs.
                    AppUtils.saveToken(context, result);

                    // responseHandler is optional. The request methods above pass null and use
                    // only the returned string.
                    if (responseHandler != null) {
                        Log.e("Exception!", context.getString(R.string.server_error_occured_msg));
                        responseHandler.a(e, result);
                    }
                }
            });
        }

        return tk.toString();
    }
}
