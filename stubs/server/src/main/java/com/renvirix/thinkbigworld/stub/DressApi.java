package com.renvirix.thinkbigworld.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The dressing room (thinkWorldGoods/*, thinkWorld/sexualChange): the goods of each clothes type,
 * the goods each user owns (bought with coins, or given by an exchanged gift; free goods belong to
 * everyone), the outfit the user wears (the defaults of the user's gender) and the gender.
 */
public class DressApi extends Area {

    private final JsonObject dress;
    private final Map<Integer, JsonObject> goods = new LinkedHashMap<>();
    /** Per user: good id -> time it was bought. */
    private final Map<Integer, Map<Integer, String>> owned = new HashMap<>();

    DressApi(StandInServer server) {
        super(server);
        dress = data("dress");
        for (JsonElement e : dress.getAsJsonArray("goods")) {
            goods.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        }
    }

    @Override
    protected void register(Router r) {
        r.get("thinkWorldGoods/index", c -> index(c.user("stID"), c.num("clothesType")));
        r.get("thinkWorldGoods/purchase", c -> {
            User u = c.user("stID");
            JsonObject good = good(c.num("goodId"));
            if (owns(u, good)) throw ApiError.fail("already owned");
            int price = good.get("price").getAsInt();
            if (u.coins < price) throw ApiError.fail("not enough coins: " + u.coins + " < " + price);
            u.coins -= price;
            give(u, good.get("id").getAsInt());
            return "";
        });
        r.get("thinkWorld/sexualChange", c -> {
            User u = c.user("stID");
            int sex = c.num("sex");
            if (sex != 1 && sex != 2) throw ApiError.fail("sex must be 1 or 2");
            u.sex = sex;
            return "";
        });
    }

    /** Gives the user a good (a purchase or an exchanged gift). */
    public void give(User u, int goodId) throws ApiError {
        good(goodId);
        owned.computeIfAbsent(u.id, k -> new LinkedHashMap<>()).putIfAbsent(goodId, LocalDateTime.now().format(Store.TIME));
    }

    public boolean owns(User u, int goodId) throws ApiError {
        return owns(u, good(goodId));
    }

    private boolean owns(User u, JsonObject good) {
        return good.get("price").getAsInt() == 0
                || owned.getOrDefault(u.id, Map.of()).containsKey(good.get("id").getAsInt());
    }

    private JsonObject good(int id) throws ApiError {
        JsonObject g = goods.get(id);
        if (g == null) throw ApiError.fail("no good " + id);
        return g;
    }

    private JsonObject index(User u, int type) {
        JsonObject o = new JsonObject();
        // The outfit worn: the defaults of the user's gender (boy = 1, any other value the girl's).
        JsonArray worn = dress.getAsJsonObject("defaults").getAsJsonArray(u.sex == 1 ? "1" : "2");
        for (int i = 0; i < worn.size(); i++) o.add("clothesType" + i, worn.get(i));
        o.addProperty("isDefault", 1);
        o.addProperty("coins", u.coins);
        o.addProperty("userSex", u.sex);
        JsonArray list = new JsonArray();
        JsonArray mine = new JsonArray();
        for (JsonObject g : goods.values()) {
            String sex = g.get("clothesSex").getAsString();
            boolean fits = sex.equals("0") || sex.equals(String.valueOf(u.sex));
            JsonObject item = g.deepCopy();
            boolean own = owns(u, g);
            item.addProperty("own", own ? 1 : 0);
            item.addProperty("ownDate", owned.getOrDefault(u.id, Map.of()).getOrDefault(g.get("id").getAsInt(), ""));
            if (fits && g.get("clothesType").getAsInt() == type) list.add(item);
            if (fits && own) mine.add(item);
        }
        o.add("goodsList", list);
        o.add("ownedList", mine);
        o.add("typeList", dress.get("types"));
        for (String key : new String[]{"bgUrl", "tabBgColor", "userUrl", "clothesUrl"}) o.add(key, dress.get(key));
        return o;
    }
}
