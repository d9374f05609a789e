package com.velrenex.app.kishan.vahan.standin;

import static com.velrenex.app.kishan.vahan.standin.Records.ACCEPTED;
import static com.velrenex.app.kishan.vahan.standin.Records.ACTIVE;
import static com.velrenex.app.kishan.vahan.standin.Records.RESPONDING;
import static com.velrenex.app.kishan.vahan.standin.Records.closeOrCancel;
import static com.velrenex.app.kishan.vahan.standin.Records.date;
import static com.velrenex.app.kishan.vahan.standin.Records.join;
import static com.velrenex.app.kishan.vahan.standin.Records.name;
import static com.velrenex.app.kishan.vahan.standin.Records.number;
import static com.velrenex.app.kishan.vahan.standin.Records.plain;
import static com.velrenex.app.kishan.vahan.standin.Records.text;
import static com.velrenex.app.kishan.vahan.standin.Records.word;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints of the stand-in server: the screens of an exporter and of an APEDA FPO. Each APEDA
 * profile signs in with a token of its own (the app's profile chooser keeps one token per
 * profile), so a stand-in user is one profile and the user's id is the profile id that the app
 * keeps as FPOExporterProfileID and sends as profile_id. The exporter's profile is what the user's
 * profile holds (rcmc_no, first_name, middle_name, last_name, company_name, fax, pin, email,
 * telephone, company_url, state, district). A profile's loads ("loads", kept by savePostLoad),
 * buy requests ("buy_requests", storeFnVDemand) and sell offers ("sell_offers", storeFandVSale)
 * are the user's records that name the profile id under kr_apeda_exporter_profile_id (an
 * exporter's) or kr_apeda_fpo_profile_id (an APEDA FPO's); they are listed by the same status
 * codes as the other lists: 1 active, 10 accepted (someone's latest answer accepts or is
 * interested), 5 closed, 12 cancelled. Also the exporter's commodity lookups.
 */
final class Exporter {

    private Exporter() {
    }

