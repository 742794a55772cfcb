/*
 * Declares an empty public interface with no constants or methods.
 */
package com.dorbetor.speech;

public interface MainHandlerConstant {
}
