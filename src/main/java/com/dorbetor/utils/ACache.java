/*
 * A singleton disk key/value cache over the app cache directory. Every read and write goes through
 * ACacheManager, which maps a key to a file named by the key's MD5. The manager also keeps a
 * last-use time per file and a running byte total. The timed put adds a text header, which
 * getAsString parses and strips. Byte arrays written with put come back as objects through
 * getAsObject. The short-named and duplicate methods all delegate to the same few implementations.
 */
package com.dorbetor.utils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Disk key/value cache. Each key is one file (named by the key's MD5) under getCacheDir(). A
 * string saved with a lifetime starts with "saveTimeMillis-seconds " and reads as null once
 * expired, when its file is removed. Strings are kept as UTF-8, the charset Android always uses.
 */
public class ACache {
    private static ACache instance;
    public final ACacheManager cacheManager;

    private ACache(File dir) {
        cacheManager = new ACacheManager(dir);
    }

    /**
     * The instance is created lazily under the class lock, so concurrent first calls share one
     * instance. Utils.context has to be set before the first call, because getCacheDir
     * dereferences it.
     */
    public static synchronized ACache getInstance() {
        if (instance == null) {
            instance = new ACache(getCacheDir());
        }
        return instance;
    }

    public static ACache get() {
        return getInstance();
    }

    public static ACache a() {
        return getInstance();
    }

    /** The app's cache directory; offline web packages are unpacked under it by version. */
    public static File getCacheDir() {
        File dir = Utils.context.getCacheDir();
        // mkdirs does nothing when the directory already exists.
        dir.mkdirs();
        return dir;
    }

    public static File getCacheFolder() {
        return getCacheDir();
    }

    public void put(String key, String value) {
        cacheManager.write(key, value.getBytes(StandardCharsets.UTF_8));
    }

    public void put(int saveTime, String key, String value) {
        // Saving "hello" at 5000 ms with saveTime 60 stores "5000-60 hello". getAsString returns
        // "hello" until the clock passes 65000 ms.
        put(key, System.currentTimeMillis() + "-" + saveTime + " " + value);
    }

    public void e(int saveTime, String key, String value) {
        put(saveTime, key, value);
    }

    public void put(String key, byte[] value) {
        cacheManager.write(key, value);
    }

    /** Returns the string for key, or null when missing or expired. */
    public String getAsString(String key) {
        byte[] data = cacheManager.read(key);
        if (data == null) {
            return null;
        }
        String text = new String(data, StandardCharsets.UTF_8);
        int space = text.indexOf(' ');
        int dash = text.indexOf('-');
        // The header is recognised only when the text before the first space matches
        // digits-dash-digits. Text such as "a-b c", or text with no space, is returned whole.
        if (dash > 0 && space > dash && text.substring(0, space).matches("\\d+-\\d+")) {
            long saved = Long.parseLong(text.substring(0, dash));
            long seconds = Long.parseLong(text.substring(dash + 1, space));
            // An expired entry's file is deleted on this read, so later calls find nothing.
            if (System.currentTimeMillis() > saved + seconds * 1000) {
                cacheManager.remove(key);
                return null;
            }
            return text.substring(space + 1);
        }
        return text;
    }

    public String c(String key) {
        return getAsString(key);
    }

    public String get(String key) {
        return getAsString(key);
    }

    /** Deserializes what put(String, byte[]) stored; null when missing or unreadable. */
    public Object getAsObject(String key) {
        byte[] data = cacheManager.read(key);
        if (data == null) {
            return null;
        }
        // Any failure, such as bytes that are not serialized data or an unknown class, gives null
        // after the stack trace is printed.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public Object getObject(String key) {
        return getAsObject(key);
    }

    /** Tracks the cache files (file → last use) and their total size. */
    public static class ACacheManager {
        /**
         * Keys are cache files and values are the time in ms of their last write or read.
         */
        public final Map<File, Long> entryMap = Collections.synchronizedMap(new HashMap<File, Long>());
        /**
         * Sum of the size changes made through this manager. It starts at zero, so files already
         * on disk are not counted.
         */
        public final AtomicLong cacheSize = new AtomicLong();
        public final File cacheDir;

        ACacheManager(File cacheDir) {
            this.cacheDir = cacheDir;
        }

        File fileOf(String key) {
            // getBytes uses the platform charset, which is UTF-8 on Android, so a given key always
            // maps to the same file name.
            return new File(cacheDir, MD5.getMD5(key.getBytes()));
        }

        synchronized void write(String key, byte[] data) {
            File file = fileOf(key);
            // oldSize lets an overwrite add only the difference: replacing a 100-byte file with 40
            // bytes lowers cacheSize by 60.
            long oldSize = file.exists() ? file.length() : 0;
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(data);
            } catch (Exception e) {
                e.printStackTrace();
                // If the write fails, the size total and the map are left unchanged.
                return;
            }
            cacheSize.addAndGet(file.length() - oldSize);
            entryMap.put(file, System.currentTimeMillis());
        }

        synchronized byte[] read(String key) {
            File file = fileOf(key);
            if (!file.exists()) {
                return null;
            }
            // The buffer is sized from the file length. A single read may return fewer bytes, so
            // the loop continues until the buffer is full. It stops early at end of stream,
            // leaving the rest of the buffer zero.
            byte[] data = new byte[(int) file.length()];
            try (FileInputStream in = new FileInputStream(file)) {
                int off = 0;
                while (off < data.length) {
                    int n = in.read(data, off, data.length - off);
                    if (n < 0) {
                        break;
                    }
                    off += n;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            // A read also refreshes the entry's last-use time.
            entryMap.put(file, System.currentTimeMillis());
            return data;
        }

        synchronized void remove(String key) {
            File file = fileOf(key);
            // The size is taken before deleting. For a missing file the length is 0 and delete
            // fails, so nothing changes.
            long size = file.length();
            if (file.delete()) {
                cacheSize.addAndGet(-size);
                entryMap.remove(file);
            }
        }
    }
}
