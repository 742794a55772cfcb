/*
 * Supplies LanguageEntity.SIMPLE as the Locale whenever getLocal is called on this LanguageEntity
 * subtype.
 */
package com.dorbetor.mvvm.model.entity;

import java.util.Locale;

public class SimplifiedChineseEntity extends LanguageEntity {

    @Override
    public Locale getLocal(){
        return LanguageEntity.SIMPLE;
    }
}
