package com.renvirix.thinkbigworld.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The task centre (thinkWorldTask/selectUserTaskDetail and the claims) and the daily task pop-up of
 * marketConfig/selectFrameInfo.
 *
 * Each study target has its study tasks, every user has the system tasks; a task asks for `need`
 * saved results of its `type` today (areas that save a result call record(user, type)). A task is
 * claimable (recordStatus 1) once met, claimed (2) after its coins were added, once a day.
 * The week reward unlocks when the coins claimed this week (Monday to Sunday) reach weekRewardCoins;
 * it is received once a week and marks the dressing-room button until thinkWorldTask/updateRenewStatus.
 */
public class TaskCenterApi extends Area {

    private final JsonObject seed;
    private final Map<Integer, State> states = new HashMap<>();

    /** One user's task state. */
    private static class State {
        /** date -> task type -> results saved that day */
        final Map<LocalDate, Map<Integer, Integer>> done = new HashMap<>();
        /** date -> "s<taskDetailId>" / "y<systemId>" -> coins claimed */
        final Map<LocalDate, Map<String, Integer>> claims = new HashMap<>();
        /** Mondays of the weeks whose reward was received. */
        final Set<LocalDate> weekRewards = new HashSet<>();
        LocalDate frameShown;
        boolean renew;
    }

    TaskCenterApi(StandInServer server) {
        super(server);
        seed = data("taskcenter");
    }

    @Override
    protected void register(Router r) {
        r.get("thinkWorldTask/selectUserTaskDetail", c -> detail(c.user("stId")));
        r.get("thinkWorldTask/studyReceiveCoin", c -> {
            User u = c.user("stId");
            int taskId = c.num("taskId");
            if (u.taskId == null || u.taskId != taskId) throw ApiError.fail("task " + taskId + " is not the user's study target");
            return claim(u, find(study(u), c.num("taskDetailId")), "s");
        });
        r.get("thinkWorldTask/systemTaskReceiveCoin", c -> {
            User u = c.user("stId");
            return claim(u, find(seed.getAsJsonArray("system"), c.num("systemId")), "y");
        });
        r.get("thinkWorldTask/weekRewardReceiveGoods", c -> {
            User u = c.user("stId");
            int status = weekRewardStatus(u);
            if (status == 0) throw ApiError.fail("the week reward is not unlocked yet");
            if (status == 2) throw ApiError.fail("the week reward was already received");
            State s = state(u);
            s.weekRewards.add(monday());
            s.renew = true;
            return "";
        });
        r.get("thinkWorldTask/updateRenewStatus", c -> {
            state(c.user("stId")).renew = false;
            return "";
        });
    }

    /** A result of this task type saved by the user today (called by the areas that save results). */
    public void record(User u, int type) {
        synchronized (store) {
            state(u).done.computeIfAbsent(LocalDate.now(), d -> new HashMap<>()).merge(type, 1, Integer::sum);
        }
    }

    /** Whether a page's result of this model is daily practice (the seed's dailyPracticeModels). */
    boolean dailyPractice(String modelId) {
        for (JsonElement e : seed.getAsJsonArray("dailyPracticeModels")) {
            if (e.getAsString().equals(modelId)) return true;
        }
        return false;
    }

    /** Whether the user received a week reward not yet looked at in the dressing room. */
    public boolean renew(User u) {
        return u != null && state(u).renew;
    }

    /** TaskDaily of marketConfig/selectFrameInfo: pops up (status 0) once a day while today's tasks are not all claimed. */
    JsonObject taskFrame(User u) {
        JsonArray records = new JsonArray();
        boolean open = false;
        for (JsonElement e : study(u)) {
            JsonObject rec = record(u, e.getAsJsonObject(), "s");
            open |= rec.get("recordStatus").getAsInt() != 2;
            records.add(rec);
        }
        for (JsonElement e : seed.getAsJsonArray("system")) {
            JsonObject rec = record(u, e.getAsJsonObject(), "y");
            open |= rec.get("recordStatus").getAsInt() != 2;
            records.add(rec);
        }
        State s = state(u);
        boolean show = open && !LocalDate.now().equals(s.frameShown);
        if (show) s.frameShown = LocalDate.now();
        JsonObject o = new JsonObject();
        o.addProperty("taksframeStatus", show ? 0 : 1);
        o.add("taskRecordResponses", records);
        return o;
    }

