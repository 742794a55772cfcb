/*
 * Backend stand-in: a small HTTP server on 127.0.0.1 that answers the app's API (the paths of
 * api/service/*.java, plus /getbooksInfo and /checkgooglepay) with the JSON the app's entity classes read.
 * Answers are computed from the request (form fields, query, the sy_usercode / sy_sex params the app's
 * interceptors add) and from Store's state, which loads stubs/server/data/backend.json and lives in
 * memory until stop(). Start: Backend.start(port) (0 = any free port), then run the app with
 * -Ddorbetor.baseUrl=http://127.0.0.1:PORT/ ; or `java backend.Backend PORT`.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

public final class Backend {

    /** A reply: body, status code and extra headers (the chapter endpoint answers through headers). */
    static final class Reply {
        final byte[] body;
        int code = 200;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(String body) {
            this.body = body.getBytes(StandardCharsets.UTF_8);
        }

        Reply(byte[] body, String type) {
            this.body = body;
            headers.put("Content-Type", type);
        }

        Reply header(String k, String v) {
            headers.put(k, v);
            return this;
        }
    }

    /** For tests: one request the stand-in answered (path as routed, query and form merged, headers). */
    public static final class Seen {
        public final String path;
        public final Map<String, String> params;
        public final com.sun.net.httpserver.Headers headers;

        Seen(String path, Map<String, String> params, com.sun.net.httpserver.Headers headers) {
            this.path = path;
            this.params = params;
            this.headers = headers;
        }
    }

    /** For tests: the requests answered since start(), oldest first. */
    public static final java.util.List<Seen> SEEN = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Requests being answered now, and when the last answer went out. */
    private static final java.util.concurrent.atomic.AtomicInteger BUSY = new java.util.concurrent.atomic.AtomicInteger();
    private static volatile long lastAnswer;

    /** For tests: true when no request is being answered and none was answered in the last ms. */
    public static boolean quietFor(long ms) {
        return BUSY.get() == 0 && System.currentTimeMillis() - lastAnswer >= ms;
    }

    private static HttpServer server;
    static Store store;
    static final Gson GSON = new Gson();

    private Backend() {
    }

    /** Starts the server on 127.0.0.1:port (0 picks a free port) with fresh state; returns the port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        SEEN.clear();
        store = Store.load();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", ex -> {
            BUSY.incrementAndGet();
            try {
                handle(ex);
            } finally {
                lastAnswer = System.currentTimeMillis();
                BUSY.decrementAndGet();
            }
        });
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server.getAddress().getPort();
    }

    /** The base URL the app takes as dorbetor.baseUrl, or null when stopped. */
    public static synchronized String baseUrl() {
        return server == null ? null : "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in at http://127.0.0.1:" + port + "/");
    }

    private static void handle(HttpExchange ex) throws IOException {
        Reply reply;
        int code = 200;
        try {
            Map<String, String> p = new LinkedHashMap<>();
            parse(ex.getRequestURI().getRawQuery(), p);
            byte[] raw = readAll(ex.getRequestBody());
            String ctype = ex.getRequestHeaders().getFirst("Content-Type");
            String body = new String(raw, StandardCharsets.UTF_8);
            if (ctype == null || ctype.contains("form-urlencoded")) {
                parse(body, p);
            }
            // Paths come as "/x", "//x" (Constant.booksInfoUrl) or relative; case varies (Userajax/userajax).
            // (URI.getPath() would read "//getbooksInfo" as a host name, so the raw text is used.)
            String path = URLDecoder.decode(ex.getRequestURI().toString().split("\\?")[0], StandardCharsets.UTF_8)
                    .replaceAll("^[a-z]+://[^/]*", "").replaceAll("/+", "/").toLowerCase(Locale.ROOT);
            SEEN.add(new Seen(path, p, ex.getRequestHeaders()));
            reply = Images.isImage(path) ? Images.image(path)
                    : Routes.answer(path, new Req(p, body, ex.getRequestHeaders().getFirst("Range")));
            if (reply == null) {
                code = 404;
                reply = new Reply("{\"status\":0,\"message\":\"no such endpoint\"}");
            }
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            reply = new Reply("{\"status\":0,\"message\":\"" + e + "\"}");
        }
        byte[] out = reply.headers.containsKey("Content-Type") ? reply.body
                : Images.withPort(reply.body, ex.getLocalAddress().getPort());
        code = code == 200 ? reply.code : code;
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        for (Map.Entry<String, String> h : reply.headers.entrySet()) {
            ex.getResponseHeaders().set(h.getKey(), h.getValue());
        }
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        if (out.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
        ex.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            bo.write(buf, 0, n);
        }
        return bo.toByteArray();
    }

    private static void parse(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i);
            String v = i < 0 ? "" : kv.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** One request's parameters (query and form merged) and raw body. */
    static final class Req {
        final Map<String, String> p;
        final String body;
        /** The Range request header (resumed downloads), or null. */
        final String range;

        Req(Map<String, String> p, String body, String range) {
            this.p = p;
            this.body = body;
            this.range = range;
        }

        String get(String k) {
            String v = p.get(k);
            return v == null ? "" : v;
        }

        int num(String k, int dflt) {
            try {
                return Integer.parseInt(get(k).trim());
            } catch (NumberFormatException e) {
                return dflt;
            }
        }

        /** The user the sy_usercode param names, or null when signed out / unknown. */
        Store.User user() {
            return store.userByCode(get("sy_usercode"));
        }

        /** "nan" or "nv": the sex_flag field when given, else the interceptor's sy_sex. */
        String sex() {
            String s = get("sex_flag");
            if (s.isEmpty()) {
                s = get("sex");
            }
            if (s.isEmpty()) {
                s = get("sy_sex");
            }
            return "nan".equals(s) ? "nan" : "nv";
        }
    }

    static Reply json(Object o) {
        return new Reply(o instanceof JsonElement ? o.toString() : GSON.toJson(o));
    }
}
