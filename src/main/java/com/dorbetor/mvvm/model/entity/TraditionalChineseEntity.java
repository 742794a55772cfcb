/*
 * A LanguageEntity subclass whose getLocal always returns the parent's TRADITION locale constant.
 */
package com.dorbetor.mvvm.model.entity;

import java.util.Locale;

public class TraditionalChineseEntity extends LanguageEntity {
    @Override
    public Locale getLocal() {
        return LanguageEntity.TRADITION;
    }
}
