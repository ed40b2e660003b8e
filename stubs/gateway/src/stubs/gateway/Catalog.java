/*
 * Stand-in for the library's catalogue gateway (NOT the real server): catalogue search over the
 * shipped titles for bibs/search (POST) and bibs/search/isbn/{isbn}, answered as BibSearchResponse.
 */
package stubs.gateway;

import com.google.gson.*;
import java.util.*;
import java.util.regex.*;
import stubs.gateway.Store.*;

import static stubs.gateway.Store.m;

final class Catalog {
    static final List<String> SORTS = List.of("relevancy", "title", "author", "newly_acquired", "publication_date");
    static final List<String> FIELDS = List.of("STATUS", "FORMAT", "AUDIENCE", "LANGUAGE", "ON_ORDER");
    private static final Pattern TERM = Pattern.compile("(li|nw):(\\[\\s*(\\d+)\\s+TO\\s+(\\d+)\\s*\\]|\\S+)", Pattern.CASE_INSENSITIVE);
    private final Store s;

    Catalog(Store s) { this.s = s; }

    /** Query words (title, author, subject), li:barcode, nw:[a TO b] (acquired days ago), f_FIELD="a|b" filters. */
    Map<String, Object> search(JsonObject req) {
        String query = str(req, "query", ""), sort = str(req, "sort", "relevancy");
        int page = req.has("page") ? req.get("page").getAsInt() : 1;
        if (page < 1 || !SORTS.contains(sort)) throw GatewayServer.err(400, "BadRequest", "Bad page or sort");
        Map<String, List<String>> filters = new HashMap<>();
        for (Map.Entry<String, JsonElement> e : req.entrySet())
            if (e.getKey().startsWith("f_")) filters.put(e.getKey().substring(2).toUpperCase(Locale.ROOT), List.of(e.getValue().getAsString().split("\\|")));
        Item item = null;
        boolean byItem = false;
        int[] acquired = {0, Integer.MAX_VALUE};
        Matcher mt = TERM.matcher(query);
        while (mt.find())
            if (mt.group(1).equalsIgnoreCase("li")) { byItem = true; item = s.items.get(mt.group(2)); }
            else if (mt.group(3) != null) acquired = new int[]{Integer.parseInt(mt.group(3)), Integer.parseInt(mt.group(4))};
        List<String> words = new ArrayList<>();
        for (String w : words(TERM.matcher(query).replaceAll(" "))) if (!w.isEmpty() && !w.equals("and")) words.add(w);

        List<Title> hits = new ArrayList<>();
        Map<Title, List<Format>> shown = new HashMap<>();
        Map<Title, Integer> score = new HashMap<>();
        for (Title t : s.d.titles) {
            if (byItem && (item == null || item.format.title != t) || t.acquiredDaysAgo < acquired[0] || t.acquiredDaysAgo > acquired[1]) continue;
            int sc = 0;
            for (String w : words) {
                int hit = hits(w, t.title + " " + Objects.toString(t.subtitle, "")) * 3 + hits(w, String.join(" ", t.authors)) * 2 + hits(w, String.join(" ", t.subjects));
                sc = hit == 0 || sc < 0 ? -1 : sc + hit;
            }
            List<Format> fs = new ArrayList<>();
            for (Format f : t.formats) if ((!byItem || item.format == f) && matches(t, f, filters)) fs.add(f);
            if (sc < 0 || fs.isEmpty()) continue;
            hits.add(t);
            shown.put(t, fs);
            score.put(t, sc);
        }
        hits.sort(switch (sort) {
            case "title" -> Comparator.comparing(t -> t.title.toLowerCase(Locale.ROOT));
            case "author" -> Comparator.comparing(t -> t.authors.get(0).toLowerCase(Locale.ROOT));
            case "newly_acquired" -> Comparator.comparingInt(t -> t.acquiredDaysAgo);
            case "publication_date" -> Comparator.comparing((Title t) -> t.year).reversed();
            default -> Comparator.comparingInt((Title t) -> -score.get(t));
        });

        // Facets count the matching titles per value; applied filter values are always listed.
        List<Object> fields = new ArrayList<>(), sortBys = new ArrayList<>();
        for (String field : FIELDS) {
            Map<String, Integer> counts = new LinkedHashMap<>();
            List<String> applied = filters.getOrDefault(field, List.of());
            applied.forEach(v -> counts.put(v, 0));
            for (Title t : hits) {
                Set<String> values = new LinkedHashSet<>();
                for (Format f : shown.get(t))
                    switch (field) {
                        case "FORMAT" -> values.add(f.format);
                        case "STATUS" -> s.branches.keySet().forEach(b -> { if (s.status(f, List.of(b)).equals("AVAILABLE")) values.add(b); });
                        case "AUDIENCE" -> values.add(t.audience);
                        case "LANGUAGE" -> values.add(t.language);
                        default -> { if (s.status(f, null).equals("ON_ORDER")) values.add("true"); }
                    }
                values.forEach(v -> counts.merge(v, 1, Integer::sum));
            }
            List<Object> ff = new ArrayList<>();
            counts.forEach((v, n) -> ff.add(m("value", v, "count", n, "applied", applied.contains(v), "label", label(field, v),
                    "groupIds", field.equals("FORMAT") && s.d.formats.containsKey(v) ? List.of(s.d.formats.get(v).group) : null)));
            fields.add(m("id", field, "fieldFilters", ff, "hasMore", false));
        }
        for (String id : SORTS) sortBys.add(m("id", id, "applied", id.equals(sort)));
        List<List<Format>> rows = new ArrayList<>();
        hits.forEach(t -> rows.add(shown.get(t)));
        Map<String, Object> res = response(str(req, "searchType", "keyword"), query, rows, page, s.cfg("searchPageSize"), fields, sortBys,
                filters.get("STATUS"), item);
        // No hits: "did you mean" the query with each word replaced by the nearest catalogue word, with that query's hit count.
        String fixed = hits.isEmpty() && !byItem ? correct(words) : null;
        if (fixed != null && !fixed.isEmpty() && !fixed.equals(String.join(" ", words))) {
            JsonObject alt = req.deepCopy();
            alt.addProperty("query", fixed);
            alt.addProperty("page", 1);
            @SuppressWarnings("unchecked") Map<String, Object> cs = (Map<String, Object>) res.get("catalogSearch");
            cs.put("didYouMeanQuerySuggestion", fixed);
            cs.put("didYouMeanResultCount", ((Map<?, ?>) ((Map<?, ?>) search(alt).get("catalogSearch")).get("pagination")).get("count"));
        }
        return res;
    }

