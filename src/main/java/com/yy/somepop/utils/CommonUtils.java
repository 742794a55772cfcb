/*
 * Has no fields or methods; only the implicit constructor exists.
 */
package com.yy.somepop.utils;

public class CommonUtils {
}
