/*
 * Empty generic holder whose type parameter must extend BaseViewModel.
 */
package com.dorbetor.base;

public class ItemViewModel<VM extends BaseViewModel> {
}
