package com.velrenex.app.kishan.vahan.standin;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * What the stand-in server keeps in memory: registered users, their login tokens and the OTPs it
 * issued. An OTP (and a password that forgot-password issues) is "sent" by printing it to the log,
 * standing in for the SMS gateway; tests read it with lastOtp.
 */
public class Store {

    public static final String TOKEN_TYPE = "Bearer";

    /** A registered user; profile holds what registration and profile updates sent. */
    public static class User {
        public final int id;
        public final String type;
        public final String mobile;
        public String password;
        public final JsonObject profile = new JsonObject();
        public boolean firstLogin = true;

        User(int id, String type, String mobile) {
            this.id = id;
            this.type = type;
            this.mobile = mobile;
        }
    }

    public final Data data;
    public final List<User> users = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, List<JsonObject>> records = new HashMap<>();
    private final Map<String, String> deviceTokens = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Map<String, String> sent = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int lastId;

    Store(Data data) {
        this.data = data;
    }

    /** A new id for any record kept here. */
    public synchronized int nextId() {
        return ++lastId;
    }

    public User addUser(String type, String mobile, String password) {
        User user = new User(nextId(), type, mobile);
        user.password = password;
        users.add(user);
        return user;
    }

    /** The user of that type with that mobile number, or null (types compare ignoring case). */
    public User user(String type, String mobile) {
        for (User user : users) {
            if (user.type.equalsIgnoreCase(type) && user.mobile.equals(mobile)) {
                return user;
            }
        }
        return null;
    }

    public User user(int id) {
        for (User user : users) {
            if (user.id == id) {
                return user;
            }
        }
        return null;
    }

    /**
     * A named list of records that endpoints keep and share (loads, offers, responses ...): each
     * record is the JSON that its request sent plus what the stand-in added (id, user_id, status).
     */
    public List<JsonObject> records(String name) {
        return records.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The record of that list with that id, or null. */
    public JsonObject record(String name, int id) {
        for (JsonObject record : records(name)) {
            if (record.get("id").getAsInt() == id) {
                return record;
            }
        }
        return null;
    }

    /** Issues a new token for the user. */
    public String login(User user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user);
        return token;
    }

    /** The user whose token the header "<type> <token>" carries, or null. */
    public User userForAuthorization(String header) {
        if (header == null || !header.startsWith(TOKEN_TYPE + " ")) {
            return null;
        }
        return tokens.get(header.substring(TOKEN_TYPE.length() + 1));
    }

    /** The token of a device (check-token), the same for the same device id; login sends it back. */
    public String deviceToken(String deviceId) {
        String token = deviceTokens.get(deviceId);
        if (token == null) {
            token = UUID.randomUUID().toString();
            deviceTokens.put(deviceId, token);
        }
        return token;
    }

    /** A random 6-digit OTP for the mobile and purpose, kept and "sent" to the log. */
    public String issueOtp(String mobile, String purpose) {
        String otp = String.format("%06d", random.nextInt(1000000));
        otps.put(purpose + ":" + mobile, otp);
        send(mobile, "OTP for " + purpose + ": " + otp);
        return otp;
    }

    /** True when otp is the one last issued for the mobile and purpose. */
    public boolean checkOtp(String mobile, String purpose, String otp) {
        return otp != null && otp.equals(otps.get(purpose + ":" + mobile));
    }

    public String lastOtp(String mobile, String purpose) {
        return otps.get(purpose + ":" + mobile);
    }

    /** Stands in for an SMS to the mobile number: the text goes to the log. */
    public void send(String mobile, String text) {
        sent.put(mobile, text);
        System.out.println("[stand-in SMS to " + mobile + "] " + text);
    }

    /** The last text "sent" to the mobile number. */
    public String lastSent(String mobile) {
        return sent.get(mobile);
    }
}
