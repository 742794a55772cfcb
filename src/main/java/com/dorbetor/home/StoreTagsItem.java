/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.dorbetor.home;

public class StoreTagsItem {
}
