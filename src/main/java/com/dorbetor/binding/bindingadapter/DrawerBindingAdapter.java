/*
 * Empty class with no members; it declares no binding adapters.
 */
package com.dorbetor.binding.bindingadapter;

public class DrawerBindingAdapter {
}
