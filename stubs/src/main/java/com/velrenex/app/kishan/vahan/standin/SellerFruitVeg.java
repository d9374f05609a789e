package com.velrenex.app.kishan.vahan.standin;

import static com.velrenex.app.kishan.vahan.standin.Records.ACCEPTED;
import static com.velrenex.app.kishan.vahan.standin.Records.ACTIVE;
import static com.velrenex.app.kishan.vahan.standin.Records.CANCELLED;
import static com.velrenex.app.kishan.vahan.standin.Records.CLOSED;
import static com.velrenex.app.kishan.vahan.standin.Records.INTERESTED;
import static com.velrenex.app.kishan.vahan.standin.Records.NOT_INTERESTED;
import static com.velrenex.app.kishan.vahan.standin.Records.REJECTED;
import static com.velrenex.app.kishan.vahan.standin.Records.date;
import static com.velrenex.app.kishan.vahan.standin.Records.name;
import static com.velrenex.app.kishan.vahan.standin.Records.number;
import static com.velrenex.app.kishan.vahan.standin.Records.place;
import static com.velrenex.app.kishan.vahan.standin.Records.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints of the stand-in server: fruit and vegetables, the seller's side. A farmer's or FPO's
 * sell offers ("sell_offers", as storeFandVSale sent them): the list under the status filter, one
 * offer's detail, the traders' answers to it ("sell_offer_responses"), cancel 12 and close 5. The
 * traders' buy requests ("buy_requests") that a seller sees, those whose state is the seller's,
 * and the seller's answers to them ("buy_request_responses": "10" accept, "4" reject, "14"
 * interested, "15" not interested). A buy request's detail and answers are served here to both
 * sides: its owner sees every answer, a seller only their own.
 */
final class SellerFruitVeg {

    /** The type the app sends back with an id; "api" would mark a request from outside the app. */
    static final String TYPE = "app";
    /** The answers to sell offers and to buy requests, and the field naming the answered record. */
    static final String SALE_ANSWERS = "sell_offer_responses";
    static final String SALE_ID = "f_n_v_id";
    static final String BUY_ANSWERS = "buy_request_responses";
    static final String BUY_ID = "f_n_v_demand_id";
    private static final int PAGE_SIZE = 10;

    /** A sell offer's status as its list shows it, by filter id (status_list of getUserVehicalType). */
    private static final Map<String, String> SALE_STATUS = new LinkedHashMap<>();
    /** The seller's answer to a buy request as the seller's list shows it, by filter id. */
    private static final Map<String, String> ANSWER_STATUS = new LinkedHashMap<>();

    static {
        SALE_STATUS.put(ACTIVE, "Active");
        SALE_STATUS.put(ACCEPTED, "Accepted");
        SALE_STATUS.put(CANCELLED, "Cancelled");
        SALE_STATUS.put(CLOSED, "Closed");
        ANSWER_STATUS.put(ACTIVE, "Pending");
        ANSWER_STATUS.put(ACCEPTED, "Accepted");
        ANSWER_STATUS.put(REJECTED, "Rejected");
        ANSWER_STATUS.put(INTERESTED, "Interested");
        ANSWER_STATUS.put(NOT_INTERESTED, "Not Interested");
        ANSWER_STATUS.put(CANCELLED, "Cancelled");
        ANSWER_STATUS.put(CLOSED, "Closed");
    }

    private SellerFruitVeg() {
    }

