package com.renvirix.thinkbigworld.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Targeted practice (thinkWorldPractice/*): units per level in groups, and the five lessons of a
 * unit with the user's stars.
 *
 * A lesson is done once it has a star; lessons open one after another, and a unit with
 * "unlockAfter" opens when that unit's five lessons are done. A unit with vipStatus 1 is for VIP
 * users. Lesson results come from the lesson page through saveLesson (the lesson's id, e.g.
 * "S1U1-3", as the result's modelId): stars by the share of right answers (starPercents), the best
 * result kept; each saved lesson counts for the task centre's targeted-practice task.
 */
public class PracticeApi extends Area {

    static final int LESSONS = 5;

    private final JsonObject seed;
    private final Map<String, JsonObject> units = new LinkedHashMap<>();
    /** Per user: stars per lesson id. */
    private final Map<Integer, Map<String, Integer>> stars = new HashMap<>();

    PracticeApi(StandInServer server) {
        super(server);
        seed = data("practice");
        for (Map.Entry<String, JsonElement> level : seed.getAsJsonObject("levels").entrySet()) {
            int sort = 0;
            for (JsonElement g : level.getValue().getAsJsonArray()) {
                for (JsonElement e : g.getAsJsonObject().getAsJsonArray("units")) {
                    JsonObject unit = seed.getAsJsonObject("unitDefaults").deepCopy();
                    e.getAsJsonObject().entrySet().forEach(p -> unit.add(p.getKey(), p.getValue()));
                    unit.addProperty("level", level.getKey());
                    unit.add("group", g.getAsJsonObject().get("group"));
                    unit.addProperty("sort", ++sort);
                    units.put(unit.get("tag1").getAsString(), unit);
                }
            }
        }
    }

    @Override
    protected void register(Router r) {
        r.get("thinkWorldPractice/index", c -> {
            User u = c.user("stID");
            String level = c.need("level");
            JsonArray groups = seed.getAsJsonObject("levels").getAsJsonArray(level);
            if (groups == null) throw ApiError.fail("no units for level " + level);
            JsonArray out = new JsonArray();
            for (JsonElement g : groups) {
                JsonArray child = new JsonArray();
                for (JsonElement e : g.getAsJsonObject().getAsJsonArray("units")) {
                    JsonObject unit = units.get(e.getAsJsonObject().get("tag1").getAsString()).deepCopy();
                    unit.remove("unlockAfter");
                    unit.addProperty("isUnlock", unlocked(u, unit) ? 1 : 0);
                    unit.addProperty("progress", done(u, unit) * 100f / LESSONS);
                    child.add(unit);
                }
                JsonObject group = new JsonObject();
                group.add("group", g.getAsJsonObject().get("group"));
                group.add("child", child);
                out.add(group);
            }
            return out;
        });
        r.get("thinkWorldPractice/lessonIndex", c -> {
            User u = c.user("stID");
            JsonObject unit = openUnit(u, c.need("tag1"));
            JsonArray out = new JsonArray();
            JsonArray names = seed.getAsJsonArray("lessonNames");
            for (int n = 1; n <= LESSONS; n++) {
                String id = unit.get("tag1").getAsString() + "-" + n;
                JsonObject lesson = new JsonObject();
                lesson.addProperty("id", id);
                lesson.addProperty("lesson", n);
                lesson.addProperty("lessonName", names.get(n - 1).getAsString());
                lesson.addProperty("level", unit.get("level").getAsString());
                lesson.addProperty("stID", u.id);
                lesson.addProperty("star", stars(u).getOrDefault(id, 0));
                lesson.addProperty("status", status(u, unit, n));
                lesson.addProperty("tag1", unit.get("tag1").getAsString());
                out.add(lesson);
            }
            return out;
        });
    }

    /**
     * Saves a lesson page's result when modelId names a lesson ("S1U1-3"): right answers out of
     * lessonQuestions give the stars. False when modelId is no lesson id.
     */
    public boolean saveLesson(User u, String modelId, int right) throws ApiError {
        int dash = modelId == null ? -1 : modelId.lastIndexOf('-');
        JsonObject unit = dash < 0 ? null : units.get(modelId.substring(0, dash));
        if (unit == null || !modelId.substring(dash + 1).matches("[1-" + LESSONS + "]")) return false;
        openUnit(u, unit.get("tag1").getAsString());
        if (status(u, unit, Integer.parseInt(modelId.substring(dash + 1))) == 2) {
            throw ApiError.fail("lesson " + modelId + " is locked");
        }
        int total = seed.get("lessonQuestions").getAsInt();
        if (right < 0 || right > total) throw ApiError.fail("right answers must be 0.." + total);
        int got = 0;
        for (JsonElement p : seed.getAsJsonArray("starPercents")) {
            if (right * 100 >= p.getAsInt() * total) got++;
        }
        stars(u).merge(modelId, got, Math::max);
        server.area(TaskCenterApi.class).record(u, 1);
        return true;
    }

    /** The unit, if the user may open it (unlocked, and VIP for a VIP unit). */
    private JsonObject openUnit(User u, String tag1) throws ApiError {
        JsonObject unit = units.get(tag1);
        if (unit == null) throw ApiError.fail("no unit " + tag1);
        if (!unlocked(u, unit)) throw ApiError.fail("unit " + tag1 + " is locked");
        if (unit.get("vipStatus").getAsInt() != 0 && u.vipStatus != 1) throw ApiError.fail("unit " + tag1 + " is for VIP members");
        return unit;
    }

    private boolean unlocked(User u, JsonObject unit) {
        JsonElement after = units.get(unit.get("tag1").getAsString()).get("unlockAfter");
        return after == null || done(u, units.get(after.getAsString())) == LESSONS;
    }

    /** Lessons of the unit with at least one star. */
    private int done(User u, JsonObject unit) {
        int n = 0;
        for (int i = 1; i <= LESSONS; i++) {
            if (stars(u).getOrDefault(unit.get("tag1").getAsString() + "-" + i, 0) > 0) n++;
        }
        return n;
    }

    /** 1 done, 0 the one to do now, 2 locked until the one before is done. */
    private int status(User u, JsonObject unit, int n) {
        String tag1 = unit.get("tag1").getAsString();
        if (stars(u).getOrDefault(tag1 + "-" + n, 0) > 0) return 1;
        return n == 1 || stars(u).getOrDefault(tag1 + "-" + (n - 1), 0) > 0 ? 0 : 2;
    }

    private Map<String, Integer> stars(User u) {
        return stars.computeIfAbsent(u.id, k -> new HashMap<>());
    }
}
