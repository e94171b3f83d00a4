/*
 * Drives a one-tap phone login through JVerificationInterface, using a lazily created singleton.
 * init starts the SDK, and a successful result triggers preLogin. The pre-login result picks the
 * carrier's protocol name and URL, then reports onPreLoginSuccess or onFailed. login builds the
 * custom auth page and opens it. Its result and page events become onSuccess, cancel or onFailed
 * on the single LoginCallback registered through setCallback. Most reports are skipped while no
 * callback is set.
 */
package app.util2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.ViewUtils;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.PrivacyBean;

import com.quaravex.libbase.base.BaseApp;
import com.quaravex.plaxtvnew.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class OneKeyLoginHelper {

    private final String unavailableMsg = "一键登录不可用，请使用验证码登录";
    private final String networkErrorMsg = "网络环境异常，请使用验证码登录";
    private final String loginErrorMsg = "登录出错，请尝试验证码登录";

    /**
     * Set by onPreLoginResult from the first carrier key found in the operator JSON. They keep
     * their old values if no key matches or pre-login fails.
     */
    private String protocolName;
    private String protocolUrl;
    private LoginCallback callback;
    /**
     * login resets this flag. Auth page events 6 and 7 then set it to true and false.
     */
    private boolean authPageShown = false;

    /**
     * The JVM initializes Holder on the first getInstance call, and class initialization runs only
     * once even across threads.
     */
    private static final class Holder {
        private static final OneKeyLoginHelper INSTANCE = new OneKeyLoginHelper();
    }

    public static OneKeyLoginHelper getInstance() {
        return Holder.INSTANCE;
    }

    private OneKeyLoginHelper() {}

    /**
     * In this class onFailed always receives an empty string. isBind is passed through unchanged
     * from login.
     */
    public interface LoginCallback {
        void onPreLoginSuccess();
        void onAuthClick(Boolean isBind);
        void onSuccess(String loginToken, String operator, Boolean isBind);
        void onFailed(String errorMsg);
        void cancel();
    }

    /**
     * Returns without notifying the callback if verification is not enabled or the SDK init has
     * not succeeded.
     */
    private void preLogin() {
        if (!JVerificationInterface.checkVerifyEnable(BaseApp.getContext())) {
            return;
        }
        // Clears any cached pre-login result before requesting a new one. The request has a 5000
        // ms timeout.
        JVerificationInterface.clearPreLoginCache();
        if (!JVerificationInterface.isInitSuccess()) {
            return;
        }
        JVerificationInterface.preLogin(BaseApp.getContext(), 5000, (code, content, operator) -> onPreLoginResult(code, content, operator));
    }

    public void init() {
        // Auto wakeup is disabled before the SDK init starts. The init also has a 5000 ms timeout.
        JCollectionAuth.enableAutoWakeup(BaseApp.getContext(), false);
        JVerificationInterface.init(BaseApp.getContext(), 5000, (code, message) -> onInitResult(code, message));
    }

    private void onInitResult(int code, String message) {
        // Only code 8000 continues to the enable check and preLogin. Any other code ends in
        // onFailed.
        if (code != 8000) {
            if (callback != null) callback.onFailed("");
            return;
        }
        if (!JVerificationInterface.checkVerifyEnable(BaseApp.getContext())) {
            if (callback != null) callback.onFailed("");
            return;
        }
        preLogin();
    }

    private void onPreLoginResult(int code, String content, JSONObject operator) {
        // Only code 7000 counts as success. The keys are checked in the order CM2, CU2, CT2, and
        // the first match wins. onPreLoginSuccess is reported even when no key matched.
        if (code == 7000) {
            if (operator.has("CM2")) {
                protocolName = "《移动认证服务条款》";
                protocolUrl = "https://wap.cmpassport.com/resources/html/contract2.html";
            } else if (operator.has("CU2")) {
                protocolName = "《联通统一认证服务条款》";
                protocolUrl = "https://msv6.wosms.cn/html/oauth/protocol2.html";
            } else if (operator.has("CT2")) {
                protocolName = "《天翼账号服务与隐私协议》";
                protocolUrl = "https://e.189.cn/sdk/agreement/detail.do";
            }
            if (callback != null) callback.onPreLoginSuccess();
        } else {
            if (callback != null) callback.onFailed("");
        }
    }

    /**
     * Ignores its View argument. It takes one only so it can serve as a click handler.
     */
    public static void dismissAuthPage(View v) {
        JVerificationInterface.dismissLoginAuthActivity();
    }

    /**
     * Builds three custom views and registers the auth page config. It must run before loginAuth,
     * which is why login calls it first. The action layout sits 190 dp below the 337 dp base
     * offset. The number, slogan and button offsets are added up in pixels and then passed through
     * pxToDp.
     */
    private void setupCustomUi(Boolean isBind) {
        int customPaddingTop = ViewUtils.dpToPx(337);
        View contentView = LayoutInflater.from(BaseApp.getContext()).inflate(R.layout.verify_layout1, null);
        TextView loginButton = contentView.findViewById(R.id.tv_login);
        ViewGroup actionLayout = contentView.findViewById(R.id.cl_action);
        RelativeLayout.LayoutParams clp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        clp.setMargins(0, ViewUtils.dpToPx(190) + customPaddingTop, 0, 0);
        actionLayout.setLayoutParams(clp);
        // The custom login button does not go through the SDK login. It goes to onLoginClick,
        // which closes the page and reports onAuthClick.
        loginButton.setOnClickListener(v -> onLoginClick(isBind, v));

        // Pull the header up by the status bar height so it sits under the transparent status bar
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, -com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(BaseApp.getContext()), 0, 0);
        View headerView = LayoutInflater.from(BaseApp.getContext()).inflate(R.layout.verify_layout_header, null);
        headerView.setLayoutParams(layoutParams);

        View customView = LayoutInflater.from(BaseApp.getContext()).inflate(R.layout.verify_layout2, null);
        ImageView ll_left_back = customView.findViewById(R.id.ll_left_back);
        ConstraintLayout llNo = customView.findViewById(R.id.ll_no);
        RelativeLayout.LayoutParams clpNo = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        clpNo.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        clpNo.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Keeps this block horizontally centered, 80 dp above the bottom of the page.
        clpNo.bottomMargin = ViewUtils.dpToPx(80);
        llNo.setLayoutParams(clpNo);
        // The back icon only closes the auth page. No cancel is reported from here, though the
        // SDK's own page events may still report one.
        ll_left_back.setOnClickListener(v -> dismissAuthPage(v));

        // The two app agreements are shown next to the carrier's terms, separated by "、".
        ArrayList<PrivacyBean> privarcyList = new ArrayList<>();
        privarcyList.add(new PrivacyBean("用户服务协议","http://h5.app.example/#/general/rich-content/rich-content?navTitle=%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE&key=WELTELOR_APP_USER_XIEYI", "、"));
        privarcyList.add(new PrivacyBean("隐私政策","http://h5.app.example/#/general/rich-content/rich-content?navTitle=%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96&key=WELTELOR_APP_YINSI_XIEYI", "、"));

        // isBind picks between the bind and login button text. The toast is shown when the user
        // taps login without checking the agreement box. The custom views are added in order:
        // content, then header, then the back and footer view.
        JVerifyUIConfig.Builder uiConfigBuilder = new JVerifyUIConfig.Builder()
                .setAuthBGImgPath("bg_login_bg")
                .setNavHidden(true)
                .setLogoHidden(true)
                .setStatusBarTransparent(true)
                .setStatusBarColorWithNav(true)
                .setNumberSize(24)
                .setNumberColor(0xffffffff)
                .setNumFieldOffsetY(ViewUtils.pxToDp(customPaddingTop))
                .setSloganTextColor(0x80ffffff)
                .setSloganTextSize(12)
                .setSloganOffsetY(ViewUtils.pxToDp(customPaddingTop + ViewUtils.dpToPx(35)))
                .setLogBtnOffsetY(ViewUtils.pxToDp(customPaddingTop + ViewUtils.dpToPx(92)))
                .setLogBtnImgPath("bg_gradient_ae78f9_7643f0_r20")
                .setLogBtnTextSize(17)
                .setLogBtnText(isBind ? "手机号一键绑定" : "手机号一键登录")
                .setLogBtnTextBold(true)
                .setLogBtnWidth(315)
                .setLogBtnHeight(50)
                .setPrivacyMarginL(20)
                .setPrivacyMarginR(20)
                .setPrivacyWithBookTitleMark(true)
                .setCheckedImgPath("icon_gx_sel")
                .setUncheckedImgPath("icon_gx")
                .setPrivacyCheckboxSize(20)
                .setPrivacyCheckboxInCenter(true)
                .setPrivacyTextSize(11)
                .setPrivacyCheckboxSize(12)
                .setPrivacyTextCenterGravity(true)
                .setAppPrivacyColor(0x80ffffff, 0xffffffff)
                .setPrivacyNavTitleTextColor(ViewUtils.getColorRes(R.color.privacy_nav_title))
                .setPrivacyStatusBarColorWithNav(true)
                .setIsPrivacyViewDarkMode(false)
                .setPrivacyNavTitleTextBold(true)
                .setPrivacyNavColor(ViewUtils.getColorRes(R.color.privacy_nav_bg))
                .enableHintToast(true, Toast.makeText(BaseApp.getContext(), "请同意用户协议和隐私政策", Toast.LENGTH_SHORT))
                .setPrivacyNameAndUrlBeanList(privarcyList)
                .addCustomView(contentView, false, null)
                .addCustomView(headerView, false, null)
                .addCustomView(customView, false, null);
                
        // Registers the config with the SDK, so it applies to the next loginAuth call.
        JVerificationInterface.setCustomUIWithConfig(uiConfigBuilder.build());
    }

    public void setCallback(LoginCallback callback) {
        this.callback = callback;
    }

    /**
     * Resets the page flag, registers the UI, and then opens the page. Reversing the last two
     * steps would open the page without this config.
     */
    public void login(Boolean isBind) {
        authPageShown = false;
        setupCustomUi(isBind);
        startLoginAuth(isBind);
    }

    private void startLoginAuth(Boolean isBind) {
        JVerificationInterface.loginAuth(BaseApp.getContext(), false,
                (code, content, operator, jsonObject) -> onLoginAuthResult(isBind, code, content, operator, jsonObject),
                new AuthPageEventListener() {
                    @Override
                    public void onEvent(int cmd, String msg) {
                        // Event 1 reports cancel. Event 2 and any unlisted event are ignored.
                        // Events 6 and 7 track whether the page is showing.
                        if (cmd == 1) {
                            if (callback != null) callback.cancel();
                        } else if (cmd != 2) {
                            if (cmd == 6) {
                                authPageShown = true;
                            } else if (cmd == 7) {
                                authPageShown = false;
                            }
                        }
                    }
                });
    }

    private void onLoginAuthResult(Boolean isBind, int code, String content, String operator, JSONObject jsonObject) {
        // Code 6000 counts as success, 6002 reports cancel, and every other code reports onFailed.
        if (code == 6000) {
            String firstContent = content;
            try {
                // Keeps the text before the first colon, so "abc:xyz" gives "abc". Content with no
                // colon is passed whole. If content is null, the error is caught and null is
                // passed on.
                firstContent = content.split(":")[0];
            } catch (Exception e) {}
            if (callback != null) callback.onSuccess(firstContent, operator, isBind);
        } else if (code == 6002) {
            if (callback != null) callback.cancel();
        } else {
            if (callback != null) callback.onFailed("");
        }
    }

    private void onLoginClick(Boolean isBind, View v) {
        // The page is closed before onAuthClick is reported, so the callback runs after the page
        // is gone.
        JVerificationInterface.dismissLoginAuthActivity();
        callback.onAuthClick(isBind);
    }
}
