/*
 * Turns dates into relative-age labels and freshness flags measured from the current clock, and
 * formats second-based timestamps. Each method subtracts the given time from now and tests the
 * interval from largest unit to smallest with strict greater-than, using a 31-day month and a
 * 372-day year. Labels go through LanguageUtil.toSimplified when Tools.getLanguageCode() is "zh",
 * otherwise toTraditional; formatTime forwards to formatTimeAgo.
 */
package com.dorbetor.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {

    /**
     * 格式化最后更新时间（带繁简转换）
     * 规则：超过372天显示"连载中"，超过31天显示"x个月前更新"（超过1个月显示"连载中"），依次递减到分钟级
     *
     * @param lastUpdateTime 最后更新时间（Date类型）
     * @return 格式化后的字符串（如"1个月前更新"、"2天前更新"）
     */
    public static String formatLastUpdate(Date lastUpdateTime) {
        Date now = new Date();
        long nowMillis = now.getTime();
        long updateMillis = lastUpdateTime.getTime();
        // A future date gives a negative interval, which passes no threshold and ends at the 刚刚更新
        // label.
        long intervalMillis = nowMillis - updateMillis;
        boolean isChinese = Tools.getLanguageCode().equals("zh");

        // 时间单位常量（毫秒）
        final long MILLIS_PER_DAY = 86400000L;
        final long MILLIS_PER_HOUR = 3600000L;
        final long MILLIS_PER_MINUTE = 60000L;
        // 31 × 86,400,000 = 2,678,400,000; the year constant is twelve of these, 372 days.
        final long MILLIS_PER_MONTH = 2678400000L; // 31天为1月
        final long MILLIS_PER_YEAR = 32140800000L; // 12个31天为1年

        StringBuilder result = new StringBuilder();

        // 超过372天
        if (intervalMillis > MILLIS_PER_YEAR) {
            result.append(isChinese ? LanguageUtil.toSimplified("连载中") : LanguageUtil.toTraditional("连载中"));
            return result.toString();
        }

        // 超过31天
        if (intervalMillis > MILLIS_PER_MONTH) {
            long months = intervalMillis / MILLIS_PER_MONTH;
            // Only 31 to under 62 days yields 1; from 62 days months is 2 or more and the label
            // becomes 连载中, as past 372 days. Example: 40 days gives "1个月前更新", 70 days gives 连载中.
            if (months > 1) {
                result.append(isChinese ? LanguageUtil.toSimplified("连载中") : LanguageUtil.toTraditional("连载中"));
            } else {
                result.append(months).append(isChinese ? LanguageUtil.toSimplified("个月前更新") : LanguageUtil.toTraditional("个月前更新"));
            }
            return result.toString();
        }

        // 超过1天
        if (intervalMillis > MILLIS_PER_DAY) {
            long days = intervalMillis / MILLIS_PER_DAY;
            result.append(days).append(isChinese ? LanguageUtil.toSimplified("天前更新") : LanguageUtil.toTraditional("天前更新"));
            return result.toString();
        }

        // 超过1小时
        if (intervalMillis > MILLIS_PER_HOUR) {
            long hours = intervalMillis / MILLIS_PER_HOUR;
            result.append(hours).append(isChinese ? LanguageUtil.toSimplified("个小时前更新") : LanguageUtil.toTraditional("个小时前更新"));
            return result.toString();
        }

        // 超过1分钟
        if (intervalMillis > MILLIS_PER_MINUTE) {
            long minutes = intervalMillis / MILLIS_PER_MINUTE;
            result.append(minutes).append(isChinese ? LanguageUtil.toSimplified("分钟前更新") : LanguageUtil.toTraditional("分钟前更新"));
            return result.toString();
        }

        // 1分钟内
        result.append(isChinese ? LanguageUtil.toSimplified("刚刚更新") : LanguageUtil.toTraditional("刚刚更新"));
        return result.toString();
    }

    /**
     * 格式化相对当前时间的间隔（带繁简转换）
     * 规则：超过372天显示"x年前"，依次递减到分钟级
     *
     * @param baseTime 基准时间（Date类型）
     * @return 格式化后的字符串（如"2年前"、"5个月前"）
     */
    public static String formatTimeAgo(Date baseTime) {
        Date now = new Date();
        long nowMillis = now.getTime();
        long targetMillis = baseTime.getTime();
        long intervalMillis = nowMillis - targetMillis;
        boolean isChinese = Tools.getLanguageCode().equals("zh");

        // 时间单位常量（毫秒）
        final long MILLIS_PER_DAY = 86400000L;
        final long MILLIS_PER_HOUR = 3600000L;
        final long MILLIS_PER_MINUTE = 60000L;
        final long MILLIS_PER_MONTH = 2678400000L; // 31天为1月
        final long MILLIS_PER_YEAR = 32140800000L; // 12个31天为1年

        StringBuilder result = new StringBuilder();

        // 超过372天（年）
        if (intervalMillis > MILLIS_PER_YEAR) {
            // 400 days divided by 372 gives 1, so "1年前"; 800 days gives 2.
            long years = intervalMillis / MILLIS_PER_YEAR;
            result.append(years).append(isChinese ? LanguageUtil.toSimplified("年前") : LanguageUtil.toTraditional("年前"));
            return result.toString();
        }

        // 超过31天（月）
        if (intervalMillis > MILLIS_PER_MONTH) {
            // 200 days over 31-day months truncates to 6, so "6个月前".
            long months = intervalMillis / MILLIS_PER_MONTH;
            result.append(months).append(isChinese ? LanguageUtil.toSimplified("个月前") : LanguageUtil.toTraditional("个月前"));
            return result.toString();
        }

        // 超过1天
        if (intervalMillis > MILLIS_PER_DAY) {
            long days = intervalMillis / MILLIS_PER_DAY;
            result.append(days).append(isChinese ? LanguageUtil.toSimplified("天前") : LanguageUtil.toTraditional("天前"));
            return result.toString();
        }

        // 超过1小时
        if (intervalMillis > MILLIS_PER_HOUR) {
            long hours = intervalMillis / MILLIS_PER_HOUR;
            result.append(hours).append(isChinese ? LanguageUtil.toSimplified("个小时前") : LanguageUtil.toTraditional("个小时前"));
            return result.toString();
        }

        // 超过1分钟
        if (intervalMillis > MILLIS_PER_MINUTE) {
            // Integer division truncates: 59 minutes 59 seconds shows 59, and one minute or less
            // reaches 刚刚.
            long minutes = intervalMillis / MILLIS_PER_MINUTE;
            result.append(minutes).append(isChinese ? LanguageUtil.toSimplified("分钟前") : LanguageUtil.toTraditional("分钟前"));
            return result.toString();
        }

        // 1分钟内
        result.append(isChinese ? LanguageUtil.toSimplified("刚刚") : LanguageUtil.toTraditional("刚刚"));
        return result.toString();
    }

    /**
     * 获取月度更新标记（"0"或"1"）
     * 规则：为空或超过30天返回"0"，否则返回"1"
     *
     * @param updateTime 更新时间（Date类型）
     * @return 标记字符串（"0"=超过30天，"1"=30天内更新）
     */
    public static String getMonthUpdateFlag(Date updateTime) {
        // A null date counts as not updated within the month.
        if (updateTime == null) {
            return "0";
        }

        Date now = new Date();
        long nowMillis = now.getTime();
        long updateMillis = updateTime.getTime();
        long intervalMillis = nowMillis - updateMillis;

        final long MILLIS_PER_MONTH = 2678400000L; // 31天为1月
        final long MILLIS_PER_YEAR = 32140800000L; // 12个31天为1年
        final long MILLIS_PER_30DAYS = 2592000000L;

        // The year and month checks only catch intervals already past 30 days, so the result is
        // "1" exactly when the interval is at most 30 days, future dates included; 30 days plus 1
        // ms gives "0".
        if (intervalMillis > MILLIS_PER_YEAR) {
            return "0";
        } else if (intervalMillis > MILLIS_PER_MONTH) {
            return "0";
        } else if (intervalMillis > MILLIS_PER_30DAYS) {
            return "0";
        } else {
            return "1";
        }
    }

    /**
     * 获取三天内更新标记（"0"或"1"）
     * 规则：超过3天返回"0"，否则返回"1"
     *
     * @param updateTime 更新时间（Date类型）
     * @return 标记字符串（"0"=超过3天，"1"=三天内更新）
     */
    public static String getThreeDayUpdateFlag(Date updateTime) {
        Date now = new Date();
        long nowMillis = now.getTime();
        // No null guard here, so updateTime must be non-null.
        long updateMillis = updateTime.getTime();
        long intervalMillis = nowMillis - updateMillis;

        final long MILLIS_PER_3DAYS = 259200000L;
        final long MILLIS_PER_MONTH = 2678400000L; // 31天为1月
        final long MILLIS_PER_YEAR = 32140800000L; // 12个31天为1年

        // As in getMonthUpdateFlag, only the 3-day limit decides: "1" for any interval up to
        // 259,200,000 ms, future dates included.
        if (intervalMillis > MILLIS_PER_YEAR) {
            return "0";
        } else if (intervalMillis > MILLIS_PER_MONTH) {
            return "0";
        } else if (intervalMillis > MILLIS_PER_3DAYS) {
            return "0";
        } else {
            return "1";
        }
    }

    /**
     * 格式化时间戳（秒级转毫秒后格式化）
     *
     * @param timestampSeconds 秒级时间戳字符串
     * @param formatPattern    日期格式（默认为"yyyy-MM-dd HH:mm:ss"）
     * @return 格式化后的日期字符串
     */
    public static String formatTimestamp(String timestampSeconds, String formatPattern) {
        // The literal text "null" is treated like a missing value and yields "".
        if (timestampSeconds == null || timestampSeconds.isEmpty() || timestampSeconds.equals("null")) {
            return "";
        }

        // 默认日期格式
        String pattern = formatPattern == null || formatPattern.isEmpty() ? "yyyy-MM-dd HH:mm:ss" : formatPattern;
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);

        // 秒级时间戳转毫秒
        long millis = Long.valueOf(timestampSeconds + "000");
        Date date = new Date(millis);

        // Output uses the device's default time zone and locale.
        return dateFormat.format(date);
    }



    public static String formatTime(Date time) {
        return formatTimeAgo(time);
    }
}
