/*
 * Decodes Base64 text with Android's DEFAULT flags, which accept line breaks. Malformed input
 * throws IllegalArgumentException.
 */
package com.dorbetor.utils;

public class Base64 {
    public static byte[] decode(String text) {
        return android.util.Base64.decode(text, android.util.Base64.DEFAULT);
    }
}
