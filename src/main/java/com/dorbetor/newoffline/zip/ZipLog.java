/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.dorbetor.newoffline.zip;

final class ZipLog {
}
