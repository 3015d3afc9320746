// Stand-in for the app's backend servers (practice API, user-management API, OTP API, token endpoints, content file host, payment pages) on this machine's loopback.
package com.cysalor.stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One server for every base URL the app uses: {base} = /api/, {um} = /um/, {otp} = /otp/, {paymentURL} = /pay/, content =
 * /files/, client-credentials token = /connect/token, Basic-auth token = /oauth2/token. API calls are routed by their last
 * path segment (GetCourses, SignIn, VerifyOtp, ...) and need "Authorization: Bearer <token>" from a token endpoint.
 * In-process: {@link #start()} (sets the CYSALOR_*_URL system properties the app's key library reads), {@link #stop()},
 * {@link #approvePayment(String)}; command line: main prints the URLs and serves until killed.
 */
public final class StubServer {
    private static StubServer running;
    private static boolean inProcess;

    private final HttpServer http;
    private final ExecutorService executor;
    private final StubStore store = new StubStore();
    /**
     * Tokens live only in this map, so they are all lost when the server stops, and a restarted
     * server answers them with 401.
     */
    private final Map<String, Long> tokens = new ConcurrentHashMap<>();          // access token -> expiry millis
    private final String root;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "cysalor-stub-server"); t.setDaemon(true); return t; });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
        root = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Starts the server on a free loopback port (once per process) and returns its root URL; the base URLs hang below it. */
    public static synchronized String start() {
        if (running == null) {
            try {
                running = new StubServer(0);
            } catch (IOException e) {
                throw new IllegalStateException("stub server did not start", e);
            }
            inProcess = true;
            running.urls().forEach(System::setProperty);
        }
        return running.root;
    }

    public static synchronized void stop() {
        if (running == null) return;
        running.http.stop(0);
        running.executor.shutdownNow();
        running.urls().keySet().forEach(System::clearProperty);
        running = null;
    }

    /** The test's own approval of a payment (payment code, Fawry reference code or cart id): false if no such payment. */
    public static boolean approvePayment(String code) { return server().approve(code); }

    /** The newest unpaid payment code (or Fawry reference code) of a user, for a test to approve. */
    public static String latestPaymentCode(String userId) { return server().store.latestPaymentCode(userId); }

    /** The e-mail code last sent to this address (what the user would read in the mail), or null. */
    public static String emailCode(String email) { return server().store.emailCode(email); }

    public static void expireEmailCode(String email) { server().store.expireEmailCode(email); }

    /** The OTP last sent by SMS to this user, or null. */
    public static String otp(String userId) { return server().store.otp(userId); }

    private static synchronized StubServer server() {
        if (running == null) throw new IllegalStateException("StubServer.start() first");
        return running;
    }

    /** The settings the app's native key library reads, pointing at this server. */
    private Map<String, String> urls() {
        Map<String, String> m = new java.util.LinkedHashMap<>();
        m.put("CYSALOR_BASE_URL", root + "api/");
        m.put("CYSALOR_USER_MANAGEMENT_URL", root + "um/");
        m.put("CYSALOR_OTP_URL", root + "otp/");
        m.put("CYSALOR_PAYMENT_URL", root + "pay/");
        m.put("CYSALOR_TOKEN_URL", root + "connect/");
        m.put("CYSALOR_BASIC_TOKEN_URL", root + "oauth2/token");
        return m;
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(Settings.get("CYSALOR_STUB_PORT", "0"));
        for (int i = 0; i + 1 < args.length; i++) if (args[i].equals("--port")) port = Integer.parseInt(args[i + 1]);
        StubServer s = new StubServer(port);
        synchronized (StubServer.class) { running = s; }
        System.out.println("Cysalor stub server on " + s.root);
        s.urls().forEach((k, v) -> System.out.println(k + "=" + v));
        System.out.println("content files: " + s.root + "files/");
        System.out.println("token client: CYSALOR_CLIENT_ID=" + Settings.clientId() + "  Basic header: " + Settings.basicAuthorization());
    }

    // ------------------------------------------------------------------ routing
    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath(), method = ex.getRequestMethod();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            // Order matters: /files/ and /pay/ need no token, any POST whose path ends in /token
            // is a token request, and every other request needs a live bearer token before api
            // sees only its last path segment.
            if (path.startsWith("/files/")) files(ex, path.substring(7));
            else if (path.startsWith("/pay/")) paymentPage(ex, path.substring(5));
            else if (path.endsWith("/token") && method.equals("POST")) token(ex);
            else if (!authorized(ex)) error(ex, 401, 401, "Missing or invalid bearer token");
            else api(ex, path.substring(path.lastIndexOf('/') + 1), method, query);
        } catch (StubStore.ApiException e) {
            error(ex, e.status, e.code, e.getMessage());
        } catch (RuntimeException e) {
            // Any other runtime failure, such as a malformed JSON body or a missing field, becomes
            // ApiError code 14 with status 400.
            error(ex, 400, 14, "Bad request: " + e);
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String name, String method, Map<String, String> q) throws IOException {
        String user = ex.getRequestHeaders().getFirst("userid"), files = root + "files/";
        boolean post = method.equals("POST");
        JsonObject body = post ? body(ex) : null;
        // The key joins "is POST" with the endpoint name, so a GET to a POST-only name such as
        // SignIn falls through to the 404 default.
        switch (post + " " + name) {
            case "false GetCourses": json(ex, store.courses(user, files)); break;
            case "false GetUnits": json(ex, store.units(user, q.get("CourseId"))); break;
            case "false getunitdata": json(ex, store.unitData(user, q.get("unitId"), files)); break;
            case "false getlessondetails": json(ex, store.lessonDetails(user, q.get("lessonId"))); break;
            case "false getunitexams": json(ex, store.unitExams(user, q.get("unitId"), files)); break;
            case "true submituserprogress": json(ex, store.submitProgress(user, body)); break;
            case "true retakeexam": store.retakeExam(user, body); json(ex, null); break;
            case "true SetUserProfile": json(ex, store.setProfile(user, body)); break;
            case "false GetConfiguration": json(ex, store.configuration(user, files)); break;
            case "true CreateCartPaymentCode": json(ex, store.createCart(user, body, false)); break;
            case "true SetUserPaidCart": json(ex, store.createCart(user, body, true)); break;
            case "true SignUp": json(ex, store.signUp(body)); break;
            case "false SendEmailConfirmationCode": json(ex, store.sendEmailCode(q.get("email"))); break;
            case "false ValidateConfirmationCode": store.validateCode(q.get("email"), q.get("sixDigitCode")); json(ex, null); break;
            case "true CreatePassword": json(ex, store.createPassword(body)); break;
            case "true SignIn": json(ex, store.signIn(body)); break;
            case "false GetUserData": json(ex, store.userData(q.get("userIdentifier"))); break;
            case "true Google": case "true Facebook": json(ex, store.socialSignIn(name, body)); break;
            case "true ChangePassword": store.changePassword(body); json(ex, null); break;
            case "false DeActivate": store.deactivate(q.get("userIdentifier")); json(ex, null); break;
            case "true DeleteUser": store.delete(StubStore.str(body, "userIdentifier")); json(ex, null); break;
            case "true CheckStatus": json(ex, store.otpStatus(body)); break;
            case "true RequestOtp": json(ex, store.requestOtp(body)); break;
            case "true VerifyOtp": json(ex, store.verifyOtp(body)); break;
            default: error(ex, 404, 404, "No endpoint " + method + " " + name);
        }
    }

    // ------------------------------------------------------------------ tokens
    private void token(HttpExchange ex) throws IOException {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        Map<String, String> form = query(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        boolean ok;
        if (auth != null && auth.startsWith("Basic ")) {
            // With a Basic header only the exact header for the configured client passes, and the
            // form's grant_type is not looked at.
            ok = auth.equals(Settings.basicAuthorization());
        } else {
            ok = "client_credentials".equals(form.get("grant_type")) && Settings.clientId().equals(form.get("client_id"))
                    && Settings.clientSecret().equals(form.get("client_secret"));
        }
        if (!ok) {
            send(ex, 401, "application/json", "{\"error\":\"invalid_client\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        long ttl = Long.parseLong(Settings.get("CYSALOR_TOKEN_TTL", "3600"));
        String token = UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, System.currentTimeMillis() + ttl * 1000);
        JsonObject r = new JsonObject();
        r.addProperty("access_token", token); r.addProperty("expires_in", ttl); r.addProperty("token_type", "Bearer");
        json(ex, r);
    }

    private boolean authorized(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        // The Bearer prefix is matched without regard to case, and an expired token is refused
        // just as an unknown one is.
        if (auth == null || !auth.regionMatches(true, 0, "Bearer ", 0, 7)) return false;
        Long expiry = tokens.get(auth.substring(7).trim());
        return expiry != null && expiry > System.currentTimeMillis();
    }

    // ------------------------------------------------------------------ payments
    private boolean approve(String code) {
        StubStore.Cart cart = store.cart(code);
        List<Long> purchased = store.approve(code);
        if (purchased == null) return false;
        if (inProcess) {   // the app's Firestore stand-in lives in this process: Users/<id>.purchased_courses
            try {
                com.google.firebase.firestore.DocumentReference doc =
                        com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("Users").document(cart.userId);
                List<Map<String, Object>> current = new ArrayList<>();   // the document's fields now (listeners fire on registration)
                // Runnable::run calls the listener on this thread, so current already holds the
                // snapshot on the next line; copying those fields keeps the user's other data when
                // set replaces the document.
                doc.addSnapshotListener(Runnable::run, (snap, e) -> current.add(snap == null ? null : snap.getData())).remove();
                Map<String, Object> fields = current.isEmpty() || current.get(0) == null ? new HashMap<>() : new HashMap<>(current.get(0));
                fields.put("purchased_courses", new ArrayList<>(purchased));
                doc.set(fields);
            } catch (LinkageError e) {
                // no Firestore stand-in on this classpath
            }
        }
        return true;
    }

    /** {paymentURL}<method>/<lang>/<app>/<code>: ends on /Payment/ThankYou when the payment was approved, else /Payment/Failure. */
    private void paymentPage(HttpExchange ex, String path) throws IOException {
        String[] parts = path.split("/");
        if (parts.length >= 2 && parts[0].equals("Payment")) {
            String text = parts[1].equals("ThankYou") ? "Payment received. Thank you." : "Payment not completed.";
            send(ex, 200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><body><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
            return;
        }
        StubStore.Cart cart = parts.length == 4 ? store.cart(parts[3]) : null;
        String target = root + "pay/Payment/" + (cart != null && cart.paid ? "ThankYou?code=" + parts[3]
                : "Failure" + (parts[0].equals("paymobewallet") ? "?errorType=1" : ""));
        ex.getResponseHeaders().add("Location", target);
        send(ex, 302, "text/html; charset=utf-8", ("<!DOCTYPE html><html><body><a href=\"" + target + "\">continue</a></body></html>").getBytes(StandardCharsets.UTF_8));
    }

    // ------------------------------------------------------------------ files with Range
    private void files(HttpExchange ex, String path) throws IOException {
        byte[] bytes = StubContent.file(store.data, path);
        if (bytes == null) { error(ex, 404, 404, "No file " + path); return; }
        String type = path.endsWith(".json") ? "application/json" : path.endsWith(".png") ? "image/png" : "application/zip";
        ex.getResponseHeaders().add("Accept-Ranges", "bytes");
        ex.getResponseHeaders().add("ETag", "\"" + StubContent.md5(bytes) + "\"");
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range == null || !range.matches("bytes=\\d*-\\d*")) { send(ex, 200, type, bytes); return; }
        String[] se = range.substring(6).split("-", -1);
        long start, end = bytes.length - 1;
        // For a 1000-byte file, bytes=-100 gives 900-999, bytes=500- gives 500-999, bytes=0-5000
        // is cut to 0-999, and bytes=1000- gets 416.
        if (se[0].isEmpty()) start = Math.max(0, bytes.length - Long.parseLong(se[1]));          // bytes=-N: the last N
        else { start = Long.parseLong(se[0]); if (!se[1].isEmpty()) end = Math.min(end, Long.parseLong(se[1])); }
        if (start >= bytes.length || start > end) {
            ex.getResponseHeaders().add("Content-Range", "bytes */" + bytes.length);
            send(ex, 416, type, new byte[0]);
            return;
        }
        ex.getResponseHeaders().add("Content-Range", "bytes " + start + "-" + end + "/" + bytes.length);
        send(ex, 206, type, java.util.Arrays.copyOfRange(bytes, (int) start, (int) end + 1));
    }

    // ------------------------------------------------------------------ plumbing
    private static JsonObject body(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    /** Query and form pairs, URL-decoded ('+' is a space). */
    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(decode(k), decode(v));
        }
        return m;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static void json(HttpExchange ex, JsonObject body) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", body == null ? new byte[0] : body.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Non-2xx: ApiError {code (numeric string), message, data}. */
    private static void error(HttpExchange ex, int status, int code, String message) throws IOException {
        JsonObject e = new JsonObject();
        e.addProperty("code", String.valueOf(code)); e.addProperty("message", message); e.add("data", com.google.gson.JsonNull.INSTANCE);
        send(ex, status, "application/json; charset=utf-8", e.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        // HttpServer takes -1 to mean no body, which is used for empty payloads and for HEAD, so
        // HEAD gets the headers only.
        ex.sendResponseHeaders(status, bytes.length == 0 || head ? -1 : bytes.length);
        if (bytes.length > 0 && !head) try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }
}
