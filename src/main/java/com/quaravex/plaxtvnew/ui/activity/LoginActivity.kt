/*
 * Runs the login screen, which offers WeChat login, one-key phone login through OneKeyLoginHelper
 * and the JVerification SDK, an SMS code screen as fallback, and a link to password login. The
 * WeChat and phone buttons work only after the agreement checkbox is ticked. One-key tokens and
 * WeChat codes go to LoginViewModel, and its loginResult and bindResult observers route back to
 * onLoginSuccess or onLoginFailed. The loggingIn flag and the loading indicator are shared state:
 * startLogin sets them, and WeChat responses, failures and back presses clear them. The activity
 * registers itself with WXEntryActivity in initView so that WeChat responses reach onResp, and it
 * unregisters in onDestroy.
 */
package com.quaravex.plaxtvnew.ui.activity

import app.network.LoginRedirectInterceptor
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import channel.receiveTag
import app.click.ClickTrigger
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.weltelor.world.wxapi.WXEntryActivity
import com.weltelor.world.wxapi.WXPlatform
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.quaravex.plaxtvnew.R
import com.quaravex.plaxtvnew.app.AppHolder
import com.quaravex.plaxtvnew.app.base.BaseActivity1
import com.quaravex.plaxtvnew.app.util.CacheUtil
import com.quaravex.plaxtvnew.databinding.ActivityLoginBinding
import com.quaravex.plaxtvnew.viewmodel.LoginViewModel
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import app.util.LogUtils
import app.util.SpanBuilder
import app.util.ViewUtils.getAppString
import app.util.ViewUtils.getColorRes
import app.activity.ActivityStack
import app.navigation.ActionTraceManager
import app.util2.OneKeyLoginHelper

/**
 * 登录界面
 */
class LoginActivity : BaseActivity1<LoginViewModel, ActivityLoginBinding>(), IWXAPIEventHandler {

    /**
     * 是否正在执行登录操作，用于防止重复点击。
     */
    private var loggingIn: Boolean = false
    /**
     * Set true only by onPreLoginSuccess and false by onFailed. startPhoneLogin needs it true
     * before it tries one-key login.
     */
    private var preLoginSuccess = false
    /**
     * Time in milliseconds of the back press that last showed the exit toast. A second press
     * within 2000 ms closes every activity.
     */
    var lastBackPressTime: Long = 0
    /**
     * Holds the type passed to startLogin. The WeChat button passes 1.
     */
    private var loginType = -1


    override fun initView(savedInstanceState: Bundle?) {
        // Records a trace point named after this class, with an empty extra value.
        ActionTraceManager.makePoint(LoginActivity::class.java.simpleName, "")
        // The login screen is up: a later expired session may redirect here again.
        LoginRedirectInterceptor.companion.resetLoginRedirecting()

        // 初始化一键登录（JG）
        OneKeyLoginHelper.getInstance().setCallback(object : OneKeyLoginHelper.LoginCallback {
            override fun onPreLoginSuccess() {
                LogUtils.INSTANCE.debugMessages(this,"JIGUANG", "loginActivity onPreLoginSuccess")
                preLoginSuccess = true
            }

            // A null token is ignored, so nothing is sent to the view model. Otherwise
            // hasPasswordSet picks bindMobile when true and loginByMobile when false.
            override fun onSuccess(loginToken: String?, message: String?, hasPasswordSet: Boolean) {
                LogUtils.INSTANCE.debugMessages(this,"JIGUANG", "loginActivity successLoginToken")
                loginToken?.let {
                    if (hasPasswordSet) {
                        mViewModel.bindMobile(loginToken)
                    } else {
                        mViewModel.loginByMobile(loginToken)
                    }

                }
            }

            // Clearing the flag makes later phone taps open the SMS code screen instead of one-key
            // login.
            override fun onFailed(msg: String?) {
                preLoginSuccess = false
            }

            override fun cancel() {
            }

            // hasPasswordSet is passed on as the isBind argument of the SMS code screen.
            override fun onAuthClick(hasPasswordSet: Boolean) {
                startVerifyCode(hasPasswordSet)
            }

            private fun startVerifyCode(hasPasswordSet: Boolean) {
                LoginVerifyCodeActivity.start(this@LoginActivity, hasPasswordSet)
            }
        })
        // The callback above is registered before this call.
        OneKeyLoginHelper.getInstance().init() // 初始化一键登录

        // 沉浸式状态栏和导航栏设置
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        // Content is drawn behind transparent status and navigation bars, and their icons are
        // drawn light for a dark background.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        WindowInsetsControllerCompat(window, window.decorView).apply {
            isAppearanceLightStatusBars = false
            isAppearanceLightNavigationBars = false
        }

