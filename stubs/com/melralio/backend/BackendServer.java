/*
 * One synchronized handle method serves every request in turn and chooses the answer by exact path
 * or path prefix. It reads the body as a JSON object, except on the finalize path, which reads
 * URL-encoded form fields. Its maps hold users by phone, the latest six-digit code for each phone,
 * the purchases, the charges by generated id and the ids that were finalized, and the public
 * accessors read them under the same lock. A charge must go through the calls in order: it is
 * created as Submitted, settled to Successful or Failed by its first status query, and can be
 * finalized once Successful. A malformed body gives a 400 with a Failed object, and an unknown
 * path gives a 404.
 */
package com.melralio.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

// Stand-in for the app's servers (the backend, token, charges, status and portal hosts): every
// path the app calls, served on one loopback port, answering from what it has stored in memory.
// A request whose bearer token is empty is refused.
// Run: java -cp <classes>:<gson jar> com.melralio.backend.BackendServer 8099
public final class BackendServer implements HttpHandler {
    private static final String[] PAYMENT_FIELDS = {"source_phone", "source_channel", "destination_phone",
            "destination_channel", "amount", "currency"};

    private final HttpServer server;
    private final Random random = new Random();
    private final Map<String, JsonObject> users = new HashMap<String, JsonObject>();
    private final Map<String, String> codes = new HashMap<String, String>();
    private final List<JsonObject> purchases = new ArrayList<JsonObject>();
    private final Map<String, JsonObject> charges = new HashMap<String, JsonObject>();
    private final Set<String> finalized = new HashSet<String>();

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this);
        server.start();
    }

    // Port 0 picks a free port; see port()
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(Integer.parseInt(args[0]));
        System.out.println("Backend on http://127.0.0.1:" + s.port() + " (set -Dbackend.url to it)");
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    // The code last "sent by SMS" to phone, or null
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    public synchronized boolean isFinalized(String transactionId) {
        return finalized.contains(transactionId);
    }

    // The airtime purchases and the charges stored so far, each request with its status
    public synchronized List<JsonObject> purchases() {
        return new ArrayList<JsonObject>(purchases);
    }

    public synchronized List<JsonObject> charges() {
        return new ArrayList<JsonObject>(charges.values());
    }

    @Override
    public synchronized void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath();
        String body = read(x.getRequestBody());
        int status = 200;
        JsonElement answer;
        try {
            if (path.equals("/get-token")) {
                String auth = x.getRequestHeaders().getFirst("Authorization");
                if (auth == null || !auth.startsWith("Basic ")) {
                    reply(x, 401, "text/plain", "basic authentication required");
                    return;
                }
                String token = UUID.randomUUID().toString();
                reply(x, 200, "text/plain", token);
                return;
            } else if ("Bearer".equals(String.valueOf(x.getRequestHeaders().getFirst("Authorization")).trim())) {
                status = 401;
                answer = failed("bearer token missing");
            } else if (path.startsWith("/m/user/verify/")) {
                JsonObject user = users.get(path.substring("/m/user/verify/".length()));
                answer = status(user == null ? "0" : user.get("status").getAsString());
            } else if (path.equals("/m/user/update/")) {
                answer = updateUser(json(body));
            } else if (path.equals("/m/update/confirmation_code/")) {
                String phone = text(json(body), "phone_number");
                if (phone == null) {
                    answer = failed("phone_number missing");
                } else {
                    String code = String.valueOf(100000 + random.nextInt(900000));
                    codes.put(phone, code);
                    System.out.println("SMS to " + phone + ": confirmation code " + code);
                    answer = status("Success");
                }
            } else if (path.equals("/m/verify/confirmation_code/")) {
                JsonObject o = json(body);
                String code = codes.get(text(o, "phone_number"));
                answer = code != null && code.equals(text(o, "confirmation_code"))
                        ? status("Success") : failed("wrong confirmation code");
            } else if (path.equals("/m/buyairtime/")) {
                JsonObject o = json(body);
                o.addProperty("status", payable(o) ? "Successful" : "Failed");
                purchases.add(o);
                JsonArray a = new JsonArray();
                a.add(status(o.get("status").getAsString()));
                answer = a;
            } else if (path.equals("/v3/charges/")) {
                JsonObject o = json(body);
                String id = UUID.randomUUID().toString();
                o.addProperty("status", "Submitted");
                charges.put(id, o);
                JsonObject charge = new JsonObject();
                charge.addProperty("transaction_id", id);
                charge.addProperty("status", "Submitted");
                JsonArray a = new JsonArray();
                a.add(charge);
                answer = a;
            } else if (path.equals("/v2/transaction/")) {
                JsonObject o = json(body);
                JsonObject charge = charges.get(text(o, "transaction_id"));
                if (!"status".equals(text(o, "action")) || charge == null) {
                    status = 404;
                    answer = failed("unknown action or transaction");
                } else {
                    // A charge is settled when its status is first asked for
                    if (charge.get("status").getAsString().equals("Submitted")) {
                        charge.addProperty("status", payable(charge) ? "Successful" : "Failed");
                    }
                    JsonObject s = new JsonObject();
                    s.addProperty("transaction_status", charge.get("status").getAsString());
                    answer = s;
                }
            } else if (path.equals("/api/finalize_purchase.php")) {
                Map<String, String> form = form(body);
                String id = form.get("transaction_id");
                JsonObject charge = charges.get(id);
                if (charge == null || !charge.get("status").getAsString().equals("Successful")) {
                    answer = failed("no successful transaction " + id);
                } else {
                    finalized.add(id);
                    answer = status("Success");
                }
            } else {
                status = 404;
                answer = failed("no such path " + path);
            }
        } catch (RuntimeException e) {
            status = 400;
            answer = failed("bad request: " + e);
        }
        reply(x, status, "application/json", answer.toString());
    }

    private JsonObject updateUser(JsonObject o) {
        String phone = text(o, "phone_number");
        if (phone == null) {
            return failed("phone_number missing");
        }
        JsonObject user = users.get(phone);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("status", "0");
            users.put(phone, user);
        }
        for (String k : new String[]{"status", "password", "mobile_network"}) {
            if (text(o, k) != null) {
                user.addProperty(k, text(o, k));
            }
        }
        return status("Successful");
    }

    // Every payment field present and the amount a positive number
    private static boolean payable(JsonObject o) {
        for (String k : PAYMENT_FIELDS) {
            if (text(o, k) == null) {
                return false;
            }
        }
        try {
            return Double.parseDouble(text(o, "amount")) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? null : e.getAsString();
    }

    private static JsonObject status(String value) {
        JsonObject o = new JsonObject();
        o.addProperty("Status", value);
        return o;
    }

    private static JsonObject failed(String comment) {
        JsonObject o = status("Failed");
        o.addProperty("Comment", comment);
        return o;
    }

    private static JsonObject json(String body) {
        return JsonParser.parseString(body).getAsJsonObject();
    }

    private static Map<String, String> form(String body) throws IOException {
        Map<String, String> m = new HashMap<String, String>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                m.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return m;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int len; (len = in.read(buf)) > 0; ) {
            bytes.write(buf, 0, len);
        }
        return bytes.toString("UTF-8");
    }

    private static void reply(HttpExchange x, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes("UTF-8");
        x.getResponseHeaders().set("Content-Type", type + "; charset=UTF-8");
        x.sendResponseHeaders(status, bytes.length);
        OutputStream out = x.getResponseBody();
        out.write(bytes);
        out.close();
    }
}
