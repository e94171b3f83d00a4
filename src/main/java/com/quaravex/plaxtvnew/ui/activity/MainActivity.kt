/*
 * Hosts the main navigation screen. On creation it styles the window edge to edge, applies
 * system-bar and keyboard insets to the toolbar, installs a back handler, routes any push intent,
 * sends EVENT_LOGIN_SUCCESS and fetches user info to choose the next step by user type. Observers
 * set up in createObserver react to shared AppHolder state: an event_401 tag starts one
 * registerYouke call at a time, eSignInfo and versionUpdateInfo each enqueue a dialog into
 * PopupManager with priorities 1 and 2, and appColor tints the action bar. The back-press
 * timestamp, the registration flag and the dialog reference are per-instance state.
 */
package com.quaravex.plaxtvnew.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.activity.OnBackPressedCallback
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.blankj.utilcode.util.ToastUtils
import com.quaravex.plaxtvnew.app.App
import com.quaravex.plaxtvnew.app.AppHolder
import com.quaravex.plaxtvnew.app.base.BaseActivity1
import com.quaravex.plaxtvnew.app.util.CacheUtil
import com.quaravex.plaxtvnew.databinding.ActivityMainBinding
import viewmodel.AppBaseViewModel
import app.deeplink.DeepLinkRouter
import app.dialog.ESignDialog
import app.dialog.PopupItem
import app.dialog.PopupManager
import app.dialog.UpdateVersionDialog
import app.util.LogUtils
import app.common.LogSwitch
import network.NetworkState
import app.util2.SystemUtils
import channel.receiveTag
import channel.sendTag

/**
 * 主界面
 *
 * 职责：
 * 1. 订阅 LiveData，处理 WindowInsets
 * 2. 收到 401 事件时注册游客
 * 3. E-Sign 弹窗决策
 * 4. 版本更新检查
 * 5. 根据用户类型跳转
 */
