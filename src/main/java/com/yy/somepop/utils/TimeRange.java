/*
 * Holds no fields or methods in this package.
 */
package com.yy.somepop.utils;

public class TimeRange {
}
