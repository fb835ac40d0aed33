package com.renvirix.thinkbigworld.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * VIP centre and payment: the user's VIP state (marketConfig/selectUserVipInfo), the card centre
 * (marketConfig/selectOrderTypeConfig), exchange codes (thinkWorldShare/exchangeActivityCode), the
 * once-only free VIP (marketConfig/receiveByUserId), orders (appPayment/submitOrder) and their
 * payment state (appPayment/paymentOrderQuery).
 *
 * The payment service is a stand-in: an order stays unpaid ("FAIL") until a test marks it paid
 * with markPaid(paymentSn); only then are its VIP days added. An exchange code is valid only if the
 * seed lists it, and only once.
 */
public class VipApi extends Area {

    private final JsonObject center;
    private final JsonArray cards;
    private final String h5IndexUrl;
    private final int freeVipDays;
    private final Map<String, Integer> codes = new HashMap<>();
    private final Set<String> usedCodes = new HashSet<>();
    private final Set<Integer> freeTaken = new HashSet<>();
    private final Map<String, Order> orders = new HashMap<>();
    private final Map<Integer, JsonObject> lastCard = new HashMap<>();

    private static class Order {
        final int userId;
        final String orderSn;
        final String paymentSn;
        final JsonObject card;
        boolean paid;

        Order(int userId, JsonObject card) {
            this.userId = userId;
            this.card = card;
            this.orderSn = "O" + Store.randomHex(8);
            this.paymentSn = "P" + Store.randomHex(12);
        }
    }

    VipApi(StandInServer server) {
        super(server);
        JsonObject d = data("vip");
        center = d.getAsJsonObject("center");
        cards = d.getAsJsonArray("cards");
        h5IndexUrl = d.get("h5IndexUrl").getAsString();
        freeVipDays = d.get("freeVipDays").getAsInt();
        for (JsonElement e : d.getAsJsonArray("codes")) {
            codes.put(e.getAsJsonObject().get("code").getAsString(), e.getAsJsonObject().get("days").getAsInt());
        }
    }

    @Override
    protected void register(Router r) {
        r.get("marketConfig/selectUserVipInfo", c -> {
            User u = c.user("userId");
            JsonObject card = lastCard.get(u.id);
            JsonObject o = new JsonObject();
            o.addProperty("id", u.id);
            o.addProperty("userName", u.userName);
            o.addProperty("vipExpireTime", u.vipExpiry == null ? "" : u.vipExpiry.toString());
            o.addProperty("vipOrderConfigName", card == null ? "" : card.get("typeName").getAsString());
            o.addProperty("vipOrderType", card == null ? -1 : card.get("orderType").getAsInt());
            o.addProperty("vipStatus", u.vipStatus);
            o.addProperty("h5IndexUrl", h5IndexUrl);
            return o;
        });
        r.get("marketConfig/selectOrderTypeConfig", c -> {
            if (c.str("version") == null) return cards;
            JsonObject o = center.deepCopy();
            o.add("orderTypeConfigList", cards);
            return o;
        });
        r.get("thinkWorldShare/exchangeActivityCode", c -> {
            User u = c.user("stID");
            String code = c.need("code").trim();
            Integer days = codes.get(code);
            if (days == null) throw ApiError.fail("invalid exchange code");
            if (!usedCodes.add(code)) throw ApiError.fail("this exchange code has already been used");
            addVipDays(u, days);
            return "Exchanged: " + days + " days of VIP";
        });
        r.get("marketConfig/receiveByUserId", c -> {
            User u = c.user("userId");
            if (!freeTaken.add(u.id)) throw ApiError.fail("the free VIP has already been received");
            addVipDays(u, freeVipDays);
            return "Received: " + freeVipDays + " days of VIP";
        });
        r.post("appPayment/submitOrder", c -> {
            User u = c.user("userId");
            JsonObject card = card(c.num("orderType"));
            if (card == null) throw ApiError.fail("no VIP card of type " + c.str("orderType"));
            int payType = c.num("payType");
            if (payType != 0 && payType != 1) throw ApiError.fail("unknown pay type " + payType);
            String price = card.get(card.get("activityStatus").getAsInt() != 0 ? "discountPrice" : "price").getAsString();
            Order order = new Order(u.id, card);
            orders.put(order.paymentSn, order);
            JsonObject o = new JsonObject();
            o.addProperty("orderSn", order.orderSn);
            o.addProperty("paymentPrice", price);
            o.addProperty("paymentSn", order.paymentSn);
            o.addProperty("paymentStatus", 0);
            return o;
        });
        r.get("appPayment/paymentOrderQuery", c -> {
            User u = c.user(null);
            Order order = orders.get(c.need("paymentSn"));
            if (order == null || order.userId != u.id) throw ApiError.fail("no such order");
            return order.paid ? "SUCCESS" : "FAIL";
        });
    }

    private JsonObject card(int orderType) {
        for (JsonElement e : cards) {
            if (e.getAsJsonObject().get("orderType").getAsInt() == orderType) return e.getAsJsonObject();
        }
        return null;
    }

    /** VIP from today (or from the end of the running VIP) for the given days; it ends with vipExpiry (Store). */
    public void addVipDays(User u, int days) {
        LocalDate today = LocalDate.now();
        LocalDate end = u.vipExpiry;
        u.vipExpiry = (end == null || end.isBefore(today) ? today : end).plusDays(days);
        u.vipStatus = 1;
    }

    /**
     * Test hook standing for the payment service's notice: the order is paid, its card's days
     * (and bonus days) are added. False when there is no such order or it was already paid.
     */
    public boolean markPaid(String paymentSn) {
        synchronized (store) {
            Order order = orders.get(paymentSn);
            if (order == null || order.paid) return false;
            order.paid = true;
            User u = store.user(order.userId);
            addVipDays(u, order.card.get("days").getAsInt() + order.card.get("giveDays").getAsInt());
            lastCard.put(u.id, order.card);
            return true;
        }
    }
}
