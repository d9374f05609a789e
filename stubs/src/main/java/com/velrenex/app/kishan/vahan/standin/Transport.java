package com.velrenex.app.kishan.vahan.standin;

import static com.velrenex.app.kishan.vahan.standin.Records.ACCEPTED;
import static com.velrenex.app.kishan.vahan.standin.Records.ACTIVE;
import static com.velrenex.app.kishan.vahan.standin.Records.CANCELLED;
import static com.velrenex.app.kishan.vahan.standin.Records.CLOSED;
import static com.velrenex.app.kishan.vahan.standin.Records.NOT_INTERESTED;
import static com.velrenex.app.kishan.vahan.standin.Records.REJECTED;
import static com.velrenex.app.kishan.vahan.standin.Records.RESPONDING;
import static com.velrenex.app.kishan.vahan.standin.Records.closeOrCancel;
import static com.velrenex.app.kishan.vahan.standin.Records.date;
import static com.velrenex.app.kishan.vahan.standin.Records.join;
import static com.velrenex.app.kishan.vahan.standin.Records.name;
import static com.velrenex.app.kishan.vahan.standin.Records.text;
import static com.velrenex.app.kishan.vahan.standin.Records.word;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints of the stand-in server: Transport, the side of farmers, FPOs and traders. A posted load
 * (savePostLoad) is kept in the records "loads" with status "1" (active) and a request id; the
 * status filters (getUserVehicalType) name the codes: 1 active, 10 accepted (a service provider's
 * latest answer in "load_responses" is accepted or interested), 4 rejected and 15 not interested
 * (a provider's own answer, in the provider's filter), 5 closed, 12 cancelled, 99 a trader's e-NAM
 * lots not yet booked ("enam_lots"). Also the responses to a load, close and cancel, partial loads
 * by district, the search for service providers by district and vehicle type ("vehicles"), call
 * counts ("calls") and feedback on closed loads, sell offers and buy requests ("feedback").
 */
final class Transport {

    static final int ENAM_LOTS = 99;

    /** For each feedback type: the list of its items, the list of the answers, the answer's item field. */
    private static final String[][] FEEDBACK = {
            {"PL", "loads", "load_responses", "enquiryId"},
            {"FV", TraderFruitVeg.SELL_OFFERS, TraderFruitVeg.SELL_OFFER_RESPONSES, SellerFruitVeg.SALE_ID},
            {"FD", TraderFruitVeg.BUY_REQUESTS, TraderFruitVeg.BUY_REQUEST_RESPONSES, SellerFruitVeg.BUY_ID}};

    private Transport() {
    }

