/*
 * Holds one public, static, mutable int that starts at -1.
 */
package com.dorbetor.utils;

public class ScreenUtils {

    public static int cachedScreenValue = -1;

}
