/*
 * Converts Chinese text between its two script forms through two shared ZHConverter instances.
 * Null or empty input is returned unchanged.
 */
package com.dorbetor.utils;

import android.text.TextUtils;

import com.spreada.utils.chinese.ZHConverter;

public class LanguageUtil {
    public final static ZHConverter simplifiedConverter = ZHConverter.getInstance(1);
    public final static ZHConverter traditionalConverter = ZHConverter.getInstance(0);

    public static String toTraditional(String content) {
        return TextUtils.isEmpty(content) ? content : convertToTraditional(1, content);
    }

    /**
     * On OutOfMemoryError it runs System.gc() and retries with one retry fewer. toTraditional
     * passes 1, which allows at most two attempts, after which the original text is returned.
     */
    public static String convertToTraditional(int retryCont, String content) {
        try {
            return traditionalConverter.convert(content);
        } catch (OutOfMemoryError error) {
            error.printStackTrace();
            if (retryCont > 0) {
                System.gc();
                return convertToTraditional(retryCont - 1, content);
            } else {
                return content;
            }
        }
    }

    /**
     * Unlike the traditional path, this conversion has no retry on OutOfMemoryError.
     */
    public static String toSimplified(String content) {
        return TextUtils.isEmpty(content) ? content : simplifiedConverter.convert(content);
    }

    /**
     * convertForZh goes through the simplified converter, and convertForOtherLanguage goes through
     * the traditional one.
     */
    public static String convertForZh(String content) {
        return toSimplified(content);
    }

    public static String convertForOtherLanguage(String content) {
        return toTraditional(content);
    }
}
