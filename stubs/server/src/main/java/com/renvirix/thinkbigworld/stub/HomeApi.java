package com.renvirix.thinkbigworld.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The home world: islands (thinkWorld/worldIndexV1), menu buttons, queued pop-ups and their
 * dismissal, user tips and the school area (remasterS0/*).
 *
 * Home labels (statusDstz, statusMxjl, ...) are per-user flags with defaults from home.json;
 * other areas change them with setStatus(). statusDaka follows the user's signStatus.
 */
public class HomeApi extends Area {

    public static final String[] STATUS_KEYS = {"statusDstz", "statusMxjl", "statusSmbz", "statusYztx", "statusTzs"};

    private final JsonObject home;

    HomeApi(StandInServer server) {
        super(server);
        home = data("home");
    }

    @Override
    protected void register(Router r) {
        r.get("thinkWorld/worldIndexV1", c -> {
            User u = c.guestOrUser("stID");
            c.need("part");
            return world(u);
        });
        r.get("marketConfig/selectButtonInfo", c -> {
            // The dressing-room button (37) is marked while a received week reward waits there.
            JsonArray buttons = home.getAsJsonArray("buttons").deepCopy();
            if (server.area(TaskCenterApi.class).renew(store.userByToken(c.exchange.getRequestHeaders().getFirst("token")))) {
                for (JsonElement b : buttons) {
                    if (b.getAsJsonObject().get("id").getAsInt() == 37) b.getAsJsonObject().addProperty("buttonStatus", 1);
                }
            }
            return buttons;
        });
        r.get("marketConfig/selectFrameInfo", c -> frames(c.user("userId")));
        r.get("marketConfig/updateActivityStatus", c -> {
            c.user("userId").flags.put("activitySeen", 1);
            return "";
        });
        r.get("marketConfig/updateNoticeStatus", c -> {
            c.user("userId").flags.put("noticeSeen", 1);
            return "";
        });
        r.get("marketConfig/thinkWorldUserTip", c -> {
            User u = c.user("userId");
            String type = c.need("tipType");
            JsonObject tip = home.getAsJsonObject("userTips").getAsJsonObject(type);
            if (tip == null) throw ApiError.fail("unknown tip type " + type);
            boolean due = (u.vipStatus == 1 || !tip.get("vipOnly").getAsBoolean()) && u.tipsShown.add(type);
            JsonObject o = new JsonObject();
            o.addProperty("isTip", due ? 1 : 0);
            return o;
        });
        r.get("remasterS0/selectLocation", c -> home.get("locations"));
        r.get("remasterS0/chooseLocation", c -> {
            User u = c.user("userId");
            String location = c.need("location");
            for (JsonElement e : home.getAsJsonArray("locations")) {
                if (e.getAsJsonObject().get("location").getAsString().equals(location)) {
                    u.location = location;
                    return "";
                }
            }
            throw ApiError.fail("unknown school area " + location);
        });
    }

    /** A home label of the user (see STATUS_KEYS); 0 shows the label. */
    public int status(User u, String key) {
        return u == null ? home.getAsJsonObject("statusDefaults").get(key).getAsInt()
                : u.flag(key, home.getAsJsonObject("statusDefaults").get(key).getAsInt());
    }

    public void setStatus(User u, String key, int value) {
        synchronized (store) {
            u.flags.put(key, value);
        }
    }

    private JsonObject world(User u) {
        JsonObject o = new JsonObject();
        JsonArray islands = new JsonArray();
        for (JsonElement e : home.getAsJsonArray("islands")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            // A list island (type 1) shows the hands-on challenge cards.
            item.add("challenge", item.get("type").getAsInt() == 1
                    ? server.area(ChallengeApi.class).cards() : new JsonArray());
            islands.add(item);
        }
        o.add("island", islands);
        o.addProperty("statusDaka", u == null ? 0 : u.signStatus);
        for (String key : STATUS_KEYS) o.addProperty(key, status(u, key));
        o.addProperty("weekDakaCount", u == null ? 0 : u.flag("weekDakaCount", 0));
        if (u != null) {
            JsonObject info = server.gson().toJsonTree(u).getAsJsonObject();
            for (String key : STATUS_KEYS) info.addProperty(key, status(u, key));
            info.addProperty("vipExpireStatus", 0);
            o.add("stuInfo", info);
        }
        for (String key : new String[]{"activityIndexUrl", "backGroundUrl", "vipSvgaUrl"}) o.add(key, home.get(key));
        return o;
    }

    /** Pop-ups pending for the user: status 0 until the matching update*Status call. */
    private JsonObject frames(User u) {
        JsonObject o = new JsonObject();
        int activity = u.flag("activitySeen", 0);
        for (Map.Entry<String, JsonElement> e : home.getAsJsonObject("frames").entrySet()) {
            if (e.getValue().isJsonNull()) continue;
            JsonObject f = e.getValue().getAsJsonObject().deepCopy();
            switch (e.getKey()) {
                case "receiveResponse": f.addProperty("receiveStatus", activity); break;
                case "activityResponse": f.addProperty("activityStatus", activity); break;
                case "noticeResponse": f.addProperty("noticeCenterStatus", u.flag("noticeSeen", 0)); break;
                default: throw new IllegalStateException("unknown frame " + e.getKey());
            }
            o.add(e.getKey(), f);
        }
        o.add("taskFrameResponse", server.area(TaskCenterApi.class).taskFrame(u));
        return o;
    }
}
