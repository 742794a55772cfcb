/*
 * Declares no members; only the default constructor exists.
 */
package com.yy.somepop.wheelview;

public class TimeRange {
}
