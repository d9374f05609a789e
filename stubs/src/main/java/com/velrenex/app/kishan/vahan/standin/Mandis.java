package com.velrenex.app.kishan.vahan.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Iterator;

/**
 * Endpoints of the stand-in server: a trader's mandi operations (listUserMandis, addUserMandis,
 * updateUserMandis, deleteUserMandis). Each record of "mandi_licences" is one operation as the
 * app sent it (operation_type "unified" with ref_state_id and license_number, or "mandi" with
 * ref_state_id, ref_district_id and mandi_license [{ref_mandi_id, license_number}]) plus id and
 * user_id: one record per trader and state (unified) or per trader and district (mandi-wise).
 * The login reply's mandi_exists tells whether the trader holds any.
 */
final class Mandis {

    static final String LIST = "mandi_licences";

    private Mandis() {
    }

    static void register(StandInServer server) {
        Store store = server.store;
        server.on("listUserMandis", true, request -> {
            String filter = request.text("operation_type");
            JsonArray rows = new JsonArray();
            for (JsonObject record : store.records(LIST)) {
                if (number(record, "user_id") == request.user.id
                        && (filter.equalsIgnoreCase("All") || filter.equalsIgnoreCase(record.get("operation_type").getAsString()))) {
                    rows.add(row(store.data, record));
                }
            }
            JsonObject reply = rows.size() == 0 ? Replies.refused("No mandi licences found") : Replies.ok("Mandi licences", rows);
            JsonArray types = new JsonArray();
            types.add("All");
            types.add("Unified");
            types.add("Mandi");
            reply.add("operation_type", types);
            return reply;
        });
        server.on("addUserMandis", true, request -> save(store, request, false));
        server.on("updateUserMandis", true, request -> save(store, request, true));
        server.on("deleteUserMandis", true, request -> {
            JsonObject record = find(store, request);
            if (record == null) {
                return Replies.refused("Mandi licence not found");
            }
            if (!unified(request.body)) {
                // Mandi-wise: the listed licences go (one from a licence row, all of the district
                // from a district row); the district's record goes with its last licence.
                int removed = 0;
                for (JsonElement sent : licences(request.body)) {
                    Iterator<JsonElement> kept = licences(record).iterator();
                    while (kept.hasNext()) {
                        if (number(kept.next().getAsJsonObject(), "ref_mandi_id") == number(sent.getAsJsonObject(), "ref_mandi_id")) {
                            kept.remove();
                            removed++;
                        }
                    }
                }
                if (removed == 0) {
                    return Replies.refused("Mandi licence not found");
                }
                if (licences(record).size() > 0) {
                    return Replies.ok("Mandi licence deleted", null);
                }
            }
            store.records(LIST).remove(record);
            return Replies.ok("Mandi licence deleted", null);
        });
    }

    /**
     * Add and update: a new state (unified) or district (mandi-wise) makes a new record; an
     * existing one gets the new licence number, and its mandi licences are merged by mandi (add)
     * or replaced by the sent list (update).
     */
    private static JsonObject save(Store store, StandInServer.Request request, boolean update) {
        if (store.data.row("states", "id", request.text("ref_state_id")) == null) {
            return Replies.refused("Please select state");
        }
        if (!unified(request.body) && store.data.row("districts", "id", request.text("ref_district_id")) == null) {
            return Replies.refused("Please select district");
        }
        JsonObject record = find(store, request);
        if (record == null) {
            record = request.body.deepCopy();
            record.addProperty("id", store.nextId());
            record.addProperty("user_id", request.user.id);
            if (!record.has("mandi_license")) {
                record.add("mandi_license", new JsonArray());
            }
            store.records(LIST).add(record);
        } else {
            record.add("license_number", request.body.get("license_number"));
            if (update) {
                record.add("mandi_license", licences(request.body));
            } else {
                for (JsonElement sent : licences(request.body)) {
                    Iterator<JsonElement> kept = licences(record).iterator();
                    while (kept.hasNext()) {
                        if (number(kept.next().getAsJsonObject(), "ref_mandi_id") == number(sent.getAsJsonObject(), "ref_mandi_id")) {
                            kept.remove();
                        }
                    }
                    licences(record).add(sent);
                }
            }
        }
        return Replies.ok(update ? "Mandi licences updated" : "Mandi licences added", null);
    }

    /** The sender's record of the request's state (unified) or district (mandi-wise), or null. */
    private static JsonObject find(Store store, StandInServer.Request request) {
        for (JsonObject record : store.records(LIST)) {
            if (number(record, "user_id") == request.user.id
                    && unified(record) == unified(request.body)
                    && number(record, "ref_state_id") == request.number("ref_state_id")
                    && (unified(record) || number(record, "ref_district_id") == request.number("ref_district_id"))) {
                return record;
            }
        }
        return null;
    }

    /** A record as the app's mandi_operation_list Datum reads it, with the names of its ids. */
    private static JsonObject row(Data data, JsonObject record) {
        JsonObject row = new JsonObject();
        row.add("operation_type", record.get("operation_type"));
        row.addProperty("state_id", number(record, "ref_state_id"));
        row.add("state_name", name(data, "states", number(record, "ref_state_id")));
        row.addProperty("district_id", number(record, "ref_district_id"));
        if (!unified(record)) {
            row.add("district_name", name(data, "districts", number(record, "ref_district_id")));
        }
        row.add("license_number", record.get("license_number"));
        JsonArray licences = new JsonArray();
        for (JsonElement kept : licences(record)) {
            JsonObject licence = new JsonObject();
            licence.addProperty("ref_mandi_id", number(kept.getAsJsonObject(), "ref_mandi_id"));
            licence.add("mandi_name", name(data, "mandis", number(kept.getAsJsonObject(), "ref_mandi_id")));
            licence.add("license_number", kept.getAsJsonObject().get("license_number"));
            licences.add(licence);
        }
        row.add("mandi_license", licences);
        return row;
    }

    private static boolean unified(JsonObject operation) {
        JsonElement type = operation.get("operation_type");
        return type != null && !type.isJsonNull() && type.getAsString().equalsIgnoreCase("unified");
    }

    private static JsonArray licences(JsonObject operation) {
        JsonElement licences = operation.get("mandi_license");
        return licences == null || !licences.isJsonArray() ? new JsonArray() : licences.getAsJsonArray();
    }

    private static int number(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    private static JsonElement name(Data data, String list, int id) {
        JsonObject row = data.row(list, "id", "" + id);
        return row == null ? null : row.get("name");
    }
}
