/*
 * Declares an empty class that holds no state or behaviour of its own.
 */
package com.dorbetor.image;

public class GlideCatchConfig {

}
