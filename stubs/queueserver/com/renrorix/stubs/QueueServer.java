/*
 * A stand-in for the queue server that the app talks to, for tests and local runs.
 *
 * It serves the app's endpoints (login/logout under /admin, everything else under /api) over plain
 * HTTP on 127.0.0.1 with an ephemeral port, keeps all state in memory and seeds it from
 * queue-seed.json (classpath resource, else the file stubs/queueserver/queue-seed.json). Every
 * reply is computed from the request and the current state.
 *
 * Session: POST /admin/ with {username, password} answers Set-Cookie "sid=<random>; Path=/; HttpOnly";
 * the app sends that value back as its Cookie header. Every /api/ call without a live session gets
 * HTTP 401 with {"status":0,"message":...}. Malformed JSON gets HTTP 400, unknown paths HTTP 404.
 */
package com.renrorix.stubs;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class QueueServer {
    private static final DateTimeFormatter ISO =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class).serializeNulls();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String SEED = "queue-seed.json";

    private final HttpServer http;
    private final Map<String, Map<String, Object>> configs = new LinkedHashMap<>();  // group id -> config
    private final List<Map<String, Object>> staff = new ArrayList<>();
    private final Map<String, Map<String, Object>> entries = new LinkedHashMap<>();  // entry id -> entry
    private final Map<String, Set<String>> tokens = new HashMap<>();                 // group id -> device tokens
    private final Map<String, String> sessions = new HashMap<>();                    // sid -> group id
    private String groupId;

    private record Reply(int code, Object body, String setCookie) {
        Reply(Object body) { this(200, body, null); }
    }

    private QueueServer(Map<String, Object> seed) throws IOException {
        seed(seed);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server seeded from queue-seed.json. */
    public static QueueServer start() {
        try {
            String text;
            ClassLoader loader = QueueServer.class.getClassLoader();
            try (InputStream in = loader == null ? null : loader.getResourceAsStream(SEED)) {
                text = in != null ? new String(in.readAllBytes(), StandardCharsets.UTF_8)
                        : Files.readString(Path.of("stubs", "queueserver", SEED));
            }
            return new QueueServer(asMap(JSON.fromJson(text)));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the queue server stand-in: " + e, e);
        }
    }

    /** "http://127.0.0.1:<port>/" */
    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() { http.stop(0); }

    // ---- read accessors for tests (copies, so callers cannot change the state) ----

    /** The seeded company group's id (the staff login's group). */
    public String groupId() { return groupId; }

    public synchronized Map<String, Object> entry(String id) {
        Map<String, Object> e = entries.get(id);
        return e == null ? null : copy(e);
    }

    public synchronized List<Map<String, Object>> entries() {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> e : entries.values()) all.add(copy(e));
        return all;
    }

    public synchronized Set<String> tokens(String groupId) {
        return new LinkedHashSet<>(tokens.getOrDefault(groupId, Set.of()));
    }

    public synchronized boolean hasSession() { return !sessions.isEmpty(); }

    // ---- seeding ----

    private void seed(Map<String, Object> seed) {
        Map<String, Object> group = asMap(seed.get("group"));
        groupId = str(group.get("_id"));
        List<Object> questions = new ArrayList<>();
        for (Object q : list(group.get("questions"))) {
            Map<String, Object> m = asMap(q);
            questions.add(obj("_id", str(m.get("_id")), "description", str(m.get("description")),
                    "options", new ArrayList<>(list(m.get("options"))), "isAnswered", false, "answer", ""));
        }
        List<Object> slots = new ArrayList<>();
        for (Object s : list(group.get("slots"))) {
            Map<String, Object> m = asMap(s);
            slots.add(obj("name", str(m.get("name")), "start", str(m.get("start")), "end", str(m.get("end"))));
        }
        configs.put(groupId, obj("_id", groupId, "companyGroupName", str(group.get("companyGroupName")),
                "groupLogoUrl", str(group.get("groupLogoUrl")), "slots", slots, "questions", questions));
        for (Object s : list(seed.get("staff"))) staff.add(asMap(s));

        ZoneId zone = ZoneId.systemDefault();
        for (Object r : list(seed.get("reservations"))) {
            Map<String, Object> m = asMap(r);
            String cg = str(m.get("companyGroupId"));
            Instant at = LocalDate.now(zone).atTime(LocalTime.parse(str(m.get("time")))).atZone(zone).toInstant();
            Map<String, Object> e = newEntry(str(m.get("_id")), cg, num(m.get("guestphoneno")), str(m.get("guestname")),
                    str(m.get("email")), (int) num(m.get("pax")), 1, (int) num(m.get("status")), null,
                    ISO.format(at.minus(1, ChronoUnit.DAYS)), ISO.format(at), 1);
            Map<String, Object> answers = m.get("answers") == null ? Map.of() : asMap(m.get("answers"));
            for (Object q : list(e.get("questions"))) {
                Map<String, Object> qm = asMap(q);
                Object answer = answers.get(str(qm.get("_id")));
                if (answer != null) { qm.put("isAnswered", true); qm.put("answer", str(answer)); }
            }
            entries.put(str(e.get("_id")), e);
        }
    }

    /** An entry with the keys in the order the app's Entry adapter uses; questions copied from the group config. */
    private Map<String, Object> newEntry(String id, String cg, long phone, String name, String email, int pax,
                                         int eType, int status, Integer position, String regDate, String rsrvDate, int src) {
        List<Object> questions = new ArrayList<>();
        Map<String, Object> config = configs.get(cg);
        if (config != null) for (Object q : list(config.get("questions"))) questions.add(copy(q));
        return obj("_id", id, "companyGroupId", cg, "restId", null, "guestphoneno", phone, "guestname", name,
                "email", email, "pax", pax, "eType", eType, "status", status, "deleteBy", null, "position", position,
                "regDate", regDate, "rsrvDate", rsrvDate, "checkInDate", null, "checkOutDate", null,
                "cancelDate", null, "notifiedStatus", 0, "notifiedTime", null, "src", src, "questions", questions);
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            byte[] raw = ex.getRequestBody().readAllBytes();
            synchronized (this) {
                reply = route(ex.getRequestMethod(), ex.getRequestURI().getPath(), sid(ex), raw);
            }
        } catch (IllegalArgumentException e) {
            reply = new Reply(400, fail("Bad request: " + e.getMessage()), null);
        } catch (RuntimeException e) {
            reply = new Reply(500, fail("Server error: " + e), null);
        }
        byte[] out = JSON.toJson(reply.body()).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        if (reply.setCookie() != null) ex.getResponseHeaders().add("Set-Cookie", reply.setCookie());
        ex.sendResponseHeaders(reply.code(), out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    /** The sid from the Cookie header(s); the app sends the whole Set-Cookie value back, or "null". */
    private static String sid(HttpExchange ex) {
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String pair : header.split(";")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).trim().equals("sid")) return pair.substring(eq + 1).trim();
            }
        }
        return null;
    }

    private Reply route(String method, String path, String sid, byte[] raw) {
        if (path.equals("/admin/") || path.equals("/admin")) {
            return method.equals("POST") ? login(body(raw)) : new Reply(405, fail("Use POST"), null);
        }
        if (path.equals("/admin/logout")) {
            return method.equals("GET") ? logout(sid) : new Reply(405, fail("Use GET"), null);
        }
        if (!path.startsWith("/api/")) return new Reply(404, fail("Unknown endpoint " + path), null);
        if (!method.equals("POST")) return new Reply(405, fail("Use POST"), null);
        String group = sid == null ? null : sessions.get(sid);
        if (group == null) return new Reply(401, fail("Not logged in"), null);
        Map<String, Object> req = body(raw);
        switch (path) {
            case "/api/capacity/config": return config(group);
            case "/api/capacity/entries": return entriesOf(group, req);
            case "/api/dinein/fetchUserProfileB2B": return guestName(group, req);
            case "/api/capacity/add": return addWalkIn(group, req);
            case "/api/capacity/notification": return notifyGuest(group, req);
            case "/api/capacity/readQr": return readQr(req);
            case "/api/capacity/status": return updateStatus(group, req);
            case "/api/capacity/addFCM": return fcm(group, req, true);
            case "/api/capacity/removeFCM": return fcm(group, req, false);
            default: return new Reply(404, fail("Unknown endpoint " + path), null);
        }
    }

    private static Map<String, Object> body(byte[] raw) {
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new LinkedHashMap<>();
        try {
            Object parsed = JSON.fromJson(text);
            if (parsed instanceof Map) return asMap(parsed);
        } catch (IOException | RuntimeException e) {
            throw new IllegalArgumentException("malformed JSON (" + e.getMessage() + ")");
        }
        throw new IllegalArgumentException("expected a JSON object");
    }

    // ---- endpoints ----

    private Reply login(Map<String, Object> req) {
        String username = str(req.get("username")), password = str(req.get("password"));
        for (Map<String, Object> s : staff) {
            if (username != null && username.trim().equalsIgnoreCase(str(s.get("username")))
                    && str(s.get("password")).equals(password)) {
                byte[] bytes = new byte[16];
                RANDOM.nextBytes(bytes);
                String sid = HexFormat.of().formatHex(bytes);
                sessions.put(sid, str(s.get("companyGroupId")));
                return new Reply(200, obj("resultCode", 0, "clientMessage", "Login successful"),
                        "sid=" + sid + "; Path=/; HttpOnly");
            }
        }
        return new Reply(obj("resultCode", 401, "clientMessage", "Invalid credentials"));
    }

    /** Like login, resultCode 0 is success. */
    private Reply logout(String sid) {
        if (sid != null && sessions.remove(sid) != null) {
            return new Reply(obj("resultCode", 0, "clientMessage", "Session ended"));
        }
        return new Reply(obj("resultCode", 401, "clientMessage", "No active session"));
    }

    private Reply config(String group) {
        Map<String, Object> config = configs.get(group);
        if (config == null) return new Reply(fail("No configuration for company group " + group));
        return new Reply(obj("status", 1, "info", copy(config),
                "message", "Configuration of " + config.get("companyGroupName")));
    }

    private Reply entriesOf(String group, Map<String, Object> req) {
        if (!group.equals(str(req.get("cgId")))) {
            return new Reply(obj("status", 0, "entries", List.of(), "message", "cgId is not the logged-in company group"));
        }
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> e : entries.values()) if (group.equals(e.get("companyGroupId"))) list.add(copy(e));
        return new Reply(obj("status", 1, "entries", list, "message", list.size() + " entries"));
    }

    /** Name of the latest entry of the group with that phone number, "" when unknown. */
    private Reply guestName(String group, Map<String, Object> req) {
        String phone = str(req.get("phno")) == null ? "" : str(req.get("phno")).replaceAll("\\D", "");
        String name = "";
        if (group.equals(str(req.get("companyGroupId"))) && !phone.isEmpty()) {
            for (Map<String, Object> e : entries.values()) {
                if (group.equals(e.get("companyGroupId")) && phone.equals(String.valueOf(e.get("guestphoneno")))) {
                    name = str(e.get("guestname"));
                }
            }
        }
        return new Reply(obj("guestname", name));
    }

    private Reply addWalkIn(String group, Map<String, Object> req) {
        if (!group.equals(str(req.get("cgId")))) return new Reply(fail("cgId is not the logged-in company group"));
        int pax = (int) num(req.get("pax"));
        if (pax < 1) return new Reply(fail("pax must be at least 1"));
        int position = 1;
        for (Map<String, Object> e : entries.values()) {
            int status = (int) num(e.get("status"));
            if (group.equals(e.get("companyGroupId")) && num(e.get("eType")) == 2 && (status == 1 || status == 2)
                    && e.get("position") != null) {
                position = Math.max(position, (int) num(e.get("position")) + 1);
            }
        }
        String now = now();
        String name = str(req.get("guestname")) == null ? "" : str(req.get("guestname")).trim();
        Map<String, Object> e = newEntry(HexFormat.of().formatHex(randomId()),
                group, num(req.get("guestphoneno")), name, null, pax, orDefault(req.get("eType"), 2),
                orDefault(req.get("status"), 2), position, now, now, orDefault(req.get("src"), 2));
        applyAnswers(e, list(req.get("quests")));
        entries.put(str(e.get("_id")), e);
        return new Reply(obj("status", 1, "message", "Walk-in added at position " + position, "item", copy(e)));
    }

    private Reply notifyGuest(String group, Map<String, Object> req) {
        Map<String, Object> e = entries.get(str(req.get("id")));
        if (e == null || !group.equals(e.get("companyGroupId"))) {
            return new Reply(fail("No entry with id " + req.get("id") + " in this company group"));
        }
        e.put("notifiedStatus", 1);
        e.put("notifiedTime", now());
        return new Reply(obj("status", 1, "message", "Notification sent to " + e.get("guestname")));
    }

    /** Finds the entry whose _id is the scanned text, in any group (the app refuses other groups itself). */
    private Reply readQr(Map<String, Object> req) {
        String code = str(req.get("qrCode")) == null ? "" : str(req.get("qrCode")).trim();
        Map<String, Object> e = entries.get(code);
        if (e == null) return new Reply(obj("status", 0, "entry", null, "answered", null, "message", "No entry for this QR code"));
        List<Object> questions = list(e.get("questions"));
        boolean answered = !questions.isEmpty();
        for (Object q : questions) answered &= Boolean.TRUE.equals(asMap(q).get("isAnswered"));
        return new Reply(obj("status", 1, "entry", copy(e), "answered", answered ? 1 : 0, "message", "Entry found"));
    }

    private Reply updateStatus(String group, Map<String, Object> req) {
        Map<String, Object> e = entries.get(str(req.get("id")));
        if (e == null || !group.equals(e.get("companyGroupId"))) {
            return new Reply(obj("status", 0, "info", obj("n", 0, "nModified", 0, "ok", 1),
                    "message", "No entry with id " + req.get("id") + " in this company group"));
        }
        int status = (int) num(req.get("status"));
        if (status < 1 || status > 7) {
            return new Reply(obj("status", 0, "info", obj("n", 1, "nModified", 0, "ok", 1), "message", "Invalid status " + status));
        }
        Map<String, Object> before = copy(e);
        int previous = (int) num(e.get("status"));
        e.put("status", status);
        int pax = (int) num(req.get("pax"));
        if (pax > 0) e.put("pax", pax);  // pax 0 (not given) keeps the current party size
        if (status == 3 && (previous != 3 || e.get("checkInDate") == null)) e.put("checkInDate", now());
        if (status == 5 && (previous != 5 || e.get("checkOutDate") == null)) e.put("checkOutDate", now());
        applyAnswers(e, list(req.get("quests")));
        int modified = before.equals(e) ? 0 : 1;
        return new Reply(obj("status", 1, "info", obj("n", 1, "nModified", modified, "ok", 1),
                "message", modified == 1 ? "Entry updated" : "Entry unchanged"));
    }

    private Reply fcm(String group, Map<String, Object> req, boolean add) {
        if (!group.equals(str(req.get("cgId")))) return new Reply(fail("cgId is not the logged-in company group"));
        String token = str(req.get("fcmID"));
        if (token == null || token.isBlank()) return new Reply(fail("fcmID is required"));
        Set<String> set = tokens.computeIfAbsent(group, g -> new LinkedHashSet<>());
        if (add) {
            return new Reply(obj("status", 1, "message", set.add(token) ? "Device registered" : "Device already registered"));
        }
        return new Reply(set.remove(token) ? obj("status", 1, "message", "Device unregistered") : fail("Unknown device token"));
    }

    /** Stores {quest, answer} pairs into the entry's questions, matching quest to a description (or _id). */
    private void applyAnswers(Map<String, Object> e, List<Object> quests) {
        List<Object> questions = list(e.get("questions"));
        for (Object qa : quests) {
            Map<String, Object> pair = asMap(qa);
            String quest = str(pair.get("quest"));
            for (Object q : questions) {
                Map<String, Object> qm = asMap(q);
                if (quest != null && (quest.trim().equals(qm.get("description")) || quest.equals(qm.get("_id")))) {
                    qm.put("isAnswered", true);
                    qm.put("answer", str(pair.get("answer")) == null ? "" : str(pair.get("answer")));
                }
            }
        }
    }

    // ---- helpers ----

    private static byte[] randomId() {
        byte[] id = new byte[12];
        RANDOM.nextBytes(id);
        return id;
    }

    private static String now() { return ISO.format(Instant.now()); }

    private static Map<String, Object> fail(String message) { return obj("status", 0, "message", message); }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object o) {
        if (o instanceof Map) return (Map<String, Object>) o;
        throw new IllegalArgumentException("expected a JSON object, got " + o);
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object o) {
        if (o == null) return new ArrayList<>();
        if (o instanceof List) return (List<Object>) o;
        throw new IllegalArgumentException("expected a JSON array, got " + o);
    }

    /** Strings as they are; numbers (Moshi reads them as Double) without a trailing ".0". */
    private static String str(Object o) {
        if (o instanceof Number n && n.doubleValue() == Math.rint(n.doubleValue())) return String.valueOf(n.longValue());
        return o == null ? null : o.toString();
    }

    private static long num(Object o) {
        if (o instanceof Number n) return n.longValue();
        if (o instanceof String s && s.trim().matches("-?\\d+")) return Long.parseLong(s.trim());
        return 0;
    }

    private static int orDefault(Object o, int fallback) {
        int n = (int) num(o);
        return n == 0 ? fallback : n;
    }

    @SuppressWarnings("unchecked")
    private static <T> T copy(T o) {
        if (o instanceof Map<?, ?> m) {
            Map<String, Object> c = new LinkedHashMap<>();
            m.forEach((k, v) -> c.put((String) k, copy(v)));
            return (T) c;
        }
        if (o instanceof List<?> l) {
            List<Object> c = new ArrayList<>();
            for (Object v : l) c.add(copy(v));
            return (T) c;
        }
        return o;
    }

    public static void main(String[] args) {
        QueueServer server = start();
        System.out.println("Queue server stand-in listening at " + server.url());
        for (Map<String, Object> s : server.staff) {
            System.out.println("  login: " + s.get("username") + " / " + s.get("password") + " (group " + s.get("companyGroupId") + ")");
        }
    }
}
