/*
 * Hosts a WebView that loads a signing or real-name verification page and routes its file-chooser,
 * camera and custom-scheme traffic back to the app. The page address comes from a realnameUrl
 * query parameter on the intent's data URI, or from a url extra set by start. loadIntentUrl reads
 * it on creation and on each new intent. Navigation passes through shouldOverrideUrl, which keeps
 * http(s) inside the WebView, finishes on the exampleapp callback URLs and hands the alipays
 * scheme to another app. The inner ChromeClient stores the page's upload callbacks in this
 * activity, where the permission and activity-result handlers later deliver or cancel them after
 * the user returns.
 */
package com.quaravex.plaxtvnew.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.quaravex.plaxtvnew.databinding.SignH5ActivityBinding
import app.navigation.ActionTraceManager
import app.util.LogUtils
import faceverify.FaceVerifier
import channel.sendTag
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

class SignH5Activity : ComponentActivity() {

    private lateinit var binding: SignH5ActivityBinding
    /**
     * Created once in initWebView and also used by the permission handlers to resume face
     * verification after a grant.
     */
    var chromeClient: ChromeClient? = null
    /**
     * Remembers which old-face path was requested, so a permission result or a return from
     * settings can repeat the same call.
     */
    var belowApi21 = false
    /**
     * Single-Uri upload callback set by the legacy openFileChooser path. It is answered or cleared
     * by the file-chooser result handling or by cancelFileChooser.
     */
    var uploadCallback: ValueCallback<Uri>? = null
    /**
     * Multi-Uri upload callback set by onShowFileChooser or openVideoCapture. It is nulled after
     * each delivery so a later result cannot reach a page request that has already been answered.
     */
    var uploadCallbackArray: ValueCallback<Array<Uri>>? = null
    /**
     * Holds the url extra last read by loadIntentUrl. It becomes null when no extra is present.
     */
    var pendingUrl: String? = ""
    /**
     * Time of the first back press in the two-press exit sequence. It starts at 0, so the first
     * press always shows the prompt.
     */
    var lastBackPressTime: Long = 0
    /**
     * Kept so either button and onDestroy can dismiss the one dialog that is showing.
     */
    private var permissionDialog: AlertDialog? = null

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        val webView = binding.webview
        // FaceVerifier is bound to the WebView before any page is loaded, so it is in place for
        // the first verification request.
        FaceVerifier.getInstance().bindWebView(webView, this)
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                super.onReceivedSslError(view, handler, error)
            }

            // Both overloads delegate to shouldOverrideUrl, so older WebViews (string URL) and
            // newer ones (request object) route URLs the same way.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return shouldOverrideUrl(view, url)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url?.toString()
                return shouldOverrideUrl(view, url)
            }
        }
        // The same instance is kept in chromeClient so permission results can call back into it.
        chromeClient = ChromeClient(this)
        binding.webview.webChromeClient = chromeClient
    }

    private fun registerBackHandler() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // A press more than 2000 ms after the previous prompt only shows the confirm-exit
                // toast and restarts the window. A second press within 2000 ms finishes. For
                // example, presses at t=0 and t=1500 exit, while presses at t=0 and t=2500 each
                // show the toast.
                if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                    ToastUtils.showShort("确定退出签署吗?")
                    lastBackPressTime = System.currentTimeMillis()
                } else {
                    finish()
                }
            }
        })
    }

    /**
     * Opens this app's system settings page so the user can grant a permission by hand. The
     * requestCode comes back in onActivityResult, which re-checks the camera permission for the
     * camera codes.
     */
    fun openAppSettings(requestCode: Int) {
        val settingsIntent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", applicationContext.packageName, null)
        )
        // If no settings activity resolves, nothing is started and no activity result will arrive.
        val resolveInfo = packageManager.resolveActivity(settingsIntent, 0)
        if (resolveInfo != null) {
            startActivityForResult(settingsIntent, requestCode)
        }
    }

    /**
     * Answers the multi-Uri callback from a GET_CONTENT result. It returns early if no such
     * callback is pending.
     */
    @TargetApi(21)
    fun handleFileChooserResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (uploadCallbackArray == null) {
            return
        }
        var results: Array<Uri>? = null
        if (resultCode == Activity.RESULT_OK && data != null) {
            val dataString = data.dataString
            val clip = data.clipData
            // For multi-select, the clip items are used only when dataString is null. When both
            // are present, the single dataString URI replaces the clip list.
            if (clip != null) {
                results = Array(clip.itemCount) { i -> clip.getItemAt(i).uri }
            }
            if (dataString != null) {
                results = arrayOf(Uri.parse(dataString))
            }
        }
        // On a cancelled or empty result, results stays null, which tells the page that no file
        // was chosen.
        uploadCallbackArray?.onReceiveValue(results)
        uploadCallbackArray = null
    }

    /**
     * Answers any pending upload callback with null so the page's file input is released. Both
     * callbacks are cleared after being answered.
     */
    fun cancelFileChooser() {
        if (uploadCallback == null && uploadCallbackArray == null) return
        uploadCallback?.let {
            it.onReceiveValue(null)
            uploadCallback = null
        }
        uploadCallbackArray?.let {
            it.onReceiveValue(null)
            uploadCallbackArray = null
        }
        if (uploadCallbackArray != null) {
            uploadCallbackArray?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(-1, null))
            uploadCallbackArray = null
        } else if (uploadCallback != null) {
            uploadCallback?.onReceiveValue(null)
            uploadCallback = null
        }
    }

    /**
     * Called from the permission-denied branches, where the system will no longer show its own
     * prompt, to send the user to settings.
     */
    fun reshowPermissionDialog(requestCode: Int) {
        showPermissionDialog(requestCode)
    }

    /**
     * Two entry forms are handled. A data URI carries the address in its realnameUrl query
     * parameter; otherwise the url extra set by start is used.
     */
    fun loadIntentUrl() {
        val intent = intent
        val data = intent.data
        if (data != null) {
            val realnameUrl = data.getQueryParameter("realnameUrl")
            LogUtils.INSTANCE.errorMessages(this,"",realnameUrl.toString())
            // A data URI without a realnameUrl parameter, or with an empty one, loads nothing and
            // leaves the activity open.
            if (!TextUtils.isEmpty(realnameUrl)) {
                // Any value starting with "http", which includes https, is loaded in place. Any
                // other non-empty value is treated as a completed verification: it shows a toast
                // and finishes.
                if (realnameUrl != null && (realnameUrl.startsWith("http") || realnameUrl.startsWith("https"))) {
                    try {
                        binding.webview.loadUrl(realnameUrl)
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                    }
                } else {
                    Toast.makeText(this, "认证完成请调用接口查询结果", Toast.LENGTH_LONG).show()
                    finish()
                }
            }
        } else {
            val urlFromRouter = intent.getStringExtra("url")
            LogUtils.INSTANCE.errorMessages(this,"",urlFromRouter)
            // An alipays URL is handed to an external app and the WebView loads nothing. If no app
            // can take it, the exception is swallowed and the URL falls through to the WebView
            // load below.
            if (urlFromRouter != null && urlFromRouter.startsWith("alipays")) {
                try {
                    val alipayIntent = Intent(Intent.ACTION_VIEW, Uri.parse(urlFromRouter))
                    startActivity(alipayIntent)
                    return
                } catch (e: Exception) {
                }
            }
            pendingUrl = urlFromRouter
            if (urlFromRouter != null) {
                binding.webview.loadUrl(urlFromRouter)
            }
        }
    }

    /**
     * Returning true tells the WebView that this method has handled the URL. Returning false lets
     * the WebView load it itself, including a null URL or an unknown scheme.
     */
    fun shouldOverrideUrl(view: WebView?, url: String?): Boolean {
        if (url == null) return false
        val uri = Uri.parse(url)
        LogUtils.INSTANCE.errorMessages(this,"","要加载的地址:"+ (uri.scheme + " " + url+" " ))
        // http and https are reloaded explicitly in the same view and reported as handled, so
        // navigation never leaves the WebView.
        if (uri.scheme == "http" || uri.scheme == "https") {
            view?.loadUrl(url)
            return true
        } else if (url.startsWith(REAL_BACK_URL)) {
            val result = uri.getBooleanQueryParameter("status", false)
            if (result) {
                Toast.makeText(this, "认证成功", Toast.LENGTH_LONG).show()
                finish()
            }
            return true
        } else if (url.startsWith(ESIGN_URL)) {
            when {
                url.contains("signResult") -> {
                    Toast.makeText(this, "签署结果： " + " signResult = " + uri.getBooleanQueryParameter("signResult", false), Toast.LENGTH_LONG).show()
                }
                url.contains("tsignCode") -> {
                    if ("0" != uri.getQueryParameter("tsignCode")) {
                        Toast.makeText(this, "签署失败", Toast.LENGTH_LONG).show()
                    } else {
                        sendTag("EVENT_TAG_ESIGN_SUCCESS")
                    }
                }
            }
            finish()
            return true
        } else if (uri.scheme == "alipays") {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
                return true
            } catch (e: Exception) {
            }
            return false
        }
        return false
    }

    /**
     * verifyTrtc chooses the path: true resumes the page's camera PermissionRequest, while false
     * runs the old or new upload-based face check. belowApi21 is saved so the result handlers can
     * repeat the same choice.
     */
    fun requestCameraPermission(verifyTrtc: Boolean, isBelowApi21: Boolean) {
        belowApi21 = isBelowApi21
        // 申请CAMERA权限
        if (checkSdkPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            LogUtils.INSTANCE.errorMessages(this, "", "checkSelfPermission true")
            if (verifyTrtc) {
                chromeClient?.verifyTrtcFace()
            } else {
                chromeClient?.verifyOldFace(isBelowApi21)
            }
        } else {
            LogUtils.INSTANCE.errorMessages(this, "", "checkSelfPermission false")
            // 如果应用之前请求过此权限但用户拒绝了请求，shouldShowRequestPermissionRationale()返回true
            // 此方法在用户已拒绝过一次该权限后会返回true，而在用户选择拒绝并不再提示，
            // 或者第一次请求授权时返回false。所以此分支为true时为非第一次请求权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                LogUtils.INSTANCE.errorMessages(this, "", "shouldShowRequestPermissionRationale true")
                if (verifyTrtc) {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_TRTC)
                } else {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA)
                }
            }
            else {
                LogUtils.INSTANCE.errorMessages(this, "", "shouldShowRequestPermissionRationale false")
                if (verifyTrtc) {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_TRTC)
                } else {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA)
                }
            }
        }
    }

    /**
     * Non-cancelable, so the user must pick a button. Confirm opens app settings with requestCode
     * for a recheck on return. Cancel resets FaceVerifier so verification can be started again.
     */
    fun showPermissionDialog(requestCode: Int) {
        permissionDialog = AlertDialog.Builder(this)
            .setTitle("权限申请提示")
            .setMessage("请前往设置->应用->权限中打开相关权限，否则功能无法正常运行！")
            .setPositiveButton("确定") { _, _ ->
                if (permissionDialog?.isShowing == true) {
                    permissionDialog?.dismiss()
                }
                permissionDialog = null
                openAppSettings(requestCode)
            }
            .setNegativeButton("取消") { _, _ ->
                if (permissionDialog?.isShowing == true) {
                    permissionDialog?.dismiss()
                }
                permissionDialog = null
                FaceVerifier.getInstance().reset()
            }
            .setCancelable(false)
            .show()
    }

    /**
     * Results arrive from three sources: the settings screen (camera codes), the video capture,
     * and the GET_CONTENT chooser. Code 17 is passed straight to FaceVerifier.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        LogUtils.INSTANCE.errorMessages(this,"","onActivityResult --------"+requestCode)
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from settings re-runs the permission check with the same mode, so a permission
        // granted there continues verification. For example, code 12 calls
        // requestCameraPermission(true, belowApi21).
        if (requestCode == REQUEST_CAMERA_TRTC || requestCode == REQUEST_CAMERA) {
            requestCameraPermission(requestCode == REQUEST_CAMERA_TRTC, belowApi21)
            return
        }
        // Any non-OK result, or one without a data URI, cancels the pending upload callbacks so
        // the page's file input does not stay waiting.
        if (resultCode == Activity.RESULT_OK && data?.data != null) {
            when (requestCode) {
                17 -> {
                    FaceVerifier.getInstance().handleActivityResult(requestCode, resultCode, data)
                    uploadCallbackArray = null
                }
                REQUEST_VIDEO_CAPTURE -> {
                    val results = data.data?.let { arrayOf(it) }
                    uploadCallbackArray?.onReceiveValue(results)
                    uploadCallbackArray = null
                }
                REQUEST_FILE_CHOOSER -> {
                    // Legacy openFileChooser sets only uploadCallback, while onShowFileChooser
                    // sets uploadCallbackArray. Whichever is set decides how the chosen URI is
                    // returned.
                    if (uploadCallback == null && uploadCallbackArray == null) return
                    val result = if (resultCode != Activity.RESULT_OK) null else data.data
                    if (uploadCallbackArray != null) {
                        handleFileChooserResult(requestCode, resultCode, data)
                    } else {
                        uploadCallback?.onReceiveValue(result)
                        uploadCallback = null
                    }
                }
            }
        } else {
            cancelFileChooser()
        }
    }

    /**
     * The order matters: the WebView clients and the back handler must be in place before
     * loadIntentUrl starts the first load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActionTraceManager.makePoint(SignH5Activity::class.java.simpleName,"")
        binding = SignH5ActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initWebView()
        registerBackHandler()
        loadIntentUrl()
    }

    /**
     * The WebView is detached and destroyed so it does not outlive the activity. The dialog is
     * dismissed so it does not outlive the window.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            binding.webview.removeAllViews()
            binding.webview.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (permissionDialog?.isShowing == true) {
            permissionDialog?.dismiss()
        }
        permissionDialog = null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent is needed because loadIntentUrl reads the activity's current intent rather
        // than the parameter.
        setIntent(intent)
        loadIntentUrl()
    }

    /**
     * The WebView is paused and resumed together with the activity.
     */
    override fun onPause() {
        super.onPause()
        binding.webview.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Any refusal clears the pending upload callbacks before the per-code handling runs. As a
        // result, the grant branches below are the only ones that keep a page request alive.
        if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            cancelFileChooser()
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // REQUEST_STORAGE (0) is shared by the camera request from onShowFileChooser and the
            // storage request from openImageChooser. The first permission name tells them apart.
            REQUEST_STORAGE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (permissions[0] == Manifest.permission.CAMERA) {
                        chromeClient?.openVideoCapture(uploadCallbackArray)
                    } else {
                        chromeClient?.openImageChooser(this)
                    }
                }
            }
            REQUEST_CAMERA_TRTC -> {
                if (grantResults.isNotEmpty()) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        LogUtils.INSTANCE.errorMessages(this,"","onRequestPermissionsResult grant")
                        LogUtils.INSTANCE.errorMessages(this,"",chromeClient.toString())
                        chromeClient?.verifyTrtcFace()
                    } else if (grantResults[0] == PackageManager.PERMISSION_DENIED && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                        LogUtils.INSTANCE.errorMessages(this,"","onRequestPermissionsResult deny")
                        reshowPermissionDialog(REQUEST_CAMERA_TRTC)
                    } else {
                        LogUtils.INSTANCE.errorMessages(this,"","拒绝权限并且之前没有点击不再提醒")
                        onPermissionRefused()
                    }
                }
            }
            REQUEST_CAMERA -> {
                if (grantResults.isNotEmpty()) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        LogUtils.INSTANCE.errorMessages(this,"","PERMISSION_QUEST_CAMERA_RECORD_VERIFY GRANTED ")
                        chromeClient?.verifyOldFace(belowApi21)
                    } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                        Toast.makeText(this, "请前往设置->应用->权限中打开相机权限，否则功能无法正常运行", Toast.LENGTH_LONG).show()
                        reshowPermissionDialog(REQUEST_CAMERA)
                    } else {
                        LogUtils.INSTANCE.errorMessages(this,"","onRequestPermissionsResult  camera deny")
                        onPermissionRefused()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.webview.onResume()
    }

    /**
     * Stops any page load in progress whenever the activity is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        binding.webview.stopLoading()
    }

    /**
     * Resets FaceVerifier after a refusal so a later attempt can start fresh.
     */
    fun onPermissionRefused() {
        Toast.makeText(this, "用户拒绝了权限,5秒后按钮可再点击", Toast.LENGTH_SHORT).show()
        FaceVerifier.getInstance().reset()
    }

    /**
     * Returns the PackageManager grant constant for one permission, which callers compare with
     * PERMISSION_GRANTED.
     */
    fun checkSdkPermission(permission: String): Int {
        val hasPermission = ContextCompat.checkSelfPermission(this, permission)
        LogUtils.INSTANCE.errorMessages(this,"","checkSdkPermission >=23 " + hasPermission + " permission=" + permission)
        return hasPermission
    }

    /**
     * Bridges page requests for files and the camera to the activity. It uses the activity's
     * upload-callback fields rather than its own, so results handled in the activity reach the
     * same callback.
     */
    inner class ChromeClient(val activity: SignH5Activity?) : WebChromeClient() {
        /**
         * The page's pending camera request from onPermissionRequest. verifyTrtcFace grants it
         * once the app's own camera permission is held.
         */
        var pendingPermissionRequest: android.webkit.PermissionRequest? = null
        /**
         * Assigned only in onShowFileChooser, so it stays null until the page has opened a file
         * chooser.
         */
        var webView: WebView? = null
        var acceptType: String? = null
        var fileChooserParams: FileChooserParams? = null

        /**
         * belowApi21 picks the legacy single-Uri check or the array-based check. The result is
         * true when FaceVerifier has taken over the request.
         */
        fun verifyOldFace(belowApi21: Boolean): Boolean {
            LogUtils.INSTANCE.errorMessages(this,"","enterOldFaceVerify")
            if (belowApi21) {
                if (FaceVerifier.getInstance()
                        .verifyOld(uploadCallback, acceptType, activity)
                ) return true
            } else {
                if (FaceVerifier.getInstance().verifyNew(webView, uploadCallbackArray, activity, fileChooserParams)) return true
            }
            return false
        }

        fun verifyTrtcFace() {
            LogUtils.INSTANCE.errorMessages(this,"","enterTrtcFaceVerify")
            // Grants exactly the resources the page asked for. With no pending request, it goes
            // back one page instead, if the WebView allows it.
            if (pendingPermissionRequest?.origin != null) {
                pendingPermissionRequest?.grant(pendingPermissionRequest?.resources)
                pendingPermissionRequest?.origin
            } else if (pendingPermissionRequest == null) {
                if (webView != null && webView!!.canGoBack()) {
                    webView?.goBack()
                }
            }
        }

        /**
         * Legacy chooser entry. It stores the single-Uri callback, gives it to FaceVerifier, and
         * starts the old-face camera flow with belowApi21 set to true.
         */
        override fun openFileChooser(
            uploadFile: ValueCallback<Uri>?, acceptType: String,
            capture: String?
        ) {
            this@SignH5Activity.uploadCallback = uploadFile
            this.acceptType = acceptType
            FaceVerifier.getInstance().setCallback(uploadFile)
            activity?.requestCameraPermission(false, true)
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            // The callback and params are saved before anything else because the permission and
            // activity-result paths finish the request later. Returning true means this client
            // will call filePathCallback.
            this.webView = webView
            uploadCallbackArray = filePathCallback
            this.fileChooserParams = fileChooserParams
            val acceptTypes = fileChooserParams.acceptTypes
            val isVideo = acceptTypes.any { it.contains("video") }
            if (isVideo) {
                FaceVerifier.getInstance().setCallbackArray(filePathCallback)
                val openNewVerify = FaceVerifier.getInstance().verifyNew(webView, uploadCallbackArray, activity, fileChooserParams)
                // If FaceVerifier handles the video request, the camera fallback below is skipped.
                if (openNewVerify) {
                    return true
                }
                if (ContextCompat.checkSelfPermission(activity!!, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    openVideoCapture(filePathCallback)
                } else {
                    // Request permission
                    activity?.let {
                        // The camera is requested under REQUEST_STORAGE, and the result handler
                        // reopens video capture when the first permission is CAMERA.
                        ActivityCompat.requestPermissions(it, arrayOf(Manifest.permission.CAMERA),REQUEST_STORAGE)
                    }
                }
            } else {
                val context = webView.context
                openImageChooser(context)
            }
            return true
        }

        /**
         * Opens a picker for any openable file once read-storage permission is held. Otherwise it
         * requests that permission, and the grant handler calls this method again.
         */
        fun openImageChooser(context: Context) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "*/*"
                // If no app resolves GET_CONTENT, nothing starts and the callback stays pending.
                if (intent.resolveActivity(context.packageManager) != null) {
                    activity?.startActivityForResult(
                        Intent.createChooser(intent, "Image Chooser"),
                        REQUEST_FILE_CHOOSER
                    )
                }
            } else {
                activity?.let {
                    ActivityCompat.requestPermissions(
                        it,
                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                        REQUEST_STORAGE
                    )
                }
            }
        }

        fun openVideoCapture(callback: ValueCallback<Array<Uri>>?) {
            // The callback is stored on the activity so the REQUEST_VIDEO_CAPTURE result in
            // onActivityResult can deliver the recorded URI.
            this@SignH5Activity.uploadCallbackArray = callback
            try {
                val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                // An EXTRA_VIDEO_QUALITY value of 1 asks the camera app for high quality.
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.putExtra(
                    "android.intent.extras.CAMERA_FACING",
                    1
                )
                // If the launch throws, the exception is only printed and the stored callback
                // stays pending until a cancel path clears it.
                startActivityForResult(intent, REQUEST_VIDEO_CAPTURE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onJsConfirm(
            view: WebView, url: String, message: String,
            result: JsResult
        ): Boolean {
            // Every confirm dialog from the page is accepted at once without being shown.
            result.confirm()
            return true
        }

        override fun onJsPrompt(
            view: WebView, url: String, message: String,
            defaultValue: String, result: JsPromptResult
        ): Boolean {
            return super.onJsPrompt(view, url, message, defaultValue, result)
        }

        /**
         * The request is kept until the app's camera permission is known.
         * requestCameraPermission(true, false) then leads to verifyTrtcFace, which grants it.
         */
        override fun onPermissionRequest(request: android.webkit.PermissionRequest) {
            LogUtils.INSTANCE.errorMessages(this,"","onPermissionRequest 发起腾讯h5刷脸的相机授权")
            pendingPermissionRequest = request
            activity?.requestCameraPermission(true, false)
        }
    }

    companion object {
        /**
         * These codes are shared between permission requests and activity results, so
         * onActivityResult and onRequestPermissionsResult branch on the same values.
         */
        const val REQUEST_STORAGE = 0

        const val REQUEST_FILE_CHOOSER = 10000

        const val REQUEST_CAMERA = 11

        const val REQUEST_CAMERA_TRTC = 12

        const val REQUEST_VIDEO_CAPTURE = 2002

        /**
         * Prefix matched by shouldOverrideUrl. Its status query parameter decides whether the
         * activity finishes.
         */
        const val REAL_BACK_URL="exampleapp://app.example/realBack"

        /**
         * Prefix matched by shouldOverrideUrl. Its signResult or tsignCode parameter is reported,
         * and the activity always finishes.
         */
        const val ESIGN_URL="exampleapp://app.example/artist-esign"

        /**
         * Starts the activity with the url extra and no data URI, so loadIntentUrl takes its
         * url-extra branch. A null context does nothing.
         */
        fun start(context: Activity?, url: String?) {
            if (context == null) return
            val intent = Intent(context, SignH5Activity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }

    }

}