    static void register(StandInServer server) {
        Store store = server.store;
        Data data = store.data;
        List<JsonObject> loads = store.records("loads");

        server.on("getUserVehicalType", true, request -> {
            boolean provider = request.user.type.equalsIgnoreCase("Service Provider");
            JsonObject reply = new JsonObject();
            reply.addProperty("status", provider);
            reply.addProperty("message", provider ? "Vehicle types and statuses" : "Statuses");
            JsonArray types = new JsonArray();
            for (JsonObject type : data.rows("vehicle_types")) {
                if (hasVehicle(store, request.user, type.get("id").getAsString())) {
                    JsonObject row = new JsonObject();
                    row.add("id", type.get("id"));
                    row.add("vehicle_type_name", type.get("name"));
                    types.add(row);
                }
            }
            reply.add("data", types);
            JsonArray statuses = provider
                    ? statuses("0", "All", ACTIVE, "Active", ACCEPTED, "Accepted", REJECTED, "Rejected", NOT_INTERESTED, "Not interested",
                            CLOSED, "Closed", CANCELLED, "Cancelled")
                    : statuses("0", "All", ACTIVE, "Active", ACCEPTED, "Accepted", CLOSED, "Closed", CANCELLED, "Cancelled");
            if (request.user.type.equalsIgnoreCase("Trader")) {
                statuses.addAll(statuses(String.valueOf(ENAM_LOTS), "e-NAM lots"));
            }
            reply.add("status_list", statuses);
            reply.add("vehicle_status_list", statuses(ACTIVE, "Active", ProviderTransport.DELETED, "Deleted"));
            reply.add("fnv_status_list", statuses("0", "All", ACTIVE, "Active", ACCEPTED, "Accepted", CLOSED, "Closed", CANCELLED, "Cancelled"));
            return reply;
        });

        server.on("savePostLoad", true, request -> {
            int enamId = request.number("enam_id");
            if (enamId != 0) {
                JsonObject lot = store.record("enam_lots", enamId);
                if (lot == null || lot.get("user_id").getAsInt() != request.user.id || booked(loads, enamId)) {
                    return Replies.refused("This e-NAM lot is not awaiting transport for you.");
                }
            }
            JsonObject load = request.body.deepCopy();
            int id = store.nextId();
            load.addProperty("id", id);
            load.addProperty("user_id", request.user.id);
            load.addProperty("status", ACTIVE);
            load.addProperty("created_on", LocalDate.now().toString());
            load.addProperty("request_id", "PL" + id);
            loads.add(load);
            return Replies.ok("Request saved", "Your transport request PL" + id + " has been sent to the service providers.");
        });

        server.on("enquiryList", true, request -> {
            String statusId = String.valueOf(request.number("status_id"));
            JsonArray rows = new JsonArray();
            for (int i = loads.size() - 1; i >= 0; i--) {
                JsonObject load = loads.get(i);
                String status = status(store, load);
                if (load.get("user_id").getAsInt() != request.user.id || !(statusId.equals("0") || statusId.equals(status))) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.add("enq_id", load.get("id"));
                row.add("request_id", load.get("request_id"));
                row.addProperty("request_date", date(text(load, "created_on")));
                row.addProperty("status", word(status));
                row.addProperty("response_from_count", responders(store, FEEDBACK[0], load).size());
                row.addProperty("sent_to_count", providers(store, text(load, "ref_vehicle_type_id"), null).size());
                row.addProperty("from", place(data, load, "source"));
                row.addProperty("to", place(data, load, "destination"));
                rows.add(row);
            }
            if (rows.size() == 0) {
                return Replies.refused("No transport requests found.");
            }
            return Replies.ok("Transport requests", rows);
        });

        server.on("enquiryDetails", true, request -> {
            JsonObject load = own(store, "loads", request.number("enq_id"), request.user);
            if (load == null) {
                return Replies.refused("Transport request not found.");
            }
            JsonArray providers = new JsonArray();
            for (JsonObject answer : responders(store, FEEDBACK[0], load)) {
                Store.User provider = store.user(answer.get("user_id").getAsInt());
                JsonObject row = new JsonObject();
                row.addProperty("transporter_name", name(provider));
                row.addProperty("contact_person", text(answer, "name"));
                row.addProperty("contact_number", text(answer, "mobile"));
                row.addProperty("from", address(data, provider.profile));
                row.addProperty("price", "₹ " + text(answer, "pricePerVehicle") + " per vehicle, ₹ "
                        + text(answer, "pricePerTon") + " per ton");
                row.addProperty("Vehicle_type", text(answer, "vehicleType"));
                row.addProperty("Vehicle_number", (int) number(answer, "noofVehicle"));
                row.addProperty("rating_avg", rating(store, provider.id));
                row.addProperty("verfication_status", text(provider.profile, "verfication_status"));
                providers.add(row);
            }
            JsonObject details = new JsonObject();
            details.add("request_id", load.get("request_id"));
            details.addProperty("request_date", date(text(load, "created_on")));
            details.addProperty("from", place(data, load, "source"));
            details.addProperty("to", place(data, load, "destination"));
            details.add("service_provider", providers);
            return Replies.ok("Responses", details);
        });

        server.on("postload-detail", true, request -> {
            JsonObject load = store.record("loads", request.number("load_posting_id"));
            if (load == null || (load.get("user_id").getAsInt() != request.user.id
                    && !request.user.type.equalsIgnoreCase("Service Provider"))) {
                return Replies.refused("Transport request not found.");
            }
            JsonArray rows = new JsonArray();
            rows.add(details(data, load));
            return Replies.ok("Transport request", rows);
        });

        server.on("close-enq", true, request -> {
            JsonObject load = own(store, "loads", request.number("enq_id"), request.user);
            if (load == null) {
                return Replies.refused("Transport request not found.");
            }
            return closeOrCancel(load, request);
        });

        server.on("getPartialLoadsNearMe", true, request ->
                partialLoads(store, request.user, text(request.user.profile, "district")));
        server.on("getPartialLoadsNearMeDistrictWise", true, request ->
                partialLoads(store, request.user, request.text("district_id")));

        server.on("numberOfCall", true, request -> {
            JsonObject call = request.body.deepCopy();
            call.addProperty("id", store.nextId());
            call.addProperty("user_id", request.user.id);
            call.addProperty("created_on", LocalDate.now().toString());
            store.records("calls").add(call);
            return Replies.ok("Call recorded", null);
        });

        // "current" asks for the place nearest to the device; the stand-in answers the registered one.
        server.on("getFilterForServiceProviderSearch", true, request -> {
            JsonObject profile = request.user.profile;
            if (text(profile, "state").isEmpty() || text(profile, "district").isEmpty()) {
                return Replies.refused("Your registered address has no state or district.");
            }
            JsonObject filter = new JsonObject();
            filter.addProperty("ref_state_id", profile.get("state").getAsInt());
            filter.addProperty("ref_district_id", profile.get("district").getAsInt());
            filter.addProperty("address", address(data, profile));
            return Replies.ok("Address", filter);
        });

        // The app sends the chosen district under ref_block_id.
        server.on("searchServiceProvider", true, request -> {
            JsonArray rows = new JsonArray();
            for (Store.User provider : providers(store, request.text("ref_vehicle_type_id"), request.text("ref_block_id"))) {
                JsonObject row = new JsonObject();
                row.addProperty("name", name(provider));
                row.addProperty("mobile", provider.mobile);
                row.addProperty("address", address(data, provider.profile));
                row.addProperty("hiring_cost", text(vehicle(store, provider, request.text("ref_vehicle_type_id")), "hiring_cost_per_vehicle"));
                row.addProperty("verfication_status", text(provider.profile, "verfication_status"));
                rows.add(row);
            }
            if (rows.size() == 0) {
                return empty("No service provider with this vehicle type was found in the district.");
            }
            return Replies.ok("Service providers", rows);
        });

        server.on("getPendingPostLoad", true, request -> {
            JsonArray lots = new JsonArray();
            for (JsonObject lot : store.records("enam_lots")) {
                if (lot.get("user_id").getAsInt() == request.user.id && !booked(loads, lot.get("id").getAsInt())) {
                    lots.add(lot);
                }
            }
            if (lots.size() == 0) {
                return Replies.refused("No e-NAM lots are awaiting transport.");
            }
            return Replies.ok("e-NAM lots", lots);
        });

        server.on("user-feedback-remaning", true, request -> {
            String[] kind = kind(request.text("request_type"));
            JsonArray rows = new JsonArray();
            for (JsonObject item : kind == null ? new ArrayList<JsonObject>() : store.records(kind[1])) {
                if (item.get("user_id").getAsInt() == request.user.id && text(item, "status").equals(CLOSED)
                        && feedback(store, request.user, kind, item) == null) {
                    JsonObject row = new JsonObject();
                    row.add("id", item.get("id"));
                    row.addProperty("request_id", requestId(kind, item));
                    rows.add(row);
                }
            }
            if (rows.size() == 0) {
                return empty("There are no closed requests awaiting your feedback.");
            }
            return Replies.ok("Closed requests", rows);
        });

        server.on("user-feedback/provider-list", true, request -> {
            String[] kind = kind(request.text("request_type"));
            JsonObject item = kind == null ? null : own(store, kind[1], request.number("request_id"), request.user);
            JsonArray rows = new JsonArray();
            for (JsonObject answer : item == null ? new ArrayList<JsonObject>() : responders(store, kind, item)) {
                Store.User responder = store.user(answer.get("user_id").getAsInt());
                JsonObject row = new JsonObject();
                row.addProperty("id", responder.id);
                row.addProperty("user_name", name(responder));
                rows.add(row);
            }
            if (rows.size() == 0) {
                return empty("No one has responded to this request.");
            }
            return Replies.ok("Responders", rows);
        });

        server.on("user-feedback", true, request -> {
            String[] kind = kind(request.text("request_type"));
            JsonObject item = kind == null ? null : own(store, kind[1], request.number("request_id"), request.user);
            if (item == null || !text(item, "status").equals(CLOSED)) {
                return Replies.refused("Feedback can only be given on your closed requests.");
            }
            if (feedback(store, request.user, kind, item) != null) {
                return Replies.refused("You have already given feedback on request " + requestId(kind, item) + ".");
            }
            JsonObject feedback = request.body.deepCopy();
            feedback.addProperty("id", store.nextId());
            feedback.addProperty("user_id", request.user.id);
            feedback.addProperty("created_on", LocalDate.now().toString());
            store.records("feedback").add(feedback);
            return Replies.ok("Thank you for your feedback.", null);
        });
    }

