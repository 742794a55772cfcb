/*
 * An empty class with no fields or methods.
 */
package com.yy.somepop.utils;

public class DateAndTimeUtils {
}
