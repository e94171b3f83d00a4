/*
 * Phone-and-password login screen. initView makes the window draw edge-to-edge, builds the
 * agreement text with two tappable spans that open the user agreement and privacy policy in
 * BrowserActivity, and then wires the listeners. A login tap must pass the privacy checkbox,
 * empty-field and phone-format checks before the loading indicator begins and
 * LoginViewModel.phoneLogin runs. The observed loginResult then ends the indicator through
 * onLoginSuccess, which opens MainActivity and finishes, or through onLoginError, which only shows
 * a retry toast.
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

import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.quaravex.plaxtvnew.R
import com.quaravex.plaxtvnew.app.AppHolder
import com.quaravex.plaxtvnew.app.base.BaseActivity1
import com.quaravex.plaxtvnew.databinding.ActivityLoginPasswordBinding
import com.quaravex.plaxtvnew.viewmodel.LoginViewModel

import app.click.ClickTrigger.clickWithTriggerNoAnim
import app.click.ClickTrigger.clickWithTrigger
import app.navigation.ActionTraceManager
import app.util.SpanBuilder
import app.util.ViewUtils

import validate.PhoneValidator

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * 密码登录
 */
class LoginPasswordActivity : BaseActivity1<LoginViewModel, ActivityLoginPasswordBinding>() {

    companion object {
        /**
         * Does nothing when activity is null; any extras in the optional bundle are added to the
         * intent, so callers can pass arguments without building an Intent themselves.
         */
        fun start(activity: Activity?, bundle: Bundle? = null) {
            if (activity != null) {
                val intent = Intent(activity, LoginPasswordActivity::class.java)
                bundle?.let {
                    intent.putExtras(it)
                }
                activity.startActivity(intent)
            }
        }
    }

    private var loggingIn = false

    /**
     * Runs from the loginResult observer on success. It ends the loading begun by the login tap,
     * asks AppHolder for user info, then opens MainActivity and finishes so that Back does not
     * return to this screen.
     */
    private fun onLoginSuccess() {
        loggingIn = false
        loading().end()
        AppHolder.get().getUserInfo()
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    /**
     * Both the checkbox listener and the agreement text tap call this. When the checkbox listener
     * writes back the same value, the listener does not fire again, because CompoundButton only
     * notifies on an actual change.
     */
    private fun setPrivacyChecked(isChecked: Boolean) {
        mViewBind.cbSelect1.isChecked = isChecked
    }

    private fun bindListeners() {
        mViewBind.cbSelect1.setOnCheckedChangeListener { _, isChecked ->
            setPrivacyChecked(isChecked)
        }
        mViewBind.tvPrivacy1.clickWithTrigger {
            setPrivacyChecked(true) // tapping the agreement text also ticks the checkbox
        }
        // Checks run in this order: privacy accepted, username non-empty, password non-empty,
        // phone format. The first failure shows its toast and stops the tap.
        mViewBind.btnLogin.clickWithTrigger {
            if (!isPrivacyAccepted()) {
                return@clickWithTrigger
            }
            val username = mViewBind.etSearch.text.toString()
            val password = mViewBind.etPassword.text.toString()
            if (username.isEmpty()) {
                ToastUtils.showShort(R.string.hint_input_phone)
                return@clickWithTrigger
            }
            if (password.isEmpty()) {
                ToastUtils.showShort(R.string.hint_input_password)
                return@clickWithTrigger
            }
            // Loading begins only here, and both result paths end it, so each indicator shown is
            // paired with one end.
            if (validatePhone()) {
                loading().begin()
                mViewModel.phoneLogin(username, password)
            }
        }
        mViewBind.llCode.clickWithTrigger {
            LoginVerifyCodeActivity.start(this@LoginPasswordActivity, false)
        }
        mViewBind.ivBack.clickWithTriggerNoAnim {
            finish()
        }
        // Registered with this activity as lifecycle owner, so results arrive only while it is
        // started. A false result goes to onLoginError with code 0 and an empty message.
        mViewModel.loginResult.observe(this) { success ->
            if (success) {
                onLoginSuccess()
            } else {
                onLoginError(0, "")
            }
        }
    }

    /**
     * First gate of the login tap; when the box is unchecked it shows a toast asking the user to
     * accept the agreements.
     */
    private fun isPrivacyAccepted(): Boolean {
        if (!mViewBind.cbSelect1.isChecked) {
            ToastUtils.showShort("请同意用户协议和隐私政策")
            return false
        }
        return true
    }

    /**
     * Reads etSearch again instead of taking the username. It returns false with a toast for empty
     * text or for text that PhoneValidator rejects.
     */
    private fun validatePhone(): Boolean {
        val phone = mViewBind.etSearch.text.toString()
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号码")
            return false
        }
        if (!PhoneValidator.isPhoneNumber(phone)) {
            ToastUtils.showShort("请输入正确的手机号码")
            return false
        }
        return true
    }

