package com.renvirix.thinkbigworld.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The notice board (marketConfig/selectFrameInfoV1, updateNoticeUsedByUserId, receiveReward).
 * A notice shows a red dot (noticeCenterStatus 0) until the user has read it; a reward notice
 * (type 5/6) until its reward has been claimed, which each user can do once. The reward answers the
 * Spine files (atlas and skeleton) of its animation.
 */
public class NoticeApi extends Area {

    private final List<JsonObject> notices = new ArrayList<>();
    private final Map<Integer, Set<Integer>> read = new HashMap<>();
    private final Map<Integer, Set<Integer>> claimed = new HashMap<>();
    private final String atlasUrl;
    private final String skeletonUrl;

    NoticeApi(StandInServer server) {
        super(server);
        JsonObject d = data("notice");
        for (JsonElement e : d.getAsJsonArray("notices")) notices.add(e.getAsJsonObject());
        notices.sort(Comparator.comparingInt(n -> n.get("sort").getAsInt()));
        JsonObject spine = d.getAsJsonObject("spine");
        FilesApi files = server.area(FilesApi.class);
        atlasUrl = files.put("notice-reward.atlas",
                spine.get("atlas").getAsString().getBytes(StandardCharsets.UTF_8), "text/plain");
        skeletonUrl = files.put("notice-reward.json",
                spine.get("skeleton").toString().getBytes(StandardCharsets.UTF_8), "application/json");
    }

    @Override
    protected void register(Router r) {
        r.get("marketConfig/selectFrameInfoV1", c -> {
            User u = c.guestOrUser("userId");
            c.need("version");
            String device = c.need("device");
            JsonArray list = new JsonArray();
            for (JsonObject n : notices) {
                if (n.has("device") && !n.get("device").getAsString().equals(device)) continue;
                JsonObject item = n.deepCopy();
                item.remove("reward");
                item.remove("device");
                item.addProperty("noticeCenterStatus", u != null && done(u, n) ? 1 : 0);
                list.add(item);
            }
            JsonObject o = new JsonObject();
            o.add("noticeResponseList", list);
            return o;
        });
        r.post("marketConfig/updateNoticeUsedByUserId", c -> {
            User u = c.user("userId");
            read(u).add(notice(c.num("noticeId")).get("id").getAsInt());
            return "";
        });
        r.post("marketConfig/receiveReward", c -> {
            User u = c.user("userId");
            JsonObject n = notice(c.num("noticeId"));
            if (!n.has("reward")) throw ApiError.fail("notice " + n.get("id") + " has no reward");
            if (!claimed.computeIfAbsent(u.id, k -> new HashSet<>()).add(n.get("id").getAsInt())) {
                throw ApiError.fail("reward already claimed");
            }
            JsonObject reward = n.getAsJsonObject("reward");
            u.coins += reward.get("coins").getAsInt();
            int vipDays = reward.get("vipDays").getAsInt();
            if (vipDays > 0) server.area(VipApi.class).addVipDays(u, vipDays);
            JsonObject o = new JsonObject();
            o.addProperty("atlasUrl", atlasUrl);
            o.addProperty("skeletonUrl", skeletonUrl);
            return o;
        });
    }

    private boolean done(User u, JsonObject n) {
        int id = n.get("id").getAsInt();
        return n.has("reward") ? claimed.getOrDefault(u.id, Set.of()).contains(id) : read(u).contains(id);
    }

    private Set<Integer> read(User u) {
        return read.computeIfAbsent(u.id, k -> new HashSet<>());
    }

    private JsonObject notice(int id) throws ApiError {
        for (JsonObject n : notices) {
            if (n.get("id").getAsInt() == id) return n;
        }
        throw ApiError.fail("no notice " + id);
    }
}
