/*
 * Supplies Glide with a size-capped disk cache whose folder lies in the app's external cache
 * directory while external storage is mounted, and in the internal cache directory otherwise. The
 * two shorter constructors fill in the default folder name and size, then chain into the
 * three-argument one. That constructor hands Glide a directory getter, which combines the static
 * storage check with the optional subfolder name.
 */
package app.image2;

import android.content.Context;
import android.os.Environment;

import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.quaravex.libbase.base.BaseApp;

import java.io.File;

public class ImageDiskCache extends DiskLruCacheFactory {

    public static final String DEFAULT_DISK_CACHE_DIR = "image_manager_disk_cache";

    /**
     * 1024 * 1024 * 250 = 262,144,000 bytes (250 MiB), which still fits in an int.
     */
    public static final int DEFAULT_DISK_CACHE_SIZE = 1024 * 1024 * 250;

    public ImageDiskCache(Context context) {
        this(context, DEFAULT_DISK_CACHE_DIR, DEFAULT_DISK_CACHE_SIZE);
    }

    public ImageDiskCache(Context context, long diskCacheSize) {
        this(context, DEFAULT_DISK_CACHE_DIR, diskCacheSize);
    }

    /**
     * A null name puts cached files directly in the cache root instead of a subfolder.
     */
    public ImageDiskCache(final Context context, final String name, long diskCacheSize) {
        // The directory is resolved each time getCacheDirectory() is called, not when the cache is built.
        super(new DiskLruCacheFactory.CacheDirectoryGetter() {
            @Override
            public File getCacheDirectory() {
                File cacheDirectory = ImageDiskCache.getCacheDirectory();
                // Passes a null root through unchanged rather than building a File from it.
                if (cacheDirectory == null) {
                    return null;
                }
                if (name != null) {
                    return new File(cacheDirectory, name);
                }
                return cacheDirectory;
            }
        }, diskCacheSize);
    }

    /**
     * Reads the directories from BaseApp's context.
     */
    public static File getCacheDirectory() {
        return isExternalStorageMounted() ? BaseApp.getContext().getExternalCacheDir() : BaseApp.getContext().getCacheDir();
    }

    /**
     * Only the exact MEDIA_MOUNTED state counts, so read-only external storage falls back to the
     * internal cache.
     */
    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }
}
