package com.renvirix.thinkbigworld.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The weekly ranking challenge (thinkWorldMatch/challengeMatchIndex, queryUserMatchReward,
 * marketConfig/receiveByMarkReward). One match per level (S1, S2) runs each week, Monday to Sunday;
 * a user of that level scores the right answers of the results saved that week, next to the seeded
 * players of "board". When a week is over, the first places of its ranking win the "rewards" tiers,
 * each claimable once (receiveId = the week's match number, matchId * 100000 + week number).
 */
public class MatchApi extends Area {

    private static final LocalDate FIRST_MONDAY = LocalDate.of(1970, 1, 5);

    private final JsonObject seed;
    private final Set<String> claimed = new HashSet<>();
    private int weeksAhead;

    MatchApi(StandInServer server) {
        super(server);
        seed = data("match");
    }

    @Override
    protected void register(Router r) {
        r.get("thinkWorldMatch/challengeMatchIndex", c -> {
            User u = c.user(null);
            LocalDate week = week(0);
            JsonObject o = seed.getAsJsonObject("cards").deepCopy();
            JsonArray matches = new JsonArray();
            JsonArray ranks = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("matches")) {
                JsonObject m = e.getAsJsonObject();
                JsonObject item = m.deepCopy();
                item.remove("gradeUrl");
                item.addProperty("lastTime", week.plusDays(6).toString());
                item.addProperty("matchStatus", 1);
                matches.add(item);
                ranks.add(rankOf(u, m, week));
            }
            o.add("matchListResponses", matches);
            o.add("matchRankResponseList", ranks);
            o.add("rewardConfigEntityList", seed.get("rewards"));
            return o;
        });
        r.get("thinkWorldMatch/queryUserMatchReward", c -> {
            User u = c.user("userId");
            JsonObject m = match(c.need("rank"));
            LocalDate week = week(-1);
            int place = place(u, m, week);
            JsonObject tier = tier(place);
            JsonObject o = new JsonObject();
            o.addProperty("userId", u.id);
            o.add("theme", m.get("theme"));
            o.addProperty("matchNumberId", matchNumber(m, week));
            o.addProperty("ranking", place);
            if (tier == null) {
                o.addProperty("rewardStatus", place > 0 ? 2 : 0);
            } else {
                boolean done = claimed.contains(u.id + ":" + matchNumber(m, week));
                o.addProperty("rewardStatus", done ? 0 : 1);
                o.add("vipDays", tier.get("vipDays"));
                o.add("conis", tier.get("coinNumber"));
                o.add("vipCrad", tier.get("vipCard"));
                o.add("coinCrad", tier.get("coin"));
            }
            return o;
        });
        r.post("marketConfig/receiveByMarkReward", c -> {
            User u = c.user("userId");
            if (c.num("receiveType") != 1) throw ApiError.fail("unknown receiveType " + c.str("receiveType"));
            int number = c.num("receiveId");
            LocalDate week = week(-1);
            JsonObject m = null;
            for (JsonElement e : seed.getAsJsonArray("matches")) {
                if (matchNumber(e.getAsJsonObject(), week) == number) m = e.getAsJsonObject();
            }
            if (m == null) throw ApiError.fail("no finished match " + number + " to claim");
            JsonObject tier = tier(place(u, m, week));
            if (tier == null) throw ApiError.fail("no reward for this place");
            if (c.num("reviceVipDays") != tier.get("vipDays").getAsInt() || c.num("reviceCoins") != tier.get("coinNumber").getAsInt()) {
                throw ApiError.fail("the reward is " + tier.get("vipDays") + " VIP days and " + tier.get("coinNumber") + " coins");
            }
            if (!claimed.add(u.id + ":" + number)) throw ApiError.fail("reward already claimed");
            u.coins += tier.get("coinNumber").getAsInt();
            server.area(VipApi.class).addVipDays(u, tier.get("vipDays").getAsInt());
            return "Received: " + tier.get("vipDays") + " days of VIP and " + tier.get("coinNumber") + " coins";
        });
    }

    /** Whether a match has this id (an answer challenge page saves its results under it). */
    boolean matchExists(String id) {
        for (JsonElement e : seed.getAsJsonArray("matches")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return true;
        }
        return false;
    }

    /** Test hook standing for the passing of time: the running week ends and the next begins. */
    public void endWeek() {
        synchronized (store) {
            weeksAhead++;
        }
    }

    /** Monday of the running week (offset 0) or of the weeks before it (offset -1, ...). */
    private LocalDate week(int offset) {
        return LocalDate.now().plusWeeks(weeksAhead + offset).with(DayOfWeek.MONDAY);
    }

    private static int matchNumber(JsonObject m, LocalDate week) {
        return m.get("id").getAsInt() * 100000 + (int) ChronoUnit.WEEKS.between(FIRST_MONDAY, week);
    }

    /** The match's ranking of that week, best first: seeded players and the level's users who scored. */
    private List<JsonObject> board(JsonObject m, LocalDate week) {
        String level = m.get("rank").getAsString();
        List<JsonObject> board = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonObject("board").getAsJsonArray(level)) board.add(e.getAsJsonObject().deepCopy());
        for (User player : store.users()) {
            int mark = mark(player, level, week);
            if (mark == 0) continue;
            JsonObject entry = new JsonObject();
            entry.addProperty("stID", player.id);
            entry.addProperty("userName", player.userName);
            entry.addProperty("headUrl", player.headUrl);
            entry.addProperty("sex", player.sex);
            entry.addProperty("mark", mark);
            board.add(entry);
        }
        board.sort((a, b) -> b.get("mark").getAsInt() - a.get("mark").getAsInt());
        for (int i = 0; i < board.size(); i++) {
            board.get(i).addProperty("rank", String.valueOf(i + 1));
            board.get(i).addProperty("matchId", m.get("id").getAsInt());
            board.get(i).add("gradeUrl", m.get("gradeUrl"));
            board.get(i).add("clothesUrl", seed.get("clothesUrl"));
        }
        return board;
    }

    /** Right answers of the results the user saved that week, when the user is of that level. */
    private static int mark(User u, String level, LocalDate week) {
        if (!level.equals(u.level)) return 0;
        int mark = 0;
        for (User.Result result : u.results) {
            LocalDate day = result.time.toLocalDate();
            if (!day.isBefore(week) && day.isBefore(week.plusDays(7))) mark += result.right;
        }
        return mark;
    }

    /** 1-based place of the user in that week's ranking, or 0 when not on it. */
    private int place(User u, JsonObject m, LocalDate week) {
        List<JsonObject> board = board(m, week);
        for (int i = 0; i < board.size(); i++) {
            if (board.get(i).has("stID") && board.get(i).get("stID").getAsInt() == u.id) return i + 1;
        }
        return 0;
    }

    /** The user's own entry (MatchRankResponse) with the whole ranking in allUserMatchList. */
    private JsonObject rankOf(User u, JsonObject m, LocalDate week) {
        List<JsonObject> board = board(m, week);
        JsonObject self = null;
        JsonArray all = new JsonArray();
        for (JsonObject entry : board) {
            all.add(entry);
            if (entry.has("stID") && entry.get("stID").getAsInt() == u.id) self = entry.deepCopy();
        }
        if (self == null) {
            self = new JsonObject();
            self.addProperty("stID", u.id);
            self.addProperty("userName", u.userName);
            self.addProperty("headUrl", u.headUrl);
            self.addProperty("mark", 0);
            self.addProperty("rank", "-");
            self.addProperty("matchId", m.get("id").getAsInt());
            self.add("gradeUrl", m.get("gradeUrl"));
            self.add("clothesUrl", seed.get("clothesUrl"));
        }
        self.add("allUserMatchList", all);
        return self;
    }

    private JsonObject match(String level) throws ApiError {
        for (JsonElement e : seed.getAsJsonArray("matches")) {
            if (e.getAsJsonObject().get("rank").getAsString().equals(level)) return e.getAsJsonObject();
        }
        throw ApiError.fail("no match for level " + level);
    }

    private JsonObject tier(int place) {
        for (JsonElement e : seed.getAsJsonArray("rewards")) {
            if (place > 0 && e.getAsJsonObject().get("rank").getAsString().equals(String.valueOf(place))) return e.getAsJsonObject();
        }
        return null;
    }
}
