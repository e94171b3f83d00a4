/*
 * Runs the sign-in screen that logs a user in with a phone number and SMS code, or binds a phone
 * number when started with the isBindPhone extra. initView reads that extra first, then sets up
 * the edge-to-edge window, the mode-dependent views and the privacy text with two clickable spans.
 * It then wires listeners and the back handler. The login button checks its inputs, shows loading
 * and calls the view model. The loginResult observer ends loading and routes onward, and
 * sendCodeResult starts the countdown on the code button.
 */
package com.quaravex.plaxtvnew.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowCompat
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.quaravex.plaxtvnew.R
import com.quaravex.plaxtvnew.app.AppHolder
import com.quaravex.plaxtvnew.app.base.BaseActivity1
import com.quaravex.plaxtvnew.databinding.ActivityLoginVerifyCodeBinding
import com.quaravex.plaxtvnew.viewmodel.LoginViewModel
import app.click.ClickTrigger
import app.util.ViewUtils
import app.util.SpanBuilder
import app.util2.CountdownUtils
import androidx.core.view.WindowInsetsControllerCompat
import kotlinx.coroutines.Job
import validate.PhoneValidator
import kotlin.system.exitProcess

/**
 * @description 验证码登录界面（支持登录和绑定手机号两种模式）
 */
