/*
 * Provides file helpers: recursive deletion, recursive size totals, and converting a byte count
 * into a two-decimal string with a 1024-based unit. deleteDirectory delegates to deleteRecursive,
 * which walks the tree depth-first so each directory is emptied before its own delete.
 */
package app.util2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;
import java.math.BigDecimal;

public final class FileUtilsKt {
    public static final boolean deleteDirectory(File directory) {
        return deleteRecursive(directory);
    }

    /**
     * Returns true only if every entry and the target itself were deleted. It stops at the first
     * child that fails, leaving that child, later siblings and the parent in place. A directory
     * whose listing is null returns false with nothing deleted at that level.
     */
    public static final boolean deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            String[] remainingChildren = fileOrDirectory.list();
            if (remainingChildren == null) {
                return false;
            }
            int n = remainingChildren.length;

            for (int i = 0; i < n; ++i) {
                String child = remainingChildren[i];
                boolean rebuilt = deleteRecursive(new File(fileOrDirectory, child));
                if (!rebuilt) {
                    return false;
                }
            }
        }

        // File.delete removes only empty directories, which is why children go first; a path that
        // does not exist returns false.
        return fileOrDirectory.delete();
    }

    /**
     * Adds up file lengths recursively; directory entries add nothing themselves. A null directory
     * gives 0. Any exception, such as a folder whose listFiles returns null, is printed and the
     * sum gathered so far is returned.
     */
    public static final long getFolderSize(@Nullable File directory) {
        long length = 0L;

        try {
            if (directory != null) {
                File[] files = directory.listFiles();
                int n = files.length;

                for (int i = 0; i < n; ++i) {
                    File file = files[i];
                    length += file.isDirectory() ? getFolderSize(files[i]) : files[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return length;
    }


    /**
     * Divides by 1024 until the value falls below 1024 and rounds half-up to two places: 1536
     * gives "1.50KB", and 5242880 gives "5.00MB". Below 1024 the raw double is printed, so 512
     * gives "512.0Byte".
     */
    @NotNull
    public static final String formatFileSize(double size) {
        StringBuilder sb;

        double kiloByte = size / (double) 1024;
        if (kiloByte < (double) 1) {
            return size + "Byte";
        } else {
            double megaByte = kiloByte / (double) 1024;
            if (megaByte < (double) 1) {
                sb = (new StringBuilder()).append(new BigDecimal(String.valueOf(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
                return sb.append("KB").toString();
            } else {
                double gigaByte = megaByte / (double) 1024;
                if (gigaByte < (double) 1) {
                    sb = (new StringBuilder())
                            .append(
                                    (new BigDecimal(String.valueOf(megaByte)))
                                            .setScale(2, BigDecimal.ROUND_HALF_UP)
                                            .toPlainString()
                            );
                    return sb.append("MB").toString();
                } else {
                    double teraBytes = gigaByte / (double) 1024;
                    if (teraBytes < (double) 1) {
                        sb = (new StringBuilder()).append((new BigDecimal(String.valueOf(gigaByte))).setScale(2, BigDecimal.ROUND_HALF_UP)
                                .toPlainString());
                        return sb.append("GB").toString();
                    } else {
                        sb = (new StringBuilder()).append((new BigDecimal(teraBytes)).setScale(2, BigDecimal.ROUND_HALF_UP)
                                .toPlainString());
                        return sb.append("TB").toString();
                    }
                }
            }
        }
    }
}
