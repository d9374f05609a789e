package com.velrenex.app.kishan.vahan.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Stand-in server (for the app's own server): the endpoints of the app's start: languages, the help
 * page and the device token; then every other group of endpoints.
 */
final class Endpoints {

    private Endpoints() {
    }

    static void register(StandInServer server) {
        Store store = server.store;
        server.on("languages", false, request -> {
            JsonArray rows = new JsonArray();
            for (JsonObject language : store.data.rows("languages")) {
                JsonObject row = new JsonObject();
                row.add("id", language.get("id"));
                row.add("language_name", language.get("local_name"));
                row.add("name_in_english", language.get("name"));
                row.add("language_code", language.get("code"));
                rows.add(row);
            }
            return Replies.ok("Languages", rows);
        });
        server.on("usermanual/videos/faq", false, request -> {
            JsonObject reply = Replies.ok("Help", null);
            reply.addProperty("html", server.helpUrl(request.text("lang"), request.text("user_type")));
            return reply;
        });
        server.on("check-token", false, request -> {
            if (request.text("device_id").isEmpty()) {
                return Replies.refused("Device id is required");
            }
            JsonObject reply = Replies.ok("Token", null);
            reply.addProperty("user_token", store.deviceToken(request.text("device_id")));
            reply.add("f_n_v_visible_states", store.data.json.get("fnv_visible_states"));
            return reply;
        });
        Lookups.register(server);
        Accounts.register(server);
        Registration.register(server);
        Profiles.register(server);
        Transport.register(server);
        ProviderTransport.register(server);
        SellerFruitVeg.register(server);
        TraderFruitVeg.register(server);
        Mandis.register(server);
        Exporter.register(server);
    }
}
