/*
 * Subclassing TypeToken keeps the List<ChapterModelEntity> type argument available at runtime, so
 * Gson can build typed chapter lists.
 */
package com.dorbetor.utils;

import com.google.gson.reflect.TypeToken;
import com.dorbetor.mvvm.model.entity.ChapterModelEntity;

import java.util.List;

class ChapterListTypeToken extends TypeToken<List<ChapterModelEntity>> {
    public ChapterListTypeToken()
    {

    }
}
