package com.renvirix.thinkbigworld.stub;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One account. The non-transient fields are serialised as the app's UserInfoBean, so they carry
 * its field names; transient fields are server-side state of the areas.
 */
public class User {
    public int id;
    public String phone = "";
    public String level;
    public String headUrl = "";
    public String userName = "";
    public int sex;
    public String birthday;
    public int vipStatus;
    public int coins;
    /** Stamina left today, and the daily stamina the parent set. */
    public int ticket;
    public int setTicket;
    public Integer taskId;
    public String location = "";
    public int signStatus;
    public int allDays;
    public int allTime;
    public int nowTimu;
    public int quesId;
    public int qusNum;
    public int rightNum;
    public int todayRight;
    public int todayWrong;
    public String ticketDetail = "";
    public String dataStatus = "";
    public String firstTime = "";
    public String loginDate = "";

    /** Last day of the VIP that VipApi recorded (null when none was); once it has passed, vipStatus is 0. */
    public transient LocalDate vipExpiry;
    /** Per-user flags that other areas set (e.g. home labels statusMxjl, alert seen marks). */
    public transient Map<String, Integer> flags = new HashMap<>();
    /** Tips (marketConfig/thinkWorldUserTip types) already shown to this user. */
    public transient Set<String> tipsShown = new HashSet<>();

    /** Results the user saved (training rounds, H5 pages), oldest first: rankings and reports read them. */
    public transient List<Result> results = new ArrayList<>();

    /** One saved result: when, of which model (training mode or page), answers right and wrong. */
    public static class Result {
        public final LocalDateTime time;
        public final String modelId;
        public final int right;
        public final int wrong;

        Result(LocalDateTime time, String modelId, int right, int wrong) {
            this.time = time;
            this.modelId = modelId;
            this.right = right;
            this.wrong = wrong;
        }
    }

    public void saved(String modelId, int right, int wrong) {
        results.add(new Result(LocalDateTime.now(), modelId, right, wrong));
    }

    public int flag(String name, int def) {
        return flags.getOrDefault(name, def);
    }
}
