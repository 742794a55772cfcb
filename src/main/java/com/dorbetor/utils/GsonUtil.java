/*
 * Wraps one shared Gson instance that turns bookshelf JSON into a list and any object into JSON.
 * Both paths swallow errors and return a fallback value.
 */
package com.dorbetor.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.dorbetor.mvvm.model.entity.SyBookShelfEntity;

import java.lang.reflect.Type;
import java.util.List;

public class GsonUtil {

    public static GsonUtil instance;
    public final Gson gson = new GsonBuilder().create();

    /**
     * Returns the parsed list, or null when Gson throws on malformed input.
     */
    public static List<SyBookShelfEntity> parseBookShelfList(String s) {
        Type listType = new TypeToken<List<SyBookShelfEntity>>() {
        }.getType();

        List<SyBookShelfEntity> data = null;
        try {
            data = getInstance().gson.fromJson(s, listType);
        } catch (Exception ex) {
        }
        return data;
    }


    public static synchronized GsonUtil getInstance() {
        if (instance == null) {
            instance = new GsonUtil();
        }
        return instance;
    }


    /**
     * Returns an empty string for a null object, or when serialisation throws, so callers get ""
     * instead of an exception.
     */
    public String toJson(Object obj) {
        String json = "";
        if (obj == null) {
            return json;
        }
        try {
            json = gson.toJson(obj);
        } catch (Exception e) {
            Log.e("", Log.getStackTraceString(e));
        }
        return json;
    }
}
