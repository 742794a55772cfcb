/*
 * Generic holder whose only member is one public, mutable BindingAction field.
 */
package com.dorbetor.binding.command;

public class BindingCommand<T> {
    public BindingAction action;
}
