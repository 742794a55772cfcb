/*
 * Generic class over a type T with no fields or methods of its own.
 */
package com.dorbetor.bus;

public class WeakAction<T> {
}
