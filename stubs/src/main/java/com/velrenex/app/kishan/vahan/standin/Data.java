package com.velrenex.app.kishan.vahan.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The stand-in server's master data, from its one data file (standin/data.json): a few rows of
 * each list, enough for two states with their districts, blocks, villages and towns.
 */
public class Data {

    public final JsonObject json;
    public String storeVersion;

    private Data(JsonObject json) {
        this.json = json;
        this.storeVersion = json.get("store_version").getAsString();
    }

    static Data load() {
        try (Reader reader = new InputStreamReader(Data.class.getResourceAsStream("/standin/data.json"), StandardCharsets.UTF_8)) {
            return new Data(JsonParser.parseReader(reader).getAsJsonObject());
        } catch (Exception e) {
            throw new IllegalStateException("standin/data.json is missing or broken", e);
        }
    }

    /** Every row of a list. */
    public List<JsonObject> rows(String list) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : json.getAsJsonArray(list)) {
            rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    /** The rows of a list whose field holds the value (compared as text). */
    public List<JsonObject> rows(String list, String field, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : rows(list)) {
            if (row.has(field) && row.get(field).getAsString().equals(value)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The first row of a list whose field holds the value, or null. */
    public JsonObject row(String list, String field, String value) {
        List<JsonObject> rows = rows(list, field, value);
        return rows.isEmpty() ? null : rows.get(0);
    }
}
