package com.renvirix.thinkbigworld.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The wrong-question book (thinkWorld/getWrongBookV2 and neighbours). Each user's book starts as a
 * copy of wrongbook.json's questions. A question answered right on the practice page becomes
 * corrected (is_correct 1) and enters the corrected history, grouped by month; only a corrected
 * question can be removed from the book, and clearing the history leaves the book as it is.
 */
public class WrongBookApi extends Area {

    private final JsonObject seed;
    /** Per user: question id -> question (with the server's own fields correctedAt, removed, cleared). */
    private final Map<Integer, Map<Integer, JsonObject>> books = new HashMap<>();

    WrongBookApi(StandInServer server) {
        super(server);
        seed = data("wrongbook");
    }

    @Override
    protected void register(Router r) {
        r.get("thinkWorld/getWrongBookV2", c -> {
            Map<Integer, JsonObject> book = book(c.user("stID"));
            JsonObject o = seed.getAsJsonObject("book").deepCopy();
            JsonArray grades = new JsonArray();
            for (Map.Entry<String, JsonElement> grade : seed.getAsJsonObject("grades").entrySet()) {
                JsonArray list = new JsonArray();
                for (JsonObject q : book.values()) {
                    if (!q.has("removed") && q.get("level").getAsString().equals(grade.getKey())) list.add(view(q));
                }
                if (list.isEmpty()) continue;
                JsonObject g = new JsonObject();
                g.add("grade", grade.getValue());
                g.add("wrongBook", list);
                grades.add(g);
            }
            o.add("wrongBookList", grades);
            return o;
        });
        r.get("thinkWorld/searchQuesWrong2", c -> view(question(c.user("stID"), c.num("quesID"))));
        r.get("thinkWorld/removeWrongQues", c -> {
            JsonObject q = question(c.user("stID"), c.num("quesID"));
            if (q.get("is_correct").getAsInt() != 1) throw ApiError.fail("answer the question right before removing it");
            q.addProperty("removed", true);
            return "";
        });
        r.get("thinkWorld/getCorrectWrongBooks", c -> {
            Map<String, JsonArray> months = new LinkedHashMap<>();
            List<JsonObject> corrected = new ArrayList<>();
            for (JsonObject q : book(c.user("stID")).values()) {
                if (q.get("is_correct").getAsInt() == 1 && !q.has("cleared")) corrected.add(q);
            }
            corrected.sort((a, b) -> b.get("correctedAt").getAsString().compareTo(a.get("correctedAt").getAsString()));
            for (JsonObject q : corrected) {
                months.computeIfAbsent(q.get("correctedAt").getAsString().substring(0, 7), k -> new JsonArray()).add(view(q));
            }
            JsonArray out = new JsonArray();
            months.forEach((month, list) -> {
                JsonObject g = new JsonObject();
                g.addProperty("date", month);
                g.add("wrongBook", list);
                out.add(g);
            });
            return out;
        });
        r.get("thinkWorld/clearAllWrongBook", c -> {
            for (JsonObject q : book(c.user("stID")).values()) {
                if (q.get("is_correct").getAsInt() == 1) q.addProperty("cleared", true);
            }
            return "";
        });
    }

    /** Test hook for the practice page: the user answered the question right. */
    public void answeredRight(int userId, int quesId) throws ApiError {
        synchronized (store) {
            JsonObject q = question(store.user(userId), quesId);
            if (q.get("is_correct").getAsInt() == 1) return;
            q.addProperty("is_correct", 1);
            q.addProperty("correctedAt", LocalDate.now().toString());
            server.area(TaskCenterApi.class).record(store.user(userId), 5);
            server.area(TaskCenterApi.class).record(store.user(userId), 6);
        }
    }

    private JsonObject question(User u, int id) throws ApiError {
        JsonObject q = book(u).get(id);
        if (q == null || q.has("removed")) throw ApiError.fail("no question " + id + " in the wrong-question book");
        return q;
    }

    private Map<Integer, JsonObject> book(User u) {
        return books.computeIfAbsent(u.id, k -> {
            Map<Integer, JsonObject> book = new LinkedHashMap<>();
            for (JsonElement e : seed.getAsJsonArray("questions")) {
                JsonObject q = seed.getAsJsonObject("defaults").deepCopy();
                e.getAsJsonObject().entrySet().forEach(p -> q.add(p.getKey(), p.getValue()));
                book.put(q.get("id").getAsInt(), q);
            }
            return book;
        });
    }

    /** A question as the app reads it (WrongQuestionDetail). */
    private static JsonObject view(JsonObject q) {
        JsonObject o = q.deepCopy();
        o.remove("correctedAt");
        o.remove("removed");
        o.remove("cleared");
        return o;
    }
}