    /** The status code a load shows: its own, or accepted while active with a responder. */
    private static String status(Store store, JsonObject load) {
        String status = text(load, "status");
        return status.equals(ACTIVE) && !responders(store, FEEDBACK[0], load).isEmpty() ? ACCEPTED : status;
    }

    /** Pairs of id and name as the status filters read them. */
    private static JsonArray statuses(String... idsAndNames) {
        JsonArray rows = new JsonArray();
        for (int i = 0; i < idsAndNames.length; i += 2) {
            JsonObject row = new JsonObject();
            row.addProperty("id", idsAndNames[i]);
            row.addProperty("value", idsAndNames[i + 1]);
            rows.add(row);
        }
        return rows;
    }

    /**
     * The responders to an item: for each user who answered it, their answer with contact details
     * (the last one with a mobile number), if their latest answer is accepted or interested.
     */
    private static List<JsonObject> responders(Store store, String[] kind, JsonObject item) {
        Map<Integer, JsonObject> latest = new LinkedHashMap<>();
        Map<Integer, JsonObject> detailed = new LinkedHashMap<>();
        for (JsonObject answer : store.records(kind[2])) {
            if (text(answer, kind[3]).equals(text(item, "id"))) {
                int user = answer.get("user_id").getAsInt();
                latest.put(user, answer);
                if (!text(answer, "mobile").isEmpty()) {
                    detailed.put(user, answer);
                }
            }
        }
        List<JsonObject> responders = new ArrayList<>();
        for (Map.Entry<Integer, JsonObject> answer : latest.entrySet()) {
            String decision = text(answer.getValue(), "status");
            if (RESPONDING.contains((decision.isEmpty() ? text(answer.getValue(), "ref_status_id") : decision).toLowerCase())) {
                responders.add(detailed.getOrDefault(answer.getKey(), answer.getValue()));
            }
        }
        return responders;
    }

