package com.renvirix.thinkbigworld.stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Users and login tokens, shared by every area. Seeded from standin-data/account.json.
 * Requests are handled while holding this object's lock; test hooks that change state do the same.
 */
public class Store {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final SecureRandom RANDOM = new SecureRandom();

    private final Gson gson;
    private final JsonObject newUser;
    private final long tokenMillis;
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Token> tokens = new HashMap<>();
    private int nextUserId;

    private static class Token {
        final int userId;
        final long expiresAt;

        Token(int userId, long expiresAt) {
            this.userId = userId;
            this.expiresAt = expiresAt;
        }
    }

    Store(Gson gson, JsonObject data) {
        this.gson = gson;
        this.newUser = data.getAsJsonObject("newUser");
        this.tokenMillis = data.get("tokenHours").getAsLong() * 3_600_000L;
        this.nextUserId = data.get("firstUserId").getAsInt();
        for (JsonElement e : data.getAsJsonArray("users")) {
            User u = gson.fromJson(e, User.class);
            users.put(u.id, u);
            nextUserId = Math.max(nextUserId, u.id + 1);
        }
    }

    public synchronized User user(int id) {
        return users.get(id);
    }

    /** Every account, in the order they were made. */
    public synchronized List<User> users() {
        return new ArrayList<>(users.values());
    }

    public synchronized User userByPhone(String phone) {
        for (User u : users.values()) {
            if (u.phone.equals(phone)) return u;
        }
        return null;
    }

    /** The account of this phone, created on first login with the defaults of "newUser". */
    public synchronized User userForLogin(String phone) {
        User u = userByPhone(phone);
        String now = LocalDateTime.now().format(TIME);
        if (u == null) {
            u = gson.fromJson(newUser, User.class);
            u.id = nextUserId++;
            u.phone = phone;
            u.firstTime = now;
            users.put(u.id, u);
        }
        u.loginDate = now;
        return vipChecked(u);
    }

    public synchronized String issueToken(User u) {
        String token = randomHex(16);
        tokens.put(token, new Token(u.id, System.currentTimeMillis() + tokenMillis));
        return token;
    }

    /** The user a token belongs to, or null if the token is missing, unknown or expired. */
    public synchronized User userByToken(String token) {
        Token t = token == null ? null : tokens.get(token);
        if (t == null || t.expiresAt <= System.currentTimeMillis()) return null;
        return vipChecked(users.get(t.userId));
    }

    /** The user, no longer VIP once the recorded VIP expiry has passed. */
    private static User vipChecked(User u) {
        if (u.vipExpiry != null && u.vipExpiry.isBefore(LocalDate.now())) u.vipStatus = 0;
        return u;
    }

    /** Ends every token of the user (log out; tests use it to make a session expire). */
    public synchronized void expireTokens(int userId) {
        Iterator<Token> it = tokens.values().iterator();
        while (it.hasNext()) {
            if (it.next().userId == userId) it.remove();
        }
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }
}
