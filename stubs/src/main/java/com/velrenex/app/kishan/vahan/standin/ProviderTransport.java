package com.velrenex.app.kishan.vahan.standin;

import static com.velrenex.app.kishan.vahan.standin.Records.ACCEPTED;
import static com.velrenex.app.kishan.vahan.standin.Records.ACTIVE;
import static com.velrenex.app.kishan.vahan.standin.Records.CANCELLED;
import static com.velrenex.app.kishan.vahan.standin.Records.CLOSED;
import static com.velrenex.app.kishan.vahan.standin.Records.NOT_INTERESTED;
import static com.velrenex.app.kishan.vahan.standin.Records.REJECTED;
import static com.velrenex.app.kishan.vahan.standin.Records.date;
import static com.velrenex.app.kishan.vahan.standin.Records.name;
import static com.velrenex.app.kishan.vahan.standin.Records.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Endpoints of the stand-in server for service providers and transport associations: the loads
 * that requesters booked (records "loads", kept by savePostLoad) listed by vehicle type and status
 * with this provider's answer, the answers themselves ("load_responses"), requesters with pending
 * loads in the provider's district, empty-truck offers ("empty_trucks"), the provider's vehicles
 * ("vehicles") and the pending loads a transport association sees.
 */
final class ProviderTransport {

    /** Rows per page of service-provider/postload-list. */
    static final int PAGE_SIZE = 10;

    /** The filter_id of the vehicle list (vehicle_status_list of getUserVehicalType) for deleted vehicles. */
    static final String DELETED = "2";

    /** The words a provider's row shows for the status codes of the filter (getUserVehicalType). */
    private static final Map<String, String> WORDS = Map.of(ACTIVE, "Active", ACCEPTED, "Accepted",
            REJECTED, "Rejected", NOT_INTERESTED, "Not interested", CLOSED, "Closed",
            CANCELLED, "Cancelled");

    /** What the provider is told for each answer word of postload/update/status. */
    private static final Map<String, String> ANSWERS = Map.of("accepted", "You have accepted request ",
            "rejected", "You have rejected request ", "interested", "You are marked as interested in request ",
            "notinterested", "You are marked as not interested in request ");

    private ProviderTransport() {
    }

