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
import static com.velrenex.app.kishan.vahan.standin.Records.plain;
import static com.velrenex.app.kishan.vahan.standin.Records.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints of the stand-in server: the trader's side of fruit and vegetables. A trader posts buy
 * requests (storeFnVDemand: "buy_requests", the request as sent plus id, user_id, status "1"
 * while open, created_on), lists them by status with the count of sellers whose latest answer
 * ("buy_request_responses") is accept or interested, which makes a request "Accepted", cancels (12) or closes (5) them (fnvDemandListCancelClose), and
 * answers the sellers' offers ("sell_offers") of the trader's state: getFnVParentCommodity and
 * the paged fandvSaleRequestForTrader list them, fandvAcceptRejectRequest keeps each answer ("10"
 * accept with name, mobile and qty, "4" reject, "14" interested, "15" not interested) in
 * "sell_offer_responses" as sent plus id, user_id, status and created_on; the trader's latest
 * answer is the status the trader sees.
 */
final class TraderFruitVeg {

    static final String BUY_REQUESTS = "buy_requests";
    static final String BUY_REQUEST_RESPONSES = "buy_request_responses";
    static final String SELL_OFFERS = "sell_offers";
    static final String SELL_OFFER_RESPONSES = "sell_offer_responses";
    /** Rows per page of fandvSaleRequestForTrader. */
    static final int PAGE_SIZE = 10;

    private TraderFruitVeg() {
    }

