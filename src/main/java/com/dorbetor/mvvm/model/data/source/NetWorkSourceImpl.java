/*
 * Empty class implementing the empty NetWorkSource interface; it has no state and no behavior.
 */
package com.dorbetor.mvvm.model.data.source;

public class NetWorkSourceImpl implements NetWorkSource {
}
