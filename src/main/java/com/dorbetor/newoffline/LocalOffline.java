/*
 * Declares a public class in this package that has no members.
 */
package com.dorbetor.newoffline;

public class LocalOffline {
}
