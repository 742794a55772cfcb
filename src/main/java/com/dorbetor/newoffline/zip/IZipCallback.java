/*
 * Gets the result of a ZipManager extraction, true only on success.
 */
package com.dorbetor.newoffline.zip;

public interface IZipCallback {
    void onFinished(boolean fg);
}
