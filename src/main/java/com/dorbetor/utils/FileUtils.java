/*
 * Creates files and directories on demand, appends text to files, and deletes files or whole
 * directory trees. writeToFile calls createFile(File) first so the parent directories exist before
 * the writer opens. deleteDirectory turns a false result from deleteFile into an IOException.
 */
package com.dorbetor.utils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class FileUtils {
    /** Creates dir (with parents) and the file name inside it, returning that file. */
    public static File createFile(String dir, String name) throws IOException {
        File folder = new File(dir);
        // The result of mkdirs is ignored, so a folder that cannot be made shows up only when
        // createNewFile throws.
        folder.mkdirs();
        File file = new File(folder, name);
        if (!file.exists()) {
            file.createNewFile();
        }
        return file;
    }

    public static File createFile(File file) throws IOException {
        File parent = file.getParentFile();
        // A bare name such as "log.txt" has no parent, so no directory is made for it.
        if (parent != null) {
            parent.mkdirs();
        }
        if (!file.exists()) {
            file.createNewFile();
        }
        return file;
    }

    /** Appends text to the file at path, creating it when missing. */
    public static void writeToFile(String path, String text) {
        try {
            createFile(new File(path));
            // The true flag opens in append mode, so each call adds to the end. Any IOException is
            // printed and swallowed, which leaves callers no sign of failure.
            try (FileWriter writer = new FileWriter(path, true)) {
                writer.write(text);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Deletes a file, or a directory with everything in it. */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        // listFiles gives null for a plain file, which ends the recursion. Only the top delete's
        // result is returned, and it fails if a child stayed behind.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }

    public static void deleteDirectory(File dir) throws IOException {
        if (dir != null && dir.exists() && !deleteFile(dir)) {
            throw new IOException("Unable to delete " + dir);
        }
    }

    public static boolean fileExists(String path) {
        return new File(path).exists();
    }
}
