/*
 * Abstract locale holder whose subclasses supply getLocal; getTag joins its language and country
 * with an underscore, and isSimple compares that against the SIMPLE tag.
 */
package com.dorbetor.mvvm.model.entity;

import java.util.Locale;

public abstract class LanguageEntity {
    // 简体
    public static final Locale SIMPLE = Locale.CHINA;
    // 繁体
    public static final Locale TRADITION = Locale.TAIWAN;

    public String getTag() {
        return getLocal().getLanguage() + "_" + getLocal().getCountry();
    }

    public abstract Locale getLocal();


    public boolean isSimple() {
        //简体中文
        String tag = SIMPLE.getLanguage()
                + "_"
                + SIMPLE.getCountry();
        // Locale.CHINA yields "zh_CN", so only a zh_CN locale returns true; Locale.TAIWAN gives
        // "zh_TW" and returns false.
        return tag.equals(getTag());
    }

}
