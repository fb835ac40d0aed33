package com.renvirix.thinkbigworld.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Study targets and tasks (thinkWorldTask/*): the target list, the targets with their daily tasks
 * (marked chosen for the user) and the user's chosen target.
 */
public class TaskApi extends Area {

    private final JsonArray targets;
    private final JsonObject centerTasks;

    TaskApi(StandInServer server) {
        super(server);
        targets = data("task").getAsJsonArray("targets");
        centerTasks = data("task").getAsJsonObject("centerTasks");
    }

    @Override
    protected void register(Router r) {
        r.get("thinkWorldTask/selectCenterTaskIndexList", c -> targets);
        r.get("thinkWorldTask/selectCenterTaskList", c -> {
            User u = c.user("stId");
            JsonArray list = new JsonArray();
            for (JsonElement e : targets) {
                int id = e.getAsJsonObject().get("id").getAsInt();
                JsonObject task = new JsonObject();
                task.addProperty("taskId", id);
                task.addProperty("taskName", e.getAsJsonObject().get("targetName").getAsString());
                task.addProperty("taskStatus", u.taskId != null && u.taskId == id ? 1 : 0);
                JsonElement details = centerTasks.get(String.valueOf(id));
                task.add("taskDetailEntityList", details == null ? new JsonArray() : details);
                list.add(task);
            }
            return list;
        });
        r.get("thinkWorldTask/saveUserTask", c -> {
            User u = c.user("stId");
            int taskId = c.num("taskId");
            c.num("userType");
            JsonObject target = target(taskId);
            if (target == null) throw ApiError.fail("no study target " + taskId);
            u.taskId = taskId;
            return "Study target set: " + target.get("targetName").getAsString();
        });
    }

    JsonObject target(int id) {
        for (JsonElement e : targets) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }
}
