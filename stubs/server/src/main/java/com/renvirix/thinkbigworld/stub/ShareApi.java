package com.renvirix.thinkbigworld.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Invites, gifts and shares: the exchange room (thinkWorldShare/*: coins, gifts exchanged for coins,
 * the user's invitees and whether their animation was seen), the invite poster, the daily check-in
 * card (thinkWorld/getUserShareInfo, days counted from the saved results) with its share seal
 * (thinkWorldTask/callbackSeal, once a day) and the pre-school sign card of the second host
 * (daka/newMathCard/s0Share).
 */
public class ShareApi extends Area {

    private final JsonObject share;
    private final Map<Integer, Set<String>> gifts = new HashMap<>();
    private final Map<Integer, Integer> invitesSeen = new HashMap<>();
    private final Map<Integer, Set<LocalDate>> seals = new HashMap<>();

    ShareApi(StandInServer server) {
        super(server);
        share = data("share");
        // The invite animation the exchange room plays (the SVGA stand-in plays any file).
        server.area(FilesApi.class).put("share-invite.svga",
                "stand-in invite animation".getBytes(StandardCharsets.UTF_8), "application/octet-stream");
    }

    @Override
    protected void register(Router r) {
        r.get("thinkWorldShare/selectUserShareDetail", c -> detail(c.user("stId")));
        r.post("thinkWorldShare/exchangeShareGift", c -> {
            User u = c.user("stId");
            JsonObject gift = gift(c.num("giftType"), c.need("goodId"));
            if (owns(u, gift)) throw ApiError.fail("already owned");
            int price = gift.get("useCoin").getAsInt();
            if (u.coins < price) throw ApiError.fail("not enough coins: " + u.coins + " < " + price);
            u.coins -= price;
            if (gift.get("giftType").getAsInt() == 2) {
                server.area(DressApi.class).give(u, gift.get("goodsId").getAsInt());
            } else {
                server.area(VipApi.class).addVipDays(u, gift.get("vipDays").getAsInt());
            }
            gifts.computeIfAbsent(u.id, k -> new HashSet<>()).add(gift.get("goodsId").getAsString());
            return "exchanged";
        });
        r.get("thinkWorldShare/updateSvgStatusByStId", c -> {
            User u = c.user("stId");
            invitesSeen.put(u.id, invitees(u).size());
            return "";
        });
        r.get("thinkWorldShare/getActivityConfig", c -> {
            User u = c.user("stId");
            JsonObject o = share.getAsJsonObject("poster").deepCopy();
            o.addProperty("qrCodeURL", server.rootUrl() + "files/invite-qr-" + u.id + ".png");
            return o;
        });
        r.get("thinkWorld/getUserShareInfo", c -> {
            User u = c.user("userId");
            JsonObject o = share.getAsJsonObject("daily").deepCopy();
            o.addProperty("date", LocalDate.now().toString());
            o.addProperty("iconUrl", u.headUrl);
            o.addProperty("userName", u.userName);
            o.addProperty("totalDakaDays", u.allDays);
            o.addProperty("dakaStatus", server.area(PageApi.class).practisedToday(u) ? 1 : 0);
            return o;
        });
        r.get("thinkWorldTask/callbackSeal", c -> {
            User u = c.user("stId");
            // The seal counts once a day, as the day's share for the task centre.
            if (seals.computeIfAbsent(u.id, k -> new HashSet<>()).add(LocalDate.now())) {
                server.area(TaskCenterApi.class).record(u, 7);
            }
            return "";
        });
        r.rootGet("daka/newMathCard/s0Share", c -> {
            User u = c.user("userId");
            JsonObject o = new JsonObject();
            o.addProperty("date", LocalDate.now().toString());
            o.addProperty("signStatus", server.area(PageApi.class).practisedToday(u) ? 1 : 0);
            o.addProperty("days", String.valueOf(u.allDays));
            o.addProperty("iconUrl", u.headUrl);
            o.addProperty("userName", u.userName);
            return o;
        });
    }

    /** Whether the user's share seal was recorded today. */
    public boolean sealedToday(User u) {
        return seals.getOrDefault(u.id, Set.of()).contains(LocalDate.now());
    }

    private JsonObject detail(User u) throws ApiError {
        JsonObject o = share.getAsJsonObject("detail").deepCopy();
        o.addProperty("coinCount", u.coins);
        JsonArray list = new JsonArray();
        for (JsonElement e : share.getAsJsonArray("gifts")) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            g.addProperty("haveStatus", owns(u, g) ? 1 : 0);
            list.add(g);
        }
        o.add("giftResponseList", list);
        List<String> invitees = invitees(u);
        JsonArray phones = new JsonArray();
        invitees.forEach(phones::add);
        o.add("inviterList", phones);
        o.addProperty("inviterCount", invitees.size());
        // The invite animation plays while there are invitees the user has not seen yet.
        o.addProperty("svgStatus", invitees.size() > invitesSeen.getOrDefault(u.id, 0) ? 1 : 0);
        return o;
    }

    private List<String> invitees(User u) {
        JsonArray a = share.getAsJsonObject("invitees").getAsJsonArray(String.valueOf(u.id));
        return a == null ? List.of() : server.gson().fromJson(a, List.class);
    }

    private JsonObject gift(int type, String goodsId) throws ApiError {
        for (JsonElement e : share.getAsJsonArray("gifts")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("giftType").getAsInt() == type && g.get("goodsId").getAsString().equals(goodsId)) return g;
        }
        throw ApiError.fail("no gift " + type + "/" + goodsId);
    }

    /** A dress gift is owned when the user has the good; any gift once it was exchanged. */
    private boolean owns(User u, JsonObject gift) throws ApiError {
        String id = gift.get("goodsId").getAsString();
        return gifts.getOrDefault(u.id, Set.of()).contains(id)
                || gift.get("giftType").getAsInt() == 2 && server.area(DressApi.class).owns(u, Integer.parseInt(id));
    }
}
