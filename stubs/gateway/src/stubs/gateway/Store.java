/*
 * Stand-in for the library's catalogue gateway (NOT the real server): the data of the one served
 * library, loaded from data.json, with the mutable state of one server run (loans, shelves,
 * preferred locations, sessions, feedback) and the JSON pieces the endpoints share.
 */
package stubs.gateway;

import com.google.gson.*;
import java.io.Reader;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;

final class Store {
    // data.json, as parsed by Gson; "days" fields are relative to today so the data never goes stale.
    static final class Data {
        JsonObject library;
        Map<String, Map<String, String>> languages;
        Map<String, Fmt> formats;
        List<String> digitalFormats, hiddenFacilityTypes, virtualLocation;
        Map<String, String> statuses, facilityTypes, eventTypes, eventAudiences, places;
        List<Branch> branches;
        List<Special> specialHours;
        List<Patron> patrons;
        List<Title> titles;
        List<Event> events;
        List<Msg> systemMessages;
    }
    static final class Fmt { String group; }
    static final class Branch {
        String code, name, phone, email, hoursNote;
        JsonObject address;
        double lat, lng;
        List<String> facilities;
        Map<String, List<String>> hours;
    }
    static final class Special { String id, name, openTime, closeTime; int startInDays, endInDays; Boolean allLocations; List<String> locationIds; }
    static final class Patron {
        int userId, accountId;
        String name, card, pin, expiryDate;
        List<String> roles, preferredLocations;
        List<Fee> fees;
        List<Loan> checkouts;
        List<Hold> holds;
        List<ShelfEntry> shelves;
        boolean registration; // first sign-in must finish the SSO registration page first
    }
    static final class Fee { double amount; String reason; }
    static final class Loan { String barcode, id, due; int dueInDays; }
    static final class Hold { String metadataId, status; }
    static final class ShelfEntry { int id; String metadataId, shelf; boolean privateItem; }
    static final class Title {
        String id, title, subtitle, audience, language, year;
        List<String> authors, subjects;
        int acquiredDaysAgo;
        int[] rating;
        List<Format> formats;
    }
    static final class Format {
        String id, format, isbn;
        boolean onOrder;
        Map<String, String> copies = Map.of(); // item barcode -> branch code
        transient List<Item> items = new ArrayList<>();
        transient Title title;
    }
    static final class Item { String barcode, branch; Format format; Patron borrower; }
    static final class Event {
        String id, title, location, place, start;
        boolean virtual;
        List<String> types, audiences;
        int startInDays, minutes;
        Integer endInDays;
    }
    static final class Msg { int id, updatedDaysAgo; String message; }

    final ZoneId zone = ZoneId.systemDefault();
    final Data d;
    final JsonObject lib;
    final String domain;
    final int libId;
    final Map<String, Format> formats = new HashMap<>();
    final Map<String, Item> items = new HashMap<>();
    final Map<String, Branch> branches = new LinkedHashMap<>();
    final Map<String, Patron> sessions = new HashMap<>();
    final List<JsonObject> feedback = new ArrayList<>();
    int nextShelfId = 1, nextLoanId = 1;

    Store(Reader json) {
        d = new Gson().fromJson(json, Data.class);
        lib = d.library;
        domain = lib.get("domain").getAsString();
        libId = lib.get("id").getAsInt();
        d.branches.forEach(b -> branches.put(b.code, b));
        for (Title t : d.titles) for (Format f : t.formats) {
            f.title = t;
            formats.put(f.id, f);
            f.copies.forEach((barcode, branch) -> {
                Item i = new Item();
                i.barcode = barcode;
                i.branch = branch;
                i.format = f;
                f.items.add(i);
                items.put(barcode, i);
            });
        }
        for (Patron p : d.patrons) {
            for (Loan l : p.checkouts) {
                l.id = "CO" + nextLoanId++;
                l.due = today().plusDays(l.dueInDays).toString();
                items.get(l.barcode).borrower = p;
            }
            for (ShelfEntry e : p.shelves) nextShelfId = Math.max(nextShelfId, e.id + 1);
        }
    }

    LocalDate today() { return LocalDate.now(zone); }
    String iso(ZonedDateTime t) { return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX").format(t); }
    int cfg(String key) { return lib.get(key).getAsInt(); }

    Patron patronByCard(String card) {
        return d.patrons.stream().filter(p -> p.card.equals(card)).findFirst().orElse(null);
    }

    /** AVAILABLE, UNAVAILABLE, ON_ORDER or ONLINE; with branches given, only copies there count. */
    String status(Format f, Collection<String> at) {
        if (d.digitalFormats.contains(f.format)) return "ONLINE";
        if (f.items.isEmpty()) return f.onOrder ? "ON_ORDER" : "UNAVAILABLE";
        for (Item i : f.items) if (i.borrower == null && (at == null || at.isEmpty() || at.contains(i.branch))) return "AVAILABLE";
        return "UNAVAILABLE";
    }

    /** A BibsData entity (id, briefInfo, availability) for one format of a title. */
    Map<String, Object> bib(Format f, Collection<String> at) {
        Title t = f.title;
        String st = status(f, at);
        return m("id", f.id,
                "briefInfo", m("id", f.id, "metadataId", f.id, "title", t.title, "subtitle", t.subtitle, "authors", t.authors,
                        "format", f.format, "publicationDate", t.year, "rating", m("averageRating", t.rating[0], "totalCount", t.rating[1])),
                "availability", m("status", st, "statusType", d.statuses.get(st)));
    }

    /** BibShelfInfo of a patron's shelf entries (all when metadataIds is null). */
    Map<String, Object> shelfInfo(Patron p, Set<String> metadataIds) {
        List<Integer> ids = new ArrayList<>();
        Map<String, Object> byId = new LinkedHashMap<>();
        for (ShelfEntry e : p.shelves)
            if (metadataIds == null || metadataIds.contains(e.metadataId)) { ids.add(e.id); byId.put("" + e.id, shelfItem(e)); }
        return m("shelves", m("ids", ids, "userId", p.userId), "entities", m("shelves", m("" + p.userId, byId)));
    }

    static Map<String, Object> shelfItem(ShelfEntry e) {
        return m("id", e.id, "metadataId", e.metadataId, "privateItem", e.privateItem, "shelf", e.shelf);
    }

    /** Ordered map from alternating keys and values; Gson leaves null values out. */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put(String.valueOf(kv[i]), kv[i + 1]);
        return map;
    }
}
