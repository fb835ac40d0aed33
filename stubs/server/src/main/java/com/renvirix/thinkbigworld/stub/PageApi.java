package com.renvirix.thinkbigworld.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The H5 pages in WebActivity: starting a hands-on challenge (thinkWorld/challengeJudge spends one
 * stamina the first time a challenge is started), saving a page's results
 * (thinkWorldTrain/saveTrainQuesionDetail, counted per model and per practice day) and reviving
 * with coins (thinkWorldTrain/consumeCoins).
 */
public class PageApi extends Area {

    private final Map<Integer, Map<String, Integer>> correctByModel = new HashMap<>();
    private final Map<Integer, Set<LocalDate>> practiceDays = new HashMap<>();
    private int nextResultId = 1;

    PageApi(StandInServer server) {
        super(server);
    }

    @Override
    protected void register(Router r) {
        r.get("thinkWorld/challengeJudge", c -> {
            User u = c.user("stID");
            int id = c.num("challenge");
            if (!challengeExists(id)) throw ApiError.fail("no challenge " + id);
            Set<Integer> unlocked = server.area(ChallengeApi.class).unlocked(u);
            if (!unlocked.contains(id)) {
                if (u.ticket <= 0) throw ApiError.fail("no stamina left today");
                u.ticket--;
                unlocked.add(id);
            }
            return u;
        });
        r.post("thinkWorldTrain/saveTrainQuesionDetail", c -> {
            User u = c.user("stDId");
            String model = c.need("modelId");
            int correct = c.num("quesionCount");
            if (correct < 0) throw ApiError.fail("quesionCount must not be negative");
            server.area(PracticeApi.class).saveLesson(u, model, correct);
            int total = correctByModel.computeIfAbsent(u.id, k -> new HashMap<>()).merge(model, correct, Integer::sum);
            practised(u);
            server.area(TaskCenterApi.class).record(u, 0);
            String now = LocalDateTime.now().format(Store.TIME);
            JsonObject o = new JsonObject();
            o.addProperty("id", nextResultId++);
            o.addProperty("stDId", u.id);
            o.addProperty("modelId", model);
            o.addProperty("grade", u.level);
            o.addProperty("questionCount", String.valueOf(total));
            o.addProperty("createTime", now);
            o.addProperty("updateTime", now);
            return o;
        });
        r.get("thinkWorldTrain/consumeCoins", c -> {
            User u = c.user("stDId");
            int coins = c.num("coins");
            if (coins <= 0) throw ApiError.fail("coins must be positive");
            if (u.coins < coins) throw ApiError.fail("not enough coins: " + u.coins + " < " + coins);
            u.coins -= coins;
            return "SUCCESS";
        });
    }

    /** Records a practice day: the first saved result of a day signs the user in for that day. */
    public void practised(User u) {
        if (practiceDays.computeIfAbsent(u.id, k -> new LinkedHashSet<>()).add(LocalDate.now())) {
            u.allDays++;
            u.signStatus = 1;
        }
    }

    /** Whether the user has saved a result today. */
    public boolean practisedToday(User u) {
        return practiceDays.getOrDefault(u.id, Set.of()).contains(LocalDate.now());
    }

    private boolean challengeExists(int id) {
        for (JsonElement e : server.area(ChallengeApi.class).cards()) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return true;
        }
        return false;
    }
}
