/*
 * Declares an empty public class with no fields or methods.
 */
package com.yy.somepop;

public class BR {}
