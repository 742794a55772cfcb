/*
 * Captures HashMap<String, String> for Gson, so flat JSON objects become string maps.
 */
package com.dorbetor.utils;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class HashMapTypeToken extends TypeToken<HashMap<String, String>> {
    HashMapTypeToken()
    {

    }
}
