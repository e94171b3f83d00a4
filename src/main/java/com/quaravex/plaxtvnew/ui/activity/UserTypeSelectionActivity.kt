/*
 * Shows a full-screen screen where the user picks artist or customer. Choosing customer shows a
 * loading indicator and submits the type through editAppUserType. On success it refreshes the user
 * info through AppHolder, then opens ProfessionSelectionActivity and finishes; on failure it shows
 * a toast. Choosing artist submits nothing and only shows a toast. System back exits the process
 * when pressed twice within 2000 ms.
 */
package com.quaravex.plaxtvnew.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

import app.click.ClickTrigger

import com.blankj.utilcode.util.ToastUtils
import com.quaravex.plaxtvnew.AppResources
import com.quaravex.plaxtvnew.app.AppHolder
import com.quaravex.plaxtvnew.app.base.BaseActivity1
import com.quaravex.plaxtvnew.databinding.ActivityUserTypeSelectionBinding
import com.quaravex.plaxtvnew.viewmodel.ProfileViewModel

import kotlin.system.exitProcess

import app.navigation.ActionTraceManager

class UserTypeSelectionActivity : BaseActivity1<ProfileViewModel, ActivityUserTypeSelectionBinding>() {

    /**
     * Time of the last back press that showed the exit tip; it is 0 until the first press, so the
     * first press always shows the tip.
     */
    var lastBackPressTime: Long = 0

    companion object {
        /**
         * Type codes passed to editAppUserType and used by handleUserType to decide the next step.
         */
        const val USER_TYPE_ARTIST = 2
        const val USER_TYPE_CUSTOMER = 1

        fun start(activity: Activity?) {
            if (activity == null) return
            val mIntent = Intent(activity, UserTypeSelectionActivity::class.java)
            activity.startActivity(mIntent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val mKey = this::class.java.simpleName
        // Records a trace point with the class name and empty arguments every time the view is set
        // up.
        ActionTraceManager.makePoint(mKey, "")
        setupWindow()
        setupClickListeners()
        setupBackPress()
    }

    /**
     * Removes the translucent bar flags, draws content behind transparent bars and asks for
     * light-colored bar icons.
     */
    private fun setupWindow() {
        window.clearFlags(
            android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or
                    android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
        )
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        val windowInsetsHelper = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsHelper.isAppearanceLightStatusBars = false
        windowInsetsHelper.isAppearanceLightNavigationBars = false
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    private fun setupBackPress() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val currentTime = System.currentTimeMillis()
                // For example, presses at 10000 and 11500 ms are 1500 apart, so the process exits;
                // a press at 12500 after one at 10000 only shows the tip again and restarts the
                // window.
                if (currentTime - lastBackPressTime <= 2000) {
                    exitProcess(0)
                } else {
                    ToastUtils.showShort(AppResources.StringRes.exit_app_tip)
                    lastBackPressTime = currentTime
                }
            }
        })
    }

    private fun setupClickListeners() {
        with(ClickTrigger) {
            // The on-screen back icon finishes this screen directly, without the double-press exit
            // rule.
            mViewBind.ivBack.clickWithTrigger {
                finish()
            }

            // 我是艺人
            mViewBind.layoutArtist.clickWithTrigger {
                submitUserType(USER_TYPE_ARTIST)
            }

            // 我是客户
            mViewBind.layoutCustomer.clickWithTrigger {
                submitUserType(USER_TYPE_CUSTOMER)
            }
        }
    }

    private fun submitUserType(appUserType: Int) {
        // Artist is handled locally and is never sent to the server.
        if (appUserType == USER_TYPE_ARTIST) {
            handleUserType(appUserType)
        } else {
            // Loading ends in both callbacks; on success it stays visible until getUserInfo
            // returns, so routing uses the refreshed user info.
            loading().begin()
            // 直接提交用户类型
            mViewModel.editAppUserType(
                appUserType,
                {
                    loading().end()
                    ToastUtils.showShort("提交失败")
                },
                {
                    AppHolder.get().getUserInfo {
                        loading().end()
                        handleUserType(appUserType)
                    }
                }
            )
        }
    }

    private fun handleUserType(userType: Int) {
        when (userType) {
            USER_TYPE_CUSTOMER -> {
                ProfessionSelectionActivity.start(this, true)
                // Finishing here keeps this screen off the back stack behind profession selection.
                finish()
            }
            USER_TYPE_ARTIST -> {
                ToastUtils.showShort("暂时只对签约艺人开放")
            }
        }
    }
}
