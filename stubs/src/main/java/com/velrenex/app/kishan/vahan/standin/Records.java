package com.velrenex.app.kishan.vahan.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in server (for the app's own server): what the endpoint groups share to read the records
 * they keep and to answer in the app's terms: the app's status codes, fields as text or number,
 * master-data names and dates as the app shows them.
 */
final class Records {

    /** The app's status codes: active (an open load, offer or request), the answers, close and cancel. */
    static final String ACTIVE = "1";
    static final String ACCEPTED = "10";
    static final String REJECTED = "4";
    static final String INTERESTED = "14";
    static final String NOT_INTERESTED = "15";
    static final String CLOSED = "5";
    static final String CANCELLED = "12";

    /** An answer by which a provider, buyer or seller stays a responder: accepted or interested. */
    static final List<String> RESPONDING = Arrays.asList("accepted", "interested", ACCEPTED, INTERESTED);

    private Records() {
    }

    /** The word a list shows for a status code: accepted, closed, cancelled, else active. */
    static String word(String status) {
        switch (status) {
            case ACCEPTED:
                return "Accepted";
            case CLOSED:
                return "Closed";
            case CANCELLED:
                return "Cancelled";
            default:
                return "Active";
        }
    }

    /** Closes or cancels (the status the request sends) a load that is neither yet; the reply says which. */
    static JsonObject closeOrCancel(JsonObject load, StandInServer.Request request) {
        String status = text(load, "status");
        if (status.equals(CLOSED) || status.equals(CANCELLED)) {
            return Replies.refused("This request is already " + word(status).toLowerCase() + ".");
        }
        String to = String.valueOf(request.number("status"));
        if (!to.equals(CLOSED) && !to.equals(CANCELLED)) {
            return Replies.refused("A request can only be closed or cancelled.");
        }
        load.addProperty("status", to);
        load.addProperty("updated_on", LocalDate.now().toString());
        return Replies.ok("Your request " + text(load, "request_id") + " has been " + word(to).toLowerCase() + ".", null);
    }

    /** The field as text, or "" when the object or the field is missing or null. */
    static String text(JsonObject object, String name) {
        return text(object, name, "");
    }

    /** The field as text, or otherwise when the object or the field is missing or null. */
    static String text(JsonObject object, String name, String otherwise) {
        JsonElement e = object == null ? null : object.get(name);
        return e == null || e.isJsonNull() ? otherwise : e.getAsString();
    }

    /** The field as a whole number (a decimal is cut), 0 when it is missing or empty. */
    static int number(JsonObject object, String name) {
        String value = text(object, name);
        return value.isEmpty() ? 0 : (int) Double.parseDouble(value);
    }

    /** The given (not blank) parts, trimmed, joined by commas. */
    static String join(String... parts) {
        List<String> given = new ArrayList<>();
        for (String part : parts) {
            if (!part.trim().isEmpty()) {
                given.add(part.trim());
            }
        }
        return String.join(", ", given);
    }

    /** The name of the master-data row of the list with that id, or "". */
    static String name(Data data, String list, String id) {
        JsonObject row = id.isEmpty() ? null : data.row(list, "id", id);
        return row == null ? "" : row.get("name").getAsString();
    }

    /** A user's shown name: the agency or company name if registered with one, else the person's name. */
    static String name(Store.User user) {
        for (String field : new String[]{"agency_name", "company_name", "user_name"}) {
            if (!text(user.profile, field).isEmpty()) {
                return text(user.profile, field);
            }
        }
        return user.mobile;
    }

    /** The place names of a location (address, village, town, block, district, state) in one line. */
    static String place(Data data, JsonObject record, String prefix) {
        List<String> parts = new ArrayList<>();
        parts.add(text(record, prefix + "address"));
        for (String[] level : new String[][]{{"villages", "ref_village_id"}, {"towns", "ref_town_id"},
                {"blocks", "ref_block_id"}, {"districts", "ref_district_id"}, {"states", "ref_state_id"}}) {
            parts.add(name(data, level[0], text(record, prefix + level[1])));
        }
        parts.removeIf(String::isEmpty);
        return String.join(", ", parts);
    }

    /** "2025-01-31" (as sent and kept) as the app shows dates: "31-01-2025". */
    static String date(String yyyyMMdd) {
        String[] parts = yyyyMMdd.split("-");
        return parts.length == 3 ? parts[2] + "-" + parts[1] + "-" + parts[0] : yyyyMMdd;
    }

    /** A number as text without trailing zeros ("50.0" gives "50"). */
    static String plain(String number) {
        return number.isEmpty() ? "" : new BigDecimal(number).stripTrailingZeros().toPlainString();
    }
}
