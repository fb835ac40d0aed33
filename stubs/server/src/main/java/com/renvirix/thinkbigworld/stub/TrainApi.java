package com.renvirix.thinkbigworld.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Calculation training (thinkWorldTrain/*): the training modes per level with the user's results
 * and the weekly sprint ranking, generated arithmetic questions, saving a round (totals, ranking,
 * the task centre's calculation task), the result poster's images and printable worksheets (PDF).
 * Extra challenge time is bought with thinkWorldTrain/consumeCoins (PageApi).
 *
 * A mode's "ops" lists its operators (+ - × ÷) and "max" bounds it: sums and differences stay
 * within 0..max, factors and quotients within 1..max. Modes with "quesTime" are sprint (ranking)
 * modes; their "board" seeds the other players.
 */
public class TrainApi extends Area {

    private final JsonObject seed;
    private final Map<Integer, JsonObject> models = new HashMap<>();
    /** Per user, per mode: rounds saved, questions answered and right, best precision and best count. */
    private final Map<Integer, Map<Integer, int[]>> results = new HashMap<>();
    private final Random random = new Random();
    private int worksheets;

    TrainApi(StandInServer server) {
        super(server);
        seed = data("train");
        for (JsonElement e : seed.getAsJsonArray("models")) {
            models.put(e.getAsJsonObject().get("modelId").getAsInt(), e.getAsJsonObject());
        }
    }

    @Override
    protected void register(Router r) {
        r.get("thinkWorldTrain/selectTrainIndexV1", c -> index(c.user("stId"), c.need("level")));
        r.get("thinkWorldTrain/selectTrainQuesion", c -> {
            c.user(null);
            JsonObject m = model(c.num("modelId"));
            JsonObject o = new JsonObject();
            o.addProperty("modelId", m.get("modelId").getAsInt());
            o.addProperty("questionTime", m.has("quesTime") ? m.get("quesTime").getAsInt() : 0);
            JsonArray list = new JsonArray();
            int n = 0;
            for (String[] q : questions(m, count(c.num("quesTotal")))) {
                JsonObject d = new JsonObject();
                d.addProperty("id", ++n);
                d.addProperty("modelId", m.get("modelId").getAsInt());
                d.addProperty("questionNumber", n);
                d.addProperty("questionsContent", q[0]);
                d.addProperty("answer", q[1]);
                list.add(d);
            }
            o.add("questionEntityList", list);
            return o;
        });
        r.post("thinkWorldTrain/saveTrainQuesionDetailV1", c -> {
            User u = c.user("stId");
            JsonObject m = model(c.num("modelId"));
            int right = c.num("quesionCount");
            int total = c.num("quesionTotal");
            int seconds = c.num("trainTime");
            if (right < 0 || total < right || seconds < 0) {
                throw ApiError.fail("bad result: " + right + " right of " + total + " in " + seconds + " s");
            }
            int precision = total == 0 ? 0 : Math.round(right * 100f / total);
            int[] s = results(u).computeIfAbsent(m.get("modelId").getAsInt(), k -> new int[5]);
            s[0]++;
            s[1] += total;
            s[2] += right;
            s[3] = Math.max(s[3], precision);
            s[4] = Math.max(s[4], right);
            u.qusNum += total;
            u.rightNum += right;
            u.todayRight += right;
            u.todayWrong += total - right;
            server.area(TaskCenterApi.class).record(u, 2);
            JsonObject o = new JsonObject();
            o.addProperty("questionCount", right);
            o.addProperty("trainTime", String.valueOf(seconds));
            o.addProperty("precisionCount", total == 0 ? 0.0 : Math.round(right * 1000.0 / total) / 10.0);
            o.addProperty("questionTotalCount", String.valueOf(total));
            o.addProperty("modelName", m.get("modelname").getAsString());
            return o;
        });
        r.get("thinkWorldTrain/selectTrainShareImage", c -> {
            c.user(null);
            return seed.get("share");
        });
        r.post("thinkWorldTrain/previewPdf", c -> {
            User u = c.user("account");
            JsonObject m = model(c.num("modelId"));
            int answerType = c.num("answerType");
            if (answerType != 0 && answerType != 1) throw ApiError.fail("answerType is 0 (with answers) or 1");
            byte[] pdf = worksheet(m, questions(m, count(c.num("quesNumber"))), answerType == 0);
            String name = m.get("modelname").getAsString() + ".pdf";
            JsonObject o = new JsonObject();
            o.addProperty("pdfUrl", server.area(FilesApi.class)
                    .put("worksheet-" + u.id + "-" + (++worksheets) + ".pdf", pdf, "application/pdf"));
            o.addProperty("pdfName", name);
            return o;
        });
    }

    private JsonArray index(User u, String level) throws ApiError {
        JsonObject alias = seed.getAsJsonObject("levelAlias");
        if (alias.has(level)) level = alias.get(level).getAsString();
        JsonArray groups = seed.getAsJsonObject("levels").getAsJsonArray(level);
        if (groups == null) throw ApiError.fail("no training for level " + level);
        JsonArray out = new JsonArray();
        for (JsonElement g : groups) {
            JsonObject group = g.getAsJsonObject();
            JsonObject bean = new JsonObject();
            bean.addProperty("typeName", group.get("typeName").getAsString());
            bean.addProperty("version", "1");
            bean.addProperty("h5Url", "");
            JsonArray cards = new JsonArray();
            for (JsonElement id : group.getAsJsonArray("models")) {
                JsonObject card = view(models.get(id.getAsInt()));
                int[] s = results(u).getOrDefault(id.getAsInt(), new int[5]);
                card.addProperty("precision", s[3]);
                card.addProperty("questionCount", s[2]);
                cards.add(card);
            }
            bean.add("thinkWorldTrainDetailResponses", cards);
            bean.add("thinkWorldTrainRankDetailResponse", rank(u, models.get(group.get("rank").getAsInt())));
            out.add(bean);
        }
        return out;
    }

    /** The sprint header: the user's best, the top three of seeded players and users, and whether the user is listed. */
    private JsonObject rank(User u, JsonObject m) {
        int modelId = m.get("modelId").getAsInt();
        List<JsonObject> board = new ArrayList<>();
        for (JsonElement e : m.getAsJsonArray("board")) board.add(e.getAsJsonObject());
        for (Map.Entry<Integer, Map<Integer, int[]>> e : results.entrySet()) {
            int[] s = e.getValue().get(modelId);
            User player = store.user(e.getKey());
            if (s == null || s[4] == 0 || player == null) continue;
            JsonObject entry = new JsonObject();
            entry.addProperty("userName", player.userName);
            entry.addProperty("stDIdIconUrl", player.headUrl);
            entry.addProperty("questionCount", s[4]);
            entry.addProperty("stDId", player.id);
            board.add(entry);
        }
        board.sort((a, b) -> b.get("questionCount").getAsInt() - a.get("questionCount").getAsInt());
        JsonObject o = view(m);
        JsonArray top = new JsonArray();
        int place = -1;
        for (int i = 0; i < board.size(); i++) {
            if (i < 3) top.add(board.get(i));
            if (board.get(i).has("stDId") && board.get(i).get("stDId").getAsInt() == u.id) place = i;
        }
        o.add("trainRankResponses", top);
        o.addProperty("userName", u.userName);
        o.addProperty("stDIdIconUrl", u.headUrl);
        o.addProperty("questionCount", results(u).getOrDefault(modelId, new int[5])[4]);
        o.addProperty("rankStatus", place >= 0 && place < seed.get("listedTop").getAsInt() ? 1 : 0);
        return o;
    }

    /** A mode as the app reads it (the seed without the generator's fields). */
    private JsonObject view(JsonObject m) {
        JsonObject o = m.deepCopy();
        o.remove("ops");
        o.remove("max");
        o.remove("board");
        o.addProperty("version", "1");
        return o;
    }

    private JsonObject model(int id) throws ApiError {
        JsonObject m = models.get(id);
        if (m == null) throw ApiError.fail("no training mode " + id);
        return m;
    }

    private int count(int n) throws ApiError {
        int max = seed.get("maxQuestions").getAsInt();
        if (n < 1 || n > max) throw ApiError.fail("question count must be 1.." + max + ": " + n);
        return n;
    }

    private Map<Integer, int[]> results(User u) {
        return results.computeIfAbsent(u.id, k -> new HashMap<>());
    }

    /** n questions of the mode as {text "a+b=", answer}. */
    List<String[]> questions(JsonObject m, int n) {
        String ops = m.get("ops").getAsString();
        int max = m.get("max").getAsInt();
        List<String[]> list = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            char op = ops.charAt(random.nextInt(ops.length()));
            int a, b, answer;
            switch (op) {
                case '+': a = random.nextInt(max + 1); b = random.nextInt(max - a + 1); answer = a + b; break;
                case '-': a = random.nextInt(max + 1); b = random.nextInt(a + 1); answer = a - b; break;
                case '×': a = 1 + random.nextInt(max); b = 1 + random.nextInt(max); answer = a * b; break;
                case '÷': b = 1 + random.nextInt(max); answer = 1 + random.nextInt(max); a = answer * b; break;
                default: throw new IllegalStateException("unknown operator " + op + " in mode " + m.get("modelId"));
            }
            list.add(new String[]{a + String.valueOf(op) + b + "=", String.valueOf(answer)});
        }
        return list;
    }

    /**
     * A worksheet: the mode's name, then the questions two columns by worksheetRows rows a page,
     * each followed by its answer or by a blank. Page streams are left uncompressed.
     */
    private byte[] worksheet(JsonObject m, List<String[]> questions, boolean answers) {
        int rows = seed.get("worksheetRows").getAsInt();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Document doc = new Document(PageSize.A4, 48, 48, 48, 48);
        PdfWriter writer = PdfWriter.getInstance(doc, out);
        writer.setCompressionLevel(0);
        doc.open();
        Font title = new Font(Font.HELVETICA, 18, Font.BOLD);
        Font text = new Font(Font.HELVETICA, 16);
        for (int start = 0; start < questions.size(); start += 2 * rows) {
            if (start > 0) doc.newPage();
            Paragraph head = new Paragraph(m.get("modelname").getAsString(), title);
            head.setAlignment(Element.ALIGN_CENTER);
            head.setSpacingAfter(24);
            doc.add(head);
            PdfPTable table = new PdfPTable(2);
            table.setWidthPercentage(100);
            for (int i = start; i < Math.min(start + 2 * rows, questions.size()); i++) {
                String[] q = questions.get(i);
                PdfPCell cell = new PdfPCell(new Paragraph((i + 1) + ".  " + q[0] + (answers ? q[1] : "______"), text));
                cell.setBorder(PdfPCell.NO_BORDER);
                cell.setFixedHeight(48);
                table.addCell(cell);
            }
            table.completeRow();
            doc.add(table);
        }
        doc.close();
        return out.toByteArray();
    }
}
