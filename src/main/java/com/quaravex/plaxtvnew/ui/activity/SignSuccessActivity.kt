/*
 * Shows a fixed signing-success title and subtitle on an edge-to-edge screen, and both the back
 * icon and the back button simply finish it.
 */
package com.quaravex.plaxtvnew.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import com.quaravex.plaxtvnew.AppResources
import com.quaravex.plaxtvnew.app.AppHolder
import com.quaravex.plaxtvnew.app.base.BaseActivity1
import com.quaravex.plaxtvnew.databinding.FragmentVerifySubmitSccessBinding
import app.click.ClickTrigger.clickWithTrigger
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import viewmodel.AppBaseViewModel

class SignSuccessActivity : BaseActivity1<AppBaseViewModel, FragmentVerifySubmitSccessBinding>() {
    companion object SignSuccessLauncher {
        fun start(context: Context?) {
            context?.startActivity(Intent(context, SignSuccessActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        applyFullScreenWindow()
        mViewBind.tvTitle.text = "签约成功"
        mViewBind.tvSubtitle.text = "已通过，尽情使用所有功能吧～"
        bindClickListeners()
    }

    private fun bindClickListeners() {
        // Requests fresh verification info as soon as the view is set up, before any click
        // happens.
        AppHolder.get().getVerifyInfo(true)
        mViewBind.ivBack.clickWithTrigger { finish() }
        mViewBind.btnBack.clickWithTrigger { finish() }
    }


    /**
     * Same edge-to-edge setup as the profession screen, except that the navigation bar ends up
     * with the background colour.
     */
    private fun applyFullScreenWindow() {
        window.clearFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
        )
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        WindowInsetsControllerCompat(window, window.decorView).apply {
            isAppearanceLightStatusBars = false
            isAppearanceLightNavigationBars = false
        }
        // Overrides the transparent value set above, so only the status bar stays transparent.
        window.navigationBarColor = getColor(AppResources.ColorRes.colorBackground)

    }

    override fun isFullScreen(): Boolean = true

}
