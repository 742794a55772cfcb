/*
 * Declares an empty public class with no fields or methods.
 */
package com.dorbetor.base;

public class AppManager {
}
