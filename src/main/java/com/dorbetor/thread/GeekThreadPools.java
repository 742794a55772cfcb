/*
 * Declares an empty public class in the thread package, without members.
 */
package com.dorbetor.thread;

public class GeekThreadPools {
}