    /** Service providers with an active vehicle of the type, in the district if one is given. */
    private static List<Store.User> providers(Store store, String vehicleType, String district) {
        List<Store.User> providers = new ArrayList<>();
        for (Store.User user : store.users) {
            if (user.type.equalsIgnoreCase("Service Provider") && hasVehicle(store, user, vehicleType)
                    && (district == null || text(user.profile, "district").equals(district))) {
                providers.add(user);
            }
        }
        return providers;
    }

    private static boolean hasVehicle(Store store, Store.User user, String vehicleType) {
        return vehicle(store, user, vehicleType) != null;
    }

    /** The user's first vehicle of the type that is not deleted (is_disabled), or null. */
    private static JsonObject vehicle(Store store, Store.User user, String vehicleType) {
        for (JsonObject vehicle : store.records("vehicles")) {
            if (vehicle.get("user_id").getAsInt() == user.id && text(vehicle, "ref_vehicle_type_id").equals(vehicleType)
                    && !text(vehicle, "is_disabled").equals("true")) {
                return vehicle;
            }
        }
        return null;
    }

    private static boolean booked(List<JsonObject> loads, int lotId) {
        for (JsonObject load : loads) {
            if ((int) number(load, "enam_id") == lotId) {
                return true;
            }
        }
        return false;
    }

    /** Active or accepted partial loads of other users leaving the district. */
    private static JsonObject partialLoads(Store store, Store.User user, String district) {
        Data data = store.data;
        JsonArray rows = new JsonArray();
        for (JsonObject load : store.records("loads")) {
            String status = status(store, load);
            if (!text(load, "load_type").equalsIgnoreCase("partial") || !text(load, "source_district").equals(district)
                    || load.get("user_id").getAsInt() == user.id || !(status.equals(ACTIVE) || status.equals(ACCEPTED))) {
                continue;
            }
            List<JsonObject> responders = responders(store, FEEDBACK[0], load);
            JsonObject row = new JsonObject();
            row.addProperty("customer_name", text(load, "customer_name"));
            row.addProperty("customer_mobile", text(load, "mobile"));
            row.addProperty("service_provider_number", responders.isEmpty() ? "" : text(responders.get(0), "mobile"));
            row.addProperty("commodity_group_name", name(data, "commodity_groups", text(load, "commodity_group")));
            row.addProperty("parent_commodity_name", name(data, "commodities", text(load, "commodity_name")));
            row.addProperty("source_address", place(data, load, "source"));
            row.addProperty("source_pin", text(load, "source_pin"));
            row.addProperty("destination_address", place(data, load, "destination"));
            row.addProperty("destination_pin", text(load, "destination_pin"));
            row.addProperty("date", date(text(load, "tansportation_from_date")));
            row.addProperty("status", word(status));
            rows.add(row);
        }
        if (rows.size() == 0) {
            String place = name(data, "districts", district);
            return Replies.refused("No partial loads found " + (place.isEmpty() ? "near you." : "leaving " + place + "."));
        }
        return Replies.ok("Partial loads", rows);
    }

