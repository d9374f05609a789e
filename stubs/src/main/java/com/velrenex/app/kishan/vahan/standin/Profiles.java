package com.velrenex.app.kishan.vahan.standin;

import static com.velrenex.app.kishan.vahan.standin.Records.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Endpoints of the stand-in server: the user's own profile. Each user's profile is the JSON that
 * registration sent (Store.User.profile), under the registration's field names; profile updates
 * write into it under the same names, and the replies translate it to the names the app's profile
 * models read (ids become lists of {id, name}).
 */
final class Profiles {

    private Profiles() {
    }

    static void register(StandInServer server) {
        Data data = server.store.data;
        server.on("edit-profile", true, request -> Replies.ok("Profile", profile(data, request.user)));
        server.on("update-profile-new", true, request -> {
            JsonObject profile = request.user.profile;
            for (Map.Entry<String, JsonElement> field : request.body.entrySet()) {
                if (!field.getKey().equals("lang") && !field.getKey().equals("is_image_updated")) {
                    profile.add(field.getKey(), field.getValue());
                }
            }
            // A service provider's new ID-proof images have to be verified again: log in again.
            boolean logout = request.user.type.equalsIgnoreCase("Service Provider") && request.number("is_image_updated") == 1;
            return updated(data, profile, logout ? "Your ID proof will be verified again, please log in again."
                    : "Profile updated successfully.", logout);
        });
        server.on("fpo-user-mapping", true, request -> {
            JsonObject profile = request.user.profile;
            JsonObject fpo = new JsonObject();
            fpo.addProperty("fpo_name", text(profile, "fpo_name"));
            fpo.addProperty("contact_person", text(profile, "user_name"));
            fpo.addProperty("mobile", text(profile, "mobile"));
            fpo.addProperty("email", text(profile, "email"));
            fpo.addProperty("address", text(profile, "address"));
            fpo.addProperty("pin_code", text(profile, "pin"));
            addId(fpo, "ref_state_id", profile, "state");
            addId(fpo, "ref_district_id", profile, "district");
            fpo.addProperty("is_migrated", text(profile, "is_migrated", "No"));
            fpo.addProperty("is_profile_complete", complete(profile));
            fpo.add("mandi_data_array", named(data, "mandis", text(profile, "mandi"), "ref_mandi_id", "mandi_name"));
            fpo.add("commodity_group_array", named(data, "commodity_groups", text(profile, "commodity_group"),
                    "ref_commodity_group_id", "commodity_group_name"));
            fpo.add("commodity_array", named(data, "commodities", text(profile, "commodities"), "ref_commodity_id", "commodity_name"));
            return Replies.ok("FPO profile", fpo);
        });
        server.on("update-fpo-user-mapping", true, request -> {
            JsonObject profile = request.user.profile;
            profile.addProperty("fpo_name", request.text("fpo_name"));
            profile.addProperty("user_name", request.text("contact_person"));
            profile.addProperty("mobile", request.text("mobile"));
            profile.addProperty("email", request.text("email"));
            profile.addProperty("address", request.text("address"));
            profile.addProperty("pin", request.text("pin_code"));
            profile.addProperty("state", request.number("ref_state_id"));
            profile.addProperty("district", request.number("ref_district_id"));
            profile.addProperty("mandi", request.text("ref_mandi_ids"));
            profile.addProperty("commodity_group", request.text("ref_commodity_group_ids"));
            profile.addProperty("commodities", request.text("ref_commodity_ids"));
            return updated(data, profile, "Profile updated successfully.", false);
        });
        server.on("getTAProfileInfo", true, request -> {
            JsonObject profile = request.user.profile;
            JsonObject ta = new JsonObject();
            ta.addProperty("transporter_association_name", text(profile, "transporter_association_name"));
            ta.addProperty("user_name", text(profile, "user_name"));
            ta.addProperty("mobile", text(profile, "mobile"));
            ta.addProperty("email", text(profile, "email"));
            ta.addProperty("state_name", names(data, "states", text(profile, "state")));
            ta.addProperty("district_name", names(data, "districts", text(profile, "district")));
            ta.addProperty("mandi_name", names(data, "mandis", text(profile, "mandi")));
            return Replies.ok("TA profile", ta);
        });
    }

    /** The reply to a profile update: the user's state, the F&V states and whether to log in again. */
    private static JsonObject updated(Data data, JsonObject profile, String message, boolean logout) {
        JsonObject reply = Replies.ok(message, null);
        reply.addProperty("user_state", profile.get("state").getAsInt());
        reply.add("f_n_v_visible_states", data.json.get("fnv_visible_states"));
        reply.addProperty("logout", logout ? "Yes" : "No");
        return reply;
    }

