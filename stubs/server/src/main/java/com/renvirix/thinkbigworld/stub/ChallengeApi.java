package com.renvirix.thinkbigworld.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Hands-on challenge (challenge/*): the card groups and, per user, the ids of the challenges the
 * user has unlocked (ticketDetail); a card's checkpoints (VIP cards for VIP users only; the last
 * checkpoint is the trophy, isLast "1"); the daily stamina setting (thinkWorldApp/setTicket).
 * The free challenges of the older screen (thinkWorld/challengeIndex by grade and type, each "new"
 * for a user until thinkWorld/confirmStatus).
 */
public class ChallengeApi extends Area {

    /** Daily stamina a parent may choose; above FREE_STAMINA needs VIP. */
    static final Set<Integer> STAMINA_CHOICES = Set.of(3, 6, 999);
    static final int FREE_STAMINA = 3;

    private final JsonObject index;
    private final JsonObject stages;
    private final JsonArray free;
    private final Map<Integer, Set<Integer>> unlocked = new HashMap<>();
    private final Map<Integer, Set<Integer>> confirmed = new HashMap<>();

    ChallengeApi(StandInServer server) {
        super(server);
        JsonObject d = data("challenge");
        index = d.getAsJsonObject("index");
        stages = d.getAsJsonObject("stages");
        free = d.getAsJsonArray("free");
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
        r.get("challenge/checkPointIndex", c -> {
            User u = c.user("stID");
            JsonObject card = card(c.num("challengeId"));
            if (card.get("vip").getAsInt() != 0 && u.vipStatus != 1) throw ApiError.fail("this challenge is for VIP members");
            return stageInfo(card);
        });
        r.get("thinkWorldApp/setTicket", c -> {
            User u = c.user("stID");
            int number = c.num("number");
            if (!STAMINA_CHOICES.contains(number)) throw ApiError.fail("stamina must be one of " + STAMINA_CHOICES);
            if (number > FREE_STAMINA && u.vipStatus != 1) throw ApiError.fail("more stamina is for VIP members");
            u.setTicket = number;
            u.ticket = number;
            return "stamina set to " + number;
        });
        r.get("thinkWorld/challengeIndex", c -> {
            User u = c.guestOrUser("stID");
            String grade = c.need("grade");
            int type = c.num("type");
            Set<Integer> seen = u == null ? Set.of() : confirmed(u);
            JsonArray list = new JsonArray();
            for (JsonElement e : free) {
                JsonObject f = e.getAsJsonObject();
                if (f.get("type").getAsInt() != type || !f.get("grade").getAsString().equals(grade)) continue;
                JsonObject item = f.deepCopy();
                item.addProperty("newStatus", seen.contains(f.get("id").getAsInt()) ? 0 : 1);
                list.add(item);
            }
            JsonObject o = new JsonObject();
            o.addProperty("ticket", u == null ? 0 : u.ticket);
            o.add("challengeInfo", list);
            JsonArray ids = new JsonArray();
            if (u != null) unlocked(u).forEach(ids::add);
            o.add("ticketDetail", ids);
            return o;
        });
        r.get("thinkWorld/confirmStatus", c -> {
            User u = c.user("stID");
            int id = c.num("id");
            for (JsonElement e : free) {
                if (e.getAsJsonObject().get("id").getAsInt() == id) {
                    confirmed(u).add(id);
                    return "";
                }
            }
            throw ApiError.fail("no challenge " + id);
        });
    }

    private Set<Integer> confirmed(User u) {
        return confirmed.computeIfAbsent(u.id, k -> new HashSet<>());
    }

    private JsonObject card(int id) throws ApiError {
        for (JsonElement e : cards()) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw ApiError.fail("no challenge " + id);
    }

    /** HandChallengeStageInfo of a card: its checkpoints "1".."n", the last one the trophy. */
    private JsonObject stageInfo(JsonObject card) {
        int id = card.get("id").getAsInt();
        JsonObject spec = stages.getAsJsonObject(String.valueOf(id));
        JsonObject o = new JsonObject();
        o.addProperty("challengeId", id);
        o.add("name", card.get("name"));
        o.add("detail", card.get("detail"));
        o.add("grade", card.get("grade"));
        o.add("cardUrl", card.get("cardUrl"));
        o.add("alertBgUrl", stages.get("alertBgUrl"));
        JsonArray list = new JsonArray();
        int n = spec.get("checkpoints").getAsInt();
        for (int i = 1; i <= n; i++) {
            JsonObject p = new JsonObject();
            p.addProperty("challengeId", id);
            p.addProperty("checkpoint", String.valueOf(i));
            p.addProperty("level", i);
            p.addProperty("isLast", i == n ? "1" : "0");
            p.add("quesCount", spec.get("quesCount"));
            p.add("quesType", spec.get("quesType"));
            p.add("itemColor", stages.get("itemColor"));
            p.add("selectStrokeColor", stages.get("selectStrokeColor"));
            p.addProperty("smallCoverUrl", server.rootUrl() + "files/checkpoint-" + id + "-" + i + ".png");
            list.add(p);
        }
        o.add("checkpointList", list);
        return o;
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
