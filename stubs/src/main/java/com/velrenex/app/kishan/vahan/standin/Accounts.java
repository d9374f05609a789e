package com.velrenex.app.kishan.vahan.standin;

import static com.velrenex.app.kishan.vahan.standin.Records.text;

import com.google.gson.JsonObject;

import java.security.SecureRandom;

/**
 * Endpoints of the stand-in server: Accounts. OTPs for login (request/otp with login "Y") and for
 * registration (any other login flag), login by password or OTP with the device token that
 * check-token gave, forgot password (a new password "sent" to the mobile) and change password.
 */
final class Accounts {

    private Accounts() {
    }

    static void register(StandInServer server) {
        Store store = server.store;
        SecureRandom random = new SecureRandom();
        server.on("request/otp", false, request -> {
            String mobile = request.text("mobile");
            if (!request.text("login").equalsIgnoreCase("Y")) {
                store.issueOtp(mobile, "register");
                return Replies.ok("An OTP has been sent to " + mobile + ".", null);
            }
            if (store.user(request.text("user_type"), mobile) == null) {
                return notRegistered(request);
            }
            store.issueOtp(mobile, "login");
            return Replies.ok("An OTP for login has been sent to " + mobile + ".", null);
        });
        server.on("login", false, request -> {
            String mobile = request.text("mobile");
            if (!request.text("user_token").equals(store.deviceToken(request.text("device_id")))) {
                return Replies.refused("This device is not recognised, please try again.");
            }
            Store.User user = store.user(request.text("user_type"), mobile);
            if (user == null) {
                return notRegistered(request);
            }
            if (request.text("otp_login").equalsIgnoreCase("Y")) {
                if (!store.checkOtp(mobile, "login", request.text("user_password"))) {
                    return Replies.refused("Invalid OTP, please generate a new one.");
                }
            } else if (!request.text("user_password").equals(user.password)) {
                return Replies.refused("Invalid mobile number or password.");
            }
            return Replies.ok("Login successful", session(store, user));
        });
        server.on("generateOTPForForgotPassword", false, request -> {
            String mobile = request.text("mobile");
            if (store.user(request.text("user_type"), mobile) == null) {
                return notRegistered(request);
            }
            store.issueOtp(mobile, "forgot");
            return Replies.ok("An OTP to retrieve your password has been sent to " + mobile + ".", null);
        });
        server.on("forgot-password", false, request -> {
            String mobile = request.text("mobile");
            Store.User user = store.user(request.text("user_type"), mobile);
            if (user == null) {
                return notRegistered(request);
            }
            if (!store.checkOtp(mobile, "forgot", request.text("otp"))) {
                return Replies.refused("Invalid OTP, please generate a new one.");
            }
            user.password = String.format("Kv@%06d", random.nextInt(1000000));
            user.firstLogin = true;
            store.send(mobile, "Your new " + user.type + " password: " + user.password);
            return Replies.ok("A new password has been sent to " + mobile + ".", null);
        });
        server.on("change-password", true, request -> {
            if (!request.text("old_password").equals(request.user.password)) {
                return Replies.refused("The old password is not correct.");
            }
            request.user.password = request.text("new_password");
            request.user.firstLogin = false;
            return Replies.ok("Your password has been changed.", null);
        });
    }

    private static JsonObject notRegistered(StandInServer.Request request) {
        return Replies.refused("No " + request.text("user_type") + " is registered with the mobile number "
                + request.text("mobile") + ".");
    }

    /** The login reply's data: a new token and what the app's start gates read about the user. */
    private static JsonObject session(Store store, Store.User user) {
        JsonObject profile = user.profile;
        int vehicles = 0;
        boolean unstatedNegotiable = false;
        for (JsonObject vehicle : store.records("vehicles")) {
            if (vehicle.get("user_id").getAsInt() == user.id) {
                vehicles++;
                unstatedNegotiable |= !vehicle.has("is_negotiable");
            }
        }
        boolean mandis = false;
        for (JsonObject licence : store.records(Mandis.LIST)) {
            mandis |= licence.get("user_id").getAsInt() == user.id;
        }
        boolean complete = !text(profile, "user_name").isEmpty() && !text(profile, "state").isEmpty()
                && !text(profile, "district").isEmpty();
        JsonObject data = new JsonObject();
        data.addProperty("access_token", store.login(user));
        data.addProperty("token_type", Store.TOKEN_TYPE);
        data.addProperty("user_id", user.id);
        data.addProperty("user_name", text(profile, "user_name"));
        data.addProperty("user_type", user.type);
        data.addProperty("is_first_login", user.firstLogin ? "Yes" : "No");
        data.addProperty("vehicle_count", vehicles);
        if (!text(profile, "state").isEmpty()) {
            data.addProperty("user_state_id", profile.get("state").getAsInt());
        }
        data.addProperty("is_profile_complete", complete ? "YES" : "NO");
        if (!complete) {
            data.addProperty("profile_message", "Your profile is not complete, please complete it to go on.");
        }
        data.addProperty("is_migrated", "NO");
        data.addProperty("mandi_exists", mandis ? "YES" : "NO");
        data.addProperty("vehicle_negotiable", unstatedNegotiable ? "No" : "Yes");
        data.addProperty("vehicle_message", "Please state for each of your vehicles whether its hiring cost is negotiable.");
        data.add("f_n_v_visible_states", store.data.json.get("fnv_visible_states"));
        data.addProperty("data_source", text(profile, "data_source").isEmpty() ? "App" : text(profile, "data_source"));
        return data;
    }
}
