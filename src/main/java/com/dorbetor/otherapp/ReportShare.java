/*
 * Declares an empty public class in the share package, without members.
 */
package com.dorbetor.otherapp;

public class ReportShare {
}
