/*
 * Shows either a web page in a WebView or a block of HTML text fetched from the API, chosen by
 * whether the type extra carries a value. start packs the URL, title and type into an Intent,
 * records a trace point and launches the screen. initView then runs bindIntentData, which reads
 * those extras and either shows the scroll view or configures the WebView and loads the URL, and
 * after it loadHtmlContent, which registers back handling and, for the text case, fetches and
 * renders the content. Back presses from the system and from the toolbar both go through up. File
 * inputs in the page are answered by a PDF chooser whose result returns through onActivityResult
 * to the stored WebView callback.
 */
package com.quaravex.plaxtvnew.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import bundle.BundleUtils
import app.navigation.ActionTraceManager
import app.request.apiService
import app.util.LogUtils
import app.util.ViewUtils
import app.util2.DateUtils
import viewmodel.AppBaseViewModel
import com.blankj.utilcode.util.ToastUtils
import com.quaravex.plaxtvnew.AppResources
import com.quaravex.libbase.base.BaseApp
import com.quaravex.plaxtvnew.app.base.BaseActivity1
import com.quaravex.plaxtvnew.databinding.ActivityBrowserBinding
import kotlinx.coroutines.launch
import java.io.File
import java.util.Date

class BrowserActivity : BaseActivity1<AppBaseViewModel, ActivityBrowserBinding>() {

    /**
     * Points at the binding's WebView once bindIntentData runs, and is set back to null in
     * onDestroy.
     */
    var webView: WebView? = null
    var progressBar: ProgressBar? = null
    var customView: View? = null
    private var uploadMessage: ValueCallback<Uri>? = null
    /**
     * Pending callback from the page's file input. It is held from onShowFileChooser until
     * onActivityResult and cleared after one reply, so each request gets exactly one answer.
     */
    private var uploadMessageLollipop: ValueCallback<Array<Uri>>? = null
    /**
     * Shared by both choosers, so onActivityResult cannot tell an image pick from a PDF pick and
     * treats any result under this code as a file selection.
     */
    private val fileChooserRequestCode = 100
    /**
     * Set to true by onReceivedError and onReceivedSslError.
     */
    private var loadError = false
    /**
     * When true, up finishes the screen without walking the WebView history.
     */
    private var finishOnBack = false

    /**
     * These are nullable because getStringExtra returns null when an extra is absent, which
     * replaces the empty defaults.
     */
    var url: String? = ""
    var htmlContent: String? = ""
    var pageTitle: String? = ""

    companion object {

        /**
         * start writes these keys and bindIntentData reads them, so both sides must use the same
         * constants.
         */
        val URL_EXTRA_KEY = "AD_URL"
        val TYPE_EXTRA_KEY = "TYPY_KEY"
        val TITLE_EXTRA_KEY = "TYPY_TITLE"

        /**
         * A null activity makes this return silently. Title and type default to empty, and an
         * empty type selects web mode.
         */
        fun start(activity:Activity?,url: String?,title:String? ="",type:String? = "") {
            if (activity == null) return
            val intent = Intent(activity, BrowserActivity::class.java)
            intent.putExtra(URL_EXTRA_KEY, url)
            intent.putExtra(TYPE_EXTRA_KEY, type)
            intent.putExtra(TITLE_EXTRA_KEY, title)
            // Records a readable dump of the extras under this class's simple name before the
            // screen starts.
            ActionTraceManager.makePoint(BrowserActivity::class.java.simpleName, intent.extras?.let { BundleUtils.toReadableString(it) } ?: "")
            activity.startActivity(intent)
        }

    }

    override fun isFitsSystemWindow(): Boolean = true

    /**
     * The order matters: loadHtmlContent reads htmlContent, which bindIntentData assigns first.
     */
    override fun initView(savedInstanceState: Bundle?) {
        window.navigationBarColor = getColor(AppResources.ColorRes.navigationBar)
        bindIntentData()
        loadHtmlContent()
    }

