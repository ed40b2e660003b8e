/*
 * Stand-in for the library's catalogue gateway (NOT the real server). Serves the 17 endpoints of
 * app/data/net/LibraryService.kt under /v2/libraries/riverbendhub/ on 127.0.0.1, from data.json.
 *
 * In-process: GatewayServer gw = GatewayServer.start(0); gw.baseUrl(); gw.receivedFeedback(); gw.stop();
 * Command:    java -cp gson.jar:classes stubs.gateway.GatewayServer [port=8085] [data.json]
 *
 * Login (POST sessions) sets the cookie "gwsession" (patron 21982000100041 first gets an SSO registration
 * redirect, forceRedirectURL with registration=true); the account endpoints answer 401 without it,
 * which the app's ApiResponseHelper answers by logging in again and retrying once.
 */
package stubs.gateway;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.time.*;
import java.util.*;
import stubs.gateway.Store.*;

import static stubs.gateway.Store.m;

public final class GatewayServer {
    /** The endpoints of LibraryService, "VERB path" below v2/libraries/{libraryDomain}/; * is a path parameter. */
    static final List<String> ROUTES = List.of("GET ", "GET systemMessages", "POST sessions", "GET borrowing/summaries",
            "POST checkouts", "GET lite/dashboard", "GET lite/accounts/*/dashboard", "PUT accounts/*/settings/preferredLocations",
            "POST feedback", "GET locations", "POST shelves/", "PATCH shelves/*/*", "DELETE shelves/*", "POST bibs/search",
            "GET bibs/search/isbn/*", "GET lite/accounts/*/bibs/transactions", "POST users/passwordResetToken");
    static final String COOKIE = "gwsession";
    private static final Set<String> SHELVES = Set.of("for_later", "completed");
    private final HttpServer http;
    private final Store s;
    private final Catalog catalog;
    private final Views views;

