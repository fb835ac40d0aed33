package com.renvirix.thinkbigworld.stub;

import java.util.HashMap;
import java.util.HashSet;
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

    /** Per-user flags that other areas set (e.g. home labels statusMxjl, alert seen marks). */
    public transient Map<String, Integer> flags = new HashMap<>();
    /** Tips (marketConfig/thinkWorldUserTip types) already shown to this user. */
    public transient Set<String> tipsShown = new HashSet<>();

    public int flag(String name, int def) {
        return flags.getOrDefault(name, def);
    }
}
