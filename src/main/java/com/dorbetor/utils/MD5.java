/*
 * Computes MD5 digests of byte arrays or of a file's contents and renders them as 32-character
 * lowercase hex.
 */
package com.dorbetor.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/** MD5 digests as lowercase hex. */
public class MD5 {
    public static String encode(byte[] data) {
        try {
            return toHex(MessageDigest.getInstance("MD5").digest(data));
        } catch (Exception e) {
            // The checked lookup failure is rethrown unchecked, since every Java platform must
            // supply MD5.
            throw new IllegalStateException(e);
        }
    }

    public static String getMD5(byte[] data) {
        return encode(data);
    }

    /** Returns null when the file cannot be read. */
    public static String getFileMD5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // Reads in 8 KB chunks, so a large file is never held in memory at once.
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                md.update(buf, 0, n);
            }
            return toHex(md.digest());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String toHex(byte[] digest) {
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            // Masking with 0xff drops the sign and %02x pads to two digits: byte -1 becomes "ff"
            // and 10 becomes "0a".
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
