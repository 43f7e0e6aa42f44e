// Stand-in for the app's server: a small working server for the calls the app makes (contract:
// ApiServices with its request and response classes). HTTP, the reply envelope, sessions and
// the app-version rule live here; the endpoints are in Api, the data in State.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Usage: {@code StubServer server = StubServer.start(0); server.baseUrl(); ... server.stop();}.
 * Every endpoint is {@code POST <base><path>}; the reply is always HTTP 200 with the envelope
 * {@code {"responseCode","responseMessage","error":[...],"data":...}}. The session travels as
 * {@code Authorization: Bearer <sessionId>}, the app version as {@code App-Version: <int>}.
 * GET serves {@code images/<name>}, {@code pages/faq|privacy|terms} and {@code meet/<bookingNo>}.
 */
public final class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final State state = new State();
    private final Api api = new Api(state);
    private volatile int minimumAppVersion;

    private StubServer(HttpServer http) {
        this.http = http;
        // One thread: requests are answered one at a time, in the order they arrive.
        this.pool = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        state.loadSeedUsers();
        http.createContext("/", this::handle);
        http.setExecutor(pool);
    }

    /** Binds 127.0.0.1 on the given port (0 picks a free one) and starts serving. */
    public static StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        StubServer server = new StubServer(http);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/", ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Requests whose App-Version header is missing or lower get 9999 on the guarded endpoints; 0 turns it off. */
    public void setMinimumAppVersion(int version) {
        minimumAppVersion = version;
    }

    /** Forgets every session, so the next per-user call answers 1001. */
    public void expireSessions() {
        synchronized (state) {
            state.sessions.clear();
        }
    }

    /** Marks a booking completed (status 3), so home offers it for rating. */
    public void completeBooking(int bookingId) {
        synchronized (state) {
            State.Booking b = state.bookings.get(bookingId);
            if (b == null) {
                throw new IllegalArgumentException("no booking " + bookingId);
            }
            b.status = State.COMPLETED;
        }
    }

    /** Adds a notification for a customer, dated daysAgo days back, about a booking (0 for none); returns its id. */
    public long addNote(int customerId, String title, String message, int daysAgo, int bookingId) {
        synchronized (state) {
            State.Note n = state.addNote(customerId, title, message, "", bookingId);
            n.createdTime = java.time.LocalDateTime.now().minusDays(daysAgo).format(State.NOTE_TIME);
            return n.id;
        }
    }

    /** Deletes every notification. */
    public void clearNotes() {
        synchronized (state) {
            state.notes.clear();
        }
    }

    /** The device token the customer's app last sent. */
    public String deviceToken(int customerId) {
        synchronized (state) {
            return state.users.get(customerId).deviceToken;
        }
    }

    /** Leaves the seed with no specialties. */
    public void clearSpecialties() {
        synchronized (state) {
            state.seed.add("specialties", new JsonArray());
        }
    }

    /** Offers no booking dates. */
    public void closeBookingDates() {
        synchronized (state) {
            state.settings.addProperty("bookingDays", 0);
        }
    }

    /** Registers a user directly and returns the UserVO JSON (with a fresh sessionId), as register would. */
    public String registerUser(String name, String email, String password) {
        JsonObject body = new JsonObject();
        body.addProperty("name", name);
        body.addProperty("email", email);
        body.addProperty("password", password);
        JsonObject reply = call("customer/register", body, null, baseUrl(), "0");
        if (!"1".equals(reply.get("responseCode").getAsString())) {
            throw new IllegalStateException(reply.get("responseMessage").getAsString());
        }
        return GSON.toJson(reply.get("data"));
    }

    public static void main(String[] args) throws Exception {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Stand-in server listening on " + server.baseUrl() + " (Ctrl+C to stop)");
        Thread.currentThread().join();
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String method = ex.getRequestMethod();
            if (method.equals("GET") || method.equals("HEAD")) {
                serveGet(ex, path);
            } else if (method.equals("POST") && api.has(path)) {
                byte[] body = ex.getRequestBody().readAllBytes();
                Headers h = ex.getRequestHeaders();
                String base = "http://" + (h.getFirst("Host") != null ? h.getFirst("Host") : "127.0.0.1:" + port()) + "/";
                JsonObject reply = call(path, new String(body, StandardCharsets.UTF_8),
                        h.getFirst("Authorization"), base, h.getFirst("App-Version"));
                sendJson(ex, 200, reply);
            } else {
                JsonObject reply = envelope("-1", "Unknown endpoint: " + method + " /" + path, new JsonArray());
                sendJson(ex, 404, reply);
            }
        } catch (RuntimeException e) {
            JsonObject reply = envelope("-1", "Stand-in server error: " + e, new JsonArray());
            sendJson(ex, 500, reply);
        } finally {
            ex.close();
        }
    }

    private JsonObject call(String path, String rawBody, String authorization, String base, String appVersion) {
        JsonObject body;
        try {
            JsonElement parsed = rawBody.trim().isEmpty() ? new JsonObject() : GSON.fromJson(rawBody, JsonElement.class);
            if (parsed == null || !parsed.isJsonObject()) {
                throw new JsonParseException("not an object");
            }
            body = parsed.getAsJsonObject();
        } catch (JsonParseException e) {
            JsonArray errors = new JsonArray();
            errors.add(Api.error("body", "The request body must be a JSON object."));
            return envelope("1000", "The request body must be a JSON object.", errors);
        }
        return call(path, body, authorization, base, appVersion);
    }

    private JsonObject call(String path, JsonObject body, String authorization, String base, String appVersion) {
        if (minimumAppVersion > 0 && api.versionGuarded(path) && parseVersion(appVersion) < minimumAppVersion) {
            JsonObject reply = envelope("9999", "A new version of the app is available. Please update to continue.", new JsonArray());
            reply.addProperty("playStoreUrl", state.setting("playStoreUrl"));
            return reply;
        }
        synchronized (state) {
            String sessionId = authorization == null ? null : authorization.trim().replaceFirst("(?i)^bearer\\s+", "");
            Integer userId = sessionId == null ? null : state.sessions.get(sessionId);
            State.User user = userId == null ? null : state.users.get(userId);
            if (user == null && !api.isPublic(path)) {
                return envelope("1001", "Your session has expired. Please log in again.", new JsonArray());
            }
            try {
                Api.Reply r = api.handle(path, body, user, base, user == null ? null : sessionId);
                JsonObject reply = envelope("1", r.message, new JsonArray());
                if (r.data != null) {
                    reply.add("data", r.data);
                }
                if (r.extra != null) {
                    r.extra.entrySet().forEach(e -> reply.add(e.getKey(), e.getValue()));
                }
                return reply;
            } catch (Api.Fail f) {
                return envelope(f.code, f.getMessage(), f.errors);
            }
        }
    }

    static JsonObject envelope(String code, String message, JsonArray errors) {
        JsonObject reply = new JsonObject();
        reply.addProperty("responseCode", code);
        reply.addProperty("responseMessage", message);
        reply.add("error", errors);
        return reply;
    }

    private static int parseVersion(String header) {
        try {
            return header == null ? 0 : Integer.parseInt(header.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void serveGet(HttpExchange ex, String path) throws IOException {
        if (path.startsWith("images/")) {
            byte[] bytes;
            synchronized (state) {
                bytes = state.image(path.substring("images/".length()));
            }
            if (bytes != null) {
                send(ex, 200, State.isPng(bytes) ? "image/png" : "image/jpeg", bytes);
                return;
            }
        } else if (path.startsWith("pages/") && state.seed.getAsJsonObject("pages").has(path.substring(6))) {
            JsonObject page = state.seed.getAsJsonObject("pages").getAsJsonObject(path.substring(6));
            StringBuilder html = new StringBuilder();
            page.getAsJsonArray("paragraphs").forEach(p -> html.append("<p>").append(escape(p.getAsString())).append("</p>\n"));
            sendHtml(ex, page.get("title").getAsString(), html.toString());
            return;
        } else if (path.startsWith("meet/") && path.length() > 5) {
            sendHtml(ex, "Online session " + path.substring(5), "<p>This is where the online session would open.</p>\n");
            return;
        }
        send(ex, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
    }

    private static void sendHtml(HttpExchange ex, String title, String bodyHtml) throws IOException {
        String html = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + escape(title)
                + "</title></head>\n<body><h1>" + escape(title) + "</h1>\n" + bodyHtml + "</body></html>\n";
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static void sendJson(HttpExchange ex, int status, JsonObject reply) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head ? -1 : bytes.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
