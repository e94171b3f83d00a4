package com.quaravex.plaxtvnew.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.util2.OneKeyLoginHelper;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import com.quaravex.plaxtvnew.app.util.CacheUtil;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import start.Host;

/**
 * One-key carrier login, OneKeyLoginHelper.login(false), started by the login screen's
 * phone entry (iv_phone) once the carrier answered pre-login, or called directly on the login
 * screen that set the helper's callback. The carrier stand-in is unavailable unless the test makes
 * it answer.
 */
@RunWith(RobolectricTestRunner.class)
public class OneKeyLoginTest {

    @BeforeClass
    public static void server() {
        Host.server();
    }

    @After
    public void carrierUnavailableAgain() {
        JVerificationInterface.answerForTest(null, null);
    }

    /** The login screen, consent given. */
    static Host loginScreen() {
        CacheUtil.INSTANCE.setPrivacyAccepted(true);
        Host host = new Host().launch(null).waitMs(600);
        assertEquals(LoginActivity.class, host.current().getClass());
        return host;
    }

    @Test
    public void carrierTokenLogsInTheSimsAccountAndOpensMain() {
        JVerificationInterface.answerForTest("CU", "jg-token-13800000001");
        Host host = loginScreen();
        host.click("cb_select").click("iv_phone");
        assertTrue(CacheUtil.INSTANCE.isLogin());
        assertEquals("13800000001", CacheUtil.INSTANCE.getUserData().getMobile());
        assertEquals(MainActivity.class, host.current().getClass()); // an artist (type 2)
    }

    @Test
    public void unavailableCarrierLeavesTheUserOnLogin() {
        Host host = loginScreen();
        OneKeyLoginHelper.getInstance().login(false);
        host.settle();
        assertFalse(CacheUtil.INSTANCE.isLogin());
        assertEquals(LoginActivity.class, host.current().getClass());
    }
}
