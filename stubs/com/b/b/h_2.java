/*
 * Builder calls add to one Request and return it, and a(), b() or c() wrap it in an Answer that
 * fixes how the reply is read: parsed by n.a into l or g, or kept as text. Answer.a(callback)
 * sends the request on a new thread and posts the error or the result to the main looper. A status
 * of 400 or more becomes an IOException carrying the error body, and the callback gets it as its
 * error.
 */
package com.b.b;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.b.a.b.f;
import com.b.b.b.b_2;
import com.google.gson.stream.JsonReader;
import com.google.a.g;
import com.google.a.l;
import com.google.a.n;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

// Stand-in for the HTTP client's entry point (renamed h_2): h_2.a(context).a(url) starts a request,
// sent with HttpURLConnection off the main thread. A GET, or a POST when a JSON body or form
// fields are set. When the system property backend.url is set, the request goes to that base URL
// instead of the URL's scheme, host and port, keeping its path and query.
public final class h_2 {

    public static h_2 a(Context context) {
        return new h_2();
    }

    public b_2.a_2.a_3 a(String url) {
        return new Request(url);
    }

    public static final class Request implements b_2.a_2.a_3, b_2.a_2.b_3, b_2.a_2.d {
        final String url;
        final List<String[]> headers = new ArrayList<String[]>();
        String contentType;
        String body;
        StringBuilder form;

        Request(String url) {
            this.url = url;
        }

        @Override
        public Request b(String name, String value) {
            headers.add(new String[]{name, value});
            return this;
        }

        @Override
        public Request a(String user, String password) {
            return b("Authorization", "Basic " + java.util.Base64.getEncoder()
                    .encodeToString((user + ":" + password).getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        }

        @Override
        public Request a(l json) {
            contentType = "application/json";
            body = json.toString();
            return this;
        }

        @Override
        public Request c(String name, String value) {
            try {
                if (form == null) {
                    form = new StringBuilder();
                } else {
                    form.append('&');
                }
                form.append(URLEncoder.encode(name, "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            contentType = "application/x-www-form-urlencoded";
            body = form.toString();
            return this;
        }

        @Override
        public Answer<l> a() {
            return new Answer<l>(this, 0);
        }

        @Override
        public Answer<g> b() {
            return new Answer<g>(this, 1);
        }

        @Override
        public Answer<String> c() {
            return new Answer<String>(this, 2);
        }

        String send() throws IOException {
            URL target = new URL(url);
            String base = System.getProperty("backend.url");
            if (base != null && base.length() > 0) {
                // Trailing slashes are cut from the base, and getFile supplies path and query, so
                // a base ending in a slash and a URL with path /m/user/verify/5?x=1 join as the
                // base plus /m/user/verify/5?x=1, without a double slash.
                target = new URL(base.replaceAll("/+$", "") + target.getFile());
            }
            HttpURLConnection c = (HttpURLConnection) target.openConnection();
            try {
                for (String[] h : headers) {
                    c.setRequestProperty(h[0], h[1]);
                }
                if (body != null) {
                    c.setRequestMethod("POST");
                    c.setDoOutput(true);
                    c.setRequestProperty("Content-Type", contentType + "; charset=UTF-8");
                    OutputStream out = c.getOutputStream();
                    out.write(body.getBytes("UTF-8"));
                    out.close();
                }
                int code = c.getResponseCode();
                if (code >= 400) {
                    throw new IOException("HTTP " + code + " from " + target + ": " + read(c.getErrorStream()));
                }
                return read(c.getInputStream());
            } finally {
                c.disconnect();
            }
        }

        static String read(InputStream in) throws IOException {
            if (in == null) {
                return "";
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int len; (len = in.read(buf)) > 0; ) {
                bytes.write(buf, 0, len);
            }
            in.close();
            return bytes.toString("UTF-8");
        }
    }

    // The answer of a request, read as l (0), g (1) or String (2)
    public static final class Answer<T> {
        final Request request;
        final int kind;

        Answer(Request request, int kind) {
            this.request = request;
            this.kind = kind;
        }

        // Sends the request on a new thread; the callback runs on the main thread
        public Answer<T> a(final f<T> callback) {
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Exception error = null;
                    Object result = null;
                    try {
                        String text = request.send();
                        if (kind == 2) {
                            result = text;
                        } else {
                            Object json = n.a(new JsonReader(new StringReader(text)));
                            result = kind == 0 ? (l) json : (g) json;
                        }
                    } catch (Exception e) {
                        error = e;
                    }
                    final Exception e = error;
                    final Object r = result;
                    main.post(new Runnable() {
                        @SuppressWarnings("unchecked")
                        @Override
                        public void run() {
                            callback.a(e, (T) r);
                        }
                    });
                }
            }).start();
            return this;
        }
    }
}