class LoginVerifyCodeActivity :
    BaseActivity1<LoginViewModel, ActivityLoginVerifyCodeBinding>() {
    /**
     * Set back to false on both result paths, in navigateAfterLogin and in onLoginFailed.
     */
    private var isLoggingIn = false
    /**
     * In bind mode the WeChat entry, the back button and the privacy row are hidden, the labels
     * change, and bindMobileSMSCode is called instead of loginByMobileSMSCode.
     */
    private var isBindPhone = false
    /**
     * Holds the Job that CountdownUtils passes to the onTick callback.
     */
    private var countdownTimer: Job? = null
    /**
     * Time in milliseconds of the last back press that showed the exit toast. Starting at 0 means
     * the first press is always treated as more than 2000 ms after the previous one.
     */
    var lastBackPressTime = 0L

    override fun isFullScreen() = true

    /**
     * The mode flag is read before anything else because every visibility and label choice below
     * depends on it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // 获取参数
        isBindPhone = intent?.extras?.getBoolean("isBindPhone", false) ?: false
        
        // 沉浸式
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        // Content now draws behind the system bars, so the bottom padding set at the end of
        // initView keeps it clear of the navigation bar.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        val insetsController = WindowInsetsControllerCompat(window, window.decorView)
        insetsController.isAppearanceLightStatusBars = false
        insetsController.isAppearanceLightNavigationBars = false
        // This resource colour replaces the transparent navigation bar value assigned just above.
        window.navigationBarColor = getColor(R.color.navigationBarColor)
        mViewBind.ivWechat.visibility = if (isBindPhone) View.GONE else View.VISIBLE

        mViewBind.ivBack.visibility = if (isBindPhone) View.GONE else View.VISIBLE

        mViewBind.llPrivacy.visibility = if (isBindPhone) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // Bind mode uses literal Chinese labels; login mode reads them from string resources.
        mViewBind.btnLogin.text = if (isBindPhone) "绑定" else ViewUtils.getAppString(R.string.loginText)
        mViewBind.tvTip.text = if (isBindPhone) "根据国家网络安全法要求，需完成手机绑定才能使用本产品。" else
            ViewUtils.getAppString(R.string.tipText)
        mViewBind.accountLoginStr.text = if (isBindPhone) "绑定手机号" else ViewUtils.getAppString(
            R.string.loginText
        )
        // 设置支持点击
        mViewBind.tvPrivacy1.isClickable = true

        // 设置点击时的高亮色
        mViewBind.tvPrivacy1.highlightColor =
            ViewUtils.getColorRes(R.color.highlightColor)

        // 必须设置 LinkMovementMethod，链接点击才能生效
        mViewBind.tvPrivacy1.movementMethod = LinkMovementMethod.getInstance()

        // 用户协议和隐私政策的可点击文字
        mViewBind.tvPrivacy1.text =
            SpanBuilder(ViewUtils.getAppString(R.string.privacyFullText))
                .clickableSpans(
                    ViewUtils.getAppString(R.string.userAgreementText),
                    ViewUtils.getAppString(R.string.privacyPolicyText),
                    object : ClickableSpan() {
                        // Opens the user agreement page in BrowserActivity, using the agreement
                        // label as the page title.
                        override fun onClick(widget: View) {
                            BrowserActivity.start(
                                this@LoginVerifyCodeActivity,
                                "http://h5.legal-pages.example/#/general/rich-content/rich-content?navTitle=%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE&key=WELTELOR_APP_USER_XIEYI",
                                ViewUtils.getAppString(R.string.userAgreementText)
                            )
                        }

                        // Replaces the default link look of ClickableSpan with light grey bold
                        // text and no underline.
                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = Color.parseColor("#D6D5D7")
                            ds.setFakeBoldText(true)
                            ds.isUnderlineText = false // 去掉下划线
                        }
                    },
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            BrowserActivity.start(
                                this@LoginVerifyCodeActivity,
                                "http://h5.legal-pages.example/#/general/rich-content/rich-content?navTitle=%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96&key=WELTELOR_APP_YINSI_XIEYI",
                                ViewUtils.getAppString(R.string.privacyPolicyText)
                            )
                        }

                        // Uses the same styling as the agreement span, so both links look alike.
                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = Color.parseColor("#D6D5D7")
                            ds.setFakeBoldText(true)
                            ds.isUnderlineText = false
                        }
                    })
                .build()
        // Listeners are wired only after the privacy text and its movement method have been set.
        setupClickListeners()
        registerBackPressHandler()
        // The bottom padding equals the navigation bar height, because the decor no longer fits
        // system windows.
        mViewBind.photoLoginRoot.setPadding(
            0,
            0,
            0,
            ImmersionBar.getNavigationBarHeight(this)
        )
    }

    private fun setupClickListeners() {
        // Every change to the checkbox state goes through setAgreementChecked.
        mViewBind.cbSelect1.setOnCheckedChangeListener { _, isChecked ->
            setAgreementChecked(isChecked)
        }

        with(ClickTrigger) {
            // Tapping anywhere on the privacy text also checks the agreement box.
            mViewBind.tvPrivacy1.clickWithTrigger {
                setAgreementChecked(true)
            }

            mViewBind.btnLogin.clickWithTrigger {
                // The agreement is enforced only in login mode, since the privacy row is hidden
                // when binding.
                if (!isBindPhone && !validateAgreement()) return@clickWithTrigger
                val phone = mViewBind.etSearch.text.toString()
                val code = mViewBind.etPassword.text.toString()
                // Only emptiness is checked here; the phone number format is validated only when a
                // code is requested.
                if (phone.isEmpty()) {
                    ToastUtils.showShort(R.string.phoneRequired)
                    return@clickWithTrigger
                }
                if (code.isEmpty()) {
                    ToastUtils.showShort(R.string.passwordRequired)
                    return@clickWithTrigger
                }
                // The loading started here is ended by navigateAfterLogin or onLoginFailed once
                // loginResult emits.
                loading().begin()
                if (isBindPhone) {
                    mViewModel.bindMobileSMSCode(phone, code)
                } else {
                    mViewModel.loginByMobileSMSCode(phone, code)
                }
            }

            mViewBind.ivBack.clickWithTriggerNoAnim {
                finish()
            }

            // A code is requested only after validatePhone passes. The button is disabled later,
            // when sendCodeResult emits true.
            mViewBind.btnCode.clickWithTriggerNoAnim {
                if (validatePhone()) requestVerifyCode()
            }

            mViewBind.ivWechat.clickWithTriggerNoAnim {
                startActivity(Intent(this@LoginVerifyCodeActivity, LoginActivity::class.java))
            }
        }

        mViewModel.loginResult.observe(this) { success ->
            if (success!!) navigateAfterLogin() else onLoginFailed(0, "")
        }

        // A null or false result leaves the code button enabled, so the user can request a code
        // again.
        mViewModel.sendCodeResult.observe(this) { success ->
            if (success == true) startCountdown()
        }
    }

    private fun setAgreementChecked(isChecked: Boolean) {
        mViewBind.cbSelect1.isChecked = isChecked
    }

    /**
     * Blocks login until the agreement box is checked, showing a toast when it is not.
     */
    private fun validateAgreement(): Boolean {
        if (!mViewBind.cbSelect1.isChecked) {
            ToastUtils.showShort("请同意用户协议和隐私政策")
            return false
        }
        return true
    }

    /**
     * Rejects an empty field first, then any text that PhoneValidator.isPhoneNumber does not
     * accept, with a different toast for each case.
     */
    private fun validatePhone(): Boolean {
        val phone = mViewBind.etSearch.text.toString()
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号码")
            return false
        } else if (!PhoneValidator.isPhoneNumber(phone)) {
            ToastUtils.showShort("请输入正确的手机号码")
            return false
        }
        return true
    }

    /**
     * Sends the raw phone field text along with the mode flag. btnCode runs validatePhone before
     * calling this.
     */
    fun requestVerifyCode() {
        mViewModel.sendVerifyCode(mViewBind.etSearch.text.toString(), isBindPhone)
    }

    /**
     * With no user data, or with appUserType 0, the user goes to UserTypeSelectionActivity.
     * Otherwise user info is refreshed and MainActivity opens. Either way this screen finishes, so
     * Back does not return to it.
     */
    private fun navigateAfterLogin() {
        isLoggingIn = false
        loading().end()

        val userData = AppHolder.get().userData.value
        if (userData == null || userData.appUserType == 0) {
            UserTypeSelectionActivity.start(this)
        } else {
            AppHolder.get().getUserInfo()
            MainActivity.start(this)
        }
        finish()
    }

    /**
     * Both parameters are ignored; the method only clears the logging-in flag and ends loading.
     */
    fun onLoginFailed(errorCode: Int, errorMsg: String?) {
        isLoggingIn = false
        loading().end()
    }

    /**
     * Press at t=10000 with a last time of 0: 10000 > 2000, so the toast shows and the last time
     * becomes 10000. Press again at 11500: 1500 ≤ 2000, so exitProcess(0) ends the whole process,
     * not just this screen. A press at 12500 instead gives 2500, which shows the toast again.
     */
    private fun registerBackPressHandler() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                    ToastUtils.showShort(R.string.pressBackAgainToExit)
                    lastBackPressTime = System.currentTimeMillis()
                } else {
                    exitProcess(0)
                }
            }
        })
    }

    /**
     * As wired here, onTick stores the job, dims and disables btnCode and shows "60s". onTicked
     * writes the remaining seconds, and onFinish restores full alpha, enables the button and
     * resets its label.
     */
    fun startCountdown() {
        val text = "60s"
        CountdownUtils.start(this, onTick = { job ->
            countdownTimer = job
            mViewBind.btnCode.alpha = 0.3f
            mViewBind.btnCode.isEnabled = false
            mViewBind.btnCode.text = text
        }, onFinish = {
            mViewBind.btnCode.alpha = 1f
            mViewBind.btnCode.isEnabled = true
            mViewBind.btnCode.text = "获取验证码"
        }, onTicked = { seconds ->
            mViewBind.btnCode.text = "${seconds}s"
        }, onCancel = {})
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * Extras are added only in bind mode. Without them, initView falls back to false. A null
         * activity starts nothing.
         */
        fun start(activity: Activity?, isBindPhone: Boolean = false) {
            activity?.apply {
                val bundle = if (isBindPhone) Bundle().apply {
                    putBoolean("isBindPhone", true)
                } else null
                Intent(this, LoginVerifyCodeActivity::class.java).apply {
                    bundle?.let { putExtras(it) }
                    startActivity(this)
                }
            }
        }
    }
}
