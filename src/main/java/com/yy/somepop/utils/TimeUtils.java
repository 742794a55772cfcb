/*
 * Declares nothing beyond its implicit default constructor.
 */
package com.yy.somepop.utils;

public class TimeUtils {
}
