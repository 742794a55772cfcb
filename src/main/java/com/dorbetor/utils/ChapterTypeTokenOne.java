/*
 * Captures the single ChapterModelEntity type for Gson by subclassing TypeToken, so one chapter
 * object can be read from JSON.
 */
package com.dorbetor.utils;

import com.google.gson.reflect.TypeToken;
import com.dorbetor.mvvm.model.entity.ChapterModelEntity;

class ChapterTypeTokenOne extends TypeToken<ChapterModelEntity> {
    ChapterTypeTokenOne()
    {

    }
}