        // 注册微信 API
        WXEntryActivity.addHandler(this)

        // 设置用户协议、隐私政策点击事件
        mViewBind.tvPrivacy.isClickable = true
        mViewBind.tvPrivacy.highlightColor = getColorRes(R.color.privacy_highlight)
        // LinkMovementMethod is what lets the ClickableSpans below receive taps. Without it the
        // agreement links would not respond.
        mViewBind.tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
        // Two spans are built on the agreement text, one for the user agreement and one for the
        // privacy policy. Each opens BrowserActivity with its page and title.
        mViewBind.tvPrivacy.text =
            SpanBuilder(getAppString(R.string.login_agreement_text))
                .clickableSpans(
                    getAppString(R.string.user_agreement),
                    getAppString(R.string.privacy_policy),
                    object : ClickableSpan() {
                        override fun onClick(view: View) {
                            BrowserActivity.start(
                                this@LoginActivity,
                                "http://h5.example/#/general/rich-content/rich-content?navTitle=%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE&key=WELTELOR_APP_USER_XIEYI",
                                getAppString(R.string.user_agreement)
                            )
                        }

                        // Links are drawn in a fixed light grey, bold and without underline. The
                        // privacy span uses the same style.
                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = Color.parseColor("#D6D5D7")
                            ds.isFakeBoldText = true
                            ds.isUnderlineText = false
                        }
                    },
                    object : ClickableSpan() {
                        override fun onClick(view: View) {
                            BrowserActivity.start(
                                this@LoginActivity,
                                "http://h5.example/#/general/rich-content/rich-content?navTitle=%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96&key=WELTELOR_APP_YINSI_XIEYI",
                                getAppString(R.string.privacy_policy)
                            )
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = Color.parseColor("#D6D5D7")
                            ds.isFakeBoldText = true
                            ds.isUnderlineText = false
                        }
                    })
                .build()

        // 设置返回键处理
        setupBackPressHandler()

        setListener()

        // 上次登录方式的标签不显示
        CacheUtil.getLastLoginType()
        // Both last-login badges are hidden in every case.
        mViewBind.wechatLastLoginStatus.isVisible = false
        CacheUtil.getLastLoginType()
        mViewBind.phoneLastLoginStatus.isVisible = false


        // The root is edge-to-edge, so it needs bottom padding equal to the navigation bar height
        // to keep its content clear of that bar.
        mViewBind.wxLoginRoot.setPadding(
            0,
            0,
            0,
            ImmersionBar.getNavigationBarHeight(this)
        ) // 底部留出导航栏高度
    }

    private fun setListener(){

        with(ClickTrigger) {
            // WeChat login starts only after the agreement check passes.
            mViewBind.llLogin.clickWithTrigger {
                if (checkAgreement())
                    startLogin(1)
            }
        }

        with(ClickTrigger) {
            // Phone login from this button is a plain login, not a mobile binding.
            mViewBind.ivPhone.clickWithTrigger {
                if (checkAgreement())
                    startPhoneLogin(false)
            }
        }

        with(ClickTrigger) {
            // Password login opens without the agreement check.
            mViewBind.toAccountLogin.clickWithTrigger {
                LoginPasswordActivity.start(this@LoginActivity)
            }
        }
        // 监听选择框的状态变化。isChecked参数表示选择框的当前状态，true表示选中，false表示未选中。
        mViewBind.cbSelect.setOnCheckedChangeListener { _, isChecked ->
            setCheckBoxChecked(isChecked)
        }

        // 点击隐私协议时勾选
        with(ClickTrigger) {
            mViewBind.tvPrivacy.clickWithTrigger {
                // A tap on the agreement text only ever ticks the box. It never unticks it.
                setCheckBoxChecked(true)
            }
        }

        // Any false result shows the same generic failure toast.
        mViewModel.loginResult.observe(this) { isSuccess ->
            if (isSuccess) {
                onLoginSuccess()
            } else {
                onLoginFailed(0, "")
            }
        }

        mViewModel.bindResult.observe(this) { isSuccess ->
            if (isSuccess) {
                // After a successful bind, the one-key authorization page is dismissed once
                // navigation has begun.
                onLoginSuccess()
                JVerificationInterface.dismissLoginAuthActivity()
            } else {
                onLoginFailed(0, "")
            }
        }

        // 收到登录成功事件时关闭登录界面
        receiveTag("EVENT_LOGIN_SUCCESS") {
            // Another screen that completes login can close this one by sending this tag.
            finish()
        }
    }

    private fun checkAgreement(): Boolean {

        if (!mViewBind.cbSelect.isChecked) {
            // The login is refused and a toast asks the user to accept the terms.
            ToastUtils.showShort("请同意用户协议和隐私政策")
            return false
        }
        return true
    }

    /**
     * Clears the login state first. If userData is null, nothing more happens and the screen stays
     * open.
     */
    fun onLoginSuccess() {
        loggingIn = false
        loading().end()
        val userData = AppHolder.get().userData.value
        userData?.let {
            if (!TextUtils.isEmpty(it.mobile)) {
                // With a mobile number on file, appUserType 0 opens the user type selection
                // screen, and any other value opens the main screen. In both cases this screen
                // then finishes.
                if (it.appUserType == 0) {
                    UserTypeSelectionActivity.start(this@LoginActivity)
                } else {
                    MainActivity.start(this)
                }
                finish()
            } else {
                // A logged-in user without a mobile number must bind one.
                startPhoneLogin(true)
            }
        }
    }

    /**
     * One-key login is used only when the SDK reports it is available and pre-login has
     * succeeded. Otherwise the SMS code screen opens.
     */
    private fun startPhoneLogin(isBind: Boolean) {
        // Both checks must hold. If either the SDK is unavailable or pre-login has not succeeded,
        // the SMS code screen opens with the same isBind value.
        if (JVerificationInterface.checkVerifyEnable(this@LoginActivity) && preLoginSuccess)
            OneKeyLoginHelper.getInstance().login(isBind)
        else LoginVerifyCodeActivity.start(this, isBind)
    }

    /**
     * The toast text is fixed, whatever code and errorMsg are passed in.
     */
    fun onLoginFailed(code: Int, errorMsg: String?) {
        loggingIn = false
        ToastUtils.showShort("请稍后再试")
        loading().end()

    }

    private fun setupBackPressHandler() {

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // A back press first cancels any pending login state. For example, a press at 10000 ms
            // shows the toast. A press at 11500 ms (difference 1500, not over 2000) then finishes
            // all activities, while a press at 12500 ms would instead show the toast again and
            // reset the time.
            override fun handleOnBackPressed() {
                if (loggingIn) {
                    loggingIn = false
                    loading().end()
                }
                if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                    ToastUtils.showShort(R.string.press_again_to_exit)
                    lastBackPressTime = System.currentTimeMillis()
                } else {
                    ActivityStack.INSTANCE.finishAll()
                }
            }
        })
        // When an app color is set, the keyboard pans the window and the action bar, if present,
        // takes that color.
        val userColor = AppHolder.get().appColor.value
        if (userColor != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            supportActionBar?.setBackgroundDrawable(ColorDrawable(userColor))
        }
    }

    private fun startLogin(type: Int) {
        // Taps are ignored while a login is already in progress.
        if (!loggingIn) {
            loginType = type
            loading().begin()
            loggingIn = true
            // The WeChat response comes back through the WXEntryActivity handler registration into
            // onResp.
            WXPlatform.login(this)
        }
    }

    fun setCheckBoxChecked(checked: Boolean) {
        mViewBind.cbSelect.isChecked = checked
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onDestroy() {
        // The handler is removed so that WXEntryActivity no longer delivers responses to this
        // destroyed screen.
        WXEntryActivity.removeHandler(this)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent to this existing screen sets up one-key login again.
        OneKeyLoginHelper.getInstance().init() // 初始化一键登录
    }

    override fun onResp(resp: BaseResp?) {
        // Every response clears loggingIn, whatever its type. Responses that are not SendAuth
        // responses are otherwise ignored.
        loggingIn = false
        if (resp is SendAuth.Resp) {
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    loading().end()
                    ToastUtils.showShort("取消登录")
                }

                BaseResp.ErrCode.ERR_OK -> {
                    // The returned state must match the one WXPlatform holds, or the response is
                    // treated as a failure. On a match, the loading indicator stays on until the
                    // view model reports a result.
                    if (WXPlatform.loginState == resp.state) {
                        mViewModel.wxLogin(resp.code)
                    } else {
                        onLoginFailed(0, "")
                    }
                }

                else -> {
                    loading().end()
                    ToastUtils.showShort("登录失败")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtils.INSTANCE.debugMessages(this, "onResume", this)
    }

    override fun isFullScreen(): Boolean {
        // Tells the base class to treat this screen as full screen.
        return true
    }

    companion object Navigator {

        fun start(activity: Activity?) {
            // A null activity means nothing is started.
            activity?.let {
                val intent = Intent(activity, LoginActivity::class.java)
                it.startActivity(intent)
            }

        }


    }
}
