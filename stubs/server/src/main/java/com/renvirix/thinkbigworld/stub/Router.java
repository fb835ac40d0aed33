package com.renvirix.thinkbigworld.stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Maps request paths to handlers. API handlers return the envelope's data (never null) or throw
 * ApiError; raw handlers write their own answer (pages, files).
 */
public class Router implements HttpHandler {

    public static final int SUCCESS = 10000;

    public interface Api {
        Object handle(Call c) throws ApiError;
    }

    public interface Raw {
        /** rest = the path after the prefix. */
        void handle(HttpExchange ex, String rest) throws IOException;
    }

    private final Gson gson;
    private final Store store;
    private final Map<String, Api> apis = new HashMap<>();
    private final Map<String, Raw> raws = new LinkedHashMap<>();
    private final Map<String, Integer> answered = new java.util.concurrent.ConcurrentHashMap<>();

    Router(Gson gson, Store store) {
        this.gson = gson;
        this.store = store;
    }

    /** GET <root>app/<path>, parameters in the query string. */
    public void get(String path, Api h) {
        apis.put("GET app/" + path, h);
    }

    /** POST <root>app/<path>, parameters in a JSON body. */
    public void post(String path, Api h) {
        apis.put("POST app/" + path, h);
    }

    /** GET <root><path>: API of the second host (ShareS0), which the server serves at its root. */
    public void rootGet(String path, Api h) {
        apis.put("GET " + path, h);
    }

    /** How many requests of this path (e.g. "app/thinkWorld/getUserInfo") have been answered. */
    public int answered(String path) {
        return answered.getOrDefault(path, 0);
    }

    /** Everything under <root><prefix>. */
    public void raw(String prefix, Raw h) {
        raws.put(prefix, h);
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            Api api = apis.get(ex.getRequestMethod() + " " + path);
            if (api != null) {
                answerApi(ex, api);
                answered.merge(path, 1, Integer::sum);
                return;
            }
            for (Map.Entry<String, Raw> e : raws.entrySet()) {
                if (path.startsWith(e.getKey())) {
                    e.getValue().handle(ex, path.substring(e.getKey().length()));
                    return;
                }
            }
            System.out.println("[stand-in] no endpoint: " + ex.getRequestMethod() + " /" + path);
            send(ex, 404, "application/json; charset=utf-8", envelope(ApiError.FAIL, "no endpoint /" + path, null));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void answerApi(HttpExchange ex, Api api) throws IOException {
        Map<String, String> params = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) params.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }
        JsonObject body = new JsonObject();
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            body = JsonParser.parseString(text).getAsJsonObject();
            Call.flatten(body, params);
        }
        byte[] answer;
        synchronized (store) {
            try {
                Object data = api.handle(new Call(ex, store, params, body));
                if (data == null) throw new IllegalStateException("handler returned null data");
                answer = envelope(SUCCESS, "success", data);
            } catch (ApiError e) {
                answer = envelope(e.code, e.getMessage(), null);
            }
        }
        send(ex, 200, "application/json; charset=utf-8", answer);
    }

    private byte[] envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        return o.toString().getBytes(StandardCharsets.UTF_8);
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
