/*
 * Checked exception type that adds no fields, constructors or methods.
 */
package com.dorbetor.pay.googlepay.util;

public class IabException extends Exception {
}