class MainActivity :
    BaseActivity1<AppBaseViewModel, ActivityMainBinding>(){
    /**
     * Holds the last e-sign dialog, so a new eSignInfo emission dismisses it before building a
     * replacement.
     */
    var esignDialog: ESignDialog? = null

    /**
     * Set before registerYouke is called and cleared in its callback, so further event_401 tags
     * arriving while a registration is pending are ignored.
     */
    var youkeRegistering = false

    override fun isFullScreen() = true

    override fun onNetworkStateChanged(netState: NetworkState) {
        super.onNetworkStateChanged(netState)
        netState.isConnected()
    }
    companion object {
        /**
         * A null activity does nothing. The isBindPhone extra is put only when true, so a receiver
         * finds it absent rather than false.
         */
        fun start(activity: Activity?, isBindPhone: Boolean = false) {
            if (activity == null) return
            val b = if (isBindPhone) Bundle().apply { putBoolean("isBindPhone", true) } else null
            val intent = Intent(activity, MainActivity::class.java)
                .apply { if (b != null) putExtras(b) }
            activity.startActivity(intent)
        }
    }

    /**
     * Milliseconds of the last back press on main_fragment. It starts at 0, so the first press
     * always shows the exit toast.
     */
    var lastBackPressTime: Long = 0

    override fun onResume() {
        super.onResume()
        LogSwitch.log("onResume", MainActivity::class.java.simpleName)
    }

    /**
     * Routes push data carried by an intent delivered to this existing instance; initView handles
     * the intent that created it.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        LogUtils.INSTANCE.debugMessages(this, "onNewIntent")
        handlePushIntent(intent)
    }

    override fun createObserver() {
        receiveTag("event_401") {
            LogUtils.INSTANCE.debugMessages(this, "EVENT_401")
            // Locking on the activity makes the check-and-set of youkeRegistering atomic; the
            // callback clears the flag without taking the lock.
            synchronized(this@MainActivity) {
                if (youkeRegistering) return@synchronized
                youkeRegistering = true
                AppHolder.get().registerYouke(true) {
                    youkeRegistering = false
                }
            }
        }

        AppHolder.get().appColor.observe(this) { supportActionBar?.setBackgroundDrawable(ColorDrawable(it)) }

        AppHolder.get().eSignInfo.observe(this) {
            // Only signFlowStatus 1 or 82 shows a dialog; null or any other status leaves the
            // current dialog in place.
            if (it == null || (it.signFlowStatus != 1 && it.signFlowStatus != 82)) return@observe
            esignDialog?.dismiss()
            esignDialog = ESignDialog(this, this) {
                // On confirm, status 1 opens artistSignUrlLong in SignH5Activity, while 82
                // navigates home.
                when (it.signFlowStatus) {
                    1 -> SignH5Activity.start(this, it.artistSignUrlLong)
                    else -> navigateToHome()
                }
            }
            // Priority 1 here versus 2 for the update dialog; enqueue followed by showIfIdle
            // leaves display order to PopupManager.
            PopupManager.getInstance().enqueue(
                PopupItem.Builder()
                    .withView(esignDialog)
                    .withPriority(1)
                    .build()
            )
            PopupManager.getInstance().showIfIdle()
        }

        AppHolder.get().versionUpdateInfo.observe(this) {
            // Skips the prompt when versionNumber equals the value cached under
            // update_versionNumber, so a version already stored there is not offered again.
            if (it == null || it.versionNumber == CacheUtil.getString("update_versionNumber")) return@observe
            UpdateVersionDialog(this, it) {
                // If opening an app store throws, a download link is copied to the clipboard and a
                // toast asks the user to open it manually.
                try {
                    SystemUtils.openAppStore(this)
                } catch (e: Exception) {
                    SystemUtils.copyToClipboard("https://a.app.qq.com/o/simple.jsp?pkgname=com.example.storeapp")
                    ToastUtils.showShort("链接已复制，请手动打开浏览器下载")
                }
            }.let {
                PopupManager.getInstance().enqueue(
                    PopupItem.Builder()
                        .withView(it)
                        .withPriority(2)
                        .build()
                )
                PopupManager.getInstance().showIfIdle()
            }
        }
    }

    /**
     * userType 0 replaces this screen with UserTypeSelectionActivity and finishes it; 2 asks
     * AppHolder for the e-sign flow; any other value does nothing.
     */
    private fun dispatchUserType(userType: Int) {
        when (userType) {
            0 -> {
                UserTypeSelectionActivity.start(this)
                finish()
            }
            2 -> AppHolder.get().getEsignFlow()
        }
    }

    private fun navigateToHome() {
        // The as? cast yields null if the container is missing or not a NavHostFragment, and the
        // navigation is then skipped.
        val host = supportFragmentManager.findFragmentById(com.quaravex.plaxtvnew.R.id.nav_host_fragment) as? NavHostFragment
        host?.navController?.navigate(com.quaravex.plaxtvnew.R.id.action_home)
    }

    private fun handlePushIntent(intent: Intent?) {
        val data = DeepLinkRouter.parsePushIntent(intent)
        if (data != null && data.isValid()) {
            DeepLinkRouter.dispatchPushData(this, data)
        } else {
            LogUtils.INSTANCE.debugMessages(this, "pushData null or invalid")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Merges system-bar and IME insets. Top padding is forced to 0, and the bottom inset,
        // including the keyboard height, is passed to App.setBottomInset.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(com.quaravex.plaxtvnew.R.id.toolbar)) { v, insets ->
            val sys = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())
            v.setPadding(sys.left, 0, sys.right, sys.bottom)
            App.setBottomInset(sys.bottom)
            // Returning the insets unconsumed lets child views receive them too.
            insets
        }

        // Dark-background bar colors pair with light icons, hence both appearance flags set to
        // false.
        window.navigationBarColor = getColor(com.quaravex.plaxtvnew.R.color.color_BEND)
        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightStatusBars = false
            isAppearanceLightNavigationBars = false
        }

        initBackPress()
        handlePushIntent(intent)
        sendTag("EVENT_LOGIN_SUCCESS")

        // The version check is requested only after user info arrives, so it always follows
        // dispatchUserType.
        AppHolder.get().getUserInfo {
            dispatchUserType(it.appUserType)
            AppHolder.get().getAppVersionInfo()
        }
    }

    private fun initBackPress() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val navCtrl = Navigation.findNavController(this@MainActivity, com.quaravex.plaxtvnew.R.id.nav_host_fragment)
                val destination = navCtrl.currentDestination
                // Any destination other than main_fragment navigates up. On main_fragment, two
                // presses within 2000 ms finish the activity: presses at 10000 and 11500 exit,
                // while 10000 and 12500 only show the toast again.
                if (destination != null && destination.id != com.quaravex.plaxtvnew.R.id.main_fragment) {
                    navCtrl.navigateUp()
                } else if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
                    ToastUtils.showShort(com.quaravex.plaxtvnew.R.string.press_again_exit)
                    lastBackPressTime = System.currentTimeMillis()
                } else {
                    finish()
                }
            }
        })

        // Applies pan mode and the action bar tint only if appColor already holds a value; later
        // changes arrive through the observer.
        AppHolder.get().appColor.value?.let { color ->
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            supportActionBar?.setBackgroundDrawable(ColorDrawable(color))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge setup and turning off the enforced navigation bar contrast scrim (API 29+)
        // run before super.onCreate.
        enableEdgeToEdge()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Cancels any pending toast, such as the exit hint, before the activity is destroyed.
        ToastUtils.cancel()
        super.onDestroy()
    }
}