    /**
     * code and errorMsg are not read, so every failure shows the same generic toast.
     */
    fun onLoginError(code: Int, errorMsg: String?) {
        loggingIn = false
        ToastUtils.showShort("请稍后再试")
        loading().end()
    }

    override fun initView(savedInstanceState: Bundle?) {
        val con = LoginPasswordActivity::class.java.simpleName
        ActionTraceManager.makePoint(con, "")
        // Clearing the translucent flags lets the transparent bar colors below take effect.
        // Content then draws under the bars, and the false light-appearance flags keep the bar
        // icons light.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        WindowCompat.setDecorFitsSystemWindows(window,false) // render content edge-to-edge
        window.setStatusBarColor(Color.TRANSPARENT)
        window.setNavigationBarColor(Color.TRANSPARENT)

        val insetsController = WindowInsetsControllerCompat(window, window.decorView)
        insetsController.isAppearanceLightStatusBars = false
        insetsController.isAppearanceLightNavigationBars = false

        // Replaces the transparent navigation bar color set above, so the final color is
        // R.color.nav_bar.
        window.navigationBarColor = getColor(R.color.nav_bar)
        mViewBind.tvPrivacy1.isClickable = true
        mViewBind.tvPrivacy1.highlightColor = ViewUtils.getColorRes(R.color.privacy_highlight)
        // Without LinkMovementMethod the ClickableSpans would not receive taps; highlightColor
        // tints a span while it is pressed.
        mViewBind.tvPrivacy1.movementMethod = LinkMovementMethod.getInstance()
        // SpanBuilder finds the two agreement titles inside the full agreement string and attaches
        // one span to each, user agreement first.
        mViewBind.tvPrivacy1.text = SpanBuilder(ViewUtils.getAppString(R.string.privacy_agreement_text))
            .clickableSpans(ViewUtils.getAppString(R.string.user_agreement), ViewUtils.getAppString(R.string.privacy_policy), object : ClickableSpan() {
                override fun onClick(widget: View) {
                    BrowserActivity.start(
                        this@LoginPasswordActivity,
                        "http://h5.portal.example/#/general/rich-content/rich-content?navTitle=%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE&key=WELTELOR_APP_USER_XIEYI",
                        ViewUtils.getAppString(R.string.user_agreement)
                    )
                }

                // Draws the span text bold in a fixed color, without the default link underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#D6D5D7")
                    ds.isFakeBoldText = true
                    ds.isUnderlineText = false
                }
            }, object : ClickableSpan() {
                override fun onClick(widget: View) {
                    BrowserActivity.start(
                        this@LoginPasswordActivity,
                        "http://h5.portal.example/#/general/rich-content/rich-content?navTitle=%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96&key=WELTELOR_APP_YINSI_XIEYI",
                        ViewUtils.getAppString(R.string.privacy_policy)
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#D6D5D7")
                    ds.isFakeBoldText = true
                    ds.isUnderlineText = false
                }
            }).build()
        bindListeners()

        // Bottom padding equals the navigation bar height, so the bottom of the layout stays above
        // the bar now that content draws edge-to-edge.
        mViewBind.photoLoginRoot.setPadding(0, 0, 0, ImmersionBar.getNavigationBarHeight(this))
    }
    
    override fun onDestroy() {
        super.onDestroy()
    }
    
    /**
     * Answers BaseActivity1's full-screen query with true.
     */
    override fun isFullScreen(): Boolean {
        return true
    }
    
}
