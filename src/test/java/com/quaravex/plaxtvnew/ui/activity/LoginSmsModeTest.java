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
 * Job 4: the SMS-code screen in its login mode. Nothing in the app opens this mode (only the
 * one-key page's "other way" button would, and one-key login is never started for login), so the
 * test opens it through the screen's own start call, from the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginSmsModeTest {

    @BeforeClass
    public static void server() {
        Host.server();
    }

    /** Logs in on the SMS-code screen with the code the server sent to this mobile. */
    static Host smsLogin(String mobile) {
        CacheUtil.INSTANCE.setPrivacyAccepted(true);
        Host host = new Host().launch(null).waitMs(600);
        assertEquals(LoginActivity.class, host.current().getClass());
        LoginVerifyCodeActivity.Companion.start(host.current(), false);
        host.settle();
        assertEquals(LoginVerifyCodeActivity.class, host.current().getClass());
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
    public void firstBackOnTheCodeScreenOnlyWarns() {
        CacheUtil.INSTANCE.setPrivacyAccepted(true);
        Host host = new Host().launch(null).waitMs(600);
        LoginVerifyCodeActivity.Companion.start(host.current(), false);
        host.settle().back(); // a second press within 2 s would end the process
        assertTrue(host.screen().contains("toast: 再按一次退出应用"));
        assertEquals(LoginVerifyCodeActivity.class, host.current().getClass());
    }
}
