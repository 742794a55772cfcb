/*
 * Generic marker interface over a type T that declares no methods.
 */
package com.dorbetor.binding.command;

public interface BindingConsumer<T> {
}