    static void register(StandInServer server) {
        Store store = server.store;
        server.on("storeFnVDemand", true, request -> {
            JsonObject record = request.body.deepCopy();
            record.addProperty("id", store.nextId());
            record.addProperty("user_id", request.user.id);
            record.addProperty("status", ACTIVE);
            record.addProperty("created_on", LocalDate.now().toString());
            store.records(BUY_REQUESTS).add(record);
            return Replies.ok("Buy request posted", "Your buy request " + enqId("FD", record) + " has been posted.");
        });
        server.on("getfandvDemandList", true, request -> {
            JsonArray rows = new JsonArray();
            List<JsonObject> records = store.records(BUY_REQUESTS);
            for (int i = records.size() - 1; i >= 0; i--) {
                JsonObject record = records.get(i);
                String status = demandStatus(store, record);
                if (number(record, "user_id") == request.user.id
                        && (request.number("ref_status_id") == 0 || request.text("ref_status_id").equals(status))) {
                    rows.add(demandRow(store, record, status));
                }
            }
            return rows.size() == 0 ? Replies.refused("No buy requests found") : Replies.ok("Buy requests", rows);
        });
        server.on("fnvDemandListCancelClose", true, request -> {
            JsonObject record = store.record(BUY_REQUESTS, request.number(SellerFruitVeg.BUY_ID));
            if (record == null || number(record, "user_id") != request.user.id) {
                return Replies.refused("Buy request not found");
            }
            String status = request.text("ref_status_id");
            if (!status.equals(CANCELLED) && !status.equals(CLOSED)) {
                return Replies.refused("Unknown status");
            }
            record.addProperty("status", status);
            return Replies.ok(status.equals(CANCELLED) ? "Buy request cancelled" : "Buy request closed", null);
        });
        server.on("getFnVParentCommodity", true, request -> {
            JsonArray rows = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonObject offer : offersFor(store, request.user)) {
                String commodity = text(offer, "ref_parent_commodity");
                if (!seen.contains(commodity)) {
                    seen.add(commodity);
                    JsonObject row = new JsonObject();
                    row.addProperty("id", number(offer, "ref_parent_commodity"));
                    row.addProperty("parent_commodity_name", name(store.data, "commodities", commodity));
                    rows.add(row);
                }
            }
            return Replies.ok("Commodities", rows);
        });
        server.on("fandvSaleRequestForTrader", true, request -> {
            List<JsonObject> matching = new ArrayList<>();
            for (JsonObject offer : offersFor(store, request.user)) {
                if ((request.text("ref_parent_commodity").isEmpty() || request.text("ref_parent_commodity").equals(text(offer, "ref_parent_commodity")))
                        && (request.number("ref_commodity") == 0 || request.text("ref_commodity").equals(text(offer, "ref_commodity")))
                        && (request.number("ref_status_id") == 0 || request.text("ref_status_id").equals(offerStatus(store, offer, request.user)))) {
                    matching.add(offer);
                }
            }
            int from = (Math.max(request.number("PAGE"), 1) - 1) * PAGE_SIZE;
            JsonArray rows = new JsonArray();
            for (int i = from; i < Math.min(from + PAGE_SIZE, matching.size()); i++) {
                rows.add(offerRow(store, matching.get(i), request.user));
            }
            JsonObject reply = rows.size() == 0 ? Replies.refused("No sell offers found") : Replies.ok("Sell offers", rows);
            JsonArray statuses = new JsonArray();
            for (String status : new String[]{ACTIVE, ACCEPTED, REJECTED, INTERESTED, NOT_INTERESTED, CANCELLED, CLOSED}) {
                JsonObject row = new JsonObject();
                row.addProperty("id", status);
                row.addProperty("value", offerStatusName(status));
                statuses.add(row);
            }
            reply.add("status_list", statuses);
            return reply;
        });
        server.on("fandvAcceptRejectRequest", true, request -> {
            JsonObject offer = store.record(SELL_OFFERS, request.number(SellerFruitVeg.SALE_ID));
            String status = request.text("ref_status_id");
            if (offer == null) {
                return Replies.refused("Sell offer not found");
            }
            if (!Arrays.asList(ACCEPTED, REJECTED, INTERESTED, NOT_INTERESTED).contains(status)) {
                return Replies.refused("Unknown status");
            }
            JsonObject record = request.body.deepCopy();
            record.addProperty("id", store.nextId());
            record.addProperty("user_id", request.user.id);
            record.addProperty("status", status);
            record.addProperty("created_on", LocalDate.now().toString());
            store.records(SELL_OFFER_RESPONSES).add(record);
            return Replies.ok("Your answer to sell offer " + enqId("FV", offer) + " is saved: " + offerStatusName(status), null);
        });
    }

    /**
     * Cancelled or closed as its owner set it, else accepted while a seller's latest answer is
     * accept or interested (as the seller's side counts it), else open.
     */
    private static String demandStatus(Store store, JsonObject record) {
        String status = text(record, "status");
        return status.equals(ACTIVE) && responders(store, record) > 0 ? ACCEPTED : status;
    }

    /** The sellers whose latest answer to the buy request is accept or interested. */
    private static int responders(Store store, JsonObject record) {
        int count = 0;
        for (String answer : latestAnswers(store, BUY_REQUEST_RESPONSES, SellerFruitVeg.BUY_ID, number(record, "id")).values()) {
            if (answer.equals(ACCEPTED) || answer.equals(INTERESTED)) {
                count++;
            }
        }
        return count;
    }

    /** Each answerer's latest answer (status) to one record of a list, by user id. */
    private static Map<Integer, String> latestAnswers(Store store, String list, String idField, int id) {
        Map<Integer, String> latest = new HashMap<>();
        for (JsonObject answer : store.records(list)) {
            if (number(answer, idField) == id) {
                latest.put(number(answer, "user_id"), text(answer, "status"));
            }
        }
        return latest;
    }

    /** A buy request as the app's fandvdemandlist FandVDemandDatum reads it. */
    private static JsonObject demandRow(Store store, JsonObject record, String status) {
        Data data = store.data;
        JsonObject row = new JsonObject();
        row.addProperty("id", number(record, "id"));
        row.addProperty("enq_id", enqId("FD", record));
        row.addProperty("type", SellerFruitVeg.TYPE);
        row.addProperty("source", place(data, record, "destination_"));
        row.addProperty("qty", quantity(data, record, "quantity"));
        row.addProperty("crop_type", name(data, "crop_practices", text(record, "crop_practice_id")));
        row.addProperty("status", status.equals(ACTIVE) ? "Active" : status.equals(ACCEPTED) ? "Accepted" : offerStatusName(status));
        row.addProperty("request_date", validity(record));
        row.addProperty("commodity_group", name(data, "commodity_groups", text(record, "ref_commodity_group")));
        row.addProperty("commodity_name", name(data, "commodities", text(record, "ref_parent_commodity")));
        row.addProperty("variety_name", name(data, "varieties", text(record, "ref_commodity")));
        row.addProperty("minimum_quantity", quantity(data, record, "minimum_quantity"));
        row.addProperty("responseCount", responders(store, record));
        return row;
    }

    /** The sellers' offers from the trader's state, newest first. */
    private static List<JsonObject> offersFor(Store store, Store.User trader) {
        List<JsonObject> offers = new ArrayList<>();
        List<JsonObject> records = store.records(SELL_OFFERS);
        for (int i = records.size() - 1; i >= 0; i--) {
            if (text(records.get(i), "source_ref_state_id").equals(text(trader.profile, "state"))) {
                offers.add(records.get(i));
            }
        }
        return offers;
    }

    /** The offer's own end (cancelled, closed), else the trader's latest answer, else open. */
    private static String offerStatus(Store store, JsonObject offer, Store.User trader) {
        String status = text(offer, "status");
        if (status.equals(CANCELLED) || status.equals(CLOSED)) {
            return status;
        }
        return latestAnswers(store, SELL_OFFER_RESPONSES, SellerFruitVeg.SALE_ID, number(offer, "id")).getOrDefault(trader.id, ACTIVE);
    }

    private static String offerStatusName(String status) {
        switch (status) {
            case ACCEPTED:
                return "Accepted";
            case REJECTED:
                return "Rejected";
            case INTERESTED:
                return "Interested";
            case NOT_INTERESTED:
                return "Not Interested";
            case CANCELLED:
                return "Cancelled";
            case CLOSED:
                return "Closed";
            default:
                return "Pending";
        }
    }

    /**
     * An offer as the app's f_v_trader Datum reads it: qtty is the offered quantity as a number
     * (the most the trader may accept), minimum_quantity starts with the least ("0" if none); the
     * seller's contact comes once this trader accepted (and stays unless the trader rejects).
     */
    private static JsonObject offerRow(Store store, JsonObject offer, Store.User trader) {
        Data data = store.data;
        String status = offerStatus(store, offer, trader);
        JsonObject row = new JsonObject();
        row.addProperty("id", number(offer, "id"));
        row.addProperty("enq_id", enqId("FV", offer));
        row.addProperty("type", SellerFruitVeg.TYPE);
        row.addProperty("source", place(data, offer, "source_"));
        row.addProperty("crop_type", name(data, "crop_practices", text(offer, "crop_practice_id")));
        String minimum = quantity(data, offer, "minimum_quantity");
        row.addProperty("minimum_quantity", minimum.isEmpty() ? "0" : minimum);
        row.addProperty("qtty", plain(text(offer, "quantity")));
        row.addProperty("qty", quantity(data, offer, "quantity"));
        row.addProperty("request_date", validity(offer));
        row.addProperty("commodity_group", name(data, "commodity_groups", text(offer, "ref_commodity_group")));
        row.addProperty("commodity_name", name(data, "commodities", text(offer, "ref_parent_commodity")));
        row.addProperty("variety_name", name(data, "varieties", text(offer, "ref_commodity")));
        row.addProperty("status", offerStatusName(status));
        String answer = latestAnswers(store, SELL_OFFER_RESPONSES, SellerFruitVeg.SALE_ID, number(offer, "id")).get(trader.id);
        if (answer != null && !answer.equals(REJECTED)) {
            row.addProperty("contact_person_name", text(offer, "customer_name"));
            row.addProperty("contact_person_mobile", text(offer, "mobile"));
            row.addProperty("contact_alternate_mobile", text(offer, "alternate_mobile"));
        }
        return row;
    }

    /** The request number the app shows: a prefix and the record id. */
    static String enqId(String prefix, JsonObject record) {
        return prefix + number(record, "id");
    }

    /** "31-01-2025 to 28-02-2025" from valid_from and valid_to as sent ("2025-01-31"). */
    private static String validity(JsonObject record) {
        return date(text(record, "valid_from")) + " to " + date(text(record, "valid_to"));
    }

    /** "50 Quintal" from a quantity field and the record's unit; "" when the field is empty. */
    private static String quantity(Data data, JsonObject record, String field) {
        String value = plain(text(record, field));
        return value.isEmpty() ? "" : value + " " + name(data, "units", text(record, "ref_measuring_unit_id"));
    }
}
