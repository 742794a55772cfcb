/*
 * Class with two type parameters, T and R, and no members of its own.
 */
package com.dorbetor.binding.command;

public class ResponseCommand<T, R> {
}
