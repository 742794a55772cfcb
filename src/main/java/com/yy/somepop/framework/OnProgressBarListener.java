/*
 * Declares nothing, so implementers need to provide no methods.
 */
package com.yy.somepop.framework;

public interface OnProgressBarListener {
}
