// Stand-in for the video cache proxy's file helpers (video cache library, not served).
package com.danikula.videocache;

import java.io.File;

public final class StorageUtils {
    private StorageUtils() {
    }

    /** Deletes every file in the folder; true when none is left. A missing folder counts as done. */
    public static boolean deleteFiles(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        boolean all = true;
        if (files != null) {
            for (File f : files) all &= deleteFile(f.getAbsolutePath());
        }
        return all;
    }

    /** Deletes the file; true when it is gone, including when it was never there. */
    public static boolean deleteFile(String path) {
        File f = new File(path);
        return !f.exists() || f.delete();
    }
}
