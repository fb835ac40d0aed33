package com.renvirix.thinkbigworld.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Study targets and tasks (thinkWorldTask/*): the target list and the user's chosen target.
 */
public class TaskApi extends Area {

    private final JsonArray targets;

    TaskApi(StandInServer server) {
        super(server);
        targets = data("task").getAsJsonArray("targets");
    }

    @Override
    protected void register(Router r) {
        r.get("thinkWorldTask/selectCenterTaskIndexList", c -> targets);
        r.get("thinkWorldTask/saveUserTask", c -> {
            User u = c.user("stId");
            int taskId = c.num("taskId");
            c.num("userType");
            if (target(taskId) == null) throw ApiError.fail("no study target " + taskId);
            u.taskId = taskId;
            return "";
        });
    }

    JsonObject target(int id) {
        for (JsonElement e : targets) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }
}