    /** Each word replaced by the nearest title, author or subject word within two edits (first in catalogue order), else kept. */
    private String correct(List<String> query) {
        Set<String> vocab = new LinkedHashSet<>();
        for (Title t : s.d.titles)
            vocab.addAll(words(t.title + " " + Objects.toString(t.subtitle, "") + " " + String.join(" ", t.authors) + " " + String.join(" ", t.subjects)));
        List<String> out = new ArrayList<>();
        for (String w : query) {
            String best = w;
            int bestDistance = 3;
            for (String v : vocab) {
                int d = distance(w, v);
                if (d < bestDistance) { bestDistance = d; best = v; }
            }
            out.add(best);
        }
        return String.join(" ", out);
    }

    /** Levenshtein distance. */
    private static int distance(String a, String b) {
        int[] prev = new int[b.length() + 1], cur = new int[b.length() + 1];
        for (int j = 0; j <= b.length(); j++) prev[j] = j;
        for (int i = 1; i <= a.length(); i++) {
            cur[0] = i;
            for (int j = 1; j <= b.length(); j++)
                cur[j] = Math.min(Math.min(cur[j - 1], prev[j]) + 1, prev[j - 1] + (a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1));
            int[] t = prev; prev = cur; cur = t;
        }
        return prev[b.length()];
    }

    /** The title holding that ISBN (the matching format first), or no results with HTTP 200. */
    Map<String, Object> byIsbn(String raw) {
        String isbn = raw.replaceAll("[^0-9Xx]", "").toUpperCase(Locale.ROOT);
        List<List<Format>> rows = new ArrayList<>();
        for (Format f : s.formats.values())
            if (isbn.equals(f.isbn)) {
                List<Format> row = new ArrayList<>(f.title.formats);
                row.remove(f);
                row.add(0, f);
                rows.add(row);
            }
        return response("isbn", raw, rows, 1, Math.max(1, rows.size()), List.of(), List.of(), null, null);
    }

    private Map<String, Object> response(String type, String query, List<List<Format>> rows, int page, int limit,
                                         List<Object> fields, List<Object> sortBys, List<String> at, Item scanned) {
        List<Object> results = new ArrayList<>();
        Map<String, Object> bibs = new LinkedHashMap<>();
        for (List<Format> row : rows.subList(Math.min(rows.size(), (page - 1) * limit), Math.min(rows.size(), page * limit))) {
            List<String> ids = new ArrayList<>();
            for (Format f : row) {
                ids.add(f.id);
                Map<String, Object> bib = s.bib(f, at);
                if (scanned != null && scanned.format == f) { // a li: search reports the scanned copy itself
                    String st = scanned.borrower == null ? "AVAILABLE" : "UNAVAILABLE";
                    bib.put("availability", m("status", st, "statusType", s.d.statuses.get(st)));
                }
                bibs.put(f.id, bib);
            }
            results.add(m("representative", ids.get(0), "manifestations", ids));
        }
        return m("catalogSearch", m("searchType", type, "query", query, "results", results, "fields", fields, "sortBys", sortBys,
                        "pagination", m("count", rows.size(), "limit", limit, "page", page, "pages", (rows.size() + limit - 1) / limit)),
                "entities", m("bibs", bibs));
    }

    /** Filters are ORed within a field and ANDed across fields. */
    private boolean matches(Title t, Format f, Map<String, List<String>> filters) {
        for (Map.Entry<String, List<String>> e : filters.entrySet()) {
            List<String> v = e.getValue();
            boolean ok = switch (e.getKey()) {
                case "FORMAT" -> v.contains(f.format);
                case "STATUS" -> s.status(f, v).equals("AVAILABLE");
                case "AUDIENCE" -> v.contains(t.audience);
                case "LANGUAGE" -> v.contains(t.language);
                case "ON_ORDER" -> !v.contains("true") || s.status(f, null).equals("ON_ORDER");
                default -> true;
            };
            if (!ok) return false;
        }
        return true;
    }

    private String label(String field, String v) {
        return switch (field) {
            case "FORMAT" -> s.d.languages.get("en").getOrDefault("FORMAT." + v.toLowerCase(Locale.ROOT), v);
            case "STATUS" -> s.branches.containsKey(v) ? s.branches.get(v).name : v;
            case "ON_ORDER" -> "On order";
            default -> v;
        };
    }

    private static List<String> words(String text) {
        return List.of(text.toLowerCase(Locale.ROOT).replaceAll("[^\\p{L}\\p{N}]+", " ").trim().split(" +"));
    }

    /** How many words of text start with w. */
    private static int hits(String w, String text) {
        return (int) words(text).stream().filter(x -> x.startsWith(w)).count();
    }

    static String str(JsonObject o, String key, String dflt) {
        String v = GatewayServer.str(o, key);
        return v == null ? dflt : v;
    }
}
