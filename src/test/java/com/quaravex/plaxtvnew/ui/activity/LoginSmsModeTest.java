package com.quaravex.plaxtvnew.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quaravex.plaxtvnew.app.util.CacheUtil;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import start.Host;

/**
 * The SMS-code screen in its login mode, opened by the login screen's phone entry
 * (iv_phone) while the carrier stand-in is unavailable, or by the password screen's ll_code.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginSmsModeTest {

    @BeforeClass
    public static void server() {
        Host.server();
    }

    /** The SMS-code screen in login mode, opened from the login screen with the agreement ticked. */
    static Host codeScreen() {
        Host host = OneKeyLoginTest.loginScreen();
        host.click("cb_select").click("iv_phone");
        assertEquals(LoginVerifyCodeActivity.class, host.current().getClass());
        assertTrue(host.find("ll_privacy").isShown()); // login mode: the agreement row shows
        return host;
    }

    /** Logs in on the SMS-code screen with the code the server sent to this mobile. */
    static Host smsLogin(String mobile) {
        Host host = codeScreen();
        host.click("cb_select1").type("et_search", mobile).click("btn_code");
        return host.type("et_password", Host.server().lastSmsCode(mobile)).click("btn_login");
    }

    @Test
    public void seededCustomerLogsInWithTheServersCodeAndOpensMain() {
        Host host = smsLogin("13800000000");
        assertTrue(CacheUtil.INSTANCE.isLogin());
        assertEquals(1001L, CacheUtil.INSTANCE.getUserId());
        assertEquals(MainActivity.class, host.current().getClass());
    }

    @Test
    public void newMobileIsSignedUpAndLedToTypeSelection() {
        Host host = smsLogin("13910000001");
        assertTrue(CacheUtil.INSTANCE.isLogin());
        assertEquals("13910000001", CacheUtil.INSTANCE.getUserData().getMobile());
        assertEquals(UserTypeSelectionActivity.class, host.current().getClass());
    }

    @Test
    public void untickedAgreementKeepsThePhoneEntryOnLogin() {
        Host host = OneKeyLoginTest.loginScreen();
        host.click("iv_phone");
        assertTrue(host.screen().contains("toast: 请同意用户协议和隐私政策"));
        assertEquals(LoginActivity.class, host.current().getClass());
    }

    @Test
    public void passwordScreensCodeEntryOpensTheCodeScreenInLoginMode() {
        Host host = OneKeyLoginTest.loginScreen();
        host.click("to_account_login").click("ll_code");
        assertEquals(LoginVerifyCodeActivity.class, host.current().getClass());
        assertTrue(host.find("ll_privacy").isShown());
    }

    @Test
    public void firstBackOnTheCodeScreenOnlyWarns() {
        Host host = codeScreen();
        host.back(); // a second press within 2 s would end the process
        assertTrue(host.screen().contains("toast: 再按一次退出应用"));
        assertEquals(LoginVerifyCodeActivity.class, host.current().getClass());
    }
}
