package com.dorbetor.utils;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;

import java.io.File;

public class ZipTool {
    /** Extracts every entry of zip into destDir. */
    public static void unzip(File zip, String destDir) throws ZipException {
        new File(destDir).mkdirs();
        new ZipFile(zip).extractAll(destDir);
    }
}
