package com.renvirix.thinkbigworld.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Tests and reports: the mystery treasure (thinkWorld/mysteryIndex), one limited test per level
 * open from its start date for "days" days (dates relative to the day the server started), its
 * report for a user who took it (saved a result of model "mystery-<level>-<mystery>" while it was
 * open) and the group report once it is over; and the daily report (thinkWorld/everyDayReport) of
 * the results the user saved today.
 */
public class ReportApi extends Area {

    private final JsonObject seed;
    private final LocalDate started = LocalDate.now();

    ReportApi(StandInServer server) {
        super(server);
        seed = data("report");
    }

    @Override
    protected void register(Router r) {
        r.get("thinkWorld/mysteryIndex", c -> {
            User u = c.user("stID");
            String level = c.need("level");
            JsonObject spec = seed.getAsJsonObject("mysteries").getAsJsonObject(level);
            if (spec == null) throw ApiError.fail("no mystery treasure for level " + level);
            LocalDate start = started.plusDays(spec.get("startInDays").getAsInt());
            LocalDate over = start.plusDays(spec.get("days").getAsInt() - 1);
            LocalDate today = LocalDate.now();
            String mystery = spec.get("mystery").getAsString();
            String model = "mystery-" + level + "-" + mystery;
            boolean taken = false;
            for (User.Result result : u.results) {
                LocalDate day = result.time.toLocalDate();
                if (result.modelId.equals(model) && !day.isBefore(start) && !day.isAfter(over)) taken = true;
            }
            JsonObject o = new JsonObject();
            o.addProperty("level", level);
            o.addProperty("mystery", mystery);
            o.addProperty("startDate", start.toString());
            o.addProperty("overDate", over.toString());
            o.addProperty("startStatus", today.isBefore(start) ? 0 : today.isAfter(over) ? 2 : 1);
            o.addProperty("overStatus", today.isAfter(over) ? 1 : 0);
            o.addProperty("userStatus", taken ? 1 : 0);
            o.add("describe", seed.get("describe"));
            for (String key : new String[]{"testUrl", "reportUrl", "totalReportUrl"}) o.add(key, seed.get(key));
            return o;
        });
        r.get("thinkWorld/everyDayReport", c -> {
            User u = c.user("stID");
            LocalDate today = LocalDate.now();
            int right = 0;
            int wrong = 0;
            int count = 0;
            Set<String> covers = new LinkedHashSet<>();
            for (User.Result result : u.results) {
                if (!result.time.toLocalDate().equals(today)) continue;
                right += result.right;
                wrong += result.wrong;
                count++;
                for (JsonElement card : server.area(ChallengeApi.class).cards()) {
                    if (card.getAsJsonObject().get("id").getAsString().equals(result.modelId)) {
                        covers.add(card.getAsJsonObject().get("cardUrl").getAsString());
                    }
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("allDays", u.allDays);
            o.addProperty("signStatus", server.area(PageApi.class).practisedToday(u) ? 1 : 0);
            o.addProperty("rightCount", right);
            o.addProperty("wrongCount", wrong);
            o.addProperty("challengeCount", count);
            JsonArray list = new JsonArray();
            covers.forEach(list::add);
            o.add("challenge", list);
            o.addProperty("userName", u.userName);
            o.addProperty("vipStatus", u.vipStatus);
            return o;
        });
    }
}
