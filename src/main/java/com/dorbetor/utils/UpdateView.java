/*
 * A callback contract for views that refresh or retry, where each call passes an isout flag.
 */
package com.dorbetor.utils;

public interface UpdateView {
    void refreshView(boolean isout);
    void retryView(boolean isout);
}
