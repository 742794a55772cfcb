/*
 * Empty public class in the utils package that declares no fields or methods.
 */
package com.dorbetor.utils;

public class ParseUtil {
}
