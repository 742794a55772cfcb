/*
 * Captures List<ChapterModelEntity> for Gson at runtime in the same way, but with a constructor
 * visible only inside this package.
 */
package com.dorbetor.utils;

import com.google.gson.reflect.TypeToken;
import com.dorbetor.mvvm.model.entity.ChapterModelEntity;

import java.util.List;

class ChapterListTypeTokenAlt extends TypeToken<List<ChapterModelEntity>> {
    ChapterListTypeTokenAlt()
    {

    }
}
