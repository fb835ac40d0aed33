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
 * (thinkWorldTrain/saveTrainQuesionDetail, counted per model and per practice day, and for the task
 * centre by the kind of page its modelId names) and reviving with coins (thinkWorldTrain/consumeCoins).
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
            if (!challengeExists(String.valueOf(id))) throw ApiError.fail("no challenge " + id);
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
            boolean lesson = server.area(PracticeApi.class).saveLesson(u, model, correct);
            int total = correctByModel.computeIfAbsent(u.id, k -> new HashMap<>()).merge(model, correct, Integer::sum);
            u.saved(model, correct, 0);
            practised(u);
            int type = lesson ? -1 : taskType(model);
            if (type >= 0) server.area(TaskCenterApi.class).record(u, type);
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

    private boolean challengeExists(String id) {
        for (JsonElement e : server.area(ChallengeApi.class).cards()) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return true;
        }
        return false;
    }

    /**
     * The task type of a page's result other than a lesson's (saveLesson records those): 3 a
     * hands-on challenge (its card id), 4 an answer challenge (its match id), 0 daily practice;
     * -1 for other pages (the mystery treasure's test).
     */
    private int taskType(String model) {
        if (challengeExists(model)) return 3;
        if (server.area(MatchApi.class).matchExists(model)) return 4;
        return server.area(TaskCenterApi.class).dailyPractice(model) ? 0 : -1;
    }
}