    static void register(StandInServer server) {
        Store store = server.store;
        server.on("service-provider/postload-list", true, request -> {
            List<JsonObject> rows = new ArrayList<>();
            String statusId = String.valueOf(request.number("status_id"));
            List<JsonObject> loads = store.records("loads");
            for (int i = loads.size() - 1; i >= 0; i--) {
                JsonObject load = loads.get(i);
                String status = providerStatus(store, load, request.user);
                if (forVehicleType(store, load, request.user, request.number("ref_vehicle_type_id"))
                        && (statusId.equals("0") || statusId.equals(status))) {
                    rows.add(postLoadRow(store, load, status));
                }
            }
            if (rows.isEmpty()) {
                return Replies.refused("No load requests found");
            }
            int from = (Math.max(request.number("PAGE"), 1) - 1) * PAGE_SIZE;
            JsonArray page = new JsonArray();
            for (int i = from; i < rows.size() && i < from + PAGE_SIZE; i++) {
                page.add(rows.get(i));
            }
            return Replies.ok(page.size() == 0 ? "No more load requests" : "Load requests", page);
        });
        server.on("postload/update/status", true, request -> {
            JsonObject load = store.record("loads", request.number("enquiryId"));
            if (load == null) {
                return Replies.refused("Request not found");
            }
            JsonObject answer = response(store, load, request.user);
            if (answer == null) {
                answer = new JsonObject();
                answer.addProperty("id", store.nextId());
                answer.addProperty("user_id", request.user.id);
                store.records("load_responses").add(answer);
            }
            // A later answer (interested, not interested) keeps the contact and prices given with
            // the acceptance: only what it sends with a value replaces them.
            for (Map.Entry<String, JsonElement> field : request.body.entrySet()) {
                if (!field.getValue().isJsonNull() && !field.getValue().getAsString().isEmpty()) {
                    answer.add(field.getKey(), field.getValue());
                }
            }
            answer.addProperty("created_on", LocalDate.now().toString());
            return Replies.ok(ANSWERS.getOrDefault(request.text("status"), "Your answer has been sent for request ")
                    + requestId(load), null);
        });
        server.on("searchFFTUsers", true, request -> {
            JsonArray rows = new JsonArray();
            String district = text(request.user.profile, "district");
            for (JsonObject load : store.records("loads")) {
                Store.User requester = store.user(load.get("user_id").getAsInt());
                if (pending(store, load) && text(load, "source_district").equals(district) && requester != null
                        && (requester.type.equalsIgnoreCase("Farmer") || requester.type.equalsIgnoreCase("FPO")
                        || requester.type.equalsIgnoreCase("Trader"))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("customer_name", text(load, "customer_name"));
                    row.addProperty("mobile", text(load, "mobile"));
                    row.addProperty("commodity_group_name", name(store.data, "commodity_groups", text(load, "commodity_group")));
                    row.addProperty("parent_commodity_name", name(store.data, "commodities", text(load, "commodity_name")));
                    row.addProperty("source_address", text(load, "source_address"));
                    row.addProperty("destination_address", text(load, "destination_address"));
                    row.addProperty("date", dates(load));
                    rows.add(row);
                }
            }
            return rows.size() == 0 ? Replies.refused("No load requests found near you") : Replies.ok("Load requests near you", rows);
        });
        server.on("storeEmptyTruckData", true, request -> {
            JsonObject truck = request.body.deepCopy();
            truck.addProperty("id", store.nextId());
            truck.addProperty("user_id", request.user.id);
            truck.addProperty("created_on", LocalDate.now().toString());
            store.records("empty_trucks").add(truck);
            return Replies.ok("Your empty truck from " + request.text("start_date") + " to "
                    + request.text("end_date") + " has been posted", null);
        });
        server.on("service-provider-vehical-details", true, request -> {
            JsonArray rows = new JsonArray();
            for (JsonObject vehicle : store.records("vehicles")) {
                if (vehicle.get("user_id").getAsInt() == request.user.id
                        && deleted(vehicle) == request.text("filter_id").equals(DELETED)) {
                    rows.add(vehicleRow(store, vehicle));
                }
            }
            return rows.size() == 0 ? Replies.refused("No vehicles found") : Replies.ok("Vehicles", rows);
        });
        server.on("add-vehicle", true, request -> {
            if (request.text("spvd_id").isEmpty()) {
                JsonObject vehicle = request.body.deepCopy();
                vehicle.addProperty("id", store.nextId());
                vehicle.addProperty("user_id", request.user.id);
                vehicle.addProperty("is_disabled", false);
                vehicle.addProperty("created_on", LocalDate.now().toString());
                store.records("vehicles").add(vehicle);
                return Replies.ok("Your vehicle has been added", null);
            }
            JsonObject vehicle = ownVehicle(store, request.number("spvd_id"), request.user);
            if (vehicle == null) {
                return Replies.refused("Vehicle not found");
            }
            for (String field : new String[]{"number_of_vehicles", "hiring_cost_per_vehicle", "hiring_cost_per_ton",
                    "is_negotiable", "selection_matric_or_vehicle"}) {
                vehicle.add(field, request.body.get(field));
            }
            return Replies.ok("Your vehicle has been updated", null);
        });
        server.on("deactive-vehicle", true, request -> {
            JsonObject vehicle = ownVehicle(store, request.number("vehicalId"), request.user);
            if (vehicle == null) {
                return Replies.refused("Vehicle not found");
            }
            vehicle.addProperty("is_disabled", true);
            return Replies.ok("Your vehicle has been deleted", null);
        });
        server.on("gettotalpendingPostLoad", true, request -> {
            JsonArray rows = new JsonArray();
            for (JsonObject load : store.records("loads")) {
                if (pending(store, load)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("customer_name", text(load, "customer_name"));
                    row.addProperty("customer_mobile", text(load, "mobile"));
                    row.addProperty("commodity_group_name", name(store.data, "commodity_groups", text(load, "commodity_group")));
                    row.addProperty("parent_commodity_name", name(store.data, "commodities", text(load, "commodity_name")));
                    row.addProperty("source_address", text(load, "source_address"));
                    row.addProperty("source_pin", text(load, "source_pin"));
                    row.addProperty("destination_address", text(load, "destination_address"));
                    row.addProperty("destination_pin", text(load, "destination_pin"));
                    row.addProperty("date", dates(load));
                    row.addProperty("status", "Pending");
                    rows.add(row);
                }
            }
            return rows.size() == 0 ? Replies.refused("No pending loads") : Replies.ok(rows.size() + " pending loads", rows);
        });
    }

    /** The request id savePostLoad gave the load. */
    static String requestId(JsonObject load) {
        return text(load, "request_id").isEmpty() ? "PL" + text(load, "id") : text(load, "request_id");
    }

    /** This provider's answer to the load, or null. */
    static JsonObject response(Store store, JsonObject load, Store.User provider) {
        for (JsonObject answer : store.records("load_responses")) {
            if (text(answer, "enquiryId").equals(text(load, "id")) && answer.get("user_id").getAsInt() == provider.id) {
                return answer;
            }
        }
        return null;
    }

