/*
 * Declares the empty NovelApi class, which has no fields or methods.
 */
package com.dorbetor.api;

public class NovelApi {
}
