/*
 * Declares an empty public class in the payment utility package.
 */
package com.dorbetor.pay.googlepay.util;

public class Security {
}
