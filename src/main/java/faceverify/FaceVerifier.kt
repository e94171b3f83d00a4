package faceverify

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.content.ContextCompat

/**
 * Face verification inside the e-sign H5 page: the page asks for a video through its file input,
 * this records one with the front camera and hands it back to the page's file callback.
 */
class FaceVerifier private constructor() {

    private var callback: ValueCallback<Uri>? = null
    private var callbackArray: ValueCallback<Array<Uri>>? = null

    /** Web settings the verification page needs: scripts, storage and inline media. */
    @SuppressLint("SetJavaScriptEnabled")
    fun bindWebView(webView: WebView, context: Context) {
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
            mediaPlaybackRequiresUserGesture = false
            userAgentString = "$userAgentString ${context.packageName}"
        }
    }

    fun setCallback(callback: ValueCallback<Uri>?) {
        this.callback = callback
    }

    fun setCallbackArray(callbackArray: ValueCallback<Array<Uri>>?) {
        this.callbackArray = callbackArray
    }

    /** Old-style file input: records when the page asks for a video. */
    fun verifyOld(uploadCallback: ValueCallback<Uri>?, acceptType: String?, activity: Activity?): Boolean {
        if (acceptType == null || !acceptType.contains("video")) return false
        if (!startRecording(activity)) return false
        callback = uploadCallback
        return true
    }

    /** File chooser input: records when the page asks for a video. */
    fun verifyNew(
        webView: WebView?,
        uploadCallbackArray: ValueCallback<Array<Uri>>?,
        activity: Activity?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        val acceptTypes = fileChooserParams?.acceptTypes ?: return false
        if (webView == null || acceptTypes.none { it.contains("video") }) return false
        if (!startRecording(activity)) return false
        callbackArray = uploadCallbackArray
        return true
    }

    /** The recorded video goes to the page; true when a callback took it. */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode != REQUEST_VIDEO) return false
        val uri = if (resultCode == Activity.RESULT_OK) data?.data else null
        val taken = callbackArray != null || callback != null
        callbackArray?.onReceiveValue(uri?.let { arrayOf(it) })
        callback?.onReceiveValue(uri)
        callbackArray = null
        callback = null
        return taken
    }

    /** Ends a pending request with no file, so the page can ask again. */
    fun reset() {
        callbackArray?.onReceiveValue(null)
        callback?.onReceiveValue(null)
        callbackArray = null
        callback = null
    }

    // Without the camera permission nothing starts, and the caller asks for it.
    private fun startRecording(activity: Activity?): Boolean {
        if (activity == null) return false
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return false
        }
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            .putExtra("android.intent.extras.CAMERA_FACING", 1)
            .putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
        return try {
            activity.startActivityForResult(intent, REQUEST_VIDEO)
            true
        } catch (e: Exception) {
            false
        }
    }

    companion object {
        /** SignH5Activity hands results with this request code back to handleActivityResult. */
        const val REQUEST_VIDEO = 17

        private val sharedInstance by lazy { FaceVerifier() }

        @JvmStatic
        fun getInstance(): FaceVerifier = sharedInstance
    }
}
