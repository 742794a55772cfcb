/*
 * Declares SomePopView as an empty public class with no members.
 */
package com.yy.somepop;

public class SomePopView {
}
