/*
 * A public class that declares no fields, constructors or methods.
 */
package com.dorbetor.utils;

public class WLogUtil {
}
