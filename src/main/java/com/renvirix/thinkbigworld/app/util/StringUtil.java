/*
 * Static helpers for null defaults, reading asset text, formatting numbers for display, splitting
 * share text, and reading device fields from Build.
 */
package com.renvirix.thinkbigworld.app.util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.DeviceUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 字符串与设备信息工具
 */
public class StringUtil {
    /**
     * 分享文案中标题与内容之间的分隔符
     */
    private static final String SHARE_CONTENT_SEPARATOR = "#";

    /**
     * Null becomes the empty string; any other value, including an empty one, is returned as is.
     */
    public static String getNotNullValue(String value) {
        return getNotNullValue(value, "");
    }

    public static String getNotNullValue(String value, String defaultValue) {
        return value == null ? defaultValue : value;
    }

    /**
     * 读取 assets 下的文本文件
     */
    public static String getJson(Context context, String fileName) {
        // try-with-resources closes the asset stream on every path, and a missing file raises
        // IOException and ends in the empty-string return.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at end of stream, which ends the loop. Bytes are decoded as UTF-8
            // only after all are collected, so multi-byte characters split across chunks stay
            // intact.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            LoggerManager.e("读取" + fileName + "失败:" + e.getMessage());
            return "";
        }
    }

    /**
     * 设备类型：平板 pad，手机 phone
     */
    public static String getDeviceType() {
        return DeviceUtils.isTablet() ? "pad" : "phone";
    }

    /**
     * 保留至多两位小数，去掉末尾的0
     */
    public static String formatDouble(Double value) {
        if (value == null) {
            return "0";
        }
        // Rounds to two places: 3.456 gives 3.46, and 2.0 gives 2.
        return new DecimalFormat("0.##").format(value);
    }

    /**
     * 价格显示：去掉末尾多余的0，如 19.90 显示为 19.9
     */
    public static String getDoubleString(String value) {
        if (TextUtils.isEmpty(value)) {
            return "0";
        }
        try {
            // toPlainString avoids exponent form, so 100 stays 100 even though stripTrailingZeros
            // makes it 1E+2. A value that is not a number is returned unchanged.
            return new BigDecimal(value.trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return value;
        }
    }

    /**
     * 分享配置的 remark 为 “标题#内容”，拆成标题与内容两段
     */
    public static List<String> splitShareContent(String remark) {
        List<String> result = new ArrayList<>();
        if (TextUtils.isEmpty(remark)) {
            return result;
        }
        // Limit 2 splits only at the first separator: A#B#C gives A and B#C, and text without #
        // gives a single element, so callers must check the size.
        for (String part : remark.split(SHARE_CONTENT_SEPARATOR, 2)) {
            result.add(part.trim());
        }
        return result;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getDeviceName() {
        return Build.DEVICE;
    }

    public static String getModelName() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
