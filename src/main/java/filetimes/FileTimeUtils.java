/*
 * Static helper that sets a path's last-modified time through Files.setLastModifiedTime, letting
 * any IOException reach the caller.
 */
package filetimes;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;

public abstract class FileTimeUtils {

    public static void setLastModified(Path p, FileTime changeTime) throws IOException {
        Files.setLastModifiedTime(p, changeTime);
    }
}
