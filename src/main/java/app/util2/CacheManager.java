/*
 * Clears and measures the app's cache directories. clearCache deletes the internal cache and, when
 * present, the external cache, and getCacheSize sums both trees and formats the total as a size
 * string.
 */
package app.util2;

import android.content.Context;
import android.os.Environment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

/**
 * 缓存管理
 */
public final class CacheManager {
    @NotNull
    public static final CacheManager INSTANCE = new CacheManager();

    /**
     * 清除缓存
     */
    public void clearCache(@Nullable Context context) {
        if (context == null) {
            return;
        }

        File internal = context.getCacheDir();
        // Deletes the cache directory itself, not just its contents; the boolean result is
        // ignored.
        FileUtilsKt.deleteDirectory(internal);
        File external = context.getExternalCacheDir();
        if (external != null) {
            FileUtilsKt.deleteDirectory(external);
        }
    }

    // 内部缓存大小，外部存储已挂载时再加上外部缓存大小
    public String getCacheSize(@NotNull Context context) {
        long size = FileUtilsKt.getFolderSize(context.getCacheDir());

        if (Intrinsics.areEqual(Environment.getExternalStorageState(), Environment.MEDIA_MOUNTED)) {
            // A null external directory adds 0 here because getFolderSize returns 0 for null.
            size += FileUtilsKt.getFolderSize(context.getExternalCacheDir());
        }
        return FileUtilsKt.formatFileSize(size);
    }

}
