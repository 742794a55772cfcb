// Stand-in for ZHConverter (com.spreada.utils.chinese): simplified/traditional Chinese conversion backed by
// the ICU transliterators "Hans-Hant" and "Hant-Hans"; written from the app's calls.
package com.spreada.utils.chinese;

import android.icu.text.Transliterator;

public class ZHConverter {
    public static final int TRADITIONAL = 0;
    public static final int SIMPLIFIED = 1;

    private static final ZHConverter[] INSTANCES = new ZHConverter[2];

    private final Transliterator transliterator;

    private ZHConverter(int type) {
        transliterator = Transliterator.getInstance(type == TRADITIONAL ? "Hans-Hant" : "Hant-Hans");
    }

    /** TRADITIONAL (0) converts to traditional characters, SIMPLIFIED (1) to simplified ones. */
    public static synchronized ZHConverter getInstance(int type) {
        if (type != TRADITIONAL && type != SIMPLIFIED) {
            throw new IllegalArgumentException("type: " + type);
        }
        if (INSTANCES[type] == null) INSTANCES[type] = new ZHConverter(type);
        return INSTANCES[type];
    }

    public String convert(String text) {
        return text == null ? null : transliterator.transliterate(text);
    }
}