    private JsonObject detail(User u) {
        JsonObject o = new JsonObject();
        JsonObject target = u.taskId == null ? null : server.area(TaskApi.class).target(u.taskId);
        o.addProperty("taskId", u.taskId);
        o.addProperty("taskName", target == null ? "" : target.get("targetName").getAsString());
        o.add("goodsUrl", seed.get("weekGoodsUrl"));
        JsonArray studyList = new JsonArray();
        for (JsonElement e : study(u)) studyList.add(record(u, e.getAsJsonObject(), "s"));
        o.add("thinkWorldTaskRecordResponses", studyList);
        JsonArray systemList = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("system")) systemList.add(record(u, e.getAsJsonObject(), "y"));
        o.add("thinkWorldSystemRecordResponses", systemList);
        o.addProperty("weekCoinCount", weekCoins(u));
        o.addProperty("weekRewardStatus", weekRewardStatus(u));
        JsonArray week = new JsonArray();
        LocalDate today = LocalDate.now();
        JsonArray names = seed.getAsJsonArray("dayNames");
        for (int i = 0; i < 7; i++) {
            LocalDate day = monday().plusDays(i);
            boolean dayDone = dayDone(u, day);
            JsonObject d = new JsonObject();
            d.add("dayOfWeek", names.get(i));
            d.addProperty("isToday", day.equals(today) ? 1 : 0);
            // 0 missed, 1 done, 2 still to come (today included)
            d.addProperty("recordStatus", dayDone ? 1 : day.isBefore(today) ? 0 : 2);
            // The last day carries the week reward.
            d.addProperty("tomorrowStatus", i == 6 ? 1 : 0);
            week.add(d);
        }
        o.add("weekList", week);
        return o;
    }

    /** TaskRecordResponse of a task for the user today. */
    private JsonObject record(User u, JsonObject task, String kind) {
        JsonObject rec = task.deepCopy();
        rec.remove("need");
        int id = task.get("taskDetailId").getAsInt();
        rec.addProperty("taskType", kind.equals("y") ? 1 : 0);
        if (kind.equals("s")) rec.addProperty("taskId", u.taskId);
        rec.addProperty("recordStatus", claimsOf(u, LocalDate.now()).containsKey(kind + id) ? 2 : met(u, task) ? 1 : 0);
        return rec;
    }

    private Object claim(User u, JsonObject task, String kind) throws ApiError {
        String key = kind + task.get("taskDetailId").getAsInt();
        Map<String, Integer> today = state(u).claims.computeIfAbsent(LocalDate.now(), d -> new HashMap<>());
        if (today.containsKey(key)) throw ApiError.fail("the coins of this task were already received today");
        if (!met(u, task)) throw ApiError.fail("the task is not finished yet");
        int coin = task.get("coin").getAsInt();
        today.put(key, coin);
        u.coins += coin;
        JsonObject o = new JsonObject();
        o.addProperty("coins", u.coins);
        return o;
    }

    private boolean met(User u, JsonObject task) {
        Map<Integer, Integer> today = state(u).done.getOrDefault(LocalDate.now(), Map.of());
        return today.getOrDefault(task.get("type").getAsInt(), 0) >= task.get("need").getAsInt();
    }

    /** A day is done when every study task of the user's target was claimed that day. */
    private boolean dayDone(User u, LocalDate day) {
        JsonArray tasks = study(u);
        if (tasks.isEmpty()) return false;
        Map<String, Integer> claimed = claimsOf(u, day);
        for (JsonElement e : tasks) {
            if (!claimed.containsKey("s" + e.getAsJsonObject().get("taskDetailId").getAsInt())) return false;
        }
        return true;
    }

    private int weekCoins(User u) {
        int sum = 0;
        for (int i = 0; i < 7; i++) {
            for (int coin : claimsOf(u, monday().plusDays(i)).values()) sum += coin;
        }
        return sum;
    }

    /** 0 locked, 1 unlocked and not received, 2 received. */
    private int weekRewardStatus(User u) {
        if (state(u).weekRewards.contains(monday())) return 2;
        return weekCoins(u) >= seed.get("weekRewardCoins").getAsInt() ? 1 : 0;
    }

    private JsonArray study(User u) {
        JsonArray tasks = u.taskId == null ? null : seed.getAsJsonObject("study").getAsJsonArray(String.valueOf(u.taskId));
        return tasks == null ? new JsonArray() : tasks;
    }

    private static JsonObject find(JsonArray tasks, int taskDetailId) throws ApiError {
        for (JsonElement e : tasks) {
            if (e.getAsJsonObject().get("taskDetailId").getAsInt() == taskDetailId) return e.getAsJsonObject();
        }
        throw ApiError.fail("no task " + taskDetailId);
    }

    private Map<String, Integer> claimsOf(User u, LocalDate day) {
        return state(u).claims.getOrDefault(day, Map.of());
    }

    private State state(User u) {
        return states.computeIfAbsent(u.id, k -> new State());
    }

    private static LocalDate monday() {
        return LocalDate.now().with(DayOfWeek.MONDAY);
    }
}
