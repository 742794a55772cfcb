/*
 * Declares an empty interface with no methods, so implementing it requires no code.
 */
package com.dorbetor.mvvm.model.data.source;

public interface LocalDiskSource {
}