    static void register(StandInServer server) {
        Store store = server.store;
        Data data = store.data;

        server.on("getExporterProfileInfo", true, request -> {
            Store.User user = request.user;
            if (!user.type.equalsIgnoreCase("Exporter") || !request.text("profile_id").equals(String.valueOf(user.id))) {
                return Replies.refused("Exporter profile not found.");
            }
            JsonObject profile = user.profile;
            JsonObject exporter = new JsonObject();
            exporter.addProperty("id", user.id);
            exporter.addProperty("apeda_profile_id", user.id);
            exporter.addProperty("kr_user_id", user.id);
            for (String field : new String[]{"first_name", "middle_name", "last_name", "company_name", "fax", "email",
                    "telephone", "company_url", "address"}) {
                exporter.addProperty(field, text(profile, field));
            }
            exporter.addProperty("mobile", user.mobile);
            for (String field : new String[]{"rcmc_no", "pin"}) {
                if (!text(profile, field).isEmpty()) {
                    exporter.addProperty(field, number(profile, field));
                }
            }
            exporter.addProperty("ref_state_id", number(profile, "state"));
            exporter.addProperty("ref_district_id", number(profile, "district"));
            exporter.addProperty("state_name", name(data, "states", text(profile, "state")));
            exporter.addProperty("district_name", name(data, "districts", text(profile, "district")));
            return Replies.ok("Exporter profile", exporter);
        });

        server.on("enquiryListapeda", true, request -> {
            String field = request.text("user_type").equalsIgnoreCase("Exporter") ? "kr_apeda_exporter_profile_id" : "kr_apeda_fpo_profile_id";
            String statusId = String.valueOf(request.number("status_id"));
            JsonArray rows = new JsonArray();
            List<JsonObject> loads = store.records("loads");
            for (int i = loads.size() - 1; i >= 0; i--) {
                JsonObject load = loads.get(i);
                String status = status(store, load, "load_responses", "enquiryId");
                if (!ofProfile(request, load, field) || !(statusId.equals("0") || statusId.equals(status))) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("enq_id", number(load, "id"));
                row.addProperty("request_id", text(load, "request_id"));
                row.addProperty("request_date", date(text(load, "created_on")));
                row.addProperty("status", word(status));
                row.addProperty("response_from_count", responders(store, "load_responses", "enquiryId", load));
                row.addProperty("sent_to_count", providers(store, text(load, "ref_vehicle_type_id")));
                row.addProperty("from", join(text(load, "source_address"), name(data, "villages", text(load, "source_village")),
                        name(data, "blocks", text(load, "source_block")), name(data, "districts", text(load, "source_district")),
                        name(data, "states", text(load, "source_state"))));
                row.addProperty("to", join(text(load, "destination_address"), name(data, "villages", text(load, "destination_village")),
                        name(data, "blocks", text(load, "destination_block")), name(data, "districts", text(load, "destination_district")),
                        name(data, "states", text(load, "destination_state"))));
                rows.add(row);
            }
            if (rows.size() == 0) {
                return Replies.refused("No transport requests found.");
            }
            return Replies.ok("Transport requests", rows);
        });

        server.on("apeda-close-enq", true, request -> {
            String field = request.text("user_type").equalsIgnoreCase("Exporter") ? "kr_apeda_exporter_profile_id" : "kr_apeda_fpo_profile_id";
            JsonObject load = store.record("loads", request.number("enq_id"));
            if (load == null || !ofProfile(request, load, field)) {
                return Replies.refused("Transport request not found.");
            }
            return closeOrCancel(load, request);
        });

        server.on("getfandvDemandListapeda", true, request -> {
            JsonArray rows = new JsonArray();
            List<JsonObject> buys = store.records(TraderFruitVeg.BUY_REQUESTS);
            for (int i = buys.size() - 1; i >= 0; i--) {
                JsonObject buy = buys.get(i);
                String status = status(store, buy, TraderFruitVeg.BUY_REQUEST_RESPONSES, SellerFruitVeg.BUY_ID);
                if (ofProfile(request, buy, "kr_apeda_exporter_profile_id")
                        && (request.number("ref_status_id") == 0 || request.text("ref_status_id").equals(status))) {
                    JsonObject row = fnvRow(data, buy, "FD", "destination_", status);
                    row.addProperty("responseCount", responders(store, TraderFruitVeg.BUY_REQUEST_RESPONSES, SellerFruitVeg.BUY_ID, buy));
                    rcmcOrEmail(row, request.user);
                    rows.add(row);
                }
            }
            return rows.size() == 0 ? Replies.refused("No buy requests found") : Replies.ok("Buy requests", rows);
        });

        server.on("getfandvSaleListapeda", true, request -> {
            JsonArray rows = new JsonArray();
            List<JsonObject> offers = store.records(TraderFruitVeg.SELL_OFFERS);
            for (int i = offers.size() - 1; i >= 0; i--) {
                JsonObject offer = offers.get(i);
                String status = status(store, offer, TraderFruitVeg.SELL_OFFER_RESPONSES, SellerFruitVeg.SALE_ID);
                if (ofProfile(request, offer, "kr_apeda_fpo_profile_id")
                        && (request.number("ref_status_id") == 0 || request.text("ref_status_id").equals(status))) {
                    JsonObject row = fnvRow(data, offer, "FV", "source_", status);
                    row.addProperty("responseCount", responders(store, TraderFruitVeg.SELL_OFFER_RESPONSES, SellerFruitVeg.SALE_ID, offer));
                    if (!text(offer, "vehicles_photograph").isEmpty()) {
                        row.addProperty("image", "data:image/jpeg;base64," + text(offer, "vehicles_photograph"));
                    }
                    rcmcOrEmail(row, request.user);
                    rows.add(row);
                }
            }
            return rows.size() == 0 ? Replies.refused("No sell offers found") : Replies.ok("Sell offers", rows);
        });

        server.on("getFnVParentCommodityApedaExporter", true, request -> Replies.ok("Commodities",
                Lookups.rows(data.rows("commodities"), "parent_commodity_name", false)));
        server.on("getParentCommodityApedaExporter", true, request -> {
            // one group id, or several joined by commas
            List<JsonObject> commodities = new ArrayList<>();
            for (String groupId : request.text("ref_commodity_group_id").split(",")) {
                commodities.addAll(data.rows("commodities", "group_id", groupId.trim()));
            }
            return Replies.ok("Commodities", Lookups.rows(commodities, "parent_commodity_name", false));
        });
        server.on("getVarietyByCommodityApedaExporter", true, request -> Replies.ok("Varieties",
                Lookups.rows(data.rows("varieties", "commodity_id", request.text("ref_parent_commodity_id")), "commodity_name", false)));
    }

