// Stands in for the app's own back end: the client API (v1, v2, v3), the checker API and the image
// upload service that the retrofit services of com.jaldedex talk to. A small HTTP server on this
// machine (JDK com.sun.net.httpserver) with in-memory state: every request reads and changes that
// state. Written from the app's retrofit interfaces and moshi models; payments stay unpaid until a
// test calls pay(); Facebook and Google sign-in never succeed.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class ApiStandIn {

    public static final int DEFAULT_PORT = 18080;
    static final Map<String, String> PREFIX = new LinkedHashMap<>();
    static {
        PREFIX.put("v1", "/client/v1");
        PREFIX.put("v2", "/client/v2");
        PREFIX.put("v3", "/client/v3");
        PREFIX.put("checker", "/checker");
        PREFIX.put("image", "/image");
    }
    static final int NONE = 0, OPTIONAL = 1, REQUIRED = 2;
    static final long TOKEN_TTL_DAYS = 30;
    static final BigDecimal EMAIL_REWARD = new BigDecimal("2"), REFERRAL_REWARD = new BigDecimal("5");
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    /** Latest and lowest accepted app versions; older apps are told to update. No latest set: the asking app is the latest. */
    public volatile String latestVersion, minimumVersion = "0.0.0";
    /** Mails the stand-in "sent" (verification links, password resets), newest last. */
    public final List<String> outbox = new ArrayList<>();

    private static ApiStandIn shared;
    private final HttpServer http;
    private final String base;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, TreeMap<Integer, M>> db = new HashMap<>();
    private final Map<String, Object[]> tokens = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();

    private ApiStandIn(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        base = "http://localhost:" + http.getAddress().getPort();
        http.createContext("/", this::serve);
        routes();
        seed();
    }

    public static ApiStandIn start(int port) {
        try {
            ApiStandIn s = new ApiStandIn(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("API stand-in cannot listen on port " + port, e);
        }
    }

    /** One stand-in per JVM on the port the app's string resources name; started on first use. */
    public static synchronized ApiStandIn shared() {
        if (shared == null) shared = start(DEFAULT_PORT);
        return shared;
    }

    /** Back to the initial state: the seed data, no tokens, files or mails. */
    public synchronized void reset() {
        db.clear();
        tokens.clear();
        files.clear();
        outbox.clear();
        latestVersion = null;
        minimumVersion = "0.0.0";
        seed();
    }

    public void stop() {
        http.stop(0);
        synchronized (ApiStandIn.class) {
            if (shared == this) shared = null;
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        ApiStandIn s = start(port);
        System.out.println("API stand-in on " + s.base + " " + PREFIX.values());
    }

    // ---------------------------------------------------------------- routing and transport

    interface H {
        Object on(Req r) throws Fail;
    }

    record Route(String method, String[] parts, int auth, H h) {
    }

    static final class Fail extends Exception {
        final int status;
        final String id, field;

        Fail(int status, String id, String message, String field) {
            super(message);
            this.status = status;
            this.id = id;
            this.field = field;
        }
    }

    static Fail notFound(String what) {
        return new Fail(404, "NOT_FOUND", what + " not found", null);
    }

    static Fail invalid(String field, String message) {
        return new Fail(400, "VALIDATION_ERROR", message, field);
    }

    static Fail forbidden() {
        return new Fail(403, "INVALID_PERMISSION", "Not allowed", null);
    }

    /** Registers a handler under the prefixes named in where ("v1 v2", or "all"). */
    private void on(String method, String where, String path, int auth, H h) {
        for (String w : (where.equals("all") ? String.join(" ", PREFIX.keySet()) : where).split(" "))
            routes.add(new Route(method, (PREFIX.get(w) + "/" + path).split("/"), auth, h));
    }

    private synchronized void serve(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            Req r = new Req(ex);
            Route route = null;
            for (Route c : routes)
                if (c.method.equals(r.method) && r.match(c.parts)) {
                    route = c;
                    break;
                }
            if (route == null) throw new Fail(404, "NOT_FOUND", "No route for " + r.method + " " + r.path, null);
            r.me = route.auth == NONE ? null : authenticate(ex.getRequestHeaders().getFirst("Authorization"));
            if (route.auth == REQUIRED && r.me == null)
                throw new Fail(401, "INVALID_PERMISSION", "Not authenticated", null);
            Object o = route.h.on(r);
            if (o instanceof byte[] bytes) {
                out = bytes;
                type = r.path.endsWith(".png") ? "image/png" : r.path.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
            } else {
                if (r.method.equals("POST") && o instanceof M) status = 201;
                out = Json.write(o).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail f) {
            status = f.status;
            out = Json.write(M.of("errors", List.of(M.of("id", f.id, "code", f.status, "message", f.getMessage(), "field", f.field))))
                    .getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = Json.write(M.of("errors", List.of(M.of("id", "INTERNAL_SERVER_ERROR", "code", 500, "message", String.valueOf(e), "field", null))))
                    .getBytes(StandardCharsets.UTF_8);
        }
        if (Boolean.getBoolean("standin.verbose"))
            System.err.println("stand-in " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Bearer token to user; an unknown or expired token is the expired-token error the app checks. */
    private M authenticate(String header) throws Fail {
        String token = header == null ? "" : header.replaceFirst("^Bearer\\s*", "").trim();
        if (token.isEmpty()) return null;
        Object[] t = tokens.get(token);
        if (t == null || Instant.now().isAfter((Instant) t[1])) {
            tokens.remove(token);
            throw new Fail(401, "EXPIRED_TOKEN", "The token has expired", null);
        }
        M u = get("user", t[0]);
        if (u == null || !u.b("enabled")) throw new Fail(401, "INVALID_TOKEN", "Unknown user", null);
        return u;
    }

    /** One request: path parameters, query, body (JSON, form or multipart) and the signed-in user. */
    static final class Req {
        final String method, path;
        final Map<String, String> p = new HashMap<>();
        final Map<String, List<String>> q = new LinkedHashMap<>();
        final M body;
        final String[] segs;
        M me;

        Req(HttpExchange ex) throws IOException, Fail {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getRawPath();
            segs = Arrays.stream(path.split("/", -1)).map(Req::dec).toArray(String[]::new);
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) for (String kv : query.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                q.computeIfAbsent(dec(i < 0 ? kv : kv.substring(0, i)), k -> new ArrayList<>()).add(i < 0 ? "" : dec(kv.substring(i + 1)));
            }
            byte[] raw = ex.getRequestBody().readAllBytes();
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (raw.length == 0) body = new M();
            else if (ct.startsWith("multipart/")) body = multipart(raw, ct);
            else if (ct.startsWith("application/x-www-form-urlencoded")) {
                body = new M();
                for (String kv : new String(raw, StandardCharsets.UTF_8).split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0) body.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
                }
            } else {
                Object o;
                try {
                    o = Json.parse(new String(raw, StandardCharsets.UTF_8));
                } catch (RuntimeException e) {
                    throw new Fail(400, "INVALID_REQUEST", "Malformed JSON: " + e.getMessage(), null);
                }
                body = o instanceof M m ? m : M.of("value", o);
            }
        }

        static String dec(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        boolean match(String[] parts) {
            if (parts.length != segs.length) return false;
            Map<String, String> found = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                String want = parts[i];
                if (want.startsWith("{#")) {
                    if (!segs[i].matches("-?\\d+")) return false;
                    found.put(want.substring(2, want.length() - 1), segs[i]);
                } else if (want.startsWith("{")) found.put(want.substring(1, want.length() - 1), segs[i]);
                else if (!want.equals(segs[i])) return false;
            }
            p.putAll(found);
            return true;
        }

        int pi(String k) {
            return Integer.parseInt(p.get(k));
        }

        String q(String k) {
            List<String> v = q.get(k);
            return v == null || v.isEmpty() || v.get(0).isEmpty() ? null : v.get(0);
        }

        Integer qi(String k) {
            return toInt(q(k));
        }

        /** First value under any of the keys (snake_case name first, then the Kotlin name), body before query. */
        Object b(String... keys) {
            for (String k : keys) if (body.get(k) != null) return body.get(k);
            for (String k : keys) if (q(k) != null) return q(k);
            return null;
        }

        String s(String... keys) {
            Object v = b(keys);
            return v == null ? null : v.toString();
        }

        Integer i(String... keys) {
            return toInt(b(keys));
        }

        String need(String key, String... alt) throws Fail {
            String[] keys = Stream.concat(Stream.of(key), Stream.of(alt)).toArray(String[]::new);
            String v = s(keys);
            if (v == null || v.isBlank()) throw new Fail(400, "PARAM_REQUIRED", key + " is required", key);
            return v;
        }

        int needInt(String key, String... alt) throws Fail {
            Integer v = toInt(need(key, alt));
            if (v == null) throw invalid(key, key + " must be a number");
            return v;
        }

        M me() {
            return me;
        }

        int uid() {
            return me.i("id");
        }
    }

    static M multipart(byte[] raw, String contentType) {
        M out = new M();
        String boundary = "--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        byte[] sep = boundary.getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(raw, sep, 0);
        while (at >= 0) {
            int start = at + sep.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(raw, sep, headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(raw, headEnd + 4, next - 2);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            Matcher type = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
            if (name.find()) {
                if (file.find()) out.put(name.group(1), M.of("filename", file.group(1), "type",
                        type.find() ? type.group(1) : "application/octet-stream", "#bytes", data));
                else out.put(name.group(1), new String(data, StandardCharsets.UTF_8));
            }
            at = next;
        }
        return out;
    }

    static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- JSON

    /** A JSON object; keys starting with '#' are private to the stand-in and never written. */
    static final class M extends LinkedHashMap<String, Object> {
        M() {
        }

        M(Map<String, Object> m) {
            super(m);
        }

        static M of(Object... kv) {
            return new M().with(kv);
        }

        M with(Object... kv) {
            for (int i = 0; i < kv.length; i += 2) put((String) kv[i], kv[i + 1]);
            return this;
        }

        Integer i(String k) {
            return toInt(get(k));
        }

        String s(String k) {
            Object v = get(k);
            return v == null ? null : v.toString();
        }

        BigDecimal d(String k) {
            return dec(get(k));
        }

        boolean b(String k) {
            return truthy(get(k));
        }

        M copy() {
            return new M(this);
        }
    }

    static final class Json {
        static String write(Object o) {
            StringBuilder sb = new StringBuilder();
            write(sb, o);
            return sb.toString();
        }

        static void write(StringBuilder sb, Object o) {
            if (o == null) sb.append("null");
            else if (o instanceof Map<?, ?> m) {
                sb.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> e : m.entrySet()) {
                    String k = String.valueOf(e.getKey());
                    if (k.startsWith("#")) continue;
                    if (!first) sb.append(',');
                    first = false;
                    str(sb, k);
                    sb.append(':');
                    write(sb, e.getValue());
                }
                sb.append('}');
            } else if (o instanceof Collection<?> c) {
                sb.append('[');
                boolean first = true;
                for (Object v : c) {
                    if (!first) sb.append(',');
                    first = false;
                    write(sb, v);
                }
                sb.append(']');
            } else if (o instanceof BigDecimal d) str(sb, d.toPlainString());
            else if (o instanceof Number || o instanceof Boolean) sb.append(o);
            else str(sb, o.toString());
        }

        static void str(StringBuilder sb, String s) {
            sb.append('"');
            for (char c : s.toCharArray()) {
                if (c == '"' || c == '\\') sb.append('\\').append(c);
                else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                else sb.append(c);
            }
            sb.append('"');
        }

        static Object parse(String s) {
            int[] at = {0};
            Object v = value(s, at);
            skip(s, at);
            if (at[0] != s.length()) throw new IllegalArgumentException("trailing text at " + at[0]);
            return v;
        }

        static void skip(String s, int[] at) {
            while (at[0] < s.length() && Character.isWhitespace(s.charAt(at[0]))) at[0]++;
        }

        static Object value(String s, int[] at) {
            skip(s, at);
            char c = s.charAt(at[0]);
            if (c == '{') {
                M m = new M();
                at[0]++;
                skip(s, at);
                if (s.charAt(at[0]) == '}') {
                    at[0]++;
                    return m;
                }
                while (true) {
                    skip(s, at);
                    String k = (String) value(s, at);
                    skip(s, at);
                    expect(s, at, ':');
                    m.put(k, value(s, at));
                    skip(s, at);
                    if (s.charAt(at[0]++) == '}') return m;
                }
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                at[0]++;
                skip(s, at);
                if (s.charAt(at[0]) == ']') {
                    at[0]++;
                    return l;
                }
                while (true) {
                    l.add(value(s, at));
                    skip(s, at);
                    if (s.charAt(at[0]++) == ']') return l;
                }
            }
            if (c == '"') {
                StringBuilder sb = new StringBuilder();
                at[0]++;
                while (true) {
                    char ch = s.charAt(at[0]++);
                    if (ch == '"') return sb.toString();
                    if (ch != '\\') {
                        sb.append(ch);
                        continue;
                    }
                    char e = s.charAt(at[0]++);
                    switch (e) {
                        case 'n' -> sb.append('\n');
                        case 't' -> sb.append('\t');
                        case 'r' -> sb.append('\r');
                        case 'b' -> sb.append('\b');
                        case 'f' -> sb.append('\f');
                        case 'u' -> {
                            sb.append((char) Integer.parseInt(s.substring(at[0], at[0] + 4), 16));
                            at[0] += 4;
                        }
                        default -> sb.append(e);
                    }
                }
            }
            for (String lit : new String[]{"true", "false", "null"})
                if (s.startsWith(lit, at[0])) {
                    at[0] += lit.length();
                    return lit.equals("null") ? null : Boolean.valueOf(lit);
                }
            int start = at[0];
            while (at[0] < s.length() && "+-0123456789.eE".indexOf(s.charAt(at[0])) >= 0) at[0]++;
            BigDecimal n = new BigDecimal(s.substring(start, at[0]));
            try {
                return n.intValueExact();
            } catch (ArithmeticException e) {
                return n;
            }
        }

        static void expect(String s, int[] at, char c) {
            if (s.charAt(at[0]++) != c) throw new IllegalArgumentException("expected " + c + " at " + (at[0] - 1));
        }
    }

    // ---------------------------------------------------------------- state helpers

    static Integer toInt(Object o) {
        if (o == null) return null;
        if (o instanceof Number n) return n.intValue();
        try {
            return new BigDecimal(o.toString().trim()).intValue();
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static BigDecimal dec(Object o) {
        if (o == null) return null;
        if (o instanceof BigDecimal d) return d;
        try {
            return new BigDecimal(o.toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static boolean truthy(Object o) {
        return o instanceof Boolean b ? b : o instanceof Number n ? n.intValue() == 1
                : o != null && (o.equals("true") || o.equals("1"));
    }

    static Instant now() {
        return Instant.now().truncatedTo(ChronoUnit.MILLIS);
    }

    static String uuid() {
        return UUID.randomUUID().toString();
    }

    private TreeMap<Integer, M> table(String t) {
        return db.computeIfAbsent(t, k -> new TreeMap<>());
    }

    /** Inserts a row with the fields every model of the API carries (id, flags, times). */
    private M row(String t, Object... kv) {
        TreeMap<Integer, M> tab = table(t);
        int id = tab.isEmpty() ? 1 : tab.lastKey() + 1;
        Instant n = now();
        M m = M.of("id", id, "index", 0, "featured", 0, "public", true, "enabled", true, "created_at", n, "updated_at", n).with(kv);
        m.put("id", id);
        tab.put(id, m);
        return m;
    }

    private void rekey(String t, int id, int newId) {
        M m = table(t).remove(id);
        m.put("id", newId);
        table(t).put(newId, m);
    }

    private M get(String t, Object id) {
        Integer i = toInt(id);
        return i == null ? null : table(t).get(i);
    }

    private M need(String t, Object id) throws Fail {
        M m = get(t, id);
        if (m == null || !m.b("enabled")) throw notFound(t.replace('_', ' '));
        return m;
    }

    private Stream<M> all(String t) {
        return table(t).values().stream();
    }

    /** Rows whose fields equal the given values (compared as text, so 1 equals "1"). */
    private Stream<M> where(String t, Object... kv) {
        return all(t).filter(m -> {
            for (int i = 0; i < kv.length; i += 2)
                if (!Objects.equals(String.valueOf(m.get((String) kv[i])), String.valueOf(kv[i + 1]))) return false;
            return true;
        });
    }

    private static void touch(M m) {
        m.put("updated_at", now());
    }

    /** A feathers-style page: $sort[field]=±1, $offset, $limit, then {total, limit, offset, data}. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static M page(Req r, Stream<M> items) {
        List<M> list = items.collect(Collectors.toCollection(ArrayList::new));
        List<String> sortKeys = r.q.keySet().stream().filter(k -> k.startsWith("$sort[")).toList();
        for (int i = sortKeys.size() - 1; i >= 0; i--) {
            String key = sortKeys.get(i);
            String field = key.substring(6, key.length() - 1);
            Comparator<M> c = Comparator.comparing(m -> comparable(m.get(field)), Comparator.nullsFirst(Comparator.naturalOrder()));
            list.sort("-1".equals(r.q(key)) ? c.reversed() : c);
        }
        int offset = Math.max(0, Objects.requireNonNullElse(r.qi("$offset"), Objects.requireNonNullElse(r.qi("offset"), 0)));
        int limit = Math.max(0, Objects.requireNonNullElse(r.qi("$limit"), Objects.requireNonNullElse(r.qi("page_size"), 20)));
        List<M> data = list.subList(Math.min(offset, list.size()), Math.min(offset + limit, list.size()));
        return M.of("total", list.size(), "limit", limit, "offset", offset, "data", new ArrayList<>(data));
    }

    @SuppressWarnings("rawtypes")
    static Comparable comparable(Object o) {
        if (o == null) return null;
        if (o instanceof Number || o instanceof BigDecimal) return dec(o);
        if (o instanceof Boolean b) return b ? 1 : 0;
        return o instanceof Comparable c ? c : o.toString();
    }

    /** Stores what a client sent, less the keys the stand-in owns (id and the private '#' keys). */
    static void keep(M row, M body) {
        body.forEach((k, v) -> {
            if (!k.equals("id") && !k.startsWith("#")) row.put(k, v);
        });
    }

    static M success() {
        return M.of("success", true);
    }

    static String joinList(Object o) {
        if (o == null) return null;
        if (o instanceof Collection<?> c) return c.stream().map(String::valueOf).collect(Collectors.joining(","));
        return o.toString();
    }

    static boolean contains(Object haystack, String needle) {
        return needle == null || haystack != null && haystack.toString().toLowerCase().contains(needle.toLowerCase());
    }

    private String fileUrl(String name) {
        return base + "/image/files/" + name;
    }

    private void balance(M user, BigDecimal delta, String type, Object... kv) {
        user.put("credit_balance", user.d("credit_balance").add(delta));
        touch(user);
        row("balance_log", "user_id", user.get("id"), "type", type, "credit", delta).with(kv);
    }

    private void charge(M user, BigDecimal amount, String type, Object... kv) throws Fail {
        if (user.d("credit_balance").compareTo(amount) < 0)
            throw invalid("credit_balance", "Not enough tokens: " + amount.toPlainString() + " needed");
        balance(user, amount.negate(), type, kv);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0,
                    i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    // ---------------------------------------------------------------- users and their views

    static final String[] NOTIFY = {"push_marketplace_bookmarked_listing_status_update",
            "push_marketplace_buyer_authentication_reminder", "push_marketplace_new_bookmark",
            "push_marketplace_new_chat_message", "push_marketplace_new_follower", "push_marketplace_new_listing",
            "push_marketplace_new_review", "push_marketplace_offer_status_update",
            "push_marketplace_price_discount_alert", "push_marketplace_tip_and_promotion",
            "email_marketplace_buyer_authentication_reminder", "email_marketplace_new_chat_message",
            "email_marketplace_offer_status_update", "email_marketplace_price_discount_alert",
            "email_marketplace_tip_and_promotion", "email_marketplace_successful_listing"};
    static final Map<String, String> ALIAS = Map.of("socialDescription", "social_post_description",
            "categoryIds", "user_category_ids", "imageUrl", "profile_image_url");
    static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private M newUser(String name, String email, String password, String role) {
        M u = row("user", "name", name, "username", null, "email", email, "#password", password,
                "email_verified", false, "seller_verified", false, "business_verified", false,
                "seller_verification_in_review", false, "role", role, "influencer", false, "phone_verified", false,
                "credit_balance", BigDecimal.ZERO, "credit_email_verification", EMAIL_REWARD, "language", "en",
                "currency", "USD", "marketplace_auto_reviewed", false, "marketplace_bookmark_public", true,
                "online", false, "user_category_ids", new ArrayList<>());
        u.put("#referral_code", "R" + (1000 + u.i("id")) + uuid().substring(0, 4).toUpperCase());
        for (String n : NOTIFY) u.put(n, true);
        return u;
    }

    private void mail(String text) {
        outbox.add(text);
        if (Boolean.getBoolean("standin.verbose")) System.err.println("stand-in mail: " + text.replace('\n', ' '));
    }

    private M userByEmail(String email) {
        return all("user").filter(u -> u.b("enabled") && email.equalsIgnoreCase(u.s("email"))).findFirst().orElse(null);
    }

    private M issueToken(M u) {
        String t = uuid().replace("-", "");
        tokens.put(t, new Object[]{u.i("id"), now().plus(TOKEN_TTL_DAYS, ChronoUnit.DAYS)});
        return M.of("accessToken", t, "userId", u.get("id"), "authentication", M.of("strategy", "local", "accessToken", t),
                "user", meView(u));
    }

    private void mailVerification(M u) {
        String t = uuid();
        u.put("#verify", t);
        mail("To: " + u.s("email") + "\nVerify your email: " + base + "/client/v1/utility/verify_email?token=" + t);
    }

    private Stream<M> reviewsAbout(int id, String as) {
        return all("marketplace_review").filter(r -> (!"buyer".equals(as) && "buyer".equals(r.s("type")) && r.i("seller_id") == id)
                || (!"seller".equals(as) && "seller".equals(r.s("type")) && r.i("buyer_id") == id));
    }

    private static BigDecimal average(Stream<M> reviews) {
        List<BigDecimal> l = reviews.map(r -> r.d("review_rating")).toList();
        return l.isEmpty() ? BigDecimal.ZERO : l.stream().reduce(BigDecimal.ZERO, BigDecimal::add)
                .divide(BigDecimal.valueOf(l.size()), 1, RoundingMode.HALF_UP);
    }

    private boolean follows(Object follower, Object user, String kind) {
        return follower != null && where("follow", "kind", kind, "follower_id", follower, "user_id", user).findAny().isPresent();
    }

    /** The signed-in user's own record (the Me model) with counts taken from the state. */
    private M meView(M u) {
        M m = u.copy();
        int id = u.i("id");
        m.put("service_request_count", (int) where("service_request", "user_id", id).count());
        m.put("last_request_created_at", where("service_request", "user_id", id).map(r -> r.get("created_at")).reduce((a, b) -> b).orElse(null));
        m.put("marketplace_ad_count", (int) where("marketplace_ad", "seller_id", id).filter(l -> l.b("enabled")).count());
        m.put("last_ad_created_at", where("marketplace_ad", "seller_id", id).map(r -> r.get("created_at")).reduce((a, b) -> b).orElse(null));
        m.put("marketplace_rating", average(reviewsAbout(id, null)));
        m.put("marketplace_rating_seller", average(reviewsAbout(id, "seller")));
        m.put("marketplace_rating_buyer", average(reviewsAbout(id, "buyer")));
        m.put("marketplace_review", (int) reviewsAbout(id, null).count());
        m.put("marketplace_review_seller", (int) reviewsAbout(id, "seller").count());
        m.put("marketplace_review_buyer", (int) reviewsAbout(id, "buyer").count());
        m.put("marketplace_follower", (int) where("follow", "kind", "marketplace", "user_id", id).count());
        m.put("marketplace_following", (int) where("follow", "kind", "marketplace", "follower_id", id).count());
        m.put("social_post_count", (int) where("user_social_post", "user_id", id).filter(p -> p.b("enabled")).count());
        m.put("social_post_follower", (int) where("follow", "kind", "social", "user_id", id).count());
        m.put("social_post_following", (int) where("follow", "kind", "social", "follower_id", id).count());
        m.put("online", tokens.values().stream().anyMatch(t -> t[0].equals(id)));
        m.put("chatroom_unread", all("user_chatroom").filter(c -> isMember(c, id))
                .anyMatch(c -> unread(c, id) > 0));
        return m;
    }

    /** Another user's public profile, as the viewer sees it (UserProfile, SocialProfile, FollowProfile...). */
    private M userView(M u, M viewer) {
        if (u == null) return null;
        M m = meView(u);
        for (String k : List.of("email", "phone_number", "phone_country_code", "credit_balance", "stripe_id",
                "facebook_id", "google_id", "apple_id", "date_of_birth"))
            if (viewer == null || !viewer.get("id").equals(u.get("id"))) m.remove(k);
        Object v = viewer == null ? null : viewer.get("id");
        m.put("user_following_marketplace", follows(v, u.get("id"), "marketplace"));
        m.put("user_following_social_post", follows(v, u.get("id"), "social"));
        m.put("user_following", follows(v, u.get("id"), "social"));
        m.put("user_blocked", false);
        return m;
    }

    private M userView(Object id, M viewer) {
        return userView(get("user", id), viewer);
    }

    // ---------------------------------------------------------------- routes

    private void routes() {
        baseRoutes();
        userRoutes();
        catalogRoutes();
        requestRoutes();
        marketplaceRoutes();
        chatRoutes();
        socialRoutes();
        walletRoutes();
        lotteryRoutes();
        imageRoutes();
    }

    private void baseRoutes() {
        on("GET", "all", "app_version", NONE, r -> {
            String v = r.q("version");
            return M.of("force_update", v != null && compareVersions(v, minimumVersion) < 0,
                    "latest_version", latestVersion != null ? latestVersion : v != null ? v : minimumVersion);
        });
    }

    private void userRoutes() {
        on("POST", "v1", "authentication", NONE, r -> {
            String email = r.need("email"), password = r.need("password");
            M u = userByEmail(email);
            if (u == null) throw new Fail(401, "INVALID_LOGIN_EMAIL", "No account uses this email", "email");
            if (!password.equals(u.get("#password")))
                throw new Fail(401, "INVALID_LOGIN_PASSWORD", "The password is wrong", "password");
            return issueToken(u);
        });
        on("POST", "v1", "authentication/facebook", NONE, r -> {
            throw new Fail(401, "INVALID_FACEBOOK_LOGIN", "Facebook sign-in is not available", "facebook_token");
        });
        on("POST", "v1", "authentication/google", NONE, r -> {
            throw new Fail(401, "INVALID_GOOGLE_LOGIN", "Google sign-in is not available", "google_code");
        });
        on("POST", "v1", "user", NONE, r -> {
            if (r.s("facebook_token", "facebookToken") != null)
                throw new Fail(401, "INVALID_FACEBOOK_LOGIN", "Facebook sign-in is not available", "facebook_token");
            if (r.s("google_code", "googleAuthCode") != null)
                throw new Fail(401, "INVALID_GOOGLE_LOGIN", "Google sign-in is not available", "google_code");
            String name = r.need("name"), email = r.need("email").trim(), password = r.need("password");
            if (!EMAIL.matcher(email).matches()) throw invalid("email", "The email is not valid");
            if (password.length() < 6) throw invalid("password", "The password needs 6 characters or more");
            if (userByEmail(email) != null) throw new Fail(409, "DUPLICATED_RECORD", "The email is already registered", "email");
            M u = newUser(name, email, password, "user");
            if (r.s("language") != null) u.put("language", r.s("language"));
            u.put("profile_image_url", r.s("profile_image_url", "profileImageUrl", "imageUrl"));
            mailVerification(u);
            M out = meView(u);
            out.putAll(issueToken(u));
            return out;
        });
        on("POST", "v1", "utility/check_email", NONE, r -> {
            String email = r.need("email").trim();
            if (!EMAIL.matcher(email).matches()) throw invalid("email", "The email is not valid");
            if (userByEmail(email) != null) throw new Fail(409, "DUPLICATED_RECORD", "The email is already registered", "email");
            return success();
        });
        on("POST", "v1", "utility/check_username", NONE, r -> {
            String name = r.need("username").trim();
            if (all("user").anyMatch(u -> name.equalsIgnoreCase(u.s("username"))))
                throw new Fail(409, "DUPLICATED_RECORD", "The username is taken", "username");
            return success();
        });
        on("POST", "v1", "utility/check_google_id", NONE, r -> {
            String id = r.need("google_id");
            if (all("user").anyMatch(u -> id.equals(u.s("google_id"))))
                throw new Fail(409, "DUPLICATED_RECORD", "The Google account is already registered", "google_id");
            return success();
        });
        on("POST", "v1", "utility/forgot_password", NONE, r -> {
            M u = userByEmail(r.need("email").trim());
            if (u == null) throw new Fail(404, "INVALID_LOGIN_EMAIL", "No account uses this email", "email");
            mail("To: " + u.s("email") + "\nReset your password: " + base + "/client/v1/utility/reset_password?token=" + uuid());
            return success();
        });
        // The link that the verification mail carries.
        on("GET", "v1", "utility/verify_email", NONE, r -> {
            String t = r.q("token");
            M u = all("user").filter(x -> t != null && t.equals(x.get("#verify"))).findFirst().orElseThrow(() -> notFound("verification"));
            u.remove("#verify");
            u.put("email_verified", true);
            balance(u, u.d("credit_email_verification"), "email_verification_reward");
            return success();
        });
        on("GET", "v1", "me", REQUIRED, r -> meView(r.me));
        on("PATCH", "v1", "me", REQUIRED, r -> {
            M u = r.me;
            for (Map.Entry<String, Object> e : r.body.entrySet()) {
                String k = ALIAS.getOrDefault(e.getKey(), e.getKey().replaceAll("([a-z])([A-Z])", "$1_$2").toLowerCase());
                Object v = e.getValue();
                if (k.startsWith("#")) continue;
                switch (k) {
                    case "email" -> {
                        if (v == null || v.toString().equalsIgnoreCase(u.s("email"))) continue;
                        if (!EMAIL.matcher(v.toString()).matches()) throw invalid("email", "The email is not valid");
                        if (userByEmail(v.toString()) != null)
                            throw new Fail(409, "DUPLICATED_RECORD", "The email is already registered", "email");
                        u.put("email", v);
                        u.put("email_verified", false);
                        mailVerification(u);
                    }
                    case "username" -> {
                        if (v != null && all("user").anyMatch(x -> x != u && v.toString().equalsIgnoreCase(x.s("username"))))
                            throw new Fail(409, "DUPLICATED_RECORD", "The username is taken", "username");
                        u.put(k, v);
                    }
                    case "name" -> {
                        if (v == null || v.toString().isBlank()) throw invalid("name", "The name is required");
                        u.put(k, v);
                    }
                    case "id", "role", "credit_balance", "email_verified", "seller_verified", "business_verified",
                         "password", "enabled", "created_at", "updated_at", "phone_verified" -> {
                    }
                    default -> u.put(k, v);
                }
            }
            touch(u);
            return success();
        });
        on("PATCH", "v1", "me/password", REQUIRED, r -> {
            if (!r.need("old_password", "current").equals(r.me.get("#password")))
                throw new Fail(400, "INVALID_LOGIN_PASSWORD", "The current password is wrong", "old_password");
            String p = r.need("password", "new");
            if (p.length() < 6) throw invalid("password", "The password needs 6 characters or more");
            r.me.put("#password", p);
            touch(r.me);
            return success();
        });
        on("PATCH", "v1", "me/preference", REQUIRED, r -> {
            Object ids = r.b("user_category_ids", "categoryIds");
            r.me.put("user_category_ids", ids instanceof List<?> l ? new ArrayList<>(l) : new ArrayList<>());
            touch(r.me);
            return success();
        });
        on("DELETE", "v1", "me", REQUIRED, r -> {
            r.me.put("enabled", false);
            tokens.values().removeIf(t -> t[0].equals(r.me.get("id")));
            return success();
        });
        on("POST", "v1", "me/request_email", REQUIRED, r -> {
            if (r.me.b("email_verified")) throw new Fail(400, "INVALID_REQUEST", "The email is already verified", "email");
            mailVerification(r.me);
            return success();
        });
        on("POST", "v1", "me/survey", REQUIRED, r -> {
            int survey = r.needInt("survey_id", "surveyId");
            if (where("survey", "user_id", r.uid(), "survey_id", survey).findAny().isPresent())
                throw new Fail(409, "DUPLICATED_RECORD", "The survey is already answered", "survey_id");
            keep(row("survey", "user_id", r.uid(), "survey_id", survey), r.body);
            return success();
        });
        on("POST", "v1", "seller_application/utility_token", REQUIRED, r -> {
            String t = uuid();
            r.me.put("#utility_token", t);
            return M.of("utility_token", t);
        });
        on("POST", "v1", "contact", OPTIONAL, r -> {
            if (r.s("company_email", "email") == null && r.s("content") == null)
                throw new Fail(400, "PARAM_REQUIRED", "company_email is required", "company_email");
            keep(row("contact", "user_id", r.me == null ? null : r.me.get("id")), r.body);
            return success();
        });
        on("GET", "v1", "user/{#id}", OPTIONAL, r -> {
            M u = need("user", r.pi("id"));
            return userView(u, r.me);
        });
        on("GET", "v1", "user/username/{name}", OPTIONAL, r -> userView(all("user")
                .filter(u -> u.b("enabled") && r.p.get("name").equalsIgnoreCase(u.s("username"))).findFirst()
                .orElseThrow(() -> notFound("user")), r.me));
        on("GET", "v1", "checker/{#id}", OPTIONAL, r -> {
            M u = need("user", r.pi("id"));
            if (!"checker".equals(u.s("role"))) throw notFound("checker");
            return M.of("id", u.get("id"), "name", u.get("name"), "checker_title", u.get("checker_title"),
                    "headline", u.get("headline"), "description", M.of("en", u.get("social_post_description")),
                    "profile_image_url", u.get("profile_image_url"), "brand", all("product_brand").toList(),
                    "category", all("product_category").toList());
        });
        for (String kind : List.of("marketplace", "social")) {
            String path = kind.equals("social") ? "social_post" : kind;
            on("POST", "v1", "user/{#id}/" + path + "_follow", REQUIRED, r -> {
                M u = need("user", r.pi("id"));
                if (u == r.me) throw new Fail(400, "INVALID_REQUEST", "You cannot follow yourself", null);
                boolean follow = truthy(r.b("follow"));
                Predicate<M> mine = f -> f.get("kind").equals(kind) && f.get("follower_id").equals(r.me.get("id")) && f.get("user_id").equals(u.get("id"));
                if (!follow) table("follow").values().removeIf(mine);
                else if (all("follow").noneMatch(mine)) row("follow", "kind", kind, "follower_id", r.me.get("id"), "user_id", u.get("id"));
                return success();
            });
            for (String dir : List.of("follower", "following")) {
                on("GET", "v1", "me/" + path + "_" + dir, REQUIRED, r -> page(r, where("follow", "kind", kind,
                        dir.equals("follower") ? "user_id" : "follower_id", r.uid())
                        .sorted(Comparator.comparing((M f) -> (Instant) f.get("created_at")).reversed())
                        .map(f -> userView(f.get(dir.equals("follower") ? "follower_id" : "user_id"), r.me)
                                .with("followed_at", f.get("created_at")))));
            }
        }
    }

    // ---------------------------------------------------------------- catalog, home, articles

    private M copyOf(String t, Object id) {
        M m = get(t, id);
        return m == null ? null : m.copy();
    }

    /** A small profile (Profile, IdentifiableProfile) for nesting. */
    private M prof(Object id) {
        M u = get("user", id);
        return u == null ? null : M.of("id", u.get("id"), "name", u.get("name"), "username", u.get("username"),
                "profile_image_url", u.get("profile_image_url"), "headline", u.get("headline"));
    }

    private boolean hasModel(Object category, Object brand) {
        return all("product_model").anyMatch(m -> (category == null || m.get("category_id").equals(category))
                && (brand == null || m.get("brand_id").equals(brand)));
    }

    private M serviceSetView(M set, M viewer, Integer listingId, String qr) throws Fail {
        M m = set.copy();
        m.put("product_category", copyOf("product_category", set.get("category_id")));
        m.put("service_level", where("service_level", "service_level_set_id", set.get("service_level_set_id")).toList());
        m.put("service_guideline", where("service_guideline", "service_guideline_set_id", set.get("service_guideline_set_id")).toList());
        m.put("service_placeholder", where("service_placeholder", "service_placeholder_set_id", set.get("service_placeholder_set_id")).toList());
        m.put("service_extra_service", where("service_extra_service", "service_extra_service_set_id", set.get("service_extra_service_set_id")).toList());
        if (listingId != null && listingId > 0) {
            M l = need("marketplace_ad", listingId);
            M sr = get("service_request", l.get("seller_service_request_id"));
            if (sr != null) m.put("seller_service_request", requestView(sr, viewer));
        }
        if (qr != null && !qr.isBlank()) m.put("legit_tag", usableTag(qr));
        return m;
    }

    private M usableTag(String qr) throws Fail {
        M tag = all("legit_tag").filter(t -> qr.equals(t.s("uuid"))).findFirst().orElseThrow(() -> notFound("legit tag"));
        if (tag.b("used")) throw new Fail(400, "INVALID_REQUEST", "The legit tag is already used", "qr_code_string");
        return tag;
    }

    private M articleView(M a) {
        M m = a.copy();
        m.put("article_type", copyOf("article_type", a.get("article_type_id")));
        m.put("product_category", copyOf("product_category", a.get("category_id")));
        m.put("product_brand", copyOf("product_brand", a.get("brand_id")));
        m.put("product_model", copyOf("product_model", a.get("model_id")));
        return m;
    }

    private void catalogRoutes() {
        on("GET", "v1", "product_category", NONE, r -> page(r, all("product_category")
                .filter(c -> r.qi("brand_id") == null || hasModel(c.get("id"), r.qi("brand_id")))));
        on("GET", "v1", "product_category/{#id}", NONE, r -> need("product_category", r.pi("id")));
        on("GET", "v1", "product_brand", NONE, r -> page(r, all("product_brand")
                .filter(b -> r.qi("category_id") == null || hasModel(r.qi("category_id"), b.get("id")))));
        on("GET", "v1", "product_model", NONE, r -> page(r, all("product_model")
                .filter(m -> r.qi("brand_id") == null || m.get("brand_id").equals(r.qi("brand_id")))
                .filter(m -> r.qi("category_id") == null || m.get("category_id").equals(r.qi("category_id")))
                .map(m -> m.copy().with("product_category", copyOf("product_category", m.get("category_id")),
                        "product_brand", copyOf("product_brand", m.get("brand_id"))))));
        on("GET", "v1", "product_sku", NONE, r -> page(r, all("product_sku")
                .filter(p -> r.qi("brand_id") == null || p.get("brand_id").equals(r.qi("brand_id")))
                .filter(p -> r.qi("category_id") == null || p.get("category_id").equals(r.qi("category_id")))
                .filter(p -> r.qi("model_id") == null || p.get("model_id").equals(r.qi("model_id")))
                .filter(p -> contains(p.get("title") + " " + p.get("sku_code"), r.q("search_keyword")))
                .map(p -> p.copy().with("product_category", copyOf("product_category", p.get("category_id")),
                        "product_brand", copyOf("product_brand", p.get("brand_id")),
                        "product_model", copyOf("product_model", p.get("model_id"))))));
        H home = r -> M.of("credit_balance", r.me == null ? null : r.me.get("credit_balance"),
                "app_banner", page(r, where("app_banner", "page", "home")), "product_brand", page(r, all("product_brand")));
        on("GET", "v1", "home/marketplace", OPTIONAL, r -> M.of("user", r.me == null ? null : userView(r.me, r.me),
                "product_category", page(r, all("product_category"))));
        on("GET", "v1", "home", OPTIONAL, home);
        on("GET", "v1", "home/{lang}", OPTIONAL, home);
        on("GET", "v1", "app_banner", NONE, r -> page(r, all("app_banner")
                .filter(b -> r.q("page") == null || r.q("page").equals(b.s("page")))));
        on("GET", "v1", "enterprise_program_item", NONE, r -> page(r, all("enterprise_program_item")));
        on("GET", "v1", "country", NONE, r -> all("country").toList());
        on("GET", "v1", "currency_rate", NONE, r -> page(r, all("currency_rate")));
        on("GET", "v1", "article_type", NONE, r -> page(r, all("article_type")));
        on("GET", "v1", "article/{#id}", NONE, r -> articleView(need("article", r.pi("id"))));
        on("GET", "v1", "article", NONE, r -> page(r, all("article")
                .filter(a -> r.q("language") == null || r.q("language").equalsIgnoreCase(a.s("language"))
                        || all("article").noneMatch(x -> r.q("language").equalsIgnoreCase(x.s("language"))))
                .filter(a -> r.qi("article_type_id") == null || a.get("article_type_id").equals(r.qi("article_type_id")))
                .filter(a -> r.q("featured") == null || a.i("featured") > 0 == truthy(r.q("featured")))
                .filter(a -> contains(a.get("title") + " " + a.get("content"), r.q("search_keyword")))
                .map(this::articleView)));
        on("GET", "v1", "service_guideline", OPTIONAL, r -> page(r, where("service_guideline",
                "service_guideline_set_id", r.qi("service_guideline_set_id"))));
        on("GET", "v1 v2 v3", "service_set", OPTIONAL, r -> {
            Integer listingId = r.qi("marketplace_ad_id"), category = r.qi("category_id");
            if (listingId != null && listingId > 0) category = need("marketplace_ad", listingId).i("category_id");
            if (category == null && r.qi("model_id") != null) category = need("product_model", r.qi("model_id")).i("category_id");
            if (category == null) throw new Fail(400, "PARAM_REQUIRED", "category_id is required", "category_id");
            Integer c = category;
            M set = where("service_set", "category_id", c).findFirst().orElseThrow(() -> notFound("service set"));
            return serviceSetView(set, r.me, listingId, r.q("qr_code_string"));
        });
    }

    // ---------------------------------------------------------------- service requests (cases)

    private M requestView(M q, M viewer) {
        M m = q.copy();
        Object id = q.get("id");
        m.put("product_category", copyOf("product_category", q.get("category_id")));
        m.put("product_brand", copyOf("product_brand", q.get("brand_id")));
        m.put("product_model", copyOf("product_model", q.get("model_id")));
        m.put("user", prof(q.get("user_id")));
        m.put("service_request_image", where("service_request_image", "service_request_id", id).toList());
        m.put("service_request_result", where("service_request_result", "service_request_id", id)
                .map(x -> x.copy().with("checker", prof(x.get("checker_id")))).toList());
        m.put("service_request_additional", where("service_request_additional", "service_request_id", id)
                .map(this::additionalView).toList());
        m.put("service_request_log", where("service_request_log", "service_request_id", id).toList());
        List<M> msgs = where("service_request_message", "service_request_id", id).toList();
        m.put("message_count", msgs.size());
        m.put("user_unread_message_count", (int) msgs.stream().filter(x -> !x.b("user_read")).count());
        m.put("checker_unread_message_count", (int) msgs.stream().filter(x -> !x.b("checker_read")).count());
        m.put("like_count", (int) where("case_like", "service_request_id", id).count());
        m.put("comment_count", 0);
        m.put("user_liked", viewer != null && where("case_like", "service_request_id", id, "user_id", viewer.get("id")).findAny().isPresent());
        if (q.get("#highlight") != null) m.put("serivce_request_highlighted", M.of("remark", q.get("#highlight")));
        return m;
    }

    private M additionalView(M a) {
        return a.copy().with("checker", prof(a.get("checker_id")), "service_placeholder",
                where("service_placeholder", "service_placeholder_set_id", a.get("#placeholder_set")).toList());
    }

    private M ownRequest(Req r, int id) throws Fail {
        M q = need("service_request", id);
        if (!q.get("user_id").equals(r.me.get("id"))) throw forbidden();
        return q;
    }

    private M promotion(String code, Object user) throws Fail {
        Instant n = now();
        return all("service_request_promotion").filter(p -> p.b("enabled") && code.equalsIgnoreCase(p.s("code"))
                        && !n.isBefore((Instant) p.get("valid_from")) && n.isBefore((Instant) p.get("expired_at"))
                        && p.i("redeem_remaining") > 0
                        && ("general".equals(p.s("target")) || Objects.equals(p.get("#user_id"), user)))
                .findFirst().orElseThrow(() -> new Fail(404, "NOT_FOUND", "The promotion code is not valid", "service_request_promotion_code"));
    }

    /** Adds the posted images (PostImage) to a request; a JSON remark is kept as the object it holds. */
    private void addImages(M q, Object images, String type, Object additionalId) throws Fail {
        if (!(images instanceof List<?> list) || list.isEmpty()) throw new Fail(400, "PARAM_REQUIRED", "images are required", "images");
        for (Object o : list) {
            if (!(o instanceof M img) || img.s("image_url") == null && img.s("imageUrl") == null)
                throw new Fail(400, "PARAM_REQUIRED", "image_url is required", "images");
            String url = img.s("image_url") != null ? img.s("image_url") : img.s("imageUrl");
            row("service_request_image", "service_request_id", q.get("id"), "user_id", q.get("user_id"), "type", type,
                    "service_request_additional_id", additionalId, "image_url", url, "format", "image/jpeg",
                    "source", img.get("source"), "system_image_remark", remark(img.get("system_image_remark")),
                    "user_image_remark", img.get("user_image_remark"));
            if (q.get("cover_image_url") == null) q.put("cover_image_url", url);
        }
    }

    static Object remark(Object o) {
        if (o instanceof String s && s.trim().startsWith("{")) try {
            return Json.parse(s);
        } catch (RuntimeException ignored) {
        }
        return o instanceof M ? o : null;
    }

    private void log(M q, String action, String title) {
        row("service_request_log", "service_request_id", q.get("id"), "user_id", q.get("user_id"),
                "checker_id", q.get("checker_id"), "action_type", action, "action_title", title);
    }

    private Stream<M> feed(Req r) {
        return all("service_request").filter(q -> q.b("enabled") && q.b("public") && "completed".equals(q.s("status")))
                .filter(q -> r.qi("category_id") == null || q.get("category_id").equals(r.qi("category_id")))
                .filter(q -> contains(q.get("product_title") + " " + q.get("uuid"), r.q("search_keyword")));
    }

    private M byUuid(String t, String sid) throws Fail {
        return all(t).filter(x -> x.b("enabled") && sid.equals(x.s("uuid"))).findFirst().orElseThrow(() -> notFound(t.replace('_', ' ')));
    }

    private void requestRoutes() {
        on("POST", "v1", "service_request", REQUIRED, r -> {
            M cat = need("product_category", r.needInt("category_id", "categoryId"));
            M brand = need("product_brand", r.needInt("brand_id", "brandId"));
            M model = need("product_model", r.needInt("model_id", "modelId"));
            M set = need("service_set", r.needInt("service_set_id", "serviceSetId"));
            M level = need("service_level", r.needInt("service_level_id", "serviceLevelId"));
            List<M> extras = new ArrayList<>();
            if (r.b("service_extra_service_ids", "extraServiceIds") instanceof List<?> ids)
                for (Object x : ids) extras.add(need("service_extra_service", x));
            String code = r.s("service_request_promotion_code", "serviceRequestPromotionCode");
            M promo = code == null || code.isBlank() ? null : promotion(code, r.me.get("id"));
            String qr = r.s("qr_code_string", "qrCodeString");
            M tag = qr == null || qr.isBlank() ? null : usableTag(qr);
            Integer listingId = r.i("marketplace_ad_id", "listingId");
            if (listingId != null && listingId > 0) need("marketplace_ad", listingId);
            BigDecimal extraCredit = extras.stream().map(x -> x.d("credit")).reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal promoCredit = promo == null ? BigDecimal.ZERO : promo.d("credit").min(level.d("credit").add(extraCredit));
            BigDecimal credit = level.d("credit").add(extraCredit).subtract(promoCredit);
            if (r.me.d("credit_balance").compareTo(credit) < 0)
                throw invalid("credit_balance", "Not enough tokens: " + credit.toPlainString() + " needed");
            if (!(r.b("images") instanceof List<?> l) || l.isEmpty()) throw new Fail(400, "PARAM_REQUIRED", "images are required", "images");
            String title = r.s("product_title", "productTitle");
            Instant n = now();
            M q = row("service_request", "uuid", uuid(), "user_id", r.me.get("id"), "service_set_id", set.get("id"),
                    "service_guideline_set_id", set.get("service_guideline_set_id"), "category_id", cat.get("id"),
                    "brand_id", brand.get("id"), "model_id", model.get("id"), "product_sku", r.s("product_sku", "productSku"),
                    "product_title", title == null || title.isBlank() ? model.get("title") : title,
                    "service_level_snapshot", level, "service_level_credit", level.d("credit"),
                    "service_level_minute", level.get("minute"), "service_extra_service_snapshot", extras,
                    "service_extra_service_credit", extraCredit, "service_extra_service_purchased", !extras.isEmpty(),
                    "service_request_promotion_snapshot", promo, "service_request_promotion_id", promo == null ? null : promo.get("id"),
                    "service_request_promotion_credit", promoCredit, "credit_required", credit, "status", "checker_pending",
                    "checker_count_required", 1, "additional_photo_requested", false, "check_delayed", false,
                    "refunded", false, "sellable", false, "expired_at", n.plus(level.i("minute"), ChronoUnit.MINUTES),
                    "certificate_owner_name", r.s("certificate_owner_name"), "user_custom_code", r.s("user_custom_code", "customCode"),
                    "user_remark", r.s("user_remark", "userRemarks"), "marketplace_ad_id", listingId,
                    "legit_tag_id", tag == null ? null : tag.get("id"), "legit_tag_uuid", tag == null ? null : tag.get("uuid"),
                    "product_source_type", r.s("product_source_type", "sourceType"),
                    "product_source_remark", r.s("product_source_remark", "sourceRemarks"),
                    "product_source_price", dec(r.b("product_source_price", "sourcePrice")),
                    "product_source_currency", r.s("product_source_currency", "sourceCurrency"), "user_read", true);
            addImages(q, r.b("images"), "initial", null);
            balance(r.me, credit.negate(), "service_request_create", "service_request_id", q.get("id"));
            if (promo != null) promo.put("redeem_remaining", promo.i("redeem_remaining") - 1);
            if (tag != null) tag.with("used", true, "used_at", n);
            log(q, "request_start", "Request submitted");
            return requestView(q, r.me);
        });
        on("GET", "v1", "service_request", REQUIRED, r -> {
            List<String> statuses = Stream.of(r.q("status[0]"), r.q("status[1]")).filter(Objects::nonNull).toList();
            return page(r, where("service_request", "user_id", r.uid())
                    .filter(q -> statuses.isEmpty() || statuses.contains(q.s("status")))
                    .filter(q -> contains(q.get("product_title") + " " + q.get("uuid"), r.q("search_keyword")))
                    .sorted(Comparator.comparing((M q) -> q.i("id")).reversed()).map(q -> requestView(q, r.me)));
        });
        on("GET", "v1", "service_request/marketplace", REQUIRED, r -> page(r, where("service_request", "user_id", r.uid())
                .filter(q -> q.b("sellable") && all("marketplace_ad").noneMatch(l -> l.get("seller_service_request_id").equals(q.get("id"))
                        && List.of("live", "hold", "in_review").contains(l.s("status"))))
                .filter(q -> r.qi("brand_id") == null || q.get("brand_id").equals(r.qi("brand_id")))
                .filter(q -> r.qi("category_id") == null || q.get("category_id").equals(r.qi("category_id")))
                .filter(q -> contains(q.get("product_title"), r.q("search_keyword"))).map(q -> requestView(q, r.me))));
        on("GET", "v1", "service_request/{#id}", OPTIONAL, r -> {
            M q = need("service_request", r.pi("id"));
            boolean mine = r.me != null && (q.get("user_id").equals(r.me.get("id")) || "checker".equals(r.me.s("role")));
            if (!mine && !(q.b("public") && "completed".equals(q.s("status")))) throw forbidden();
            return requestView(q, r.me);
        });
        on("PATCH", "v1", "service_request/{#id}/cancel", REQUIRED, r -> {
            M q = ownRequest(r, r.pi("id"));
            if (!"checker_pending".equals(q.s("status")) && !"user_pending".equals(q.s("status")) || "checker_pending".equals(q.s("status")) && q.get("checker_id") != null)
                throw new Fail(400, "INVALID_REQUEST", "Only a request not yet taken by a checker can be cancelled", null);
            q.with("status", "cancelled", "refunded", true);
            touch(q);
            balance(r.me, q.d("credit_required"), "service_request_refund", "service_request_id", q.get("id"));
            log(q, "request_end", "Request cancelled");
            return success();
        });
        on("PATCH", "v1", "service_request/{#id}/read", REQUIRED, r -> {
            M q = ownRequest(r, r.pi("id"));
            q.with("user_read", true, "user_read_at", now());
            where("service_request_message", "service_request_id", q.get("id")).forEach(x -> x.with("user_read", true, "user_read_time", now()));
            return success();
        });
        on("PATCH", "v1", "service_request/{#id}/review", REQUIRED, r -> {
            M q = ownRequest(r, r.pi("id"));
            if (!"completed".equals(q.s("status"))) throw new Fail(400, "INVALID_REQUEST", "Only a completed request can be reviewed", null);
            for (String k : List.of("user_review_overall", "user_review_rating_speed", "user_review_rating_result", "user_review_rating_attitude")) {
                int v = r.needInt(k);
                if (v < 1 || v > 5) throw invalid(k, k + " must be from 1 to 5");
                q.put(k, v);
            }
            q.put("user_review_remark", r.s("user_review_remark"));
            q.put("#anonymous_elevation", truthy(r.b("anonymous_elevation")));
            touch(q);
            return success();
        });
        on("POST", "v1", "service_request/{#id}/photo", REQUIRED, r -> {
            M q = ownRequest(r, r.pi("id"));
            M add = where("service_request_additional", "service_request_id", q.get("id"), "status", "pending").findFirst()
                    .orElseThrow(() -> new Fail(400, "INVALID_REQUEST", "No photos were asked for", null));
            addImages(q, r.b("images"), "additional", add.get("id"));
            add.with("status", "completed", "completed_at", now());
            q.with("status", "checker_pending", "additional_photo_requested", false);
            if (r.s("user_remark", "userRemarks") != null) q.put("user_remark", r.s("user_remark", "userRemarks"));
            touch(q);
            log(q, "additional_end", "Photos added");
            return success();
        });
        on("GET", "v1", "service_request_additional/{#id}", REQUIRED, r -> {
            M a = need("service_request_additional", r.pi("id"));
            ownRequest(r, a.i("service_request_id"));
            return additionalView(a);
        });
        on("GET", "v1", "service_request_message", REQUIRED, r -> {
            M q = need("service_request", r.needInt("service_request_id"));
            boolean checker = "checker".equals(r.me.s("role"));
            if (!checker && !q.get("user_id").equals(r.me.get("id"))) throw forbidden();
            M out = page(r, where("service_request_message", "service_request_id", q.get("id")).map(x -> x.copy()
                    .with("checker", prof(x.get("checker_id")), "service_request_additional",
                            x.get("service_request_additional_id") == null ? null : additionalView(get("service_request_additional", x.get("service_request_additional_id"))))));
            where("service_request_message", "service_request_id", q.get("id"))
                    .forEach(x -> x.with(checker ? "checker_read" : "user_read", true, checker ? "checker_read_time" : "user_read_time", now()));
            return out;
        });
        on("POST", "v1", "service_request_message", REQUIRED, r -> {
            M q = need("service_request", r.needInt("service_request_id", "requestId"));
            boolean checker = "checker".equals(r.me.s("role"));
            if (!checker && !q.get("user_id").equals(r.me.get("id"))) throw forbidden();
            M x = row("service_request_message", "service_request_id", q.get("id"), "type", "message",
                    checker ? "checker_id" : "user_id", r.me.get("id"), "content", r.need("content"),
                    "user_read", !checker, "checker_read", checker, "editable", true);
            return x.copy().with("checker", prof(x.get("checker_id")));
        });
        on("GET", "v1", "service_request_promotion", REQUIRED, r -> promotion(r.need("service_request_promotion_code"), r.me.get("id")));
        on("GET", "v1", "service_request_highlighted", OPTIONAL, r -> page(r, feed(r).filter(q -> q.get("#highlight") != null)
                .map(q -> requestView(q, r.me))));
        on("GET", "v1", "service_request_highlighted/uuid/{sid}", OPTIONAL, r -> {
            M q = byUuid("service_request", r.p.get("sid"));
            if (q.get("#highlight") == null) throw notFound("highlighted case");
            return requestView(q, r.me);
        });
        on("GET", "v1", "me/bookmarked_request", REQUIRED, r -> page(r, where("case_like", "user_id", r.uid())
                .map(l -> get("service_request", l.get("service_request_id"))).filter(Objects::nonNull).map(q -> requestView(q, r.me))));
        on("GET", "v2", "service_feed", OPTIONAL, r -> page(r, feed(r).map(q -> requestView(q, r.me))));
        on("GET", "v2", "service_feed/uuid/{sid}", OPTIONAL, r -> {
            M q = byUuid("service_request", r.p.get("sid"));
            if (!"completed".equals(q.s("status")) || !q.b("public")) throw notFound("case");
            return requestView(q, r.me);
        });
        on("GET", "v2", "service_feed/legit_tag_uuid/{sid}", OPTIONAL, r -> M.of("case", requestView(all("service_request")
                .filter(q -> r.p.get("sid").equals(q.s("legit_tag_uuid"))).findFirst().orElseThrow(() -> notFound("case")), r.me)));
        on("POST", "v2", "service_feed/uuid/{sid}/like", REQUIRED, r -> {
            M q = byUuid("service_request", r.p.get("sid"));
            Predicate<M> mine = l -> l.get("service_request_id").equals(q.get("id")) && l.get("user_id").equals(r.me.get("id"));
            if (!truthy(r.b("like"))) table("case_like").values().removeIf(mine);
            else if (all("case_like").noneMatch(mine)) row("case_like", "service_request_id", q.get("id"), "user_id", r.me.get("id"));
            return success();
        });
        on("GET", "checker", "service_request/{status}", REQUIRED, r -> {
            if (!"checker".equals(r.me.s("role"))) throw forbidden();
            Stream<M> s = switch (r.p.get("status")) {
                case "pending" -> where("service_request", "status", "checker_pending");
                case "checked" -> where("service_request", "status", "completed", "checker_id", r.uid());
                default -> throw invalid("status", "Unknown status " + r.p.get("status"));
            };
            return page(r, s.map(q -> requestView(q, r.me)));
        });
    }

    /** A checker's verdict on a request ("pass", "not_pass" or "unable_to_verify"); for tests and the seed. */
    public synchronized void complete(int requestId, String result) {
        M q = get("service_request", requestId);
        M checker = all("user").filter(u -> "checker".equals(u.s("role"))).findFirst().orElseThrow();
        Instant n = now();
        row("service_request_result", "service_request_id", requestId, "user_id", q.get("user_id"), "checker_id", checker.get("id"),
                "result", result, "checker_remark", "Checked by " + checker.s("name"));
        q.with("status", "completed", "result", result, "checker_id", checker.get("id"), "handled_at", n, "completed_at", n,
                "sellable", "pass".equals(result), "user_read", false);
        row("service_request_message", "service_request_id", requestId, "checker_id", checker.get("id"), "type", "result",
                "content", result, "user_read", false, "checker_read", true, "editable", false);
        log(q, "checker_result", "Result: " + result);
        log(q, "request_end", "Request completed");
    }

    /** A checker asking the owner for more photos; for tests. */
    public synchronized void requestPhotos(int requestId, String remark) {
        requestPhotos(requestId, remark, "");
    }

    /** A checker asking for more photos of the parts named (comma-separated), with example photos (stand-in file names); for tests. */
    public synchronized void requestPhotos(int requestId, String remark, String parts, String... examples) {
        M q = get("service_request", requestId);
        M checker = all("user").filter(u -> "checker".equals(u.s("role"))).findFirst().orElseThrow();
        M a = row("service_request_additional", "service_request_id", requestId, "user_id", q.get("user_id"),
                "checker_id", checker.get("id"), "type", "image", "checker_additional_example_image_urls",
                String.join(",", Arrays.stream(examples).map(this::fileUrl).toList()),
                "checker_additional_part_image_required", parts, "status", "pending", "checker_additional_remark", remark,
                "#placeholder_set", get("service_set", q.get("service_set_id")).get("service_placeholder_set_id"));
        q.with("status", "user_pending", "additional_photo_requested", true, "checker_id", checker.get("id"));
        row("service_request_message", "service_request_id", requestId, "checker_id", checker.get("id"), "type", "additional",
                "content", remark, "service_request_additional_id", a.get("id"), "user_read", false, "checker_read", true, "editable", false);
        log(q, "additional_start", "More photos needed");
    }

    // ---------------------------------------------------------------- marketplace listings and reviews

    static final List<String> VISIBLE = List.of("live", "hold");

    private M listingView(M l, M viewer) {
        M m = l.copy();
        Object id = l.get("id");
        m.put("product_category", copyOf("product_category", l.get("category_id")));
        m.put("product_brand", copyOf("product_brand", l.get("brand_id")));
        m.put("product_model", copyOf("product_model", l.get("model_id")));
        m.put("seller", userView(l.get("seller_id"), viewer));
        m.put("marketplace_ad_image", where("marketplace_ad_image", "marketplace_ad_id", id).toList());
        m.put("bookmark_count", (int) where("bookmark", "marketplace_ad_id", id).count());
        m.put("user_chatroom_count", (int) where("user_chatroom", "marketplace_ad_id", id).count());
        m.put("contact_count", (int) where("user_chatroom", "marketplace_ad_id", id).count());
        if (viewer != null) {
            m.put("user_bookmarked", where("bookmark", "marketplace_ad_id", id, "user_id", viewer.get("id")).findAny().isPresent());
            m.put("user_chatroom", where("user_chatroom", "marketplace_ad_id", id, "buyer_id", viewer.get("id")).findFirst()
                    .map(c -> chatView(c, viewer)).orElse(null));
        }
        return m;
    }

    private M ownListing(Req r) throws Fail {
        M l = need("marketplace_ad", r.pi("id"));
        if (!l.get("seller_id").equals(r.me.get("id"))) throw forbidden();
        return l;
    }

    /** Writes the PostMarketplaceListing / PatchMarketplaceListing fields onto a listing. */
    private void listingFields(M l, Req r) throws Fail {
        M cat = need("product_category", r.needInt("category_id", "categoryId"));
        M brand = need("product_brand", r.needInt("brand_id", "brandId"));
        Integer model = r.i("model_id", "modelId");
        if (model != null) need("product_model", model);
        BigDecimal price = dec(r.need("price"));
        if (price == null || price.signum() <= 0) throw invalid("price", "The price must be above 0");
        String condition = r.need("condition"), deal = r.need("deal_option", "dealOption");
        if (!List.of("new", "used_like_new", "used_good", "used_fair").contains(condition)) throw invalid("condition", "Unknown condition");
        if (!List.of("mail", "meetup").contains(deal)) throw invalid("deal_option", "Unknown deal option");
        BigDecimal old = l.d("price");
        l.with("category_id", cat.get("id"), "brand_id", brand.get("id"), "model_id", model,
                "product_sku", r.s("product_sku", "productSku"), "product_sku_id", r.i("product_sku_id", "productSkuId"),
                "product_title", r.need("product_title", "productTitle"), "description", r.s("description"),
                "hashtag", joinList(r.b("hashtag", "hashtags")), "condition", condition, "deal_option", deal,
                "location_coordinate_latitude", dbl(r.b("location_coordinate_latitude", "latitude")),
                "location_coordinate_longitude", dbl(r.b("location_coordinate_longitude", "longitude")),
                "location_description", r.s("location_description", "location"),
                "product_source_type", r.s("product_source_type", "sourceType"),
                "product_source_remark", r.s("product_source_remark", "sourceRemarks"),
                "product_source_currency", r.s("product_source_currency", "sourceCurrency"),
                "product_source_price", dec(r.b("product_source_price", "sourcePrice")),
                "price_compared_at", old != null && old.compareTo(price) > 0 ? old : dec(r.b("price_compared_at", "priceComparing")),
                "currency", r.need("currency").toUpperCase(), "price", price,
                "price_usd_for_sorting", dec(r.b("price_usd_for_sorting", "priceUsd")));
        if (r.b("images") instanceof List<?> images && !images.isEmpty()) {
            table("marketplace_ad_image").values().removeIf(i -> i.get("marketplace_ad_id").equals(l.get("id")));
            for (Object o : images) {
                M img = o instanceof M x ? x : new M();
                String url = img.s("image_url") != null ? img.s("image_url") : img.s("imageUrl");
                if (url == null) throw new Fail(400, "PARAM_REQUIRED", "image_url is required", "images");
                row("marketplace_ad_image", "marketplace_ad_id", l.get("id"), "user_id", l.get("seller_id"),
                        "service_request_id", img.get("service_request_id") == null ? l.get("seller_service_request_id") : img.i("service_request_id"),
                        "image_url", url, "format", img.s("format") == null ? "image/jpeg" : img.s("format"),
                        "width", img.get("width"), "height", img.get("height"), "source", img.get("source"),
                        "system_image_remark", remark(img.get("system_image_remark")), "user_image_remark", img.get("user_image_remark"));
            }
            l.put("cover_image_url", where("marketplace_ad_image", "marketplace_ad_id", l.get("id")).findFirst().map(i -> i.get("image_url")).orElse(null));
        }
        touch(l);
    }

    static Double dbl(Object o) {
        BigDecimal d = dec(o);
        return d == null ? null : d.doubleValue();
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private M reviewView(M v) {
        M l = get("marketplace_ad", v.get("marketplace_ad_id"));
        return v.copy().with("user", prof(v.get("user_id")), "marketplace_ad", l == null ? null : M.of("id", l.get("id"),
                "currency", l.get("currency"), "price", l.get("price"), "created_at", l.get("created_at"),
                "product_title", l.get("product_title"), "cover_image_url", l.get("cover_image_url")));
    }

    private void marketplaceRoutes() {
        on("GET", "v1", "marketplace_ad", OPTIONAL, r -> {
            Integer seller = r.qi("seller_id");
            BigDecimal min = dec(r.q("price_min")), max = dec(r.q("price_max"));
            Double lat = dbl(r.q("latitude")), lng = dbl(r.q("longitude")), radius = dbl(r.q("radius_km"));
            boolean own = seller != null && r.me != null && seller.equals(r.me.get("id"));
            Stream<M> s = all("marketplace_ad").filter(l -> l.b("enabled"))
                    .filter(l -> seller == null || l.get("seller_id").equals(seller))
                    .filter(l -> own || VISIBLE.contains(l.s("status")) || seller != null && l.s("status").startsWith("sold"))
                    .filter(l -> contains(l.get("product_title") + " " + l.get("description") + " " + l.get("hashtag"), r.q("search_keyword")))
                    .filter(l -> r.qi("brand_id") == null || l.get("brand_id").equals(r.qi("brand_id")))
                    .filter(l -> r.qi("category_id") == null || l.get("category_id").equals(r.qi("category_id")))
                    .filter(l -> r.q("condition") == null || r.q("condition").equals(l.s("condition")))
                    .filter(l -> min == null || l.d("price").compareTo(min) >= 0)
                    .filter(l -> max == null || l.d("price").compareTo(max) <= 0)
                    .filter(l -> lat == null || lng == null || radius == null || l.get("location_coordinate_latitude") != null
                            && km(lat, lng, (Double) l.get("location_coordinate_latitude"), (Double) l.get("location_coordinate_longitude")) <= radius)
                    .sorted(Comparator.comparing((M l) -> l.i("id")).reversed());
            return page(r, s.map(l -> listingView(l, r.me)));
        });
        on("GET", "v1", "marketplace_ad/{#id}", OPTIONAL, r -> {
            M l = need("marketplace_ad", r.pi("id"));
            l.put("view_count", l.i("view_count") + 1);
            return listingView(l, r.me);
        });
        on("GET", "v1", "marketplace_ad/uuid/{sid}", OPTIONAL, r -> {
            M l = byUuid("marketplace_ad", r.p.get("sid"));
            l.put("view_count", l.i("view_count") + 1);
            return listingView(l, r.me);
        });
        on("POST", "v1", "marketplace_ad", REQUIRED, r -> {
            Integer requestId = r.i("seller_service_request_id", "service_request_id", "requestId");
            if (requestId == null && r.b("images") instanceof List<?> images && !images.isEmpty() && images.get(0) instanceof M img)
                requestId = img.i("service_request_id");
            if (requestId != null) {
                M q = need("service_request", requestId);
                if (!q.get("user_id").equals(r.me.get("id"))) throw forbidden();
                if (!q.b("sellable")) throw new Fail(400, "INVALID_REQUEST", "Only an item checked authentic can be listed", "seller_service_request_id");
            }
            M sr = requestId == null ? null : get("service_request", requestId);
            M l = row("marketplace_ad", "uuid", uuid(), "seller_id", r.me.get("id"), "seller_service_request_id", requestId == null ? 0 : requestId,
                    "seller_service_request_uuid", sr == null ? null : sr.get("uuid"), "credit_required", BigDecimal.ZERO,
                    "status", "live", "view_count", 0, "like_count", 0, "comment_count", 0,
                    "device", r.s("device"), "language", r.s("language"), "expired_at", now().plus(60, ChronoUnit.DAYS));
            try {
                listingFields(l, r);
            } catch (Fail f) {
                table("marketplace_ad").remove(l.i("id"));
                throw f;
            }
            return listingView(l, r.me);
        });
        on("PATCH", "v1", "marketplace_ad/{#id}", REQUIRED, r -> {
            listingFields(ownListing(r), r);
            return success();
        });
        on("PATCH", "v1", "marketplace_ad/{#id}/{action}", REQUIRED, r -> {
            M l = ownListing(r);
            String action = r.p.get("action");
            switch (action) {
                case "cancel" -> l.put("status", "cancelled");
                case "sold", "sold_on_other_platform" -> l.with("status", action, "sold_at", now());
                case "unreserve", "relist" -> l.with("status", "live", "buyer_id", null);
                case "hold", "reserve" -> l.put("status", "hold");
                default -> throw new Fail(400, "INVALID_REQUEST", "Unknown action " + action, "action");
            }
            touch(l);
            return success();
        });
        on("DELETE", "v1", "marketplace_ad/{#id}", REQUIRED, r -> {
            M l = ownListing(r);
            l.with("enabled", false, "status", "cancelled");
            return success();
        });
        on("POST", "v1", "marketplace_ad/{#id}/bookmark", REQUIRED, r -> {
            M l = need("marketplace_ad", r.pi("id"));
            Predicate<M> mine = b -> b.get("marketplace_ad_id").equals(l.get("id")) && b.get("user_id").equals(r.me.get("id"));
            if (!truthy(r.b("bookmark"))) table("bookmark").values().removeIf(mine);
            else if (all("bookmark").noneMatch(mine)) row("bookmark", "marketplace_ad_id", l.get("id"), "user_id", r.me.get("id"));
            return success();
        });
        on("GET", "v1", "user/{#id}/bookmarked_ad", REQUIRED, r -> {
            M u = need("user", r.pi("id"));
            if (u != r.me && !u.b("marketplace_bookmark_public")) throw forbidden();
            return page(r, where("bookmark", "user_id", u.get("id")).sorted(Comparator.comparing((M b) -> b.i("id")).reversed())
                    .map(b -> listingView(get("marketplace_ad", b.get("marketplace_ad_id")), r.me).with("bookmarked_at", b.get("created_at"))));
        });
        // seller_review: the seller reviews the buyer; buyer_review: the buyer reviews the seller.
        for (String who : List.of("seller", "buyer")) {
            on("POST", "v1", "marketplace_ad/{#id}/" + who + "_review", REQUIRED, r -> {
                M l = need("marketplace_ad", r.pi("id"));
                Integer buyer = who.equals("seller") ? Objects.requireNonNullElse(r.i("buyer_id", "buyerId"), l.i("buyer_id")) : r.me.i("id");
                if (who.equals("seller") ? !l.get("seller_id").equals(r.me.get("id")) : l.get("seller_id").equals(r.me.get("id")))
                    throw forbidden();
                if (buyer == null) throw new Fail(400, "PARAM_REQUIRED", "buyer_id is required", "buyer_id");
                int rating = r.needInt("review_rating", "rating");
                if (rating < 1 || rating > 5) throw invalid("review_rating", "The rating must be from 1 to 5");
                M v = where("marketplace_review", "marketplace_ad_id", l.get("id"), "user_id", r.me.get("id")).findFirst()
                        .orElseGet(() -> row("marketplace_review", "marketplace_ad_id", l.get("id"), "user_id", r.me.get("id")));
                v.with("seller_id", l.get("seller_id"), "buyer_id", buyer, "type", who, "review_rating", (double) rating,
                        "review_comment", r.s("review_comment", "comments"), "image_urls", Objects.requireNonNullElse(joinList(r.b("image_urls", "imageUrls")), ""));
                touch(v);
                return success();
            });
        }
        on("GET", "v1", "marketplace_ad/{#id}/review_pair", REQUIRED, r -> where("marketplace_review", "marketplace_ad_id", r.pi("id"))
                .filter(v -> r.qi("user_id") == null || v.get("buyer_id").equals(r.qi("user_id")) || v.get("seller_id").equals(r.qi("user_id")))
                .map(this::reviewView).toList());
        on("GET", "v1", "user/{#id}/marketplace_review", OPTIONAL, r -> page(r, reviewsAbout(r.pi("id"), null).map(this::reviewView)));
        on("GET", "v1", "user/{#id}/marketplace_review_from_buyer", OPTIONAL, r -> page(r, reviewsAbout(r.pi("id"), "seller").map(this::reviewView)));
    }

    // ---------------------------------------------------------------- chats and offers

    private static boolean isMember(M c, Object uid) {
        return c.get("user_1").equals(uid) || c.get("user_2").equals(uid);
    }

    private int unread(M c, Object uid) {
        return (int) where("user_chatroom_message", "user_chatroom_id", c.get("id"))
                .filter(x -> !Objects.equals(x.get("user_id"), uid) && !x.b("read")).count();
    }

    @SuppressWarnings("unchecked")
    private static List<Object> flags(M c, String key) {
        return (List<Object>) c.computeIfAbsent(key, k -> new ArrayList<>());
    }

    private M chatView(M c, M viewer) {
        M m = c.copy();
        Object uid = viewer.get("id"), other = c.get("user_1").equals(uid) ? c.get("user_2") : c.get("user_1");
        M l = get("marketplace_ad", c.get("marketplace_ad_id"));
        List<M> msgs = where("user_chatroom_message", "user_chatroom_id", c.get("id")).toList();
        M last = msgs.isEmpty() ? null : msgs.get(msgs.size() - 1);
        M offer = msgs.stream().filter(x -> x.s("type").startsWith("offer_")).reduce((a, b) -> b).orElse(null);
        M u = get("user", other);
        m.with("chat_user", prof(other), "chatroom_title", u == null ? null : u.get("name"),
                "chatroom_cover_image_url", l == null ? null : l.get("cover_image_url"),
                "marketplace_ad", l == null ? null : M.of("id", l.get("id"), "status", l.get("status"),
                        "product_title", l.get("product_title"), "cover_image_url", l.get("cover_image_url"), "expired_at", l.get("expired_at")),
                "message_count", msgs.size(), "new_chatroom", msgs.isEmpty(), "unread_message_count", unread(c, uid),
                "archived", flags(c, "#archived").contains(uid), "deleted", flags(c, "#deleted").contains(uid),
                "last_message_deleted", last != null && last.b("deleted"));
        if (last != null) m.with("last_message_user_id", last.get("user_id"), "last_message_type", last.get("type"),
                "last_message_content", last.get("content"), "last_message_created_at", last.get("created_at"));
        if (offer != null) m.with("last_offer_price", offer.get("offer_price"), "last_offer_currency", offer.get("offer_currency"),
                "last_offer_status", offer.get("type"));
        if (l != null && c.get("buyer_id").equals(l.get("buyer_id"))
                && List.of("hold", "sold").contains(l.s("status"))) {
            M mine = where("marketplace_review", "marketplace_ad_id", l.get("id"), "user_id", uid).findFirst().orElse(null);
            m.with("marketplace_review_button_type", mine == null ? "leave_review" : "view_review",
                    "marketplace_review", mine == null ? null : reviewView(mine));
        }
        return m;
    }

    private M memberChat(Req r, Object id) throws Fail {
        M c = need("user_chatroom", id);
        if (!isMember(c, r.me.get("id"))) throw forbidden();
        return c;
    }

    private M message(M c, M from, String type, Object... kv) {
        flags(c, "#deleted").clear();
        touch(c);
        return row("user_chatroom_message", "user_chatroom_id", c.get("id"), "user_id", from.get("id"), "type", type,
                "read", false, "deleted", false, "editable", false, "user_1_enabled", true, "user_2_enabled", true).with(kv);
    }

    private M openOffer(M c) throws Fail {
        M offer = where("user_chatroom_message", "user_chatroom_id", c.get("id")).filter(x -> x.s("type").startsWith("offer_"))
                .reduce((a, b) -> b).orElse(null);
        if (offer == null || !"offer_make".equals(offer.s("type"))) throw new Fail(400, "INVALID_REQUEST", "There is no open offer", null);
        return offer;
    }

    private void chatRoutes() {
        on("GET", "v1", "user_chatroom", REQUIRED, r -> page(r, all("user_chatroom").filter(c -> isMember(c, r.me.get("id")))
                .filter(c -> !flags(c, "#archived").contains(r.me.get("id")) && !flags(c, "#deleted").contains(r.me.get("id")))
                .filter(c -> r.qi("buyer_id") == null || c.get("buyer_id").equals(r.qi("buyer_id")))
                .filter(c -> r.qi("seller_id") == null || c.get("seller_id").equals(r.qi("seller_id")))
                .filter(c -> r.qi("marketplace_ad_id") == null || c.get("marketplace_ad_id").equals(r.qi("marketplace_ad_id")))
                .sorted(Comparator.comparing((M c) -> (Instant) c.get("updated_at")).reversed()).map(c -> chatView(c, r.me))));
        on("GET", "v1", "user_chatroom/archived", REQUIRED, r -> page(r, all("user_chatroom")
                .filter(c -> isMember(c, r.me.get("id")) && flags(c, "#archived").contains(r.me.get("id")))
                .map(c -> chatView(c, r.me))));
        on("GET", "v1", "user_chatroom/{#id}", REQUIRED, r -> chatView(memberChat(r, r.pi("id")), r.me));
        on("POST", "v1", "user_chatroom", REQUIRED, r -> {
            M l = need("marketplace_ad", r.needInt("marketplace_ad_id"));
            if (l.get("seller_id").equals(r.me.get("id"))) throw new Fail(400, "INVALID_REQUEST", "This is your own listing", "marketplace_ad_id");
            M c = where("user_chatroom", "marketplace_ad_id", l.get("id"), "buyer_id", r.me.get("id")).findFirst().orElseGet(() ->
                    row("user_chatroom", "user_1", r.me.get("id"), "user_2", l.get("seller_id"), "marketplace_ad_id", l.get("id"),
                            "seller_id", l.get("seller_id"), "buyer_id", r.me.get("id")));
            return chatView(c, r.me);
        });
        on("PATCH", "v1", "user_chatroom/{#id}/archive", REQUIRED, r -> {
            List<Object> archived = flags(memberChat(r, r.pi("id")), "#archived");
            archived.remove(r.me.get("id"));
            if (truthy(r.b("archive"))) archived.add(r.me.get("id"));
            return success();
        });
        on("DELETE", "v1", "user_chatroom/{#id}", REQUIRED, r -> {
            List<Object> deleted = flags(memberChat(r, r.pi("id")), "#deleted");
            if (!deleted.contains(r.me.get("id"))) deleted.add(r.me.get("id"));
            return success();
        });
        on("GET", "v1", "user_chatroom_message", REQUIRED, r -> {
            M c = memberChat(r, r.needInt("user_chatroom_id"));
            M out = page(r, where("user_chatroom_message", "user_chatroom_id", c.get("id"))
                    .sorted(Comparator.comparing((M x) -> x.i("id")).reversed()).map(M::copy));
            where("user_chatroom_message", "user_chatroom_id", c.get("id")).filter(x -> !x.get("user_id").equals(r.me.get("id")) && !x.b("read"))
                    .forEach(x -> x.with("read", true, "read_time", now()));
            return out;
        });
        on("POST", "v1", "user_chatroom_message/message", REQUIRED, r -> {
            M c = memberChat(r, r.needInt("user_chatroom_id", "chatId"));
            List<M> out = new ArrayList<>();
            if (r.b("images") instanceof List<?> images) for (Object o : images) {
                M img = o instanceof M x ? x : new M();
                String url = img.s("image_url") != null ? img.s("image_url") : img.s("imageUrl");
                if (url == null) throw new Fail(400, "PARAM_REQUIRED", "image_url is required", "images");
                out.add(message(c, r.me, "image", "image_url", url, "format", "image/jpeg", "content", img.get("content")));
            }
            else out.add(message(c, r.me, "text", "content", r.need("content")));
            return out;
        });
        on("POST", "v1", "user_chatroom_message/offer_make", REQUIRED, r -> {
            M c = memberChat(r, r.needInt("user_chatroom_id", "chatId"));
            M l = need("marketplace_ad", c.get("marketplace_ad_id"));
            if (!c.get("buyer_id").equals(r.me.get("id"))) throw forbidden();
            if (!"live".equals(l.s("status"))) throw new Fail(400, "INVALID_REQUEST", "The listing is not open for offers", null);
            BigDecimal price = dec(r.need("price"));
            if (price == null || price.signum() <= 0) throw invalid("price", "The offer must be above 0");
            return List.of(message(c, r.me, "offer_make", "offer_price", price.stripTrailingZeros(), "offer_currency", l.get("currency")));
        });
        for (String act : List.of("offer_cancel", "offer_accept", "offer_decline")) {
            on("POST", "v1", "user_chatroom_message/" + act, REQUIRED, r -> {
                M c = memberChat(r, r.needInt("user_chatroom_id", "chatId"));
                boolean buyerActs = act.equals("offer_cancel");
                if (!c.get(buyerActs ? "buyer_id" : "seller_id").equals(r.me.get("id"))) throw forbidden();
                M offer = openOffer(c);
                if (act.equals("offer_accept")) {
                    M l = need("marketplace_ad", c.get("marketplace_ad_id"));
                    l.with("status", "hold", "buyer_id", c.get("buyer_id"), "price_sold", offer.get("offer_price"));
                    touch(l);
                }
                return List.of(message(c, r.me, act, "offer_price", offer.get("offer_price"), "offer_currency", offer.get("offer_currency")));
            });
        }
    }

    // ---------------------------------------------------------------- social posts, comments, likes, hashtags

    private M postView(M p, M viewer) {
        M m = p.copy();
        Object id = p.get("id");
        List<M> comments = where("social_comment", "user_social_post_id", id).toList();
        m.with("user", userView(p.get("user_id"), viewer), "user_social_post_image", where("social_post_image", "user_social_post_id", id).toList(),
                "like_count", (int) where("social_like", "user_social_post_id", id).count(), "comment_count", comments.size(),
                "latest_comments", comments.stream().skip(Math.max(0, comments.size() - 2)).map(c -> M.of("id", c.get("id"),
                        "created_at", c.get("created_at"), "name", get("user", c.get("user_id")).get("name"), "comment", c.get("comment"))).toList(),
                "last_comment_created_at", comments.isEmpty() ? null : comments.get(comments.size() - 1).get("created_at"),
                "user_liked", viewer != null && where("social_like", "user_social_post_id", id, "user_id", viewer.get("id")).findAny().isPresent(),
                "user_following_social_post", viewer != null && follows(viewer.get("id"), p.get("user_id"), "social"), "user_blocked", false);
        return m;
    }

    private M hashtagView(M h) {
        List<M> posts = all("user_social_post").filter(p -> p.b("enabled") && flags(p, "#hashtag_ids").contains(h.get("id")))
                .sorted(Comparator.comparing((M p) -> p.i("id")).reversed()).toList();
        return h.copy().with("post_count", posts.size(), "cover_image_url", posts.isEmpty() ? null : posts.get(0).get("cover_image_url"),
                "last_post_created_at", posts.isEmpty() ? null : posts.get(0).get("created_at"),
                "latest_posts", posts.stream().limit(4).map(p -> M.of("id", p.get("id"), "cover_image_url", p.get("cover_image_url"))).toList());
    }

    private Stream<M> posts() {
        return all("user_social_post").filter(p -> p.b("enabled")).sorted(Comparator.comparing((M p) -> p.i("id")).reversed());
    }

    private void socialRoutes() {
        on("GET", "v1", "user_social_post", OPTIONAL, r -> page(r, posts()
                .filter(p -> r.qi("user_id") == null || p.get("user_id").equals(r.qi("user_id")))
                .filter(p -> r.qi("hashtag_id") == null || flags(p, "#hashtag_ids").contains(r.qi("hashtag_id")))
                .filter(p -> contains(p.get("content") + " " + p.get("hashtag"), r.q("search_keyword")))
                .map(p -> postView(p, r.me))));
        on("GET", "v1", "user_social_post/follow", REQUIRED, r -> page(r, posts()
                .filter(p -> follows(r.me.get("id"), p.get("user_id"), "social")).map(p -> postView(p, r.me))));
        on("GET", "v1", "user_social_post/latest", NONE, r -> page(r, all("user_social_post_hashtag").map(this::hashtagView)
                .filter(h -> h.get("last_post_created_at") != null)
                .sorted(Comparator.comparing((M h) -> (Instant) h.get("last_post_created_at")).reversed())));
        on("GET", "v1", "user_social_post_hashtag", NONE, r -> page(r, all("user_social_post_hashtag").map(this::hashtagView)
                .sorted(Comparator.comparing((M h) -> h.i("post_count")).reversed())));
        on("GET", "v1", "user_social_post_hashtag/featured", NONE, r -> page(r, all("user_social_post_hashtag")
                .filter(h -> h.i("featured") > 0).map(this::hashtagView)));
        on("GET", "v1", "user_social_post/{#id}", OPTIONAL, r -> postView(need("user_social_post", r.pi("id")), r.me));
        on("POST", "v1", "user_social_post", REQUIRED, r -> {
            if (!(r.b("images") instanceof List<?> images) || images.isEmpty())
                throw new Fail(400, "PARAM_REQUIRED", "images are required", "images");
            List<Object> tagIds = new ArrayList<>();
            List<String> titles = new ArrayList<>();
            if (r.b("hashtags") instanceof List<?> tags) for (Object o : tags) {
                M t = o instanceof M x ? x : new M();
                Integer id = t.i("hashtag_id") != null ? t.i("hashtag_id") : t.i("id");
                String title = Objects.requireNonNullElse(t.s("hashtag_title") != null ? t.s("hashtag_title") : t.s("title"), "").replaceFirst("^#", "").trim();
                M h = id != null && id > 0 ? need("user_social_post_hashtag", id) : all("user_social_post_hashtag")
                        .filter(x -> x.s("title").equalsIgnoreCase(title)).findFirst().orElse(null);
                if (h == null) {
                    if (title.isEmpty()) throw invalid("hashtags", "A hashtag needs a title");
                    h = row("user_social_post_hashtag", "title", title);
                }
                tagIds.add(h.get("id"));
                titles.add(h.s("title"));
            }
            M p = row("user_social_post", "uuid", uuid(), "user_id", r.me.get("id"), "content", r.s("content"),
                    "hashtag", String.join(",", titles), "#hashtag_ids", tagIds, "language", r.me.get("language"));
            List<String> urls = new ArrayList<>();
            for (Object o : images) {
                M img = o instanceof M x ? x : new M();
                String url = img.s("image_url") != null ? img.s("image_url") : img.s("imageUrl");
                if (url == null) throw new Fail(400, "PARAM_REQUIRED", "image_url is required", "images");
                urls.add(url);
                row("social_post_image", "user_social_post_id", p.get("id"), "user_id", r.me.get("id"), "image_url", url,
                        "format", "image/jpeg", "system_image_remark", remark(img.get("system_image_remark")));
            }
            p.with("image_urls", String.join(",", urls), "cover_image_url", urls.get(0), "cover_image_format", "image/jpeg");
            return postView(p, r.me);
        });
        on("DELETE", "v1", "user_social_post/{#id}", REQUIRED, r -> {
            M p = need("user_social_post", r.pi("id"));
            if (!p.get("user_id").equals(r.me.get("id"))) throw forbidden();
            p.put("enabled", false);
            return success();
        });
        on("GET", "v1", "user_social_post/{#id}/comment", OPTIONAL, r -> page(r, where("social_comment", "user_social_post_id",
                need("user_social_post", r.pi("id")).get("id")).map(c -> c.copy().with("user", prof(c.get("user_id"))))));
        on("POST", "v1", "user_social_post/{#id}/comment", REQUIRED, r -> {
            M p = need("user_social_post", r.pi("id"));
            row("social_comment", "user_social_post_id", p.get("id"), "user_id", r.me.get("id"), "post_user_id", p.get("user_id"),
                    "comment", r.need("comment"));
            return success();
        });
        on("POST", "v1", "user_social_post/{#id}/like", REQUIRED, r -> {
            M p = need("user_social_post", r.pi("id"));
            Predicate<M> mine = l -> l.get("user_social_post_id").equals(p.get("id")) && l.get("user_id").equals(r.me.get("id"));
            if (!truthy(r.b("like"))) table("social_like").values().removeIf(mine);
            else if (all("social_like").noneMatch(mine)) row("social_like", "user_social_post_id", p.get("id"), "user_id", r.me.get("id"));
            return success();
        });
    }

    // ---------------------------------------------------------------- wallet, top-ups, legit tags, referrals

    private M discount(String code, String currency) throws Fail {
        Instant n = now();
        return all("credit_plan_discount").filter(d -> d.b("enabled") && code.equalsIgnoreCase(d.s("code"))
                        && !n.isBefore((Instant) d.get("valid_from")) && n.isBefore((Instant) d.get("expired_at"))
                        && d.i("redeem_remaining") > 0 && (d.get("currency") == null || d.s("currency").equalsIgnoreCase(currency)))
                .findFirst().orElseThrow(() -> new Fail(404, "NOT_FOUND", "The discount code is not valid", "credit_plan_discount_code"));
    }

    /** What the payment provider gets for an unpaid order; it stays unpaid until pay() is called. */
    private M payment(M order, String method) {
        String id = order.s("uuid");
        // The client secret and the WeChat Pay prepay id, nonce and sign are made up here and no
        // payment provider is called, so a provider's SDK given them finds no such payment.
        return M.of("client_secret", "stripe".equals(method) || method == null ? "pi_" + id + "_secret_" + uuid().substring(0, 8) : null,
                "alipay_order", "alipay".equals(method) ? "out_trade_no=" + id : null,
                "wxpay_order", "wxpay".equals(method) ? M.of("outTradeId", id, "appId", "wx-stand-in", "partnerId", "stand-in",
                        "prepayId", "prepay-" + id, "nonce_str", uuid().substring(0, 16), "time_stamp", (int) now().getEpochSecond(),
                        "package_value", "Sign=WXPay", "sign", Integer.toHexString(id.hashCode())) : null);
    }

    private void makeTags(M order) {
        for (int i = 0; i < order.i("legit_tag_quantity"); i++)
            row("legit_tag", "uuid", uuid(), "order_uuid", order.get("uuid"), "used", false, "type", order.get("legit_tag_type"),
                    "#user_id", order.get("user_id"));
    }

    /** Marks a pending top-up or legit tag order (by uuid) paid, as the payment provider would; for tests. */
    public synchronized boolean pay(String uuid) {
        M t = all("transaction").filter(x -> uuid.equals(x.s("uuid"))).findFirst().orElse(null);
        if (t != null && "pending".equals(t.s("status"))) {
            t.put("status", "success");
            balance(get("user", t.get("user_id")), t.d("#credit"), "credit_plan_purchase", "transaction_id", t.get("id"),
                    "credit_plan_snapshot", t.get("credit_plan_snapshot"), "transaction", t);
            return true;
        }
        M o = all("legit_tag_order").filter(x -> uuid.equals(x.s("uuid"))).findFirst().orElse(null);
        if (o == null || !"pending".equals(o.s("status"))) return false;
        o.put("status", "success");
        makeTags(o);
        return true;
    }

    /** Leaves a remark for the user on a legit tag order (by uuid), as support would; for tests. */
    public synchronized void remark(String uuid, String text) {
        all("legit_tag_order").filter(x -> uuid.equals(x.s("uuid"))).findFirst().orElseThrow().put("remark_for_user", text);
    }

    private BigDecimal earned(Object uid) {
        return where("referral_log", "user_id", uid).map(l -> l.d("credit")).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    private List<M> ranking() {
        List<M> l = all("user").filter(u -> earned(u.get("id")).signum() > 0)
                .sorted(Comparator.comparing((M u) -> earned(u.get("id"))).reversed()).toList();
        List<M> out = new ArrayList<>();
        for (M u : l) out.add(M.of("user_id", u.get("id"), "name", u.get("name"), "profile_image_url", u.get("profile_image_url"),
                "total_token_earned", earned(u.get("id")), "ranking", out.size() + 1));
        return out;
    }

    private M lotteryInProgress() {
        Instant n = now();
        return all("lottery_event").filter(e -> e.b("enabled") && !n.isBefore((Instant) e.get("started_at")) && n.isBefore((Instant) e.get("ended_at")))
                .findFirst().orElse(null);
    }

    private int giveTickets(M event, M user, int count, String type) {
        int have = (int) where("lottery_ticket", "lottery_event_id", event.get("id"), "user_id", user.get("id")).count();
        int n = Math.max(0, Math.min(count, event.i("ticket_limit_per_user") - have));
        for (int i = 0; i < n; i++)
            row("lottery_ticket", "uuid", uuid(), "user_id", user.get("id"), "lottery_event_id", event.get("id"), "type", type);
        return n;
    }

    private void walletRoutes() {
        on("GET", "v1", "credit_plan", NONE, r -> page(r, all("credit_plan").filter(p -> p.b("in_sale"))
                .filter(p -> r.q("business") == null || p.b("business") == truthy(r.q("business")))));
        on("GET", "v1", "credit_plan/{#id}", NONE, r -> need("credit_plan", r.pi("id")));
        on("GET", "v1", "credit_plan_discount", REQUIRED, r -> discount(r.need("credit_plan_discount_code"), r.q("currency")));
        on("POST", "v1", "credit_plan_order", REQUIRED, r -> {
            M plan = need("credit_plan", r.needInt("credit_plan_id"));
            String code = r.s("credit_plan_discount_code"), method = r.s("payment_method");
            M d = code == null || code.isBlank() ? null : discount(code, plan.s("currency"));
            BigDecimal price = plan.d("price"), off = BigDecimal.ZERO;
            if (d != null) off = "absolute".equals(d.s("type")) ? d.d("discount_value").min(price)
                    : price.multiply(d.d("discount_value")).setScale(2, RoundingMode.HALF_UP);
            M t = row("transaction", "uuid", uuid(), "user_id", r.me.get("id"), "currency", plan.get("currency"),
                    "amount", price.subtract(off), "status", "pending", "credit_plan_snapshot", plan, "credit_plan_price", price,
                    "credit_plan_discount_snapshot", d, "credit_plan_discount_id", d == null ? null : d.get("id"),
                    "credit_plan_discount", off, "#credit", plan.d("credit"), "#method", method);
            t.put("stripe_payment_intent_id", "pi_" + t.s("uuid"));
            if (d != null) d.put("redeem_remaining", d.i("redeem_remaining") - 1);
            return M.of("transaction", t).with(payment(t, method).entrySet().stream().flatMap(e -> Stream.of(e.getKey(), e.getValue())).toArray());
        });
        on("GET", "v1", "me/transaction", REQUIRED, r -> page(r, where("transaction", "user_id", r.uid())
                .sorted(Comparator.comparing((M t) -> t.i("id")).reversed())));
        on("GET", "v1", "me/credit_balance_log", REQUIRED, r -> page(r, where("balance_log", "user_id", r.uid())
                .sorted(Comparator.comparing((M l) -> l.i("id")).reversed())
                .map(l -> l.copy().with("service_request", l.get("service_request_id") == null ? null
                        : requestView(get("service_request", l.get("service_request_id")), r.me)))));
        on("GET", "v1", "utility/get_stripe_ephemeral_keys", REQUIRED, r -> {
            long n = now().getEpochSecond();
            if (r.me.get("stripe_id") == null) r.me.put("stripe_id", "cus_" + uuid().substring(0, 14));
            // A made-up ephemeral key and customer id that were never created at Stripe, so the
            // Stripe SDK cannot use them to load that customer.
            return M.of("id", "ephkey_" + uuid().substring(0, 12), "object", "ephemeral_key", "associated_objects",
                    List.of(M.of("type", "customer", "id", r.me.get("stripe_id"))), "created", n, "expires", n + 3600,
                    "livemode", false, "secret", "ek_test_" + uuid().replace("-", ""));
        });
        on("GET", "v1", "legit_tag/plan", OPTIONAL, r -> page(r, all("legit_tag_plan")
                .filter(p -> r.q("business") == null || p.b("business") == truthy(r.q("business")))
                .filter(p -> r.q("type") == null || r.q("type").equals(p.s("type")))));
        on("POST", "v1", "legit_tag/order", REQUIRED, r -> {
            M plan = need("legit_tag_plan", r.needInt("plan_id", "planId"));
            int qty = r.needInt("plan_quantity", "planQuantity");
            if (qty < 1) throw invalid("plan_quantity", "The quantity must be 1 or more");
            String method = r.s("payment_method", "paymentMethod");
            BigDecimal credit = plan.d("credit").multiply(BigDecimal.valueOf(qty));
            if (method == null && r.me.d("credit_balance").compareTo(credit) < 0)
                throw invalid("credit_balance", "Not enough tokens: " + credit.toPlainString() + " needed");
            M o = row("legit_tag_order", "uuid", uuid(), "user_id", r.me.get("id"), "legit_tag_quantity", plan.i("quantity") * qty,
                    "amount", method == null ? credit : plan.d("price").multiply(BigDecimal.valueOf(qty)), "status", "pending",
                    "refunded", false, "legit_tag_plan_snapshot", plan, "legit_tag_type", plan.get("type"),
                    "recipient_name", r.need("shipping_name", "shippingName"), "recipient_address1", r.need("shipping_address1", "shippingAddress1"),
                    "recipient_address2", r.s("shipping_address2", "shippingAddress2"), "recipient_postcode", r.need("shipping_postcode", "shippingPostcode"),
                    "recipient_country", r.need("shipping_country", "shippingCountry"),
                    "recipient_phone_country_code", r.need("shipping_phone_country_code", "shippingCountryCode"),
                    "recipient_phone_number", r.need("shipping_phone_number", "shippingPhoneNumber"),
                    "recipient_email", r.need("shipping_email", "shippingEmail"));
            if (method == null) {
                balance(r.me, credit.negate(), "legit_tag_order", "legit_tag_order", o);
                o.put("status", "success");
                makeTags(o);
                return M.of("order", o, "transaction", null, "client_secret", null, "alipay_order", null, "wxpay_order", null);
            }
            return M.of("order", o, "transaction", null).with(payment(o, method).entrySet().stream().flatMap(e -> Stream.of(e.getKey(), e.getValue())).toArray());
        });
        on("GET", "v1", "legit_tag/order_history", REQUIRED, r -> page(r, where("legit_tag_order", "user_id", r.uid())
                .sorted(Comparator.comparing((M o) -> o.i("id")).reversed())));
        on("GET", "v1", "me/referral_profile", REQUIRED, r -> {
            M referrer = get("user", r.me.get("#referrer_id"));
            Object uid = r.me.get("id");
            return M.of("my_referrer_name", referrer == null ? null : referrer.get("name"), "my_referrer_my_receive", REFERRAL_REWARD,
                    "my_referrer_friend_receive", REFERRAL_REWARD, "my_referral_code", r.me.get("#referral_code"),
                    "registration_bonus_my_receive", REFERRAL_REWARD, "registration_bonus_friends_receive", REFERRAL_REWARD,
                    "my_referral_my_receive", REFERRAL_REWARD, "my_referral_friends_receive", REFERRAL_REWARD,
                    "vip_level", 1 + (int) where("referral_log", "user_id", uid).count() / 10,
                    "total_number_of_friends", (int) where("referral_log", "user_id", uid).count(), "total_token_earned", earned(uid),
                    "ranking", ranking().stream().filter(x -> x.get("user_id").equals(uid)).map(x -> x.get("ranking")).findFirst().orElse(null));
        });
        on("GET", "v1", "me/commission_history", REQUIRED, r -> page(r, where("referral_log", "user_id", r.uid())
                .sorted(Comparator.comparing((M l) -> l.i("id")).reversed())
                .map(l -> l.copy().with("referee_user", prof(l.get("referee_user_id"))))));
        on("GET", "v1", "credit_ranking", NONE, r -> ranking());
        on("POST", "v1", "me/verify_referral_code", REQUIRED, r -> {
            String code = r.need("referral_code", "referralCode").trim();
            M referrer = all("user").filter(u -> u.b("enabled") && code.equalsIgnoreCase(u.s("#referral_code"))).findFirst()
                    .orElseThrow(() -> new Fail(404, "NOT_FOUND", "The referral code is not valid", "referral_code"));
            if (referrer == r.me) throw new Fail(400, "INVALID_REQUEST", "This is your own referral code", "referral_code");
            if (r.me.get("referral_code_used") != null)
                throw new Fail(409, "DUPLICATED_RECORD", "A referral code is already used", "referral_code");
            r.me.with("referral_code_used", referrer.get("#referral_code"), "#referrer_id", referrer.get("id"));
            balance(r.me, REFERRAL_REWARD, "referee_registration_reward", "referee_user_id", r.me.get("id"));
            balance(referrer, REFERRAL_REWARD, "referrer_registration_reward", "referee_user_id", r.me.get("id"));
            row("referral_log", "user_id", referrer.get("id"), "referee_user_id", r.me.get("id"), "credit", REFERRAL_REWARD);
            M event = lotteryInProgress();
            int tickets = 0;
            if (event != null) {
                tickets = giveTickets(event, r.me, event.i("referee_reward"), "referral");
                giveTickets(event, referrer, event.i("referrer_reward"), "referral");
            }
            return M.of("success", true, "free_token_count", REFERRAL_REWARD.intValue(), "additional_ticket_count", tickets,
                    "lottery_event", event == null ? null : lotteryView(event, r.me));
        });
    }

    // ---------------------------------------------------------------- lotteries

    private M lotteryView(M e, M viewer) {
        M m = e.copy();
        Object id = e.get("id");
        List<M> tickets = where("lottery_ticket", "lottery_event_id", id).toList();
        List<M> prizes = where("lottery_prize", "lottery_event_id", id).map(this::prizeView).toList();
        m.with("lottery_prize", prizes, "prize_count", prizes.stream().mapToInt(p -> p.i("quantity")).sum(),
                "ticket_count", tickets.size(), "participant_count", (int) tickets.stream().map(t -> t.get("user_id")).distinct().count());
        if (viewer != null) m.with("user_ticket_count", (int) tickets.stream().filter(t -> t.get("user_id").equals(viewer.get("id"))).count(),
                "user_free_joined", where("lottery_free_join", "lottery_event_id", id, "user_id", viewer.get("id")).findAny().isPresent());
        return m;
    }

    private M prizeView(M p) {
        List<M> won = flags(p, "#winners").stream().map(t -> get("lottery_ticket", t)).toList();
        return p.copy().with("winner_ticket_uuids", won.stream().map(t -> t.s("uuid")).collect(Collectors.joining(",")),
                "winner_user", won.stream().map(t -> prof(t.get("user_id")).with("uuid", t.get("uuid"))).toList());
    }

    /** Draws the winners of an ended event once, from its tickets. */
    private void draw(M e) {
        if (e.b("#drawn")) return;
        List<M> tickets = new ArrayList<>(where("lottery_ticket", "lottery_event_id", e.get("id")).toList());
        java.util.Collections.shuffle(tickets);
        for (M p : where("lottery_prize", "lottery_event_id", e.get("id")).toList())
            for (int i = 0; i < p.i("quantity") && !tickets.isEmpty(); i++) flags(p, "#winners").add(tickets.remove(0).get("id"));
        e.put("#drawn", true);
    }

    private Stream<M> events(String when) {
        Instant n = now();
        return all("lottery_event").filter(e -> e.b("enabled")).filter(e -> switch (when) {
            case "in_progress" -> !n.isBefore((Instant) e.get("started_at")) && n.isBefore((Instant) e.get("ended_at"));
            case "upcoming" -> n.isBefore((Instant) e.get("started_at"));
            case "past" -> !n.isBefore((Instant) e.get("ended_at"));
            default -> true;
        }).sorted(Comparator.comparing((M e) -> e.i("featured")).reversed().thenComparing(e -> (Instant) e.get("started_at"), Comparator.reverseOrder()));
    }

    private void lotteryRoutes() {
        for (String when : List.of("in_progress", "upcoming", "past"))
            on("GET", "v1", "lottery_event/" + when, OPTIONAL, r -> page(r, events(when).map(e -> lotteryView(e, r.me))));
        on("GET", "v1", "lottery_event", OPTIONAL, r -> page(r, events("all").map(e -> lotteryView(e, r.me))));
        on("GET", "v1", "lottery_event/{#id}", OPTIONAL, r -> lotteryView(need("lottery_event", r.pi("id")), r.me));
        on("GET", "v1", "lottery_event/{#id}/my_ticket", REQUIRED, r -> page(r, where("lottery_ticket",
                "lottery_event_id", need("lottery_event", r.pi("id")).get("id"), "user_id", r.uid())));
        H winners = r -> {
            M e = need("lottery_event", r.pi("id"));
            if (now().isBefore((Instant) e.get("ended_at"))) throw new Fail(400, "INVALID_REQUEST", "The lottery has not ended", null);
            draw(e);
            return where("lottery_prize", "lottery_event_id", e.get("id")).map(this::prizeView).toList();
        };
        on("GET", "v1", "lottery_event/{#id}/winner", OPTIONAL, winners);
        on("POST", "v1", "lottery_event/{#id}/free_join", REQUIRED, r -> {
            M e = need("lottery_event", r.pi("id"));
            if (events("in_progress").noneMatch(x -> x == e))
                throw new Fail(400, "INVALID_REQUEST", "The lottery is not open", null);
            if (where("lottery_free_join", "lottery_event_id", e.get("id"), "user_id", r.uid()).findAny().isPresent())
                throw new Fail(409, "DUPLICATED_RECORD", "You already joined", null);
            row("lottery_free_join", "lottery_event_id", e.get("id"), "user_id", r.uid());
            int n = giveTickets(e, r.me, 1, null);
            if (r.me.b("email_verified")) n += giveTickets(e, r.me, e.i("email_verification_reward"), "email_verification");
            return M.of("additional_ticket_count", n);
        });
        on("GET", "v1", "v4/client/lottery/events", OPTIONAL, r -> page(r, events("all").map(e -> lotteryView(e, r.me))));
        on("GET", "v1", "v4/client/lottery/events/featured", OPTIONAL, r -> page(r, events("all").filter(e -> e.i("featured") > 0).map(e -> lotteryView(e, r.me))));
        on("GET", "v1", "v4/client/lottery/events/past", OPTIONAL, r -> page(r, events("past").map(e -> lotteryView(e, r.me))));
        on("GET", "v1", "v4/client/lottery/events/{#id}/winners", OPTIONAL, winners);
    }

    // ---------------------------------------------------------------- image uploads

    private void imageRoutes() {
        on("POST", "image", "asset_image", OPTIONAL, r -> {
            if (!(r.body.get("file") instanceof M part)) throw new Fail(400, "PARAM_REQUIRED", "file is required", "file");
            byte[] bytes = (byte[]) part.get("#bytes");
            boolean png = bytes.length > 24 && bytes[0] == (byte) 0x89 && bytes[1] == 'P';
            String type = part.s("type").startsWith("image/") && !part.s("type").equals("image/*") ? part.s("type") : png ? "image/png" : "image/jpeg";
            M a = row("asset_image", "title", part.get("filename"), "format", type, "source", null, "administrator_id", null,
                    "user_id", r.me == null ? null : r.me.get("id"));
            String name = a.get("id") + (type.equals("image/png") ? ".png" : ".jpg");
            files.put(name, bytes);
            a.put("url", fileUrl(name));
            if (png) a.with("width", java.nio.ByteBuffer.wrap(bytes, 16, 8).getInt(), "height", java.nio.ByteBuffer.wrap(bytes, 20, 4).getInt());
            return a;
        });
        on("GET", "image", "files/{name}", NONE, r -> {
            String name = r.p.get("name");
            if (files.containsKey(name)) return files.get(name);
            if (name.startsWith("seed-")) return PNG;
            throw notFound("file");
        });
    }

    // ---------------------------------------------------------------- initial state

    private M seedRequest(M user, int category, int brand, int model, String title) {
        M level = get("service_level", 1);
        M q = row("service_request", "uuid", uuid(), "user_id", user.get("id"), "service_set_id", category,
                "service_guideline_set_id", category, "category_id", category, "brand_id", brand, "model_id", model,
                "product_title", title, "service_level_snapshot", level, "service_level_credit", level.d("credit"),
                "service_level_minute", level.get("minute"), "service_extra_service_purchased", false,
                "credit_required", level.d("credit"), "status", "checker_pending", "checker_count_required", 1,
                "additional_photo_requested", false, "check_delayed", false, "refunded", false, "sellable", false,
                "expired_at", now().plus(level.i("minute"), ChronoUnit.MINUTES), "user_read", true);
        row("service_request_image", "service_request_id", q.get("id"), "user_id", user.get("id"), "type", "initial",
                "image_url", fileUrl("seed-case-" + q.get("id") + ".png"), "format", "image/png");
        q.put("cover_image_url", fileUrl("seed-case-" + q.get("id") + ".png"));
        log(q, "request_start", "Request submitted");
        return q;
    }

    private void seed() {
        Instant n = now();
        M checker = newUser("Alex Checker", "checker@example.com", "checker123", "checker").with("username", "alex.checker",
                "checker_title", "Senior checker", "headline", M.of("en", "Sneakers and handbags"), "email_verified", true,
                "social_post_description", "Checking sneakers and handbags since 2015",
                "profile_image_url", fileUrl("seed-checker.png"));
        M demo = newUser("Demo User", "demo@example.com", "demo1234", "user").with("username", "demo", "email_verified", true, "seller_verified", true,
                "credit_balance", new BigDecimal("20"), "profile_image_url", fileUrl("seed-demo.png"));
        for (String t : List.of("Sneakers", "Handbags", "Apparel"))
            row("product_category", "title", t, "icon_image_url", fileUrl("seed-category.png"), "cover_image_url", fileUrl("seed-category.png"));
        for (String t : List.of("Nike", "Adidas", "Louis Vuitton", "Chanel", "Tagwear"))
            row("product_brand", "title", t, "icon_image_url", fileUrl("seed-brand.png"));
        // Tagwear's apparel carries an NFC chip: the request form offers its NFC scanner for the
        // ids it checks, brand 132 in category 4
        rekey("product_category", 3, 4);
        rekey("product_brand", 5, 132);
        Object[][] models = {{1, 1, "Air Jordan 1"}, {1, 1, "Dunk Low"}, {1, 2, "Yeezy Boost 350"}, {2, 3, "Neverfull"}, {2, 4, "Classic Flap"},
                {4, 132, "Field Jacket"}};
        for (Object[] m : models)
            row("product_model", "category_id", m[0], "brand_id", m[1], "title", m[2], "icon_image_url", fileUrl("seed-model.png"));
        row("product_sku", "sku_code", "555088-134", "title", "Air Jordan 1 Retro High OG", "release_date", n.minus(400, ChronoUnit.DAYS),
                "category_id", 1, "brand_id", 1, "model_id", 1, "retail_price", new BigDecimal("170"), "color", "White/Black");
        row("product_sku", "sku_code", "DD1391-100", "title", "Dunk Low Retro", "release_date", n.minus(800, ChronoUnit.DAYS),
                "category_id", 1, "brand_id", 1, "model_id", 2, "retail_price", new BigDecimal("110"), "color", "White/Black");
        row("service_level", "service_level_set_id", 1, "index", 0, "title", "Standard", "subtitle", "Within 12 hours",
                "minute", 720, "credit", new BigDecimal("3"));
        row("service_level", "service_level_set_id", 1, "index", 1, "title", "Express", "subtitle", "Within 1 hour",
                "minute", 60, "credit", new BigDecimal("6"));
        row("service_extra_service", "service_extra_service_set_id", 1, "marketplace", false, "credit", new BigDecimal("1"),
                "default_selected", false, "title", "Certificate", "subtitle", "A certificate with the result");
        for (M c : all("product_category").toList()) {
            int id = c.i("id");
            row("service_set", "title", c.s("title") + " check", "category_id", id, "service_guideline_set_id", id,
                    "service_level_set_id", 1, "service_placeholder_set_id", id, "service_extra_service_set_id", 1,
                    "checker_count_required", false);
            String[] parts = id == 1 ? new String[]{"Outer side", "Inner side", "Size tag", "Insole"} : new String[]{"Front", "Date code", "Stitching"};
            for (int i = 0; i < parts.length; i++) {
                row("service_guideline", "service_guideline_set_id", id, "index", i, "title", parts[i],
                        "image_urls", fileUrl("seed-guide.png"), "description", "Take a sharp photo of the " + parts[i].toLowerCase());
                row("service_placeholder", "service_placeholder_set_id", id, "index", i, "title", parts[i],
                        "image_url", fileUrl("seed-placeholder.png"), "required", i < 2, "box_related", false);
            }
        }
        row("service_request_promotion", "code", "FIRSTCHECK", "target", "general", "credit", new BigDecimal("1"),
                "valid_from", n.minus(1, ChronoUnit.DAYS), "expired_at", n.plus(365, ChronoUnit.DAYS), "redeem_remaining", 100,
                "title", "One token off your first check");
        row("credit_plan", "title", "10 tokens", "currency", "USD", "price", new BigDecimal("9.99"), "price_cny", new BigDecimal("72"), "credit", new BigDecimal("10"), "in_sale", true, "business", false);
        row("credit_plan", "title", "50 tokens", "currency", "USD", "price", new BigDecimal("39.99"), "price_cny", new BigDecimal("288"), "credit", new BigDecimal("50"), "in_sale", true, "business", false, "featured", 1);
        row("credit_plan", "title", "500 tokens", "currency", "USD", "price", new BigDecimal("299"), "price_cny", new BigDecimal("2150"), "credit", new BigDecimal("500"), "in_sale", true, "business", true);
        row("credit_plan_discount", "code", "WELCOME10", "type", "relative", "target", "general", "discount_value", new BigDecimal("0.10"),
                "valid_from", n.minus(1, ChronoUnit.DAYS), "expired_at", n.plus(365, ChronoUnit.DAYS), "redeem_remaining", 100, "title", "10% off");
        row("legit_tag_plan", "title", "Kicks tags x10", "quantity", 10, "default_selected", true, "type", "kicks_tag",
                "currency", "USD", "price", new BigDecimal("19.99"), "price_cny", new BigDecimal("144"), "credit", new BigDecimal("20"), "business", false);
        row("legit_tag_plan", "title", "Luxe tags x5", "quantity", 5, "default_selected", false, "type", "luxe_tag",
                "currency", "USD", "price", new BigDecimal("24.99"), "price_cny", new BigDecimal("180"), "credit", new BigDecimal("25"), "business", false);
        // A credit plan (no cash price): the one the buy-tag screen lists, paid with tokens
        row("legit_tag_plan", "title", "Kicks tags x5 for tokens", "quantity", 5, "default_selected", false, "type", "kicks_tag",
                "credit", new BigDecimal("10"), "business", false);
        // Business plans (the business plans screen lists these, a plan each for Luxe and Kicks)
        row("legit_tag_plan", "title", "Luxe tags x50", "quantity", 50, "default_selected", false, "type", "luxe_tag",
                "currency", "USD", "price", new BigDecimal("199"), "price_cny", new BigDecimal("1430"), "credit", new BigDecimal("200"), "business", true);
        row("legit_tag_plan", "title", "Kicks tags x100", "quantity", 100, "default_selected", false, "type", "kicks_tag",
                "currency", "USD", "price", new BigDecimal("149"), "price_cny", new BigDecimal("1070"), "credit", new BigDecimal("150"), "business", true);
        row("legit_tag", "uuid", "TAG-DEMO-0001", "used", false, "type", "kicks_tag", "category_id", 1);
        row("app_banner", "cover_image_url", fileUrl("seed-banner.png"), "page", "home", "type", "normal", "title", "Check before you buy");
        row("app_banner", "cover_image_url", fileUrl("seed-banner.png"), "page", "home", "type", "stick_to_top", "title", "Tag each checked item for buyers to scan",
                "redirect_url", "https://localhost/legit-tags");
        row("app_banner", "cover_image_url", fileUrl("seed-banner.png"), "page", "marketplace", "type", "normal", "title", "Sell what is checked");
        // The banners whose ids the app opens in-app screens for: 6 the legit tag plans, 13 the legit tag shop
        for (Object[] b : new Object[][]{{6, "Legit tag plans"}, {13, "Get legit tags"}}) {
            M banner = row("app_banner", "cover_image_url", fileUrl("seed-banner.png"), "page", "home", "type", "normal", "title", b[1]);
            table("app_banner").remove(banner.i("id"));
            table("app_banner").put((Integer) b[0], banner.with("id", b[0]));
        }
        row("article_type", "title", "Guides", "icon_image_url", fileUrl("seed-icon.png"));
        row("article", "language", "en", "title", "How a legit check works", "subtitle", "From photos to a result",
                "content", "Upload clear photos of each part; a checker compares them and gives a result.",
                "published_at", n, "article_type_id", 1, "featured", 1, "cover_image_url", fileUrl("seed-article.png"), "category_id", 1);
        row("article_type", "title", "News", "icon_image_url", fileUrl("seed-icon.png"));
        row("article", "language", "en", "title", "Spotting a replica sole", "subtitle", "What the stitching tells",
                "content", "Count the stitches along the sole and compare their spacing with a retail pair.",
                "published_at", n, "article_type_id", 2, "featured", 1, "cover_image_url", fileUrl("seed-article.png"), "category_id", 1);
        for (String[] c : new String[][]{{"US", "1", "United States"}, {"GB", "44", "United Kingdom"}, {"HK", "852", "Hong Kong"},
                {"JP", "81", "Japan"}, {"PL", "48", "Poland"}})
            row("country", "iso3166_1a2", c[0], "dial", c[1], "title", c[2]);
        for (String[] c : new String[][]{{"USD", "1", "US Dollar"}, {"HKD", "7.8", "Hong Kong Dollar"}, {"EUR", "0.92", "Euro"},
                {"GBP", "0.79", "Pound Sterling"}, {"JPY", "150", "Japanese Yen"}, {"CNY", "7.2", "Chinese Yuan"}, {"PLN", "4", "Polish Zloty"}})
            row("currency_rate", "currency_code", c[0], "exchange_rate", new BigDecimal(c[1]), "currency_title", c[2]);
        row("enterprise_program_item", "title", "Bulk checks", "description", "Check many items at a business rate", "business", true);
        row("enterprise_program_item", "title", "Legit tags", "description", "Tag each checked item for buyers to scan", "business", true);

        M done = seedRequest(demo, 1, 1, 1, "Air Jordan 1 Retro High OG");
        complete(done.i("id"), "pass");
        done.put("#highlight", "Clean stitching and a matching size tag");
        M doneTag = row("legit_tag", "uuid", "TAG-DEMO-0002", "used", true, "type", "kicks_tag", "category_id", 1);
        done.with("legit_tag_id", doneTag.get("id"), "legit_tag_uuid", doneTag.get("uuid"));
        seedRequest(demo, 2, 3, 4, "Neverfull MM");
        M listing = row("marketplace_ad", "uuid", uuid(), "seller_id", demo.get("id"), "seller_service_request_id", done.get("id"),
                "seller_service_request_uuid", done.get("uuid"), "category_id", 1, "brand_id", 1, "model_id", 1,
                "product_title", "Air Jordan 1 Retro High OG", "description", "Worn twice, checked authentic", "hashtag", "sneakers",
                "condition", "used_like_new", "deal_option", "mail", "currency", "USD", "price", new BigDecimal("250"),
                "price_usd_for_sorting", new BigDecimal("250"), "status", "live", "credit_required", BigDecimal.ZERO,
                "view_count", 0, "like_count", 0, "comment_count", 0, "cover_image_url", done.get("cover_image_url"),
                "location_description", "London", "expired_at", n.plus(60, ChronoUnit.DAYS));
        row("marketplace_ad_image", "marketplace_ad_id", listing.get("id"), "service_request_id", done.get("id"), "user_id", demo.get("id"),
                "image_url", done.get("cover_image_url"), "format", "image/png");
        M tag = row("user_social_post_hashtag", "title", "sneakers", "featured", 1, "description", "Everything on feet");
        M post = row("user_social_post", "uuid", uuid(), "user_id", demo.get("id"), "content", "Fresh pair, checked and legit",
                "hashtag", "sneakers", "#hashtag_ids", new ArrayList<>(List.of(tag.get("id"))), "language", "en",
                "image_urls", fileUrl("seed-post.png"), "cover_image_url", fileUrl("seed-post.png"), "cover_image_format", "image/png");
        row("social_post_image", "user_social_post_id", post.get("id"), "user_id", demo.get("id"), "image_url", fileUrl("seed-post.png"), "format", "image/png");
        Object[][] events = {{"Monthly sneaker draw", -1, 7, 1}, {"Handbag draw", 10, 20, 0}, {"Launch draw", -30, -2, 0}};
        for (Object[] e : events) {
            M ev = row("lottery_event", "uuid", uuid(), "title", e[0], "subtitle", "Join free, win a pair", "featured", e[3],
                    "image_urls", fileUrl("seed-lottery.png"), "cover_image_url", fileUrl("seed-lottery.png"),
                    "ticket_price", new BigDecimal("1"), "ticket_limit_per_user", 10, "email_verification_reward", 1,
                    "referrer_reward", 2, "referee_reward", 1, "referral_reward_limit", 10,
                    "started_at", n.plus((Integer) e[1], ChronoUnit.DAYS), "ended_at", n.plus((Integer) e[2], ChronoUnit.DAYS),
                    "published_at", n.minus(40, ChronoUnit.DAYS), "terms", "One free entry per user.");
            row("lottery_prize", "lottery_event_id", ev.get("id"), "title", "Air Jordan 1", "image_urls", fileUrl("seed-prize.png"),
                    "listed_price_currency", "USD", "listed_price", new BigDecimal("170"), "quantity", 1);
        }
        giveTickets(get("lottery_event", 3), demo, 1, "service_request");
        // A buyer asking about the demo user's listing: a chat for the inboxes, messages, offers and reviews
        M buyer = newUser("Sam Buyer", "sam@example.com", "sam12345", "user").with("username", "sam", "email_verified", true);
        M chat = row("user_chatroom", "user_1", buyer.get("id"), "user_2", demo.get("id"), "marketplace_ad_id", listing.get("id"),
                "seller_id", demo.get("id"), "buyer_id", buyer.get("id"));
        message(chat, buyer, "text", "content", "Is it still available?");
        // The buyer follows the demo user's social posts: a follower for the demo user's own lists
        row("follow", "kind", "social", "follower_id", buyer.get("id"), "user_id", demo.get("id"));
    }
}
