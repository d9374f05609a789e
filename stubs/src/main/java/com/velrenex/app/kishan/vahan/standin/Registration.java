package com.velrenex.app.kishan.vahan.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;

/**
 * Endpoints of the stand-in server: Registration. A new Farmer, Trader or Service Provider
 * (register) or FPO (fpo/register) is accepted with the OTP that request/otp issued for the
 * purpose "register"; the forms ask for no password, so the stand-in makes one up and "sends" it
 * to the mobile. The user's profile is the whole request body.
 */
final class Registration {

    private Registration() {
    }

    static void register(StandInServer server) {
        Store store = server.store;
        SecureRandom random = new SecureRandom();
        server.on("register", false, request -> registerUser(store, random, request.text("user_type"), request, "userid"));
        server.on("fpo/register", false, request -> {
            JsonObject reply = registerUser(store, random, "FPO", request, "id");
            if (reply.get("status").getAsBoolean()) {
                reply.addProperty("mobileno", request.text("mobile"));
            }
            return reply;
        });
    }

    /**
     * Checks the OTP and that the mobile is new for the type, then adds the user; the reply names
     * the new user's id under idField (the two response models differ).
     */
    private static JsonObject registerUser(Store store, SecureRandom random, String type, StandInServer.Request request, String idField) {
        String mobile = request.text("mobile");
        if (!store.checkOtp(mobile, "register", request.text("otp"))) {
            return Replies.refused("Invalid OTP, please generate a new one.");
        }
        if (store.user(type, mobile) != null) {
            return Replies.refused("This mobile number is already registered as " + type + ".");
        }
        String password = String.format("Kv@%06d", random.nextInt(1000000));
        Store.User user = store.addUser(type, mobile, password);
        user.firstLogin = true;
        for (Map.Entry<String, JsonElement> field : request.body.entrySet()) {
            user.profile.add(field.getKey(), field.getValue());
        }
        store.send(mobile, "Your " + type + " account is registered. Your password: " + password);
        JsonObject reply = Replies.ok("Registration successful. Your password has been sent to " + mobile + ".", null);
        reply.addProperty(idField, String.valueOf(user.id));
        reply.addProperty("username", request.text("user_name"));
        return reply;
    }
}
