package com.renvirix.thinkbigworld.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Hands-on challenge (challenge/*): the card groups and, per user, the ids of the challenges the
 * user has unlocked (ticketDetail).
 */
public class ChallengeApi extends Area {

    private final JsonObject index;
    private final Map<Integer, Set<Integer>> unlocked = new HashMap<>();

    ChallengeApi(StandInServer server) {
        super(server);
        index = data("challenge").getAsJsonObject("index");
    }

    @Override
    protected void register(Router r) {
        r.get("challenge/challengeIndex", c -> {
            User u = c.guestOrUser("userId");
            JsonObject o = index.deepCopy();
            JsonArray ids = new JsonArray();
            if (u != null) unlocked(u).forEach(ids::add);
            o.add("ticketDetail", ids);
            return o;
        });
    }

    /** The ids of the challenges this user has unlocked (live set). */
    public Set<Integer> unlocked(User u) {
        return unlocked.computeIfAbsent(u.id, k -> new LinkedHashSet<>());
    }

    /** Every challenge card of every group (HandChallengeDetail objects). */
    JsonArray cards() {
        JsonArray all = new JsonArray();
        for (JsonElement g : index.getAsJsonArray("cardInfo")) {
            all.addAll(g.getAsJsonObject().getAsJsonArray("childList"));
        }
        return all;
    }
}
