/*
 * Resolves app storage folders, formats byte counts and writes an OkHttp response body into a
 * local file, starting from a given byte offset so a download can resume. downToFile builds the
 * target path through buildSavePath, which creates the folder, then hands off to saveToFile.
 * saveToFile maps the rest of the file into memory and copies the stream into it, reporting
 * progress on the main thread. Each time the whole percent changes, it saves the byte count under
 * the key in DownloadPrefs. The key is removed from DownloadRegistry on success, on a folder error
 * or on any thrown error.
 */
package app.download

import android.os.Environment
import com.quaravex.libbase.base.ApplicationHolder
import com.quaravex.libbase.base.BaseApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.net.URL
import java.nio.channels.FileChannel
import java.text.DecimalFormat
import java.text.NumberFormat

/**
 * 文件与存储相关辅助工具
 */
object FileTool {

    const val GB_BYTES = 1024 * 1024 * 1024
    const val MB_BYTES = 1024 * 1024
    const val KB_BYTES = 1024

    /**
     * 根据字节数返回易读的大小单位字符串（按整数单位取整）
     */
    fun formatSize(bytes: Long): String {
        // Each division is Long integer division, so the fraction is dropped before formatting:
        // 1536 bytes gives 1536 / 1024 = 1, which prints as "1.0KB".
        val formatter: NumberFormat = DecimalFormat("###.0")
        return when {
            bytes / GB_BYTES >= 1 -> formatter.format(bytes / GB_BYTES) + "GB"
            bytes / MB_BYTES >= 1 -> formatter.format(bytes / MB_BYTES) + "MB"
            bytes / KB_BYTES >= 1 -> formatter.format(bytes / KB_BYTES) + "KB"
            else -> bytes.toString() + "B"
        }
    }

    /**
     * 确保目录存在
     */
    fun ensureDirectory(path: String) {
        val dir = File(path)
        if (!dir.exists()) {
            // mkdirs also creates any missing parent folders.
            dir.mkdirs()
        }
    }

    /**
     * 创建目录，返回目录是否已存在或创建成功
     */
    fun createDirectory(downLoadPath: String): Boolean {
        val fileFolder = File(downLoadPath)
        if (!fileFolder.exists()) {
            return fileFolder.mkdirs()
        }
        return true
    }

    /**
     * 保存下载内容到文件，失败时通过回调通知
     */
    suspend fun downToFile(
        key: String,
        saveFilePath: String,
        saveFileName: String,
        currentLength: Long,
        body: ResponseBody,
        listener: DownloadListener
    ) {
        // A null path means the folder could not be created, so nothing is written.
        val savePath = buildSavePath(saveFilePath, saveFileName)
        try {
            if (savePath != null) {
                saveToFile(currentLength, body, savePath, key, listener)
            } else {
                withContext(Dispatchers.Main) {
                    listener.onError(key, Throwable("mkdirs file [$saveFilePath]  error"))
                }
                DownloadRegistry.INSTANCE.removeAll(key)
            }
        } catch (t: Throwable) {
            withContext(Dispatchers.Main) {
                listener.onError(key, t)
            }
            DownloadRegistry.INSTANCE.removeAll(key)
        }
    }

    /**
     * 应用外部私有文件目录路径，获取不到时返回空字符串
     */
    fun getAppFilesPath(): String {
        var path = ApplicationHolder.getApplication().getExternalFilesDir(null)?.path
        val files = ApplicationHolder.getApplication().getExternalFilesDir(null)
        if (files != null) {
            path = files.absolutePath
        }
        // Gives an empty string when there is no external files folder.
        return path ?: ""
    }

    /**
     * 获取 doc 目录，不存在则创建
     */
    fun getDocDirectory(): String {
        val rootPath = getDownloadRootPath()
        val docDirectory = rootPath + File.separator + DOC_DIR_NAME
        ensureDirectory(docDirectory)
        return docDirectory
    }

    /**
     * 计算总长度
     */
    fun computeTotalLength(currentLength: Long, body: ResponseBody): Long {
        // The body holds only the bytes after currentLength, so the total adds them: 1000 already
        // saved plus a 500-byte body gives 1500.
        return if (currentLength == 0L) body.contentLength()
        else currentLength + body.contentLength()
    }

