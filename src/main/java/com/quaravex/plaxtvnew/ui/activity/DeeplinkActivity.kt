/*
 * Acts as a splash and entry screen. It shows a plain background for about 600 ms, then either
 * asks for privacy consent or moves on. initView calls registerYouke on AppHolder and starts
 * SplashTimer, whose onFinish calls navigateNext. navigateNext shows the agreement dialog until
 * consent is stored, otherwise it calls goToMain. goToMain sends users who are not logged in to
 * LoginActivity, and sends the rest to MainActivity with either the incoming data URI or the
 * incoming extras.
 */
package com.quaravex.plaxtvnew.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import cn.jiguang.api.utils.JCollectionAuth
import com.quaravex.plaxtvnew.R
import com.quaravex.plaxtvnew.app.AppHolder
import com.quaravex.plaxtvnew.app.base.BaseActivity
import com.quaravex.plaxtvnew.app.util.CacheUtil
import com.quaravex.plaxtvnew.databinding.ActivityWelcomeBinding
import dialog.AppDialog
import ext.gone
import app.util.SpanBuilder
import app.util.ViewUtils.getAppString
import app.util.ViewUtils.getColorRes
import viewmodel.AppBaseViewModel

class DeeplinkActivity : BaseActivity<AppBaseViewModel, ActivityWelcomeBinding>() {

    /**
     * Non-null only while a countdown is pending, because onFinish and cancelTimer both reset it
     * to null.
     */
    private var timer: SplashTimer? = null

    @SuppressLint("ObjectAnimatorBinding")
    override fun initView(savedInstanceState: Bundle?) {
        binding.welcomeBaseview.setBackgroundColor(getColorRes(R.color.welcome_bg))
        binding.bannerView.gone()
        binding.welcomeJoin.gone()
        AppHolder.get().registerYouke()
        startTimer()
    }

    private fun startTimer() {
        try {
            // The null check stops a repeated call from starting a second countdown and navigating
            // twice.
            if (timer == null) {
                // Runs for 600 ms with 200 ms ticks, but onTick is empty, so only onFinish
                // matters.
                timer = SplashTimer(600L, 200L)
                timer?.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun navigateNext() {
        // On first launch consent is missing, so the dialog appears instead of navigation.
        if (!CacheUtil.isPrivacyAccepted()) {
            showAgreementDialog()
        } else {
            goToMain()
        }
    }

    private fun showAgreementDialog() {
        // The dialog is non-cancelable and ignores outside touches, so the user can only leave it
        // with one of the two buttons.
        AppDialog.Builder(this)
            .useDefaults()
            .setCancelable(false)
            .setTitle(R.string.agreement_dialog_title)
            .setCanceledOnTouchOutside(false)
            .setTextSize(14f)
            .setMessage(
                SpanBuilder(
                    getAppString(R.string.agreement_dialog_content)
                ).clickableSpans(
                    getAppString(R.string.user_agreement),
                    getAppString(R.string.privacy_policy),
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            BrowserActivity.start(
                                this@DeeplinkActivity,
                                "http://h5.portal.example/#/general/rich-content/rich-content?navTitle=%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE&key=WELTELOR_APP_USER_XIEYI",
                                getAppString(R.string.user_agreement)
                            )
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = Color.parseColor("#D6D5D7")
                            ds.isFakeBoldText = true
                            ds.isUnderlineText = false
                        }
                    },
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            BrowserActivity.start(
                                this@DeeplinkActivity,
                                "http://h5.portal.example/#/general/rich-content/rich-content?navTitle=%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96&key=WELTELOR_APP_YINSI_XIEYI",
                                getAppString(R.string.privacy_policy)
                            )
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = Color.parseColor("#D6D5D7")
                            ds.isFakeBoldText = true
                            ds.isUnderlineText = false
                        }
                    }
                ).build()
            )
            .setNegativeButton(R.string.agreement_decline) {
                // Declining closes the screen without storing anything, so the dialog shows again
                // on the next launch.
                finish()
            }
            .setPositiveButton(R.string.agreement_accept) {
                // The flag is saved before navigating so that later launches skip the dialog.
                CacheUtil.setPrivacyAccepted(true)
                goToMain()
            }
            .create()
            .show()
    }

    private fun goToMain() {
        // Only reached once consent is stored, from either the accept button or navigateNext.
        JCollectionAuth.setAuth(this, true)
        // Runs on every pass, whether or not the user is logged in.
        CacheUtil.setAutoLogin(false)
        if (!CacheUtil.isLoggedIn()) {
            LoginActivity.start(this)
            finish()
            return
        }

        // A data URI takes precedence. For example, a launch with a URI gives MainActivity
        // androidParamUrl set to that URI and isPush false. A launch with extras but no URI
        // forwards those extras with isPush true. With neither, bundle is null and MainActivity
        // gets no extras.
        val bundle: Bundle? = if (intent.data != null) {
            Bundle().apply {
                putString("androidParamUrl", intent.data.toString())
                putBoolean("isPush", false)
            }
        } else {
            intent.extras?.apply { putBoolean("isPush", true) }
        }
        // This local val shadows the activity's own intent for the rest of the method.
        val intent = Intent(this, MainActivity::class.java).apply {
            bundle?.let { putExtras(it) }
        }
        startActivity(intent)
        finish()
        // Called right after finish to swap the default transition for fades.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onDestroy() {
        // Cancelling first stops a pending onFinish from navigating after the activity is
        // destroyed.
        cancelTimer()
        super.onDestroy()
    }

    private fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    inner class SplashTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            navigateNext()
            // Clearing the reference lets a later startTimer create a fresh countdown.
            timer = null
        }
    }

    companion object {
        /**
         * A null activity makes this a no-op, and a null bundle starts the screen without extras.
         */
        fun start(activity: Activity?, bundle: Bundle?) {
            activity?.let {
                val intent = Intent(it, DeeplinkActivity::class.java).apply {
                    bundle?.let { putExtras(it) }
                }
                it.startActivity(intent)
            }
        }
    }
}
