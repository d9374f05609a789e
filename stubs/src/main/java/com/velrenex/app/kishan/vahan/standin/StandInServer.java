package com.velrenex.app.kishan.vahan.standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import tgio.rncryptor.RNCryptorNative;

/**
 * Stand-in for the app's own server, which can't be had: it serves the ApiService endpoints that
 * the app calls, on 127.0.0.1 only. Each request body is the RNCryptor message (base64 text) of the
 * JSON of a request object, made with the app's key; each reply is the same encoding of the JSON
 * reply. Replies are computed from the request and from what earlier requests stored (Store). The
 * store page that the app's update check reads is served under /store/.
 */
public class StandInServer {

    /** The path under which the app's ServiceCall sends every endpoint. */
    public static final String API_PATH = "/public/api/v2/auth/";

    /** One endpoint: computes the reply object for a request. */
    public interface Endpoint {
        Object answer(Request request);
    }

    /** A decrypted request: its JSON body and the user its Authorization header names. */
    public static class Request {
        public final JsonObject body;
        public final Store.User user;

        Request(JsonObject body, Store.User user) {
            this.body = body;
            this.user = user;
        }

        public String text(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }

        public int number(String name) {
            String t = text(name);
            return t.isEmpty() ? 0 : (int) Double.parseDouble(t);
        }
    }

    private final String key;
    private final HttpServer http;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Map<String, Boolean> authorized = new HashMap<>();
    public final Store store;
    private final Gson gson = new Gson();
    private final RNCryptorNative cryptor = new RNCryptorNative();

    public StandInServer(String key, int port) throws IOException {
        this.key = key;
        this.store = new Store(Data.load());
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext(API_PATH, this::api);
        http.createContext("/store/", this::storePage);
        http.createContext("/help/", this::helpPage);
        Endpoints.register(this);
    }

    /** Registers an endpoint; withToken endpoints refuse a request whose token no user holds. */
    public void on(String path, boolean withToken, Endpoint endpoint) {
        endpoints.put(path, endpoint);
        authorized.put(path, withToken);
    }

    public StandInServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL for the app's api.base.url setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + API_PATH;
    }

    /** The store page URL prefix for the app's store.page.url setting. */
    public String storeUrl() {
        return "http://127.0.0.1:" + port() + "/store/details?id=";
    }

    private void api(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(API_PATH.length());
        Endpoint endpoint = endpoints.get(path);
        if (endpoint == null) {
            send(exchange, 404, "");
            return;
        }
        String raw = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        JsonObject body = new JsonObject();
        if (!raw.isEmpty()) {
            String json = cryptor.decrypt(raw, key);
            JsonElement parsed = json.isEmpty() ? null : JsonParser.parseString(json);
            if (parsed == null || !parsed.isJsonObject()) {
                send(exchange, 400, "");
                return;
            }
            body = parsed.getAsJsonObject();
        }
        Store.User user = store.userForAuthorization(exchange.getRequestHeaders().getFirst("Authorization"));
        Object reply;
        synchronized (store) {
            if (authorized.get(path) && user == null) {
                reply = Replies.refused("Your session has expired, please log in again.");
            } else {
                try {
                    reply = endpoint.answer(new Request(body, user));
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    reply = Replies.refused("Request could not be handled: " + e);
                }
            }
        }
        send(exchange, 200, new String(cryptor.encrypt(gson.toJson(reply), key), StandardCharsets.UTF_8));
    }

    private void storePage(HttpExchange exchange) throws IOException {
        String page = "<html><body><div>Current Version<span>"
                + store.data.storeVersion + "</span></div></body></html>";
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        send(exchange, 200, page);
    }

    /** The help page address that the faq endpoint hands out. */
    public String helpUrl(String lang, String userType) {
        return "http://127.0.0.1:" + port() + "/help/faq?lang=" + lang + "&user_type=" + userType.replace(" ", "+");
    }

    private void helpPage(HttpExchange exchange) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        send(exchange, 200, "<html><body><h1>Help</h1><p>Questions and answers: " + exchange.getRequestURI().getQuery() + "</p></body></html>");
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            return input.readAllBytes();
        }
    }

    private static void send(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    /** Starts the stand-in alone: java ... StandInServer [port]; the key is the app's. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StandInServer server = new StandInServer(com.velrenex.app.kishan.vahan.util.CommomBehav.key, port).start();
        System.out.println("Stand-in server at " + server.baseUrl());
    }
}
