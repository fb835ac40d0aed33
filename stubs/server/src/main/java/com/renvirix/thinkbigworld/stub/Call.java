package com.renvirix.thinkbigworld.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.util.Map;

/**
 * One API request: its parameters (query string and JSON body merged; body values read as text)
 * and the signed-in user.
 */
public class Call {

    public final HttpExchange exchange;
    public final Store store;
    /** The JSON body (empty for GET). */
    public final JsonObject body;
    private final Map<String, String> params;

    Call(HttpExchange exchange, Store store, Map<String, String> params, JsonObject body) {
        this.exchange = exchange;
        this.store = store;
        this.params = params;
        this.body = body;
    }

    /** The parameter as text, or null when absent. */
    public String str(String key) {
        return params.get(key);
    }

    /** A parameter that must be present and not empty. */
    public String need(String key) throws ApiError {
        String v = params.get(key);
        if (v == null || v.isEmpty()) throw ApiError.fail("missing parameter " + key);
        return v;
    }

    /** An integer parameter that must be present. */
    public int num(String key) throws ApiError {
        String v = need(key);
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw ApiError.fail("parameter " + key + " is not a number: " + v);
        }
    }

    /** An integer parameter, or def when absent or empty. */
    public int num(String key, int def) throws ApiError {
        String v = params.get(key);
        return v == null || v.isEmpty() ? def : num(key);
    }

    /**
     * The user of the request's token header (code 20006 when it is missing, unknown or expired);
     * when idKey is given, that parameter must name the same user.
     */
    public User user(String idKey) throws ApiError {
        User u = store.userByToken(exchange.getRequestHeaders().getFirst("token"));
        if (u == null) throw new ApiError(ApiError.TOKEN_EXPIRED, "token expired, please log in again");
        if (idKey != null && num(idKey) != u.id) {
            throw ApiError.fail(idKey + "=" + str(idKey) + " is not the signed-in user");
        }
        return u;
    }

    /** Null for a guest (idKey absent or 0), else as user(idKey). */
    public User guestOrUser(String idKey) throws ApiError {
        return num(idKey, 0) <= 0 ? null : user(idKey);
    }

    static void flatten(JsonObject body, Map<String, String> into) {
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonPrimitive()) into.put(e.getKey(), v.getAsString());
        }
    }
}
