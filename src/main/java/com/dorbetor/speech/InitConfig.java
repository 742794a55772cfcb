/*
 * Declares an empty public class in the speech package, without members.
 */
package com.dorbetor.speech;

public class InitConfig {
}
