/*
 * Declares an empty public class in the payment package, without members.
 */
package com.dorbetor.pay.googlepay;

public class Constant {
}