    private fun loadHtmlContent(){
        // The callback is created enabled, so every system back press is routed to up instead of
        // the default finish.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                up()
            }
        })
        // A null or empty value skips the request, leaving only the back handling from this
        // method.
        if (!TextUtils.isEmpty(htmlContent)){
            loading().begin()
            lifecycleScope.launch {
                // runCatching turns a failed request into the onFailure branch. The loading
                // indicator is ended in both branches so it never stays on screen.
                runCatching {
                    apiService.getWeltelorConfigValue(htmlContent!!)
                }.onSuccess { response -> // 处理成功情况
                    loading().end()
                    // The returned data is wrapped in a page shell with a trailing
                    // non-breaking-space paragraph, then Html.fromHtml turns it into styled text
                    // for the TextView rather than a rendered web page.
                    val text = Html.fromHtml(
                        """
                            <html>
                            <head>
                                <meta name="viewport" content="width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no">
                            </head>
                            <body>
                                ${response.data as String}
                                <p>&nbsp;</p>
                            </body>
                            </html>
                        """
                    )
                    mViewBind.tvContent.text = text
                }.onFailure { // 处理失败情况
                    loading().end()
                    ToastUtils.showShort(AppResources.StringRes.loadFailed)
                }
            }
        }
    }

    private fun bindIntentData() {
        url = intent.getStringExtra(URL_EXTRA_KEY)
        // The type extra carries the lookup key passed to the API call, not the markup itself.
        htmlContent = intent.getStringExtra(TYPE_EXTRA_KEY)
        pageTitle = intent.getStringExtra(TITLE_EXTRA_KEY)
        webView = mViewBind.browserWeb
        progressBar = mViewBind.browserProgress
        mViewBind.actionBar.setOnBackClickListener { up() }
        mViewBind.actionBar.setTitle(pageTitle ?:"")
        // A non-empty key selects text mode and hides the WebView. Otherwise the WebView is
        // configured before the URL loads, so the settings apply to the first page.
        if(!TextUtils.isEmpty(htmlContent)){
            mViewBind.scrollview.visibility = View.VISIBLE
            mViewBind.browserWeb.visibility = View.GONE
        }else{
            configureWebView()
            url?.let {
                LogUtils.INSTANCE.debugMessages(this,"url---==", "url: $it")
                webView?.loadUrl(it)
            }
        }
    }


    private fun configureWebView() {
        webView?.apply {
            settings.setSupportZoom(false)
            settings.javaScriptEnabled = true
            settings.setBuiltInZoomControls(false)
            setBackgroundColor(ViewUtils.getColorRes(AppResources.ColorRes.webBackground))
            settings.setUseWideViewPort(false)
            settings.setLoadWithOverviewMode(false)
            settings.setDomStorageEnabled(true)
            settings.setDatabaseEnabled(true)
            settings.setAllowUniversalAccessFromFileURLs(false)
            settings.setAllowFileAccessFromFileURLs(false)
            settings.setAllowFileAccess(true)
            settings.setMediaPlaybackRequiresUserGesture(false)
            // Compatibility mode lets an HTTPS page load some HTTP subresources instead of
            // blocking all of them.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)

            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                settings.setAllowFileAccess(true)
                settings.setAllowContentAccess(true)
            }

            webChromeClient = object : WebChromeClient() {
                // At 100 the bar is hidden. Any lower value, for example 40, makes it visible
                // again if it was hidden and sets its progress to 40.
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    if (newProgress == 100) {
                        progressBar!!.visibility = View.GONE
                    } else {
                        if (progressBar!!.visibility == View.GONE)
                            progressBar!!.visibility = View.VISIBLE
                        progressBar!!.progress = newProgress
                    }
                }

                override fun onReceivedTitle(view: WebView, title: String) {
                    super.onReceivedTitle(view, title)
                    LogUtils.INSTANCE.debugMessages(this,"title---==", "title: $title")
                    // Page titles replace the title passed through the Intent once the page
                    // reports one.
                    if(mViewBind.actionBar != null){
                        // Titles that only show the page host are not put in the toolbar
                        if(!title.contains("h5.webhost.example")){
                            mViewBind.actionBar.setTitle(title)
                        }
                    }
                }

                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?
                ): Boolean {
                    LogUtils.INSTANCE.debugMessages(
                        this,
                        "CONSOLE onShowFileChooser",
                        "onShowFileChooser",
                        fileChooserParams?.mode ?: -1,
                        fileChooserParams?.acceptTypes ?: "",
                        fileChooserParams?.title ?:"",
                        fileChooserParams?.filenameHint ?:""
                    )
                    // Returning true means this screen owns filePathCallback and must later call
                    // onReceiveValue. acceptTypes is only logged, and a PDF chooser opens whatever
                    // the page asked for.
                    uploadMessageLollipop = filePathCallback
                    openPdfChooser()
                    return true
                }


            }

            webViewClient = object : WebViewClient() {
                override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest,
                    error: WebResourceError,
                ) {
                    super.onReceivedError(view, request, error)
                    loadError = true
                }

                override fun onReceivedSslError(
                    view: WebView,
                    handler: SslErrorHandler,
                    error: SslError,
                ) {
                    super.onReceivedSslError(view, handler, error)
                    loadError = true
                }

                override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
                    return super.shouldOverrideUrlLoading(webView, url)
                }
            }
        }
    }

    private fun openImageChooser() {
        val imageIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/*"
        }
        // The camera writes its photo to a content URI from FileProvider, so the authority string
        // must match a provider declared with the package name plus ".fileprovider".
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            val photoFile: File? = createImageFile()
            photoFile?.let {
                val photoURI: Uri = FileProvider.getUriForFile(
                    this@BrowserActivity,
                    "${BaseApp.instance.packageName}.fileprovider",
                    it
                )
                putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            }
        }
        // EXTRA_INITIAL_INTENTS lists the camera as an extra choice beside the apps that can
        // return an image.
        val chooserIntent = Intent.createChooser(imageIntent, "选择图片").apply {
            putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(captureIntent))
        }
        startActivityForResult(chooserIntent, fileChooserRequestCode)
    }

    private fun openPdfChooser() {
        val pdfIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "application/pdf"
        }
        val chooserIntent = Intent.createChooser(pdfIntent, "选择PDF文件")
        startActivityForResult(chooserIntent, fileChooserRequestCode)
    }

    /**
     * createTempFile adds random digits between the "JPEG_<timestamp>_" prefix and ".jpg", so two
     * files made in the same second still get distinct names. The file goes in the app-specific
     * Pictures directory.
     */
    private fun createImageFile(): File {
        val timeStamp: String = DateUtils.INSTANCE.formatDate(Date(), "yyyyMMdd_HHmmss")
        val imageFileName: String = "JPEG_" + timeStamp + "_"
        val storageDir: File? =
            getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(imageFileName, ".jpg", storageDir)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == fileChooserRequestCode) {
            if (resultCode == RESULT_OK) {
                if (uploadMessageLollipop != null) {
                    // Only data.data is read, so at most one URI is returned. An OK result with no
                    // data passes null, the same as a cancel.
                    val results: Array<Uri>? =
                        data?.data?.let { arrayOf(it) }
                    uploadMessageLollipop?.onReceiveValue(results)
                    uploadMessageLollipop = null
                }
            } else {
                // Answering null on cancel releases the pending request, so the page can open the
                // chooser again.
                uploadMessageLollipop?.onReceiveValue(null)
                uploadMessageLollipop = null
            }
        }
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy and the field is cleared so no later
        // code reaches the destroyed view.
        webView?.apply {
            destroy()
            webView = null
        }
        super.onDestroy()
    }

    private fun up() {
        if (finishOnBack) {
            finish()
        } else {
            // With finishOnBack false, back steps through WebView history first and closes the
            // screen only when there is nothing left to go back to.
            with(webView!!) {
                if (canGoBack()) {
                    goBack()
                } else {
                    finish()
                }
            }
        }
    }

}
