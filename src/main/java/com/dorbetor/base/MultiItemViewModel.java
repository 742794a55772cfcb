/*
 * Subclass of ItemViewModel that declares no members, so it behaves exactly like its parent.
 */
package com.dorbetor.base;

public class MultiItemViewModel<VM extends BaseViewModel> extends ItemViewModel<VM> {
}
