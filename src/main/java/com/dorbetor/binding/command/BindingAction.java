/*
 * Marker interface with no members, so implementations are identified by type alone.
 */
package com.dorbetor.binding.command;

public interface BindingAction {
}