    /**
     * The status code of a provider's row: the load's own unless it is active, else the provider's
     * answer (interested keeps an acceptance), else active.
     */
    static String providerStatus(Store store, JsonObject load, Store.User provider) {
        if (!text(load, "status").equals(ACTIVE)) {
            return text(load, "status");
        }
        JsonObject answer = response(store, load, provider);
        switch (answer == null ? "" : text(answer, "status")) {
            case "accepted":
            case "interested":
                return ACCEPTED;
            case "rejected":
                return REJECTED;
            case "notinterested":
                return NOT_INTERESTED;
            default:
                return ACTIVE;
        }
    }

    /** Active, and no provider has accepted it (or is interested). */
    static boolean pending(Store store, JsonObject load) {
        if (!text(load, "status").equals(ACTIVE)) {
            return false;
        }
        for (JsonObject answer : store.records("load_responses")) {
            if (text(answer, "enquiryId").equals(text(load, "id"))
                    && (text(answer, "status").equals("accepted") || text(answer, "status").equals("interested"))) {
                return false;
            }
        }
        return true;
    }

    /**
     * A load is offered to the providers that keep a vehicle of its type: of the chosen type, or
     * with type 0 of any type the provider keeps.
     */
    private static boolean forVehicleType(Store store, JsonObject load, Store.User provider, int typeId) {
        String type = text(load, "ref_vehicle_type_id");
        if (typeId != 0 && !type.equals("" + typeId)) {
            return false;
        }
        for (JsonObject vehicle : store.records("vehicles")) {
            if (vehicle.get("user_id").getAsInt() == provider.id && !deleted(vehicle)
                    && text(vehicle, "ref_vehicle_type_id").equals(type)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject postLoadRow(Store store, JsonObject load, String status) {
        Store.User requester = store.user(load.get("user_id").getAsInt());
        JsonObject row = new JsonObject();
        row.addProperty("enq_id", load.get("id").getAsInt());
        row.addProperty("request_id", requestId(load));
        row.addProperty("request_date", date(text(load, "created_on")));
        row.addProperty("user_name", requester == null ? text(load, "customer_name") : text(requester.profile, "user_name"));
        row.addProperty("mobile", text(load, "mobile"));
        row.addProperty("from", place(store, load, "source"));
        row.addProperty("to", place(store, load, "destination"));
        row.addProperty("status", WORDS.getOrDefault(status, "Active"));
        return row;
    }

    private static JsonObject vehicleRow(Store store, JsonObject vehicle) {
        JsonObject row = new JsonObject();
        row.addProperty("spvd_id", text(vehicle, "id"));
        row.addProperty("ref_vehicle_type_id", text(vehicle, "ref_vehicle_type_id"));
        row.addProperty("vehicle_type_name", name(store.data, "vehicle_types", text(vehicle, "ref_vehicle_type_id")));
        row.add("individual_or_chc", vehicle.get("individual_or_chc"));
        row.addProperty("number_of_vehicles", (int) number(vehicle, "number_of_vehicles"));
        row.addProperty("hiring_cost_per_vehicle", String.format("%.2f", number(vehicle, "hiring_cost_per_vehicle")));
        row.addProperty("hiring_cost_per_quintal", String.format("%.2f", number(vehicle, "hiring_cost_per_ton")));
        row.add("is_negotiable", vehicle.get("is_negotiable"));
        row.addProperty("is_disabled", deleted(vehicle));
        String photo = text(vehicle, "vehicles_photograph");
        row.addProperty("vehicle_photograph", photo.isEmpty() ? "" : "data:image/jpeg;base64," + photo);
        return row;
    }

    /** Deleted through deactive-vehicle. */
    private static boolean deleted(JsonObject vehicle) {
        return text(vehicle, "is_disabled").equals("true");
    }

    private static JsonObject ownVehicle(Store store, int id, Store.User provider) {
        JsonObject vehicle = store.record("vehicles", id);
        return vehicle != null && vehicle.get("user_id").getAsInt() == provider.id ? vehicle : null;
    }

    /** Address, village, block, district and state of one side of a load, as enquiryList shows them. */
    private static String place(Store store, JsonObject load, String side) {
        List<String> parts = new ArrayList<>();
        parts.add(text(load, side + "_address").trim());
        for (String[] level : new String[][]{{"villages", "_village"}, {"blocks", "_block"}, {"districts", "_district"}, {"states", "_state"}}) {
            parts.add(name(store.data, level[0], text(load, side + level[1])));
        }
        parts.removeIf(String::isEmpty);
        return String.join(", ", parts);
    }

    private static String dates(JsonObject load) {
        return date(text(load, "tansportation_from_date")) + " - " + date(text(load, "tansportation_to_date"));
    }

    private static double number(JsonObject object, String field) {
        return text(object, field).isEmpty() ? 0 : Double.parseDouble(text(object, field));
    }
}
