/*
 * Sets up the app's Glide module. It places a disk cache of up to 500 MB in an image_cache
 * directory and enlarges the memory cache and bitmap pool to 1.2 times the sizes Glide computes
 * for the device. It also sends URL image loading through an OkHttp client. Glide calls
 * applyOptions while building its instance and registerComponents once the instance exists.
 */
package com.quaravex.plaxtvnew.app.glide

import android.content.Context
import android.os.Environment
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.DiskCache
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import java.io.File
import java.io.InputStream
import okhttp3.OkHttpClient

@GlideModule
class GlideConfig : AppGlideModule() {

    companion object {
        /**
         * 500 * 1024 * 1024 = 524,288,000, which still fits in an Int.
         */
        const val DISK_CACHE_SIZE_BYTES = 500 * 1024 * 1024 // 500M
        private fun createDiskCache(diskCacheFile: File): DiskCache {
            // Widened to Long because DiskLruCacheWrapper takes its size limit as a long.
            return DiskLruCacheWrapper.create(diskCacheFile, DISK_CACHE_SIZE_BYTES.toLong())
        }
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        val cacheDir = context.cacheDir
        // The external files directory is chosen only when external storage reports MEDIA_MOUNTED;
        // in every other state the internal cache directory is used.
        val diskCacheFile = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            context.getExternalFilesDir(null)
        } else {
            cacheDir
        }

        val imageCacheDir = File(diskCacheFile, "image_cache")

        // A plain file with this name would make mkdirs fail, so it is removed first. After these
        // two checks the path is a directory.
        if (imageCacheDir.exists() && imageCacheDir.isFile) {
            imageCacheDir.delete()
        }

        if (!imageCacheDir.exists()) {
            imageCacheDir.mkdirs()
        }

        // The lambda acts as a DiskCache factory, so Glide opens the cache lazily when it first
        // needs disk access, not during applyOptions.
        builder.setDiskCache { createDiskCache(imageCacheDir) }

        val calculator = MemorySizeCalculator.Builder(context).build()
        val defaultMemoryCacheSize = calculator.memoryCacheSize
        val defaultBitmapPoolSize = calculator.bitmapPoolSize
        // Example: a computed cache of 100,000,000 bytes becomes 120,000,000. toLong drops any
        // fractional byte.
        val customMemoryCacheSize = (1.2 * defaultMemoryCacheSize).toLong()
        val customBitmapPoolSize = (1.2 * defaultBitmapPoolSize).toLong()
        builder.setMemoryCache(LruResourceCache(customMemoryCacheSize))
        builder.setBitmapPool(LruBitmapPool(customBitmapPoolSize))
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // A default client, built each time Glide registers its components.
        val okHttpClient = OkHttpClient.Builder().build()
        // replace removes the built-in loaders for GlideUrl to InputStream so OkHttp is used;
        // append would leave them ahead of it.
        registry.replace(
            GlideUrl::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(okHttpClient)
        )
    }

    // 设置为false，跳过AndroidManifest.xml的扫描
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }
}
