/*
 * Stand-in for the library's catalogue gateway (NOT the real server): the answers read from the
 * shipped data: library record, locations, system messages, and the two lite dashboards (events
 * with new titles; an account's for-later shelf).
 */
package stubs.gateway;

import java.time.*;
import java.time.format.TextStyle;
import java.util.*;
import java.util.function.Function;
import stubs.gateway.Store.*;

import static stubs.gateway.Store.m;

final class Views {
    private static final List<String> ENTITY_KEYS = List.of("accountMessages", "fullName", "homeLink", "homeBranchAsPickupLocation",
            "illRequests", "id", "mobileAppSettings", "numericPasswordRequired", "recentlyReturned", "suggestForPurchase", "events", "feedback");
    private final Store s;

    Views(Store s) { this.s = s; }

    /** LibraryGatewayData; locale may be one tag or a list ("es-MX,en-US"): the first served language wins, else en. */
    Map<String, Object> library(String locale) {
        String lang = "en";
        for (String tag : GatewayServer.csv(locale)) {
            String l = tag.split("[-_]")[0].toLowerCase(Locale.ROOT);
            if (s.d.languages.containsKey(l)) { lang = l; break; }
        }
        Map<String, Object> entity = new LinkedHashMap<>();
        for (String k : ENTITY_KEYS) if (s.lib.has(k)) entity.put(k, s.lib.get(k));
        List<Object> branches = new ArrayList<>();
        s.branches.values().forEach(b -> branches.add(m("code", b.code, "name", b.name)));
        entity.put("branches", branches);
        return m("library", m("id", s.libId), "entities", m("libraries", m("" + s.libId, entity)),
                "localizations", m("availableLanguages", s.d.languages.keySet(), "currentLanguage", lang, "messages", s.d.languages.get(lang)),
                "branding", s.lib.get("branding"));
    }

    /** LocationDataModel; limit caps the number of locations (0 or less: all). */
    Map<String, Object> locations(int limit) {
        List<String> ids = new ArrayList<>(s.branches.keySet());
        if (limit > 0 && ids.size() > limit) ids = ids.subList(0, limit);
        LocalDate today = s.today();
        Map<String, Object> locs = new LinkedHashMap<>(), types = new LinkedHashMap<>(), special = new LinkedHashMap<>();
        for (String id : ids) {
            Branch b = s.branches.get(id);
            List<Object> week = new ArrayList<>(), facilities = new ArrayList<>(), specialIds = new ArrayList<>(), todays = List.of();
            for (DayOfWeek day : DayOfWeek.values()) {
                List<String> h = b.hours.get(day.getDisplayName(TextStyle.FULL, Locale.US));
                List<Object> slots = h == null ? List.of() : List.of(m("openTime", h.get(0), "closeTime", h.get(1)));
                if (day == today.getDayOfWeek()) todays = slots;
                week.add(m("day", day.getDisplayName(TextStyle.FULL, Locale.US).toLowerCase(Locale.US), "isToday", day == today.getDayOfWeek(), "hours", slots));
            }
            for (String f : b.facilities) {
                facilities.add(m("typeId", f));
                types.put(f, m("id", f, "label", s.d.facilityTypes.get(f), "isHidden", s.d.hiddenFacilityTypes.contains(f)));
            }
            for (Special sp : s.d.specialHours)
                if (Boolean.TRUE.equals(sp.allLocations) || sp.locationIds != null && sp.locationIds.contains(id)) {
                    specialIds.add(sp.id);
                    special.put(sp.id, m("id", sp.id, "name", sp.name, "startDate", "" + today.plusDays(sp.startInDays),
                            "endDate", "" + today.plusDays(sp.endInDays), "allLocations", sp.allLocations,
                            "openTime", sp.openTime, "closeTime", sp.closeTime, "locationIds", sp.locationIds));
                }
            locs.put(id, m("id", id, "name", b.name, "address", b.address, "hours", todays, "hoursNote", b.hoursNote,
                    "branchContacts", List.of(m("contactType", "PHONE", "value", b.phone), m("contactType", "EMAIL", "value", b.email)),
                    "facilities", facilities, "mapLocation", m("centrePoint", m("lat", b.lat, "lng", b.lng)),
                    "sortedHours", week, "specialHoursIds", specialIds));
        }
        return m("locations", m("results", ids, "pagination", page(s.branches.size(), Math.max(1, ids.size()))),
                "entities", m("locations", locs, "facilityTypes", types, "specialHours", special));
    }

    /** SystemMessageDataModel. */
    Map<String, Object> systemMessages() {
        return m("systemMessages", m("items", messageIds()), "entities", m("systemMessages", messages()));
    }

