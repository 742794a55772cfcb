/*
 * Captures ChapterModelEntity as a Gson TypeToken, keeping its full generic type.
 */
package com.dorbetor.download;

import com.google.gson.reflect.TypeToken;
import com.dorbetor.mvvm.model.entity.ChapterModelEntity;

class DownLoader$1$2 extends TypeToken<ChapterModelEntity> {
}
