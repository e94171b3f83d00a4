/*
 * Downloads a URL into destDir/fileName on the IO dispatcher and calls the listener's onStart and
 * onError on the main thread. The listener, the job and, once the server answers, the file path
 * are kept in DownloadRegistry under tag. Writing the body is left to FileTool.downToFile, which
 * gets the offset to write from. A failure reports onError and clears tag from the registry; a
 * cancellation is rethrown without a report.
 */
package app.download

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * 文件下载：OkHttp 取文件，FileTool 写入 destDir/fileName，回调在主线程
 */
object DownloadManager {

    private val client by lazy { OkHttpClient() }

    /**
     * SupervisorJob keeps one failed download from cancelling the others launched on this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Starts the download of url under tag, registered in DownloadRegistry until it ends. With
     * resume, the download goes on from the offset saved for tag when the file is there;
     * otherwise the file is fetched anew.
     */
    fun download(
        tag: String,
        url: String,
        destDir: String,
        fileName: String,
        resume: Boolean,
        listener: DownloadListener
    ) {
        DownloadRegistry.INSTANCE.putListener(tag, listener)
        val job = scope.launch {
            withContext(Dispatchers.Main) { listener.onStart(tag) }
            val file = File(destDir, fileName)
            val currentLength =
                if (resume && file.exists()) DownloadPrefs.INSTANCE.getLong(tag, 0L) else 0L
            // Without resume, or with no file on disk, any old file is removed and the fetch
            // starts at byte 0.
            if (currentLength == 0L) file.delete()
            try {
                val request = Request.Builder().url(url).apply {
                    if (currentLength > 0) header("Range", "bytes=$currentLength-")
                }.build()
                val response = client.newCall(request).execute()
                if (!response.isSuccessful) {
                    response.close()
                    throw IOException("HTTP ${response.code}")
                }
                DownloadRegistry.INSTANCE.putFilePath(tag, file.path)
                // Only 206 Partial Content means the server honoured the Range header. A 200 sends
                // the whole file, so the offset drops to 0 and the partial file is deleted. E.g.
                // with 5000 bytes saved, a 200 reply gives offset 0.
                val offset = if (response.code == 206) currentLength else 0L
                if (offset != currentLength) file.delete()
                FileTool.downToFile(tag, destDir, fileName, offset, response.body!!, listener)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine ends as cancelled instead of reporting
                // an error.
                throw e
            } catch (t: Throwable) {
                withContext(Dispatchers.Main) { listener.onError(tag, t) }
                DownloadRegistry.INSTANCE.removeAll(tag)
            }
        }
        DownloadRegistry.INSTANCE.putJob(tag, job)
    }
}
