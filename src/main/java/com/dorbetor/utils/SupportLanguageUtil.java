/*
 * Maps the codes "zh" and "zh-hant" to simplified and traditional Chinese locales in a public,
 * mutable HashMap.
 */
package com.dorbetor.utils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class SupportLanguageUtil {

    public static final Map<String, Locale> supportLanguages = new HashMap<String, Locale>(7) {
        {
            put("zh", Locale.SIMPLIFIED_CHINESE);
            put("zh-hant", Locale.TRADITIONAL_CHINESE);
        }
    };
}
