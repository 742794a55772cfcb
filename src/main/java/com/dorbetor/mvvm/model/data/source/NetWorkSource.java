/*
 * Declares an empty interface with no methods, so implementers owe nothing.
 */
package com.dorbetor.mvvm.model.data.source;

public interface NetWorkSource {
}
