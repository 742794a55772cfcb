/*
 * Contains no members; it can only be instantiated.
 */
package com.yy.somepop.utils;

public class StringUtils {
}