    static void register(StandInServer server) {
        Store store = server.store;
        Data data = store.data;
        server.on("storeFandVSale", true, request -> {
            JsonObject offer = request.body.deepCopy();
            int id = store.nextId();
            offer.addProperty("id", id);
            offer.addProperty("user_id", request.user.id);
            offer.addProperty("status", ACTIVE);
            offer.addProperty("created_on", LocalDate.now().toString());
            store.records(TraderFruitVeg.SELL_OFFERS).add(offer);
            return Replies.ok("Sell offer posted", "Your sell offer FV" + id + " has been posted.");
        });
        server.on("getfandvSaleList", true, request -> {
            JsonArray rows = new JsonArray();
            List<JsonObject> offers = store.records(TraderFruitVeg.SELL_OFFERS);
            for (int i = offers.size() - 1; i >= 0; i--) {
                JsonObject offer = offers.get(i);
                String status = saleStatus(store, offer, SALE_ANSWERS, SALE_ID);
                if (number(offer, "user_id") == request.user.id
                        && (request.number("ref_status_id") == 0 || status.equals(request.text("ref_status_id")))) {
                    JsonObject row = offerFields(data, offer, "FV", "source_");
                    row.addProperty("type", TYPE);
                    row.addProperty("image", image(offer, "vehicles_photograph"));
                    row.addProperty("status", SALE_STATUS.get(status));
                    row.addProperty("responseCount", answers(store, SALE_ANSWERS, SALE_ID, number(offer, "id")).stream()
                            .filter(SellerFruitVeg::responding).count());
                    rows.add(row);
                }
            }
            return rows.size() == 0 ? Replies.refused("No sell offers found") : Replies.ok("Sell offers", rows);
        });
        server.on("getFnVDetail", true, request -> {
            JsonObject offer = store.record(TraderFruitVeg.SELL_OFFERS, request.number(SALE_ID));
            if (offer == null) {
                return Replies.refused("Sell offer not found");
            }
            JsonObject row = offerFields(data, offer, "FV", "source_");
            row.addProperty("status", SALE_STATUS.get(saleStatus(store, offer, SALE_ANSWERS, SALE_ID)));
            row.addProperty("harvest_date", date(text(offer, "harvest_date")));
            if (!seesContact(store, SALE_ANSWERS, SALE_ID, offer, request.user)) {
                row.remove("contact_mobile");
                row.remove("contact_alternate_mobile");
            }
            return Replies.ok("Sell offer", row);
        });
        server.on("getFnVResponseList", true, request -> {
            JsonObject offer = store.record(TraderFruitVeg.SELL_OFFERS, request.number(SALE_ID));
            if (offer == null) {
                return Replies.refused("Sell offer not found");
            }
            JsonArray responses = new JsonArray();
            for (JsonObject answer : answers(store, SALE_ANSWERS, SALE_ID, number(offer, "id"))) {
                if (shown(answer, offer, request.user)) {
                    JsonObject row = answerFields(store, answer, unit(data, offer));
                    row.addProperty("kr_f_n_v_sale_id", number(offer, "id"));
                    responses.add(row);
                }
            }
            return responses(responses, offerFields(data, offer, "FV", "source_"),
                    SALE_STATUS.get(saleStatus(store, offer, SALE_ANSWERS, SALE_ID)));
        });
        server.on("fandvSaleListCancelClose", true, request -> {
            JsonObject offer = store.record(TraderFruitVeg.SELL_OFFERS, request.number(SALE_ID));
            String to = request.text("ref_status_id");
            if (offer == null || number(offer, "user_id") != request.user.id) {
                return Replies.refused("Sell offer not found");
            } else if (!open(offer)) {
                return Replies.refused("This sell offer is already cancelled or closed");
            } else if (CLOSED.equals(to) && !ACCEPTED.equals(saleStatus(store, offer, SALE_ANSWERS, SALE_ID))) {
                return Replies.refused("Only an accepted sell offer can be closed");
            } else if (!CLOSED.equals(to) && !CANCELLED.equals(to)) {
                return Replies.refused("Unknown status");
            }
            offer.addProperty("status", to);
            return Replies.ok("Sell offer FV" + number(offer, "id") + " has been " + SALE_STATUS.get(to).toLowerCase() + ".", null);
        });
        server.on("getParentCommodityForFarmer", true, request -> {
            JsonArray rows = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonObject buy : store.records(TraderFruitVeg.BUY_REQUESTS)) {
                String commodity = text(buy, "ref_parent_commodity");
                if (sees(request.user, buy) && !seen.contains(commodity)) {
                    seen.add(commodity);
                    JsonObject row = new JsonObject();
                    row.addProperty("id", number(buy, "ref_parent_commodity"));
                    row.addProperty("parent_commodity_name", name(data, "commodities", commodity));
                    rows.add(row);
                }
            }
            return Replies.ok("Commodities", rows);
        });
        server.on("getFnVDemandListForFarmer", true, request -> {
            List<JsonObject> rows = new ArrayList<>();
            List<JsonObject> buys = store.records(TraderFruitVeg.BUY_REQUESTS);
            for (int i = buys.size() - 1; i >= 0; i--) {
                JsonObject buy = buys.get(i);
                String answer = answerStatus(store, buy, request.user);
                String commodity = request.text("ref_parent_commodity");
                int variety = request.number("ref_commodity");
                if (sees(request.user, buy)
                        && (commodity.isEmpty() || text(buy, "ref_parent_commodity").equals(commodity))
                        && (variety == 0 || number(buy, "ref_commodity") == variety)
                        && (request.number("ref_status_id") == 0 || answer.equals(request.text("ref_status_id")))) {
                    JsonObject fields = offerFields(data, buy, "FD", "destination_");
                    JsonObject row = new JsonObject();
                    for (String field : new String[]{"id", "enq_id", "request_date", "source", "commodity_group",
                            "commodity_name", "variety_name", "qty", "minimum_quantity", "crop_type"}) {
                        row.add(field, fields.get(field));
                    }
                    row.addProperty("type", TYPE);
                    row.addProperty("qtty", amount(text(buy, "quantity")));
                    row.addProperty("status", ANSWER_STATUS.get(answer));
                    if (ACCEPTED.equals(answer) || INTERESTED.equals(answer) || NOT_INTERESTED.equals(answer)) {
                        row.addProperty("mobile", text(buy, "mobile"));
                    }
                    Store.User owner = store.user(number(buy, "user_id"));
                    row.addProperty("email", owner == null ? "" : text(owner.profile, "email"));
                    rows.add(row);
                }
            }
            int page = Math.max(1, request.number("PAGE"));
            JsonArray pageRows = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(rows.size(), page * PAGE_SIZE); i++) {
                pageRows.add(rows.get(i));
            }
            JsonObject reply = pageRows.size() > 0 ? Replies.ok("Buy requests", pageRows)
                    : Replies.refused(page == 1 ? "No buy requests found" : "No more data to display");
            reply.add("status_list", statusList(ANSWER_STATUS));
            return reply;
        });
        server.on("fandvDemandAcceptRejectRequest", true, request -> {
            JsonObject buy = store.record(TraderFruitVeg.BUY_REQUESTS, request.number(BUY_ID));
            String status = request.text("ref_status_id");
            boolean first = ACCEPTED.equals(status) || REJECTED.equals(status);
            if (buy == null || !sees(request.user, buy)) {
                return Replies.refused("Buy request not found");
            } else if (!open(buy)) {
                return Replies.refused("This buy request is no longer open");
            } else if (!first && !INTERESTED.equals(status) && !NOT_INTERESTED.equals(status)) {
                return Replies.refused("Unknown status");
            } else if (first && !ACTIVE.equals(answerStatus(store, buy, request.user))) {
                return Replies.refused("You have already answered this buy request");
            } else if (!first && !ACCEPTED.equals(answerStatus(store, buy, request.user))) {
                return Replies.refused("Accept this buy request first");
            }
            JsonObject answer = request.body.deepCopy();
            answer.addProperty("id", store.nextId());
            answer.addProperty("user_id", request.user.id);
            answer.addProperty("status", status);
            answer.addProperty("created_on", LocalDate.now().toString());
            store.records(BUY_ANSWERS).add(answer);
            return Replies.ok("Buy request FD" + number(buy, "id") + ": " + ANSWER_STATUS.get(status).toLowerCase() + ".", null);
        });
        server.on("getFnVDemandDetail", true, request -> {
            JsonObject buy = store.record(TraderFruitVeg.BUY_REQUESTS, request.number(BUY_ID));
            if (buy == null || (number(buy, "user_id") != request.user.id && !sees(request.user, buy))) {
                return Replies.refused("Buy request not found");
            }
            JsonObject row = offerFields(data, buy, "FD", "destination_");
            row.addProperty("type", TYPE);
            row.addProperty("destination", row.get("source").getAsString());
            row.addProperty("status", SALE_STATUS.get(saleStatus(store, buy, BUY_ANSWERS, BUY_ID)));
            if (!seesContact(store, BUY_ANSWERS, BUY_ID, buy, request.user)) {
                row.remove("contact_mobile");
                row.remove("contact_alternate_mobile");
            }
            return Replies.ok("Buy request", row);
        });
        server.on("getFnVDemandResponseList", true, request -> {
            JsonObject buy = store.record(TraderFruitVeg.BUY_REQUESTS, request.number(BUY_ID));
            if (buy == null || (number(buy, "user_id") != request.user.id && !sees(request.user, buy))) {
                return Replies.refused("Buy request not found");
            }
            JsonArray responses = new JsonArray();
            for (JsonObject answer : answers(store, BUY_ANSWERS, BUY_ID, number(buy, "id"))) {
                if (shown(answer, buy, request.user)) {
                    JsonObject row = answerFields(store, answer, unit(data, buy));
                    row.addProperty("kr_f_n_v_demand_id", number(buy, "id"));
                    row.addProperty("rate_unit", amount(text(answer, "rate_unit")));
                    row.addProperty("harvest_date", date(text(answer, "harvest_date")));
                    row.addProperty("measuring_unit_name", unit(data, buy));
                    if (!text(answer, "image").isEmpty()) {
                        row.addProperty("image", image(answer, "image"));
                    }
                    responses.add(row);
                }
            }
            JsonObject fields = offerFields(data, buy, "FD", "destination_");
            fields.addProperty("qtty", amount(text(buy, "quantity")));
            return responses(responses, fields, SALE_STATUS.get(saleStatus(store, buy, BUY_ANSWERS, BUY_ID)));
        });
    }

    /** The fields a sell offer and a buy request share, under the names the app's models read. */
    private static JsonObject offerFields(Data data, JsonObject offer, String prefix, String place) {
        JsonObject row = new JsonObject();
        row.addProperty("id", number(offer, "id"));
        row.addProperty("enq_id", prefix + number(offer, "id"));
        row.addProperty("request_date", date(text(offer, "valid_from")) + " to " + date(text(offer, "valid_to")));
        row.addProperty("source", place(data, offer, place));
        row.addProperty("commodity_group", name(data, "commodity_groups", text(offer, "ref_commodity_group")));
        row.addProperty("commodity_name", name(data, "commodities", text(offer, "ref_parent_commodity")));
        row.addProperty("variety_name", name(data, "varieties", text(offer, "ref_commodity")));
        row.addProperty("qty", amount(text(offer, "quantity")) + " " + unit(data, offer));
        row.addProperty("minimum_quantity", text(offer, "minimum_quantity").isEmpty() ? "0" : text(offer, "minimum_quantity"));
        row.addProperty("crop_type", name(data, "crop_practices", text(offer, "crop_practice_id")));
        row.addProperty("rate", amount(text(offer, "rate")));
        row.addProperty("product_description", text(offer, "product_description"));
        row.addProperty("contact_name", text(offer, "customer_name"));
        row.addProperty("contact_mobile", text(offer, "mobile"));
        if (!text(offer, "alternate_mobile").isEmpty()) {
            row.addProperty("contact_alternate_mobile", text(offer, "alternate_mobile"));
        }
        return row;
    }

    /** One answer to a sell offer or buy request, under the names both response models read. */
    private static JsonObject answerFields(Store store, JsonObject answer, String unit) {
        JsonObject row = new JsonObject();
        Store.User by = store.user(number(answer, "user_id"));
        row.addProperty("id", number(answer, "id"));
        row.addProperty("responded_by", number(answer, "user_id"));
        row.addProperty("responded_on", date(text(answer, "created_on")));
        row.addProperty("contact_person_name", text(answer, "name"));
        row.addProperty("contact_person_mobile", text(answer, "mobile"));
        row.addProperty("contact_person_email", by == null ? "" : text(by.profile, "email"));
        row.addProperty("quantity", amount(text(answer, "qty")) + " " + unit);
        row.addProperty("ref_status_id", number(answer, "status"));
        row.addProperty("rating_avg", rating(store, number(answer, "user_id")));
        row.addProperty("deleted", false);
        return row;
    }

    private static JsonObject responses(JsonArray responses, JsonObject data, String status) {
        if (responses.size() == 0) {
            return Replies.refused("No responses yet");
        }
        data.addProperty("status", status);
        JsonObject reply = Replies.ok("Responses", data);
        reply.add("responses", responses);
        return reply;
    }

    /**
     * Each answerer's answers to one record, merged in the order given (a later non-empty value
     * wins, so "status" is the latest answer), in the order of their first answers.
     */
    static List<JsonObject> answers(Store store, String list, String idField, int id) {
        Map<Integer, JsonObject> byUser = new LinkedHashMap<>();
        for (JsonObject answer : store.records(list)) {
            if (number(answer, idField) == id) {
                JsonObject merged = byUser.computeIfAbsent(number(answer, "user_id"), k -> new JsonObject());
                for (Map.Entry<String, JsonElement> field : answer.entrySet()) {
                    if (!field.getValue().isJsonNull() && !field.getValue().getAsString().isEmpty()) {
                        merged.add(field.getKey(), field.getValue());
                    }
                }
            }
        }
        return new ArrayList<>(byUser.values());
    }

    /** An answer whose latest word is accept or interested: its answerer stays a responder. */
    private static boolean responding(JsonObject answer) {
        return ACCEPTED.equals(text(answer, "status")) || INTERESTED.equals(text(answer, "status"));
    }

    /** The owner sees the responders' answers, an answerer their own unless it was a rejection. */
    private static boolean shown(JsonObject answer, JsonObject offer, Store.User user) {
        return number(answer, "user_id") == user.id ? !REJECTED.equals(text(answer, "status"))
                : number(offer, "user_id") == user.id && responding(answer);
    }

    /** The owner, and whoever accepted, see the contact numbers. */
    private static boolean seesContact(Store store, String list, String idField, JsonObject offer, Store.User user) {
        if (number(offer, "user_id") == user.id) {
            return true;
        }
        for (JsonObject answer : answers(store, list, idField, number(offer, "id"))) {
            if (number(answer, "user_id") == user.id && !REJECTED.equals(text(answer, "status"))) {
                return true;
            }
        }
        return false;
    }

    /** Cancelled, closed, accepted (an answer accepted and did not withdraw) or open. */
    private static String saleStatus(Store store, JsonObject offer, String list, String idField) {
        if (!open(offer)) {
            return text(offer, "status");
        }
        for (JsonObject answer : answers(store, list, idField, number(offer, "id"))) {
            if (responding(answer)) {
                return ACCEPTED;
            }
        }
        return ACTIVE;
    }

    /** The user's own answer to the buy request, ACTIVE if none; a cancelled or closed request shows that. */
    private static String answerStatus(Store store, JsonObject buy, Store.User user) {
        if (!open(buy)) {
            return text(buy, "status");
        }
        for (JsonObject answer : answers(store, BUY_ANSWERS, BUY_ID, number(buy, "id"))) {
            if (number(answer, "user_id") == user.id) {
                return text(answer, "status");
            }
        }
        return ACTIVE;
    }

    private static boolean open(JsonObject record) {
        return !CANCELLED.equals(text(record, "status")) && !CLOSED.equals(text(record, "status"));
    }

    /** A buy request reaches the sellers of its state and of the states it was sent to. */
    private static boolean sees(Store.User user, JsonObject buy) {
        String state = text(user.profile, "state");
        if (text(buy, "destination_ref_state_id").equals(state)) {
            return true;
        }
        for (String sentTo : text(buy, "apeda_selected_states").split(",")) {
            if (sentTo.trim().equals(state)) {
                return true;
            }
        }
        return false;
    }

    private static JsonArray statusList(Map<String, String> statuses) {
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, String> status : statuses.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("id", status.getKey());
            row.addProperty("value", status.getValue());
            rows.add(row);
        }
        return rows;
    }

    /** The average rating the user was given (feedback records), or a text when none. */
    private static String rating(Store store, int userId) {
        double sum = 0;
        int count = 0;
        for (JsonObject feedback : store.records("feedback")) {
            if (number(feedback, "service_provider_id") == userId) {
                sum += number(feedback, "rating");
                count++;
            }
        }
        return count == 0 ? "Not rated yet" : amount(String.valueOf(Math.round(sum / count * 10) / 10.0));
    }

    private static String unit(Data data, JsonObject record) {
        return name(data, "units", text(record, "ref_measuring_unit_id"));
    }

    /** A photo as sent (base64 JPEG) as a data URL the app's image loader reads; null if none. */
    private static String image(JsonObject record, String field) {
        return text(record, field).isEmpty() ? null : "data:image/jpeg;base64," + text(record, field);
    }

    /** A number as sent, without trailing zeros: 100.0 gives "100". */
    private static String amount(String number) {
        try {
            return new BigDecimal(number).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return number;
        }
    }
}