    /** One load as the request details read it. */
    private static JsonObject details(Data data, JsonObject load) {
        JsonObject row = new JsonObject();
        for (String field : new String[]{"id", "request_id", "customer_name", "mobile", "source_address", "source_pin",
                "destination_address", "destination_pin", "load_type", "weignt_in_quintals", "weignt_in_mt",
                "tansportation_from_date", "tansportation_to_date"}) {
            row.add(field, load.get(field));
        }
        if (!text(load, "alternate_mobile").isEmpty()) {
            row.add("alternate_mobile", load.get("alternate_mobile"));
        }
        row.addProperty("number_of_vehical", (int) number(load, "number_of_vehical"));
        row.addProperty("updated_on", text(load, "updated_on").isEmpty() ? text(load, "created_on") : text(load, "updated_on"));
        row.addProperty("from", place(data, load, "source"));
        row.addProperty("to", place(data, load, "destination"));
        row.addProperty("commodity_group_name", name(data, "commodity_groups", text(load, "commodity_group")));
        row.addProperty("parent_commodity_name", name(data, "commodities", text(load, "commodity_name")));
        row.addProperty("from_state_name", name(data, "states", text(load, "source_state")));
        row.addProperty("from_district_name", name(data, "districts", text(load, "source_district")));
        row.addProperty("from_block_name", name(data, "blocks", text(load, "source_block")));
        row.addProperty("from_village_name", name(data, "villages", text(load, "source_village")));
        row.addProperty("to_state_name", name(data, "states", text(load, "destination_state")));
        row.addProperty("to_district_name", name(data, "districts", text(load, "destination_district")));
        row.addProperty("to_block_name", name(data, "blocks", text(load, "destination_block")));
        row.addProperty("to_village_name", name(data, "villages", text(load, "destination_village")));
        for (String side : new String[]{"source", "destination"}) {
            for (String place : new String[]{"state", "district", "block", "village"}) {
                if (!text(load, side + "_" + place).isEmpty()) {
                    row.addProperty(side + "_ref_" + place + "_id", (int) number(load, side + "_" + place));
                }
            }
        }
        return row;
    }

    /** Address, village, block, district and state of one side of a load, as far as they are given. */
    private static String place(Data data, JsonObject load, String side) {
        return join(text(load, side + "_address"), name(data, "villages", text(load, side + "_village")),
                name(data, "blocks", text(load, side + "_block")), name(data, "districts", text(load, side + "_district")),
                name(data, "states", text(load, side + "_state")));
    }

    /** A registered user's address from the profile. */
    private static String address(Data data, JsonObject profile) {
        return join(text(profile, "address"), name(data, "villages", text(profile, "village")),
                name(data, "towns", text(profile, "town")), name(data, "blocks", text(profile, "block")),
                name(data, "districts", text(profile, "district")), name(data, "states", text(profile, "state")));
    }

    /** The average rating the provider got in feedback, or a note that there is none. */
    private static String rating(Store store, int provider) {
        int count = 0;
        double sum = 0;
        for (JsonObject feedback : store.records("feedback")) {
            if ((int) number(feedback, "service_provider_id") == provider) {
                count++;
                sum += number(feedback, "rating");
            }
        }
        return count == 0 ? "Not rated yet" : String.format("%.1f", sum / count);
    }

    private static String[] kind(String type) {
        for (String[] kind : FEEDBACK) {
            if (kind[0].equalsIgnoreCase(type)) {
                return kind;
            }
        }
        return null;
    }

    private static String requestId(String[] kind, JsonObject item) {
        return text(item, "request_id").isEmpty() ? kind[0] + item.get("id").getAsString() : text(item, "request_id");
    }

    /** The user's feedback on the item, or null. */
    private static JsonObject feedback(Store store, Store.User user, String[] kind, JsonObject item) {
        for (JsonObject feedback : store.records("feedback")) {
            if (feedback.get("user_id").getAsInt() == user.id && text(feedback, "request_type").equalsIgnoreCase(kind[0])
                    && text(feedback, "request_id").equals(text(item, "id"))) {
                return feedback;
            }
        }
        return null;
    }

    /** The record of the list with that id if the user posted it, else null. */
    private static JsonObject own(Store store, String list, int id, Store.User user) {
        JsonObject record = store.record(list, id);
        return record == null || record.get("user_id").getAsInt() != user.id ? null : record;
    }

    /** A refusal that still carries an empty list, for screens that read the list whatever the status. */
    private static JsonObject empty(String message) {
        JsonObject reply = Replies.refused(message);
        reply.add("data", new JsonArray());
        return reply;
    }

    private static double number(JsonObject object, String name) {
        String t = text(object, name).trim();
        try {
            return t.isEmpty() ? 0 : Double.parseDouble(t);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
