/*
 * Exercises the token fetch, JSON request and authenticated GET paths of ApiRequests against a
 * BackendServer that is started before each test and stopped after it. Each request is handed a
 * Got callback, and the test reads the [exception, result] pair from Got.await only once an answer
 * has arrived. The sendForObject and sendForArray helpers assert that there was no exception, then
 * parse the result's text as a JSON object or array. Some tests chain calls so that a later
 * request sees state left by an earlier one, such as the stored token, the last confirmation code,
 * the verified status or a charge's transaction id.
 */
package com.melralio.android.freshmoneyrdc.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.b.a.b.f;
import com.google.a.g;
import com.google.a.l;
import com.melralio.android.freshmoneyrdc.AppTestSupport;
import com.melralio.android.freshmoneyrdc.utils.AppUtils;
import com.melralio.backend.BackendServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Each request path of ApiRequests against the backend stand-in, through the HTTP stand-in.
@RunWith(RobolectricTestRunner.class)
public class ApiRequestsTest {
    /**
     * Started in setUp and stopped in tearDown, so each test talks to its own server instance;
     * tests also read its state directly, as with lastCode and isFinalized.
     */
    private BackendServer backend;
    private Context context;

    // The answer a callback got: [exception, result]
    static final class Got<T> implements f<T> {
        /**
         * Null until the callback runs. It is volatile so that the poll in await sees a write made
         * on another thread. A second call to a would replace the pair.
         */
        volatile Object[] got;

        @Override
        public void a(Exception e, T result) {
            // Storing both values in one array means a single volatile write publishes the
            // exception and the result together.
            got = new Object[]{e, result};
        }

        // Waits for the request thread, then runs the callback it posted to the main looper
        Object[] await() throws Exception {
            AppTestSupport.await(() -> got != null);
            return got;
        }
    }

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopBackend(backend);
    }

    /**
     * Holds only phone_number; callers add more keys to the returned object, as the confirmation
     * and user-update tests do.
     */
    private static l phone(String phone) {
        l params = new l();
        params.a("phone_number", phone);
        return params;
    }

    /**
     * Everything but the amount is fixed, so the tests vary only the amount: 5 and -1 for airtime,
     * 12.5 for a charge.
     */
    private static l payment(double amount) {
        l params = new l();
        params.a("source_phone", "243812345678");
        params.a("destination_phone", "243898765432");
        params.a("source_channel", "Vodacom");
        params.a("destination_channel", "81");
        params.a("amount", amount);
        params.a("currency", "USD");
        return params;
    }

    /**
     * Goes through sendJsonForResponse. A request that fails stops the test at assertNull before
     * any parsing happens.
     */
    private JSONObject sendForObject(String url, l params) throws Exception {
        Got<l> got = new Got<l>();
        ApiRequests.sendJsonForResponse(context, url, params, got);
        Object[] r = got.await();
        assertNull(r[0]);
        return new JSONObject(r[1].toString());
    }

    /**
     * The same as sendForObject, but through sendJsonRequest, and the answer is parsed as a
     * JSONArray.
     */
    private JSONArray sendForArray(String url, l params) throws Exception {
        Got<g> got = new Got<g>();
        ApiRequests.sendJsonRequest(context, url, params, got);
        Object[] r = got.await();
        assertNull(r[0]);
        return new JSONArray(r[1].toString());
    }

    @Test
    public void fetchesAndSavesTheToken() throws Exception {
        Got<String> got = new Got<String>();
        // With no token stored, fetchAuthToken returns "" right away, and the token comes later
        // through the callback.
        assertEquals("", ApiRequests.fetchAuthToken(context, got));
        Object[] r = got.await();
        assertNull(r[0]);
        assertTrue(((String) r[1]).length() > 0);
        // The fetched token must also have been stored, because the next call reads it back.
        assertEquals(r[1], AppUtils.getValidToken(context));
        // With a token stored, no request is made
        assertEquals(r[1], ApiRequests.fetchAuthToken(context, null));
    }

    @Test
    public void confirmationCodeIsSentThenVerified() throws Exception {
        String phone = "243812345678";
        assertEquals("", AppUtils.getValidToken(context)); // the first request waits for a token
        assertEquals("Success", sendForObject("https://backend.example/m/update/confirmation_code/", phone(phone))
                .getString("Status"));
        l check = phone(phone);
        // The "x" prefix makes sure the code cannot match, so verify answers Failed. The exact
        // code still succeeds afterwards, which shows that a wrong attempt does not use the code
        // up.
        check.a("confirmation_code", "x" + backend.lastCode(phone));
        assertEquals("Failed", sendForObject("https://backend.example/m/verify/confirmation_code/", check)
                .getString("Status"));
        check.a("confirmation_code", backend.lastCode(phone));
        assertEquals("Success", sendForObject("https://backend.example/m/verify/confirmation_code/", check)
                .getString("Status"));
    }

    @Test
    public void userUpdateChangesTheVerifiedStatus() throws Exception {
        String phone = "243899999999";
        Got<l> before = new Got<l>();
        // getWithAuth takes the phone number as its own argument. A user with no update yet
        // answers Status "0".
        ApiRequests.getWithAuth(context, "https://backend.example/m/user/verify", phone, before);
        assertEquals("0", new JSONObject(before.await()[1].toString()).getString("Status"));

        l user = phone(phone);
        user.a("status", "1");
        user.a("password", "1234");
        user.a("mobile_network", "81");
        // The update goes to the preview host while verify uses the main host; the test expects
        // both to reach the same server state, which turns "0" into "1".
        assertEquals("Successful", sendForObject("https://backend-preview.example/m/user/update/", user)
                .getString("Status"));

        Got<l> after = new Got<l>();
        ApiRequests.getWithAuth(context, "https://backend.example/m/user/verify", phone, after);
        assertEquals("1", new JSONObject(after.await()[1].toString()).getString("Status"));
    }

    @Test
    public void airtimeAnswersAnArrayWithTheStatus() throws Exception {
        // buyairtime answers with an array, and Status is read from its first element: 5 gives
        // Successful and -1 gives Failed.
        assertEquals("Successful", sendForArray("https://backend.example/m/buyairtime/", payment(5))
                .getJSONObject(0).getString("Status"));
        assertEquals("Failed", sendForArray("https://backend.example/m/buyairtime/", payment(-1))
                .getJSONObject(0).getString("Status"));
    }

    @Test
    public void chargeIsSubmittedThenSettled() throws Exception {
        // Charge answers use the lowercase keys status and transaction_id, while the status lookup
        // below answers with transaction_status.
        JSONObject charge = sendForArray("https://api.example/v3/charges/", payment(12.5)).getJSONObject(0);
        assertEquals("Submitted", charge.getString("status"));
        l ask = new l();
        ask.a("action", "status");
        ask.a("transaction_id", charge.getString("transaction_id"));
        assertEquals("Successful", sendForObject("https://status-api.example/v2/transaction/", ask)
                .getString("transaction_status"));
    }

    @Test
    public void failingRequestReachesTheCallbackWithItsException() throws Exception {
        Got<l> got = new Got<l>();
        // For an unknown path, the exception reaches the callback and the result is null.
        ApiRequests.sendJsonForResponse(context, "https://backend.example/m/no-such-path/", phone("1"), got);
        Object[] r = got.await();
        assertNotNull(r[0]);
        assertNull(r[1]);
    }
}
