/*
 * Declares an empty utility class with no fields or methods.
 */
package com.dorbetor.utils;

public class RxPermissionsUtils {
}
