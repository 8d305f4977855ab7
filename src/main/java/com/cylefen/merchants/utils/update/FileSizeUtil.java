package com.cylefen.merchants.utils.update;

import java.io.File;

public class FileSizeUtil {

    /**
     * Deletes the files in the directory; with recursive, its sub-directories and their contents
     * too. The directory itself stays. A missing directory is left as it is.
     */
    public static void clearDir(String dirPath, boolean recursive) {
        File[] files = new File(dirPath).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                if (recursive) {
                    clearDir(file.getPath(), true);
                    file.delete();
                }
            } else {
                file.delete();
            }
        }
    }
}
