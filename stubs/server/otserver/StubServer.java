/*
 * Stand-in for the app's backend, which can't be had: one small HTTP server for every service
 * address the app names (main/account/store/api/id/assets/wallet/... .example and the OSS
 * endpoint, all pointed here by the ot.server setting). This file is the frame: start/stop/main,
 * routing by path only ("/otuser/...", "/ucuser/..." keep the services apart, "{name}" segments
 * match any one segment, literal segments ignore case), and the request and answer helpers.
 * The services register their routes from Accounts, Common and ObjectStore; State keeps the data.
 */
package otserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** One endpoint: answers a matched request. */
    interface Handler {
        Reply handle(Call call) throws Exception;
    }

    private record Route(String method, String[] segments, Handler handler) {
    }

    final State state;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final List<Route> routes = new ArrayList<>();

    private StubServer(int port, State state) throws IOException {
        this.state = state;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        Accounts.register(this);
        Common.register(this);
        Store.register(this);
        Publish.register(this);
        Shop.register(this);
        Mine.register(this);
        NoWorry.register(this);
        Orders.register(this);
        Chat.register(this);
        Inspection.register(this);
    }

    /** Starts the server on the port given (0 = a free one), with the seed file's catalogue. */
    public static StubServer start(int port) {
        try {
            StubServer server = new StubServer(port, State.load());
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server can't start: " + e.getMessage(), e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last verification code sent to this phone and not used yet (no SMS can be sent). */
    public String lastCode(String phone) {
        return state.codes.get(phone);
    }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("[otserver] listening on " + server.url());
    }

    void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, split(pattern), handler));
    }

    /** A path answered by a handler of its own, off the routes and the state lock (a held response). */
    void context(String path, com.sun.net.httpserver.HttpHandler handler) {
        http.createContext(path, handler);
    }

    private static String[] split(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) {
                out.add(URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8));
            }
        }
        return out.toArray(new String[0]);
    }

    private static Map<String, String> match(String[] pattern, String[] path) {
        if (pattern.length != path.length) {
            return null;
        }
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i].startsWith("{") && pattern[i].endsWith("}")) {
                params.put(pattern[i].substring(1, pattern[i].length() - 1), path[i]);
            } else if (!pattern[i].equalsIgnoreCase(path[i])) {
                return null;
            }
        }
        return params;
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            byte[] body;
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
            String method = ex.getRequestMethod();
            String[] path = split(ex.getRequestURI().getRawPath());
            Map<String, String> query = new HashMap<>();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            reply = null;
            synchronized (state) {
                for (Route r : routes) {
                    Map<String, String> params = r.method.equals(method) ? match(r.segments, path) : null;
                    if (params != null) {
                        reply = r.handler.handle(new Call(state, ex.getRequestHeaders(), params, query, body));
                        break;
                    }
                }
                if (reply == null) {
                    reply = ObjectStore.handle(state, method, path, ex.getRequestHeaders(), body);
                }
            }
            if (reply == null) {
                System.out.println("[otserver] no route: " + method + " " + ex.getRequestURI());
                reply = Reply.json(404, Reply.envelope(404, "no such endpoint", null));
            }
        } catch (Unauthorized e) {
            reply = Reply.json(401, Reply.envelope(401, "unauthorized", null));
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.json(500, Reply.envelope(500, String.valueOf(e), null));
        }
        reply.send(ex);
    }

    /** A request without a known Bearer token where the answer depends on who asks: HTTP 401. */
    static final class Unauthorized extends RuntimeException {
    }

    /** One matched request: path parameters, query, headers and the JSON body. */
    static final class Call {
        private final State state;
        final Headers headers;
        final Map<String, String> params;
        final Map<String, String> query;
        final byte[] bytes;
        private JsonElement json;

        Call(State state, Headers headers, Map<String, String> params, Map<String, String> query, byte[] bytes) {
            this.state = state;
            this.headers = headers;
            this.params = params;
            this.query = query;
            this.bytes = bytes;
        }

        JsonElement json() {
            if (json == null) {
                String text = new String(bytes, StandardCharsets.UTF_8).trim();
                json = text.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
            }
            return json;
        }

        JsonObject body() {
            return json().isJsonObject() ? json().getAsJsonObject() : new JsonObject();
        }

        /** A string (or number) found under the names given, walking nested objects; null if absent. */
        String str(String... names) {
            JsonElement e = body();
            for (String name : names) {
                e = e != null && e.isJsonObject() ? e.getAsJsonObject().get(name) : null;
            }
            return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
        }

        /** The user whose Bearer token the request carries; Unauthorized (HTTP 401) if none. */
        State.User user() {
            String auth = headers.getFirst("Authorization");
            State.User user = auth != null && auth.startsWith("Bearer ")
                    ? state.tokens.get(auth.substring(7).trim()) : null;
            if (user == null) {
                throw new Unauthorized();
            }
            return user;
        }
    }

    /** One answer: status, headers and body bytes. */
    static final class Reply {
        final int status;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.body = body;
            if (type != null) {
                headers.put("Content-Type", type);
            }
        }

        /**
         * The app's envelope: Retrofit's Result reads {code,msg,data}, the Kotlin beans read
         * {code,data,message}; both names of the text are written so one answer serves either.
         */
        static Map<String, Object> envelope(int code, String message, Object data) {
            return map("code", code, "msg", message, "message", message, "data", data);
        }

        static Reply ok(Object data) {
            return json(200, envelope(0, "", data));
        }

        static Reply fail(int code, String message) {
            return json(200, envelope(code, message, null));
        }

        static Reply json(int status, Object value) {
            return new Reply(status, "application/json; charset=utf-8",
                    GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
        }

        static Reply html(String page) {
            return new Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        }

        Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }

        void send(HttpExchange ex) throws IOException {
            headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
            boolean empty = body.length == 0 || ex.getRequestMethod().equals("HEAD");
            ex.sendResponseHeaders(status, empty ? -1 : body.length);
            if (!empty) {
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(body);
                }
            }
            ex.close();
        }
    }

    /** A JSON object from name/value pairs, in order; null values are left out. */
    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            m.put((String) pairs[i], pairs[i + 1]);
        }
        return m;
    }
}