    /** The record is the user's and names the profile of the request under the field. */
    private static boolean ofProfile(StandInServer.Request request, JsonObject record, String field) {
        return number(record, "user_id") == request.user.id && !request.text("profile_id").isEmpty()
                && text(record, field).equals(request.text("profile_id"));
    }

    /** The record's own status, or accepted while it is active and someone responds to it. */
    private static String status(Store store, JsonObject record, String answers, String idField) {
        String status = text(record, "status");
        return status.equals(ACTIVE) && responders(store, answers, idField, record) > 0 ? ACCEPTED : status;
    }

    /** The users whose latest answer to the record is accepted or interested. */
    private static int responders(Store store, String answers, String idField, JsonObject record) {
        Map<Integer, String> latest = new HashMap<>();
        for (JsonObject answer : store.records(answers)) {
            if (text(answer, idField).equals(text(record, "id"))) {
                latest.put(number(answer, "user_id"), text(answer, "status").toLowerCase());
            }
        }
        int count = 0;
        for (String decision : latest.values()) {
            if (RESPONDING.contains(decision)) {
                count++;
            }
        }
        return count;
    }

    /** Service providers with a vehicle of the type that is not deactivated (status "0"). */
    private static int providers(Store store, String vehicleType) {
        List<Integer> providers = new ArrayList<>();
        for (JsonObject vehicle : store.records("vehicles")) {
            Store.User owner = store.user(number(vehicle, "user_id"));
            if (owner != null && owner.type.equalsIgnoreCase("Service Provider") && !providers.contains(owner.id)
                    && text(vehicle, "ref_vehicle_type_id").equals(vehicleType) && !text(vehicle, "status").equals("0")) {
                providers.add(owner.id);
            }
        }
        return providers.size();
    }

    /** A buy request or sell offer as the app's list rows read it; place is the prefix of its location fields. */
    private static JsonObject fnvRow(Data data, JsonObject record, String prefix, String place, String status) {
        JsonObject row = new JsonObject();
        row.addProperty("id", number(record, "id"));
        row.addProperty("enq_id", prefix + number(record, "id"));
        row.addProperty("type", SellerFruitVeg.TYPE);
        row.addProperty("request_date", date(text(record, "valid_from")) + " to " + date(text(record, "valid_to")));
        row.addProperty("source", join(text(record, place + "address"), name(data, "villages", text(record, place + "ref_village_id")),
                name(data, "towns", text(record, place + "ref_town_id")), name(data, "blocks", text(record, place + "ref_block_id")),
                name(data, "districts", text(record, place + "ref_district_id")), name(data, "states", text(record, place + "ref_state_id"))));
        row.addProperty("commodity_group", name(data, "commodity_groups", text(record, "ref_commodity_group")));
        row.addProperty("commodity_name", name(data, "commodities", text(record, "ref_parent_commodity")));
        row.addProperty("variety_name", name(data, "varieties", text(record, "ref_commodity")));
        String unit = name(data, "units", text(record, "ref_measuring_unit_id"));
        row.addProperty("qty", plain(text(record, "quantity")) + " " + unit);
        row.addProperty("minimum_quantity", text(record, "minimum_quantity").isEmpty() ? "0" : plain(text(record, "minimum_quantity")) + " " + unit);
        row.addProperty("crop_type", name(data, "crop_practices", text(record, "crop_practice_id")));
        row.addProperty("status", word(status));
        return row;
    }

    /** The profile's RCMC number, else its e-mail, which the rows show under the matching label. */
    private static void rcmcOrEmail(JsonObject row, Store.User user) {
        String value = text(user.profile, "rcmc_no").isEmpty() ? text(user.profile, "email") : text(user.profile, "rcmc_no");
        if (!value.isEmpty()) {
            row.addProperty("apeda_rcmc_or_email", value);
        }
    }
}
