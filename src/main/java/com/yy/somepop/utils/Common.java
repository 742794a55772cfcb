/*
 * Declares no members beyond the default constructor.
 */
package com.yy.somepop.utils;

public class Common {
}
