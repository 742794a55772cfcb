/*
 * Formats counts into display strings that switch to a ten-thousand unit at 10000, and converts
 * half-width ASCII to full-width. The count formatters divide by the double TEN_THOUSAND, format
 * with "#.0", and pick a simplified or traditional label by whether Tools.getLanguageCode() is
 * "zh". parseLongOrZero supplies formatWanString's number.
 */
package com.dorbetor.utils;

import android.text.TextUtils;

import java.text.DecimalFormat;

/**
 * 字符串工具类，提供常用的字符串处理方法
 */
public class StringUtils {

    // 万级单位转换
    private static final double TEN_THOUSAND = 10000.0;
    private static final String CHINESE_CODE = "zh";
    private static final String WAN_ZI = "万字";
    private static final String WAN_REN_ZAI_DU = "万人在读";
    private static final String RENG_ZAI_DU = "人在读";
    private static final String WAN_RE_DU = "万热度";
    private static final String RE_DU = "热度";
    private static final String ZI = "字";

    /**
     * 格式化字符串为“万”单位（如字数、在读人数）
     * 规则：数值≥10000则转换为“x.x万”（保留1位小数），否则显示原始值
     *
     * @param value 原始数值字符串（如“12000”“888”）
     * @return 格式化后的字符串（如“1.2万”“888”）
     */
    public static String formatWanString(String value) {
        // Null or empty parses to 0; non-numeric text makes Long.parseLong throw
        // NumberFormatException.
        long longValue = parseLongOrZero(value);
        DecimalFormat formatter = new DecimalFormat("#.0");
        double wan = longValue / TEN_THOUSAND;
        // "12345" gives 1.2345, printed "1.2万"; "10000" gives "1.0万"; "888" stays "888" and a
        // negative value shows "0". This 万 is appended without language conversion.
        return wan >= 1 ? formatter.format(wan) + "万" : String.valueOf(longValue < 0 ? 0 : longValue);
    }

    /**
     * 半角转全角
     * 将英文空格、英文字符、数字、标点转换为全角形式
     *
     * @param input 半角字符串（如“abc123!”）
     * @return 全角字符串（如“ａｂｃ１２３！”）
     */
    static public String toFullWidth(String input) {
        char[] charArray = input.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            // 空格(32) → 全角空格(12288)
            if (charArray[i] == 32) {
                charArray[i] = (char) 12288;
                continue;
            }
            // 半角字符(33-126) → 全角字符(加65248)
            if (charArray[i] > 32 && charArray[i] < 127) {
                // Adding 65248 maps '!' (33) to U+FF01 and '~' (126) to U+FF5E; space goes to
                // U+3000, and characters outside 32..126 stay.
                charArray[i] = (char) (charArray[i] + 65248);
            }
        }
        return new String(charArray);
    }

    /**
     * 格式化字数（带繁简转换）
     * 规则：数值≥10000则转换为“x.x万字”，否则显示原始值+“字”
     *
     * @param words 原始字数（数值）
     * @return 格式化后的字符串（如“1.2万字”“888字”）
     */
    public static String formatWordCount(long words) {
        DecimalFormat formatter = new DecimalFormat("#.0");
        double wan = words / TEN_THOUSAND;
        // 25000 gives 2.5, printed "2.5" plus the converted 万字 label; 9999 stays below 1 and
        // prints "9999" plus 字.
        if (wan >= 1) {
            return formatter.format(wan)
                    + (Tools.getLanguageCode().equals(CHINESE_CODE) ? LanguageUtil.toSimplified(WAN_ZI) : LanguageUtil.toTraditional(WAN_ZI));
        } else {
            // Negative counts are clamped to 0 before the label is added.
            long totalWords = words < 0 ? 0 : words;
            return totalWords + (Tools.getLanguageCode().equals(CHINESE_CODE) ? LanguageUtil.toSimplified(ZI) : LanguageUtil.toTraditional(ZI));
        }
    }

    /**
     * 格式化在读人数（带繁简转换）
     * 规则：数值≥10000则转换为“x.x万人在读”，否则显示原始值+“人在读”
     *
     * @param count 原始在读人数（数值）
     * @return 格式化后的字符串（如“1.2万人在读”“888人在读”）
     */
    public static String formatReaderCount(long count) {
        DecimalFormat formatter = new DecimalFormat("#.0");
        double wan = count / TEN_THOUSAND;
        // Same threshold as formatWordCount: 12000 readers print "1.2" plus the 万人在读 label.
        if (wan >= 1) {
            return formatter.format(wan)
                    + (Tools.getLanguageCode().equals(CHINESE_CODE) ? LanguageUtil.toSimplified(WAN_REN_ZAI_DU) : LanguageUtil.toTraditional(WAN_REN_ZAI_DU));
        } else {
            long totalCount = count < 0 ? 0 : count;
            return totalCount + (Tools.getLanguageCode().equals(CHINESE_CODE) ? LanguageUtil.toSimplified(RENG_ZAI_DU) : LanguageUtil.toTraditional(RENG_ZAI_DU));
        }
    }

    /**
     * 格式化热度值（带繁简转换）
     * 规则：数值≥10000则转换为“x.x万热度”，否则显示原始值+“热度”
     *
     * @param heat 原始热度值（数值）
     * @return 格式化后的字符串（如“1.2万热度”“888热度”）
     */
    public static String formatHeatCount(long heat) {
        DecimalFormat formatter = new DecimalFormat("#.0");
        double wan = heat / TEN_THOUSAND;
        // Exactly 10000 gives 1.0, so it prints "1.0" plus 万热度, not "10000".
        if (wan >= 1) {
            return formatter.format(wan)
                    + (Tools.getLanguageCode().equals(CHINESE_CODE) ? LanguageUtil.toSimplified(WAN_RE_DU) : LanguageUtil.toTraditional(WAN_RE_DU));
        } else {
            long totalHeat = heat < 0 ? 0 : heat;
            return totalHeat + (Tools.getLanguageCode().equals(CHINESE_CODE) ? LanguageUtil.toSimplified(RE_DU) : LanguageUtil.toTraditional(RE_DU));
        }
    }

    /**
     * 解析字符串为long，空字符串时返回0
     *
     * @param value 待解析的字符串
     * @return 解析后的long值（为空时为0）
     */
    public static long parseLongOrZero(String value) {
        return Long.parseLong(TextUtils.isEmpty(value) ? "0" : value);
    }

    /**
     * Alias of parseLongOrZero with the same handling of empty and non-numeric input.
     */
    public static long toLong(String value) {
        return parseLongOrZero(value);
    }
}
