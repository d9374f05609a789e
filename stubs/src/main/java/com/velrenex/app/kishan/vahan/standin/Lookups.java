package com.velrenex.app.kishan.vahan.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in server (for the app's own server): the master-data endpoints. Each answers rows of the
 * data file, filtered by the ids in the request, under the field names the app's response classes
 * read.
 */
final class Lookups {

    /** The block that stands for "not applicable" in getBlockWithNA. */
    static final int NA_BLOCK_ID = 27712;

    private Lookups() {
    }

    static void register(StandInServer server) {
        Data data = server.store.data;
        server.on("get-state", false, request -> Replies.ok("States", states(data)));
        server.on("get-state-user-based", true, request -> Replies.ok("States", states(data)));
        server.on("getDistrict", false, request -> Replies.ok("Districts",
                rows(data.rows("districts", "state_id", request.text("ref_state_id")), "district_name", true)));
        server.on("getBlock", false, request -> Replies.ok("Blocks",
                rows(data.rows("blocks", "district_id", request.text("ref_district_id")), "block_name", false)));
        server.on("getBlockWithNA", false, request -> {
            JsonArray rows = rows(data.rows("blocks", "district_id", request.text("ref_district_id")), "block_name", false);
            JsonObject na = new JsonObject();
            na.addProperty("id", NA_BLOCK_ID);
            na.addProperty("block_name", "NA");
            rows.add(na);
            return Replies.ok("Blocks", rows);
        });
        server.on("getVillage", false, request -> Replies.ok("Villages",
                rows(data.rows("villages", "block_id", request.text("ref_block_id")), "village_name", true)));
        server.on("getTown", false, request -> Replies.ok("Towns",
                rows(data.rows("towns", "district_id", request.text("ref_district_id")), "town_name", false)));
        server.on("getMandiList", false, request -> Replies.ok("Mandis",
                rows(data.rows("mandis", "district_id", request.text("ref_district_id")), "mandi_name", false)));
        server.on("getTransferType", false, request -> Replies.ok("Transfer types",
                rows(data.rows("transfer_types"), "transfer_type_name", false)));
        server.on("getVehicalType", false, request -> Replies.ok("Vehicle types",
                rows(data.rows("vehicle_types"), "vehicle_type_name", false)));
        server.on("getCommodityGroup", false, request -> Replies.ok("Commodity groups",
                rows(data.rows("commodity_groups"), "commodity_group_name", false)));
        server.on("getcommodityByState", true, request -> Replies.ok("Commodity groups",
                rows(data.rows("commodity_groups"), "commodity_group_name", false)));
        server.on("getParentCommodity", false, request -> {
            // one group id, or several joined by commas (the multi-select forms)
            List<JsonObject> commodities = new ArrayList<>();
            for (String groupId : request.text("ref_commodity_group_id").split(",")) {
                commodities.addAll(data.rows("commodities", "group_id", groupId.trim()));
            }
            return Replies.ok("Commodities", rows(commodities, "parent_commodity_name", false));
        });
        server.on("getVarietyByCommodity", true, request -> Replies.ok("Varieties",
                rows(data.rows("varieties", "commodity_id", request.text("ref_parent_commodity_id")), "commodity_name", false)));
        server.on("getIdProofDocuments", false, request -> {
            JsonArray rows = new JsonArray();
            for (JsonObject doc : data.rows("id_documents", "user_type", request.text("user_type"))) {
                if (doc.get("sub_type").getAsString().equalsIgnoreCase(request.text("company_type"))) {
                    JsonObject row = new JsonObject();
                    row.add("id", doc.get("id"));
                    row.add("document_name", doc.get("name"));
                    row.addProperty("required_both_side", true);
                    rows.add(row);
                }
            }
            return Replies.ok("Documents", rows);
        });
        server.on("quantity/units", false, request -> {
            JsonObject reply = Replies.ok("Units", null);
            JsonArray units = new JsonArray();
            for (JsonObject unit : data.rows("units")) {
                JsonObject row = new JsonObject();
                row.add("id", unit.get("id"));
                row.add("measuring_unit_name", unit.get("name"));
                row.add("measuring_unit_short_name", unit.get("name"));
                units.add(row);
            }
            reply.add("data", units);
            JsonArray practices = new JsonArray();
            for (JsonObject practice : data.rows("crop_practices")) {
                JsonObject row = new JsonObject();
                row.add("id", practice.get("id"));
                row.add("crop_type", practice.get("name"));
                practices.add(row);
            }
            reply.add("crop_practice_data", practices);
            return reply;
        });
    }

    private static JsonArray states(Data data) {
        JsonArray rows = new JsonArray();
        for (JsonObject state : data.rows("states")) {
            JsonObject row = new JsonObject();
            row.add("id", state.get("id"));
            row.add("state_name", state.get("name"));
            row.add("lgd_code", state.get("lgd_code"));
            rows.add(row);
        }
        return rows;
    }

    /** Rows as {id, <nameField>: name}, with lgd_code (the id as text) where the model has one. */
    static JsonArray rows(List<JsonObject> source, String nameField, boolean withLgdCode) {
        JsonArray rows = new JsonArray();
        for (JsonObject item : source) {
            JsonObject row = new JsonObject();
            row.add("id", item.get("id"));
            row.add(nameField, item.get("name"));
            if (withLgdCode) {
                row.addProperty("lgd_code", item.get("id").getAsString());
            }
            rows.add(row);
        }
        return rows;
    }
}