    /** DashboardData2: upcoming events (filtered, with facets counted under the other filters), new titles, messages. */
    Map<String, Object> liteDashboard(List<String> types, List<String> audiences, List<String> locations) {
        List<Event> upcoming = new ArrayList<>();
        for (Event e : s.d.events) if (end(e).isAfter(ZonedDateTime.now(s.zone))) upcoming.add(e);
        upcoming.sort(Comparator.comparing(this::start));
        List<Event> hits = new ArrayList<>();
        for (Event e : upcoming) if (matches(e, types, audiences, locations)) hits.add(e);
        int limit = s.cfg("eventPageSize");
        Map<String, Object> events = new LinkedHashMap<>(), locs = new LinkedHashMap<>(), places = new LinkedHashMap<>(),
                eventTypes = new LinkedHashMap<>(), eventAudiences = new LinkedHashMap<>(), bibs = new LinkedHashMap<>();
        for (Event e : hits.subList(0, Math.min(limit, hits.size())))
            events.put(e.id, m("id", e.id, "indexStart", s.iso(start(e)), "indexEnd", s.iso(end(e)), "definition",
                    m("title", e.title, "branchLocationId", e.place == null ? where(e) : null, "nonBranchLocationId", e.place, "isVirtual", e.virtual)));
        s.branches.values().forEach(b -> locs.put(b.code, m("id", b.code, "name", b.name)));
        locs.put(s.d.virtualLocation.get(0), m("id", s.d.virtualLocation.get(0), "name", s.d.virtualLocation.get(1)));
        s.d.places.forEach((k, v) -> places.put(k, m("name", v)));
        s.d.eventTypes.forEach((k, v) -> eventTypes.put(k, m("id", k, "name", v)));
        s.d.eventAudiences.forEach((k, v) -> eventAudiences.put(k, m("id", k, "name", v, "isHidden", false)));
        Map<String, Object> facets = m(
                "branchLocations", facet(upcoming, locations, e -> List.of(where(e)), types, audiences, null),
                "eventAudiences", facet(upcoming, audiences, e -> e.audiences, types, null, locations),
                "eventTypes", facet(upcoming, types, e -> e.types, null, audiences, locations));
        return m("entities", m("eventAudiences", eventAudiences, "eventTypes", eventTypes, "events", events, "lists", Map.of(),
                        "locations", locs, "places", places, "systemMessages", messages(), "bibs", bibs),
                "events", m("facetFields", facets, "results", events.keySet(), "pagination", page(hits.size(), limit)),
                "explore", m("books", explore("BOOKS", bibs), "audiobooks", explore("AUDIOBOOKS_SPOKEN_WORD", bibs),
                        "movies", explore("MOVIES_TV_VIDEO", bibs)),
                "lists", m("items", List.of()), "systemMessages", m("items", messageIds()));
    }

    /** The for-later shelf in AccountDashboard shape; availability counts copies at the given locations. */
    Map<String, Object> accountDashboard(Patron p, List<String> locationIds) {
        List<Integer> items = new ArrayList<>();
        Map<String, Object> byId = new LinkedHashMap<>(), bibs = new LinkedHashMap<>();
        for (ShelfEntry e : p.shelves) {
            byId.put("" + e.id, Store.shelfItem(e));
            if (!e.shelf.equals("for_later")) continue;
            items.add(e.id);
            bibs.put(e.metadataId, s.bib(s.formats.get(e.metadataId), locationIds));
        }
        return m("shelf", m("items", items, "userId", p.userId), "entities", m("bibs", bibs, "shelves", m("" + p.userId, byId)));
    }

    /** Titles of one format group acquired in the last 180 days, newest first, with the search that lists them all. */
    private Map<String, Object> explore(String group, Map<String, Object> bibs) {
        int limit = s.cfg("exploreSize");
        List<String> codes = new ArrayList<>(), results = new ArrayList<>();
        s.d.formats.forEach((k, v) -> { if (v.group.equals(group)) codes.add(k); });
        List<Title> titles = new ArrayList<>(s.d.titles);
        titles.sort(Comparator.comparingInt(t -> t.acquiredDaysAgo));
        int count = 0;
        for (Title t : titles) {
            Format f = t.formats.stream().filter(x -> codes.contains(x.format)).findFirst().orElse(null);
            if (t.acquiredDaysAgo > 180 || f == null || count++ >= limit) continue;
            results.add(f.id);
            bibs.put(f.id, s.bib(f, null));
        }
        return m("results", results, "pagination", page(count, limit), "searchParams", m("searchType", "bl",
                "query", "nw:[0 TO 180]", "sort", "newly_acquired", "f_FORMAT", String.join("|", codes)));
    }

    private Map<String, Object> facet(List<Event> upcoming, List<String> selected, Function<Event, List<String>> values,
                                      List<String> types, List<String> audiences, List<String> locations) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Event e : upcoming) if (matches(e, types, audiences, locations)) values.apply(e).forEach(v -> counts.merge(v, 1, Integer::sum));
        List<Object> filters = new ArrayList<>();
        counts.forEach((v, n) -> filters.add(m("value", v, "count", n, "selected", selected.contains(v))));
        return m("filters", filters);
    }

    private boolean matches(Event e, List<String> types, List<String> audiences, List<String> locations) {
        return any(types, e.types) && any(audiences, e.audiences) && any(locations, List.of(where(e)));
    }

    private static boolean any(List<String> wanted, List<String> have) {
        return wanted == null || wanted.isEmpty() || have.stream().anyMatch(wanted::contains);
    }

    /** The event's location id: a branch code, the virtual location, or a place. */
    private String where(Event e) { return e.virtual ? s.d.virtualLocation.get(0) : e.location != null ? e.location : e.place; }

    private ZonedDateTime start(Event e) { return s.today().plusDays(e.startInDays).atTime(LocalTime.parse(e.start)).atZone(s.zone); }

    private ZonedDateTime end(Event e) {
        return start(e).plusDays(e.endInDays == null ? 0 : e.endInDays - e.startInDays).plusMinutes(e.minutes);
    }

    private static Map<String, Object> page(int count, int limit) {
        return m("count", count, "limit", limit, "page", 1, "pages", (count + limit - 1) / limit);
    }

    private List<Integer> messageIds() {
        List<Integer> ids = new ArrayList<>();
        s.d.systemMessages.forEach(msg -> ids.add(msg.id));
        return ids;
    }

    private Map<String, Object> messages() {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Msg msg : s.d.systemMessages)
            out.put("" + msg.id, m("id", msg.id, "message", msg.message,
                    "updatedDateTime", s.iso(ZonedDateTime.now(s.zone).minusDays(msg.updatedDaysAgo))));
        return out;
    }
}