    /**
     * 从 URL 中获取文件名，获取失败或为空时返回 null
     */
    fun getFileNameFromUrl(urlString: String): String? {
        return try {
            val absolutePath = URL(urlString).path
            val substringAfterLast = absolutePath.substringAfterLast('/')
            if (substringAfterLast.isNotEmpty()) substringAfterLast else null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 构造最终保存文件路径，确保目录存在；目录创建失败时返回 null
     */
    fun buildSavePath(savePath: String, saveName: String): String? {
        return if (createDirectory(savePath)) {
            "$savePath/$saveName"
        } else {
            null
        }
    }

    /**
     * 获取下载根目录：外部存储未挂载且可移除时使用内部文件目录，
     * 否则优先外部下载目录，其次外部缓存目录，再其次内部缓存目录
     */
    fun getDownloadRootPath(): String {
        // Only unmounted removable storage falls back to the internal files folder. Otherwise the
        // chain goes from the external Downloads folder to the external cache to the internal
        // cache.
        if (Environment.MEDIA_MOUNTED != Environment.getExternalStorageState()
            && Environment.isExternalStorageRemovable()
        ) {
            return BaseApp.instance.filesDir.path
        }
        val downloadDir = BaseApp.instance.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        if (downloadDir != null) {
            return downloadDir.path
        }
        val externalCacheDir = BaseApp.instance.externalCacheDir
        if (externalCacheDir == null) {
            return BaseApp.instance.cacheDir.path
        }
        return externalCacheDir.path
    }

    /**
     * 将响应体写入到文件并通过回调通知进度
     */
    @Throws(IOException::class)
    suspend fun saveToFile(
        currentLength: Long,
        body: ResponseBody,
        destinationFilePath: String,
        key: String,
        listener: DownloadListener
    ) {
        val fileTotal = computeTotalLength(currentLength, body)
        val inputStream = body.byteStream()
        // "rwd" mode writes file content straight through to storage on each update.
        val randomAccessFile = RandomAccessFile(File(destinationFilePath), "rwd")
        val fileChannel = randomAccessFile.channel
        try {
            // Maps only the part still to be written, from currentLength to fileTotal. Mapping
            // READ_WRITE past the end of the file grows the file to that size.
            val mappedByteBuffer = fileChannel.map(
                FileChannel.MapMode.READ_WRITE,
                currentLength,
                fileTotal - currentLength
            )
            val tmp = ByteArray(1024 * 4)
            var saveLength = currentLength
            var readLength: Int
            var percent = 0
            while ((inputStream.read(tmp).also { readLength = it }) != -1) {
                mappedByteBuffer.put(tmp, 0, readLength)
                saveLength += readLength.toLong()
                val fl = saveLength.toFloat()
                // Whole-number percent: 750 of 1500 bytes gives 50.
                val progress = (fl / fileTotal * 100).toInt()
                // The prefs write and the main-thread callback run only when the percent changes,
                // so a download makes about a hundred updates, not one per 4 KB chunk.
                if (percent != progress) {
                    DownloadPrefs.INSTANCE.putLong2(key, saveLength)
                    // 回调方法统一在主线程执行
                    withContext(Dispatchers.Main) {
                        listener.onProgress(key, progress, saveLength, fileTotal, saveLength == fileTotal)
                    }
                    percent = progress
                    // Success is found only here, when the last chunk brings saveLength to
                    // fileTotal within a percent change.
                    if (saveLength == fileTotal) {
                        withContext(Dispatchers.Main) {
                            listener.onSuccess(key, destinationFilePath, fileTotal)
                        }
                        DownloadRegistry.INSTANCE.removeAll(key)
                    }
                }
            }
        } finally {
            // Runs on success and on error alike, so the stream and file are closed even when
            // mapping or reading fails.
            inputStream.close()
            randomAccessFile.close()
            fileChannel.close()
        }
    }

    /**
     * Folder name that getDocDirectory adds under the download root.
     */
    const val DOC_DIR_NAME = "doc"
}