    /** The user's profile as the app's model/response/profile/Data reads it. */
    private static JsonObject profile(Data data, Store.User user) {
        JsonObject profile = user.profile;
        JsonObject out = new JsonObject();
        out.addProperty("user_type", user.type);
        for (String field : new String[]{"user_name", "email", "mobile", "alternate_mobile", "pan", "aadhar", "rural_or_urban",
                "pin", "address", "agency_name", "company_name", "trader_type", "gstn"}) {
            out.addProperty(field, text(profile, field));
        }
        for (String field : new String[]{"state", "district", "block", "village", "town", "ward"}) {
            addId(out, field, profile, field);
        }
        out.addProperty("service_provide_type", text(profile, "service_provider_type", text(profile, "service_provide_type")));
        if (!text(profile, "registered_on_pm_kisan").isEmpty()) {
            out.addProperty("registered_on_pm_kisan", text(profile, "registered_on_pm_kisan").equals("1"));
        }
        out.addProperty("is_verified", text(profile, "is_verified", "No"));
        out.addProperty("verfication_status", text(profile, "verfication_status", "P"));
        out.addProperty("is_migrated", text(profile, "is_migrated", "No"));
        out.addProperty("is_profile_complete", complete(profile));
        out.addProperty("data_source", text(profile, "data_source", "App"));
        out.add("state_of_operation", named(data, "states", text(profile, "state_of_operation"), "ref_state_id", "state_name"));
        out.add("mandi", named(data, "mandis", text(profile, "mandi"), "id", "mandi_name"));
        out.add("commodity_group", named(data, "commodity_groups", text(profile, "commodity_group"), "id", "commodity_group_name"));
        out.add("commodities", named(data, "commodities", text(profile, "commodities"), "id", "parent_commodity_name"));
        JsonArray documents = new JsonArray();
        JsonObject document = data.row("id_documents", "id", text(profile, "ref_document_id"));
        if (document != null) {
            JsonObject row = new JsonObject();
            row.add("id", document.get("id"));
            row.add("document_name", document.get("name"));
            row.addProperty("required_both_side", true);
            documents.add(row);
        }
        out.add("ref_document_id", documents);
        // The ID-proof images as files: an image the app sent is named by the user and its place;
        // a name the app sent back (a stored image kept) stays as it is.
        JsonArray images = profile.has("img_arry") ? profile.getAsJsonArray("img_arry") : new JsonArray();
        for (int i = 0; i < images.size() && i < 2; i++) {
            String image = text(images.get(i).getAsJsonObject(), "image");
            out.addProperty("id_proof" + (i + 1), image.endsWith(".jpg") ? image : "id-proof-" + user.id + "-" + (i + 1) + ".jpg");
        }
        JsonArray licences = new JsonArray();
        if (profile.has("mandi_license_arr")) {
            for (JsonElement e : profile.getAsJsonArray("mandi_license_arr")) {
                JsonObject licence = new JsonObject();
                licence.addProperty("id", e.getAsJsonObject().get("mandi_id").getAsInt());
                licence.addProperty("license_number", text(e.getAsJsonObject(), "licence_no"));
                licence.addProperty("mandi_name", names(data, "mandis", text(e.getAsJsonObject(), "mandi_id")));
                licences.add(licence);
            }
        }
        out.add("mandilicence", licences);
        return out;
    }

    /** As at login: a profile is complete once it names the user, the state and the district. */
    private static String complete(JsonObject profile) {
        return text(profile, "user_name").isEmpty() || text(profile, "state").isEmpty() || text(profile, "district").isEmpty() ? "No" : "Yes";
    }

    /** [{idField: id, nameField: name}] for the comma-separated ids, from the data file's list. */
    private static JsonArray named(Data data, String list, String ids, String idField, String nameField) {
        JsonArray rows = new JsonArray();
        for (String id : ids.split(",")) {
            JsonObject item = data.row(list, "id", id.trim());
            if (item != null) {
                JsonObject row = new JsonObject();
                row.add(idField, item.get("id"));
                row.add(nameField, item.get("name"));
                rows.add(row);
            }
        }
        return rows;
    }

    /** The names of the comma-separated ids, joined by commas. */
    private static String names(Data data, String list, String ids) {
        StringBuilder names = new StringBuilder();
        for (JsonElement row : named(data, list, ids, "id", "name")) {
            names.append(names.length() == 0 ? "" : ",").append(row.getAsJsonObject().get("name").getAsString());
        }
        return names.toString();
    }

    /** Copies a stored id as a number, leaving it out when there is none (0 or empty). */
    private static void addId(JsonObject out, String name, JsonObject profile, String field) {
        String id = text(profile, field);
        if (!id.isEmpty() && (int) Double.parseDouble(id) != 0) {
            out.addProperty(name, (int) Double.parseDouble(id));
        }
    }
}