    /** An error answer: HTTP status and the ErrorGatewayResponse body {"error":{message,classification}}. */
    static final class ApiException extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String classification;
        Object meta;
        ApiException(int status, String classification, String message) { super(message); this.status = status; this.classification = classification; }
    }

    static ApiException err(int status, String classification, String message) { return new ApiException(status, classification, message); }

    private GatewayServer(int port, Reader data) throws IOException {
        s = new Store(data);
        catalog = new Catalog(s);
        views = new Views(s);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on 127.0.0.1 (port 0: any free port) with fresh state from data.json, found on the classpath
     *  beside this class, at -Dstubs.gateway.data, or at stubs/gateway/src/stubs/gateway/data.json. */
    public static GatewayServer start(int port) throws IOException {
        InputStream in = GatewayServer.class.getResourceAsStream("data.json");
        if (in != null) try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) { return new GatewayServer(port, r); }
        for (String p : new String[]{System.getProperty("stubs.gateway.data"), "stubs/gateway/src/stubs/gateway/data.json"})
            if (p != null && Files.isRegularFile(Path.of(p))) return start(port, Path.of(p));
        throw new FileNotFoundException("data.json: put it beside GatewayServer.class or set -Dstubs.gateway.data");
    }

    /** Starts on 127.0.0.1 with fresh state from the given data file. */
    public static GatewayServer start(int port, Path data) throws IOException {
        try (Reader r = Files.newBufferedReader(data, StandardCharsets.UTF_8)) { return new GatewayServer(port, r); }
    }

    /** Base URL for Retrofit, ending in "/", e.g. http://127.0.0.1:8085/ */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    /** Copies of the feedback bodies received, each with receivedAt and, when signed in, accountId. */
    public List<JsonObject> receivedFeedback() {
        synchronized (s) {
            List<JsonObject> out = new ArrayList<>();
            s.feedback.forEach(o -> out.add(o.deepCopy()));
            return out;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8085;
        GatewayServer gw = args.length > 1 ? start(port, Path.of(args[1])) : start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(gw::stop));
        System.out.println("Library gateway stand-in for " + gw.s.domain + " at " + gw.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object body;
        try {
            synchronized (s) { body = route(ex); }
        } catch (ApiException e) {
            status = e.status;
            body = m("error", m("message", e.getMessage(), "classification", e.classification, "meta", e.meta));
        } catch (RuntimeException e) { // malformed JSON or values in the request
            status = 400;
            body = m("error", m("message", "Bad request: " + e.getMessage(), "classification", "BadRequest"));
        }
        ex.getRequestBody().readAllBytes();
        if (body == null) {
            ex.sendResponseHeaders(status, -1); // Response<Unit>: 200 with an empty body (not 204: Retrofit gives null)
        } else {
            byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, bytes.length);
            ex.getResponseBody().write(bytes);
        }
        ex.close();
    }

    private Object route(HttpExchange ex) throws IOException {
        List<String> seg = new ArrayList<>();
        for (String p : ex.getRequestURI().getRawPath().split("/", -1)) seg.add(URLDecoder.decode(p, StandardCharsets.UTF_8));
        if (seg.size() < 4 || !seg.get(1).equals("v2") || !seg.get(2).equals("libraries")) throw err(404, "NotFound", "No such endpoint");
        if (!seg.get(3).equals(s.domain)) throw err(404, "LibraryNotFound", "Unknown library " + seg.get(3));
        List<String> path = seg.size() == 4 ? List.of("") : seg.subList(4, seg.size()), v = new ArrayList<>();
        String route = null;
        for (String r : ROUTES) {
            String[] t = r.substring(r.indexOf(' ') + 1).split("/", -1);
            if (t.length != path.size()) continue;
            List<String> vars = new ArrayList<>();
            for (int i = 0; i < t.length && vars != null; i++)
                if (t[i].equals("*") && !path.get(i).isEmpty()) vars.add(path.get(i));
                else if (!t[i].equals(path.get(i))) vars = null;
            if (vars == null) continue;
            if (r.startsWith(ex.getRequestMethod() + " ")) { route = r; v = vars; break; }
            route = "";
        }
        if (route == null) throw err(404, "NotFound", "No such endpoint");
        if (route.isEmpty()) throw err(405, "MethodNotAllowed", ex.getRequestMethod() + " is not served here");
        Map<String, List<String>> q = query(ex.getRequestURI().getRawQuery());
        switch (route) {
            case "GET ":
                if (s.lib.has("siteDisabled") && s.lib.get("siteDisabled").getAsBoolean()) { // the library switched its site off: 410 Gone
                    ApiException gone = err(410, "SiteDisabled", "This library's site is disabled.");
                    gone.meta = m("fullName", str(s.lib, "fullName"), "homeLink", str(s.lib, "homeLink"));
                    throw gone;
                }
                return views.library(first(q, "locale"));
            case "GET systemMessages": return views.systemMessages();
            case "POST sessions": return login(ex, body(ex));
            case "GET borrowing/summaries": return summaries(own(ex, num(first(q, "accountId"))));
            case "POST checkouts": return checkout(own(ex, num(first(q, "accountId"))), body(ex));
            case "GET lite/dashboard":
                return views.liteDashboard(csv(first(q, "eventTypes")), csv(first(q, "eventAudiences")), csv(first(q, "eventLocations")));
            case "GET lite/accounts/*/dashboard": return views.accountDashboard(own(ex, num(v.get(0))), q.getOrDefault("locationId", List.of()));
            case "PUT accounts/*/settings/preferredLocations": return preferredLocations(own(ex, num(v.get(0))), body(ex));
            case "POST feedback": return feedback(ex, body(ex));
            case "GET locations": return views.locations(first(q, "limit") == null ? 0 : num(first(q, "limit")));
            case "POST shelves/", "PATCH shelves/*/*", "DELETE shelves/*": return shelves(auth(ex), ex.getRequestMethod(), v, body(ex));
            case "POST bibs/search": return catalog.search(body(ex));
            case "GET bibs/search/isbn/*": return catalog.byIsbn(v.get(0));
            case "GET lite/accounts/*/bibs/transactions":
                Patron p = own(ex, num(v.get(0)));
                if (first(q, "metadataIds") == null) throw err(400, "BadRequest", "metadataIds is required");
                return s.shelfInfo(p, new HashSet<>(csv(first(q, "metadataIds"))));
            default: return passwordReset(body(ex));
        }
    }

    private Object login(HttpExchange ex, JsonObject b) {
        String user = str(b, "username"), pin = str(b, "password");
        if (user == null || pin == null) throw err(400, "BadRequest", "username and password are required");
        Patron p = s.patronByCard(user.replace(" ", ""));
        if (p == null || !p.pin.equals(pin)) throw err(401, "InvalidCredentials", "The card number or PIN is not correct.");
        String token = UUID.randomUUID().toString();
        s.sessions.put(token, p);
        ex.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + token + "; Path=/; HttpOnly");
        if (p.registration) { // SSO registration redirect, once: the registration page completes it
            p.registration = false;
            return m("forceRedirectURL", "https://" + s.domain + ".catalog.example/user/registration?registration=true");
        }
        return m("auth", m("currentUserId", p.userId),
                "entities", m("accounts", m("" + p.accountId, m("id", p.accountId, "barcode", p.card,
                                "expiryDate", s.iso(LocalDate.parse(p.expiryDate).atStartOfDay(s.zone)), "libId", s.libId,
                                "preferredLocations", p.preferredLocations)),
                        "users", m("" + p.userId, m("accounts", List.of(p.accountId), "name", p.name, "roles", p.roles))));
    }

    private Patron auth(HttpExchange ex) {
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", List.of()))
            for (String c : header.split(";")) {
                String[] kv = c.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(COOKIE) && s.sessions.containsKey(kv[1])) return s.sessions.get(kv[1]);
            }
        throw err(401, "Unauthorized", "Sign in first: no valid session cookie.");
    }

    /** The signed-in patron, who must own accountId. */
    private Patron own(HttpExchange ex, int accountId) {
        Patron p = auth(ex);
        if (p.accountId != accountId) throw err(403, "Forbidden", "That account is not yours.");
        return p;
    }

    /** AccountStatusModel: checkouts by due status, holds by state, fees, each count split PHYSICAL/DIGITAL. */
    private Object summaries(Patron p) {
        Map<String, Object> out = new LinkedHashMap<>(), holds = new LinkedHashMap<>();
        for (String k : List.of("OVERDUE", "COMING_DUE", "OUT")) out.put(k, new int[2]);
        for (String k : List.of("READY_FOR_PICKUP", "IN_TRANSIT", "NOT_YET_AVAILABLE", "SUSPENDED")) holds.put(k, new int[2]);
        Loan next = null;
        for (Loan l : p.checkouts) {
            ((int[]) out.get(dueStatus(l)))[digital(s.items.get(l.barcode).format)]++;
            if (next == null || l.due.compareTo(next.due) < 0) next = l;
        }
        int operative = 0;
        for (Hold h : p.holds) {
            ((int[]) holds.get(h.status))[digital(s.formats.get(h.metadataId))]++;
            if (!h.status.equals("SUSPENDED")) operative++;
        }
        for (Map<String, Object> map : List.of(out, holds))
            map.replaceAll((k, n) -> m("PHYSICAL", ((int[]) n)[0], "DIGITAL", ((int[]) n)[1]));
        return m("borrowing", m("summaries", m(
                "checkedout", m("status", out, "total", p.checkouts.size(),
                        "nextDue", next == null ? null : m("date", next.due, "status", dueStatus(next))),
                "holds", m("status", holds, "totalOperative", operative),
                "fines", m("totalFines", Math.round(fees(p) * 100) / 100.0),
                "interlibraryLoans", m("total", 0))));
    }

    private String dueStatus(Loan l) {
        LocalDate due = LocalDate.parse(l.due);
        return due.isBefore(s.today()) ? "OVERDUE" : due.isAfter(s.today().plusDays(s.cfg("comingDueDays"))) ? "OUT" : "COMING_DUE";
    }

    private int digital(Format f) { return s.d.digitalFormats.contains(f.format) ? 1 : 0; }

    private static double fees(Patron p) { return p.fees.stream().mapToDouble(f -> f.amount).sum(); }

    /** CheckoutRequest -> CheckoutDataModel; 404 unknown barcode, 409 already out, 403 blocked account. */
    private Object checkout(Patron p, JsonObject b) {
        String barcode = str(b, "barcode"), metadataId = str(b, "metadataId");
        if (barcode == null || metadataId == null) throw err(400, "BadRequest", "barcode and metadataId are required");
        if (b.has("accountId") && b.get("accountId").getAsInt() != p.accountId) throw err(400, "BadRequest", "accountId differs from the query");
        Item item = s.items.get(barcode);
        if (item == null) throw err(404, "ILSException", "No item has the barcode " + barcode + ".");
        if (!item.format.id.equals(metadataId)) throw err(400, "BadRequest", "Item " + barcode + " is not a copy of " + metadataId + ".");
        if (item.borrower != null)
            throw err(409, "ILSException", item.borrower == p ? "You already have this item checked out." : "This item is already checked out.");
        if (fees(p) > s.lib.get("maxFinesForCheckout").getAsDouble())
            throw err(403, "ILSException", String.format(Locale.US, "Checkout is blocked: fees of $%.2f are owed.", fees(p)));
        Loan l = new Loan();
        l.id = "CO" + s.nextLoanId++;
        l.barcode = barcode;
        l.due = s.today().plusDays(s.cfg("loanDays")).toString();
        p.checkouts.add(l);
        item.borrower = p;
        p.holds.removeIf(h -> h.metadataId.equals(metadataId) && h.status.equals("READY_FOR_PICKUP"));
        return m("id", metadataId, "entities", m("checkouts", m(l.id,
                m("checkoutId", l.id, "metadataId", metadataId, "dueDate", l.due, "barcode", barcode))));
    }

    private Object preferredLocations(Patron p, JsonObject b) {
        List<String> codes = list(b, "preferredLocations");
        if (!b.has("preferredLocations")) throw err(400, "BadRequest", "preferredLocations is required");
        for (String c : codes) if (!s.branches.containsKey(c)) throw err(400, "BadRequest", "Unknown location " + c);
        p.preferredLocations = new ArrayList<>(new LinkedHashSet<>(codes));
        return null;
    }

    private Object feedback(HttpExchange ex, JsonObject b) {
        String category = str(b, "category"), comment = str(b, "comment");
        if (comment == null || comment.isBlank()) throw err(400, "BadRequest", "comment is required");
        if (!s.lib.getAsJsonObject("feedback").getAsJsonArray("categories").contains(new JsonPrimitive(String.valueOf(category))))
            throw err(400, "BadRequest", "Unknown feedback category " + category);
        JsonObject got = b.deepCopy();
        got.addProperty("receivedAt", s.iso(ZonedDateTime.now(s.zone)));
        try { got.addProperty("accountId", auth(ex).accountId); } catch (ApiException signedOut) { /* anonymous feedback */ }
        s.feedback.add(got);
        return null;
    }

    private Object passwordReset(JsonObject b) {
        if (str(b, "barcode") == null) throw err(400, "BadRequest", "barcode is required");
        if (s.patronByCard(str(b, "barcode").replace(" ", "")) == null) throw err(404, "NotFound", "No account has that card number.");
        return null;
    }

    /** Shelves (ShelvesRequest bodies): POST adds metadataIds to a shelf, PATCH moves one item or sets privateItem,
     *  DELETE removes shelfItemIds/metadataIds from the shelf; each answers the user's whole shelf as BibShelfInfo. */
    private Object shelves(Patron p, String verb, List<String> v, JsonObject b) {
        if (!String.valueOf(p.userId).equals(str(b, "userId"))) throw err(403, "Forbidden", "userId must be the signed-in user");
        String shelf = str(b, "shelf") != null ? str(b, "shelf") : str(b, "shelfName");
        if ((shelf != null || verb.equals("POST")) && !SHELVES.contains(shelf)) throw err(400, "BadRequest", "shelf must be for_later or completed");
        List<ShelfEntry> touched = new ArrayList<>();
        List<String> ids = list(b, "metadataIds"), itemIds = list(b, "shelfItemIds");
        if (verb.equals("DELETE")) {
            itemIds.add(String.valueOf(str(b, "shelfItemId")));
            if (!p.shelves.removeIf(x -> x.shelf.equals(v.get(0)) && (itemIds.contains("" + x.id) || ids.contains(x.metadataId))))
                throw err(404, "NotFound", "Nothing to remove from shelf " + v.get(0));
        } else if (verb.equals("PATCH")) {
            touched.add(p.shelves.stream().filter(x -> ("" + x.id).equals(v.get(1)) && x.shelf.equals(v.get(0))).findFirst()
                    .orElseThrow(() -> err(404, "NotFound", "No item " + v.get(1) + " on shelf " + v.get(0))));
        } else {
            if (ids.isEmpty()) throw err(400, "BadRequest", "metadataIds is required");
            for (String id : ids) {
                if (!s.formats.containsKey(id)) throw err(404, "NotFound", "Unknown title " + id);
                ShelfEntry e = p.shelves.stream().filter(x -> x.metadataId.equals(id)).findFirst().orElse(null);
                if (e == null) {
                    p.shelves.add(e = new ShelfEntry());
                    e.id = s.nextShelfId++;
                    e.metadataId = id;
                }
                touched.add(e);
            }
        }
        for (ShelfEntry e : touched) {
            if (shelf != null) e.shelf = shelf;
            if (b.has("privateItem")) e.privateItem = b.get("privateItem").getAsBoolean();
        }
        return s.shelfInfo(p, null);
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonElement e = text.isBlank() ? null : JsonParser.parseString(text);
        if (e == null || !e.isJsonObject()) throw err(400, "BadRequest", "A JSON object body is required");
        return e.getAsJsonObject();
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static List<String> list(JsonObject b, String key) {
        List<String> out = new ArrayList<>();
        if (b.has(key) && b.get(key).isJsonArray()) b.getAsJsonArray(key).forEach(e -> out.add(e.getAsString()));
        return out;
    }

    private static Map<String, List<String>> query(String raw) {
        Map<String, List<String>> q = new HashMap<>();
        for (String kv : raw == null ? new String[0] : raw.split("&")) {
            String[] p = kv.split("=", 2);
            if (!kv.isEmpty()) q.computeIfAbsent(URLDecoder.decode(p[0], StandardCharsets.UTF_8), k -> new ArrayList<>())
                    .add(p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
        }
        return q;
    }

    private static String first(Map<String, List<String>> q, String key) {
        return q.containsKey(key) ? q.get(key).get(0) : null;
    }

    private static int num(String v) {
        try { return Integer.parseInt(v); } catch (NumberFormatException e) { throw err(400, "BadRequest", "Not a number: " + v); }
    }

    /** A list sent as one string: "a,b" as app.util.joinList makes it ("|" also accepted). */
    static List<String> csv(String v) {
        List<String> out = new ArrayList<>();
        for (String x : v == null ? new String[0] : v.split("[,|]")) if (!x.isBlank()) out.add(x.trim());
        return out;
    }
}
