/*
 * Reaches LoginVerifyCodeActivity by answering a WeChat login for an openId with no mobile, then
 * binds a phone by SMS code. The code is taken from Host.server().lastSmsCode, the last code the
 * server recorded for that mobile, so no test hardcodes it. A right code stores the session and
 * leads to type selection. A malformed phone gets no code, and a wrong code stores nothing.
 */
package com.quaravex.plaxtvnew.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quaravex.plaxtvnew.app.util.CacheUtil;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.weltelor.world.wxapi.WXEntryActivity;
import com.weltelor.world.wxapi.WXPlatform;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import start.Host;

/**
 * The SMS-code screen as the app reaches it: a WeChat account without a mobile, while carrier
 * sign-in is unavailable, must bind a phone by SMS code before going on.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginVerifyCodeTest {

    @BeforeClass
    public static void server() {
        Host.server();
    }

    private static Host newWeChatAccount(String openId) {
        // Drops handlers that earlier tests' login screens registered, so the WeChat answer
        // reaches only this test's screen.
        WXEntryActivity.HandlerRegistry.clearHandlers();
        CacheUtil.INSTANCE.setPrivacyAccepted(true);
        Host host = new Host().launch(null).waitMs(600);
        host.click("cb_select").click("ll_login");
        // The answer carries WXPlatform's own login state. LoginWeChatTest shows that an answer
        // with any other state is refused.
        host.weChat(BaseResp.ErrCode.ERR_OK, "wx-code-" + openId, WXPlatform.INSTANCE.getLoginState());
        assertEquals(LoginVerifyCodeActivity.class, host.current().getClass());
        return host;
    }

    @Test
    public void serverCodeBindsThePhoneAndStoresTheSession() {
        Host host = newWeChatAccount("openid-tnet-bind");
        // 13912345678 is a well-formed eleven-digit mobile, so btn_code asks the server to send a
        // code.
        host.type("et_search", "13912345678").click("btn_code");
        String code = Host.server().lastSmsCode("13912345678");
        host.type("et_password", code).click("btn_login");

        assertTrue(CacheUtil.INSTANCE.isLogin());
        assertEquals("13912345678", CacheUtil.INSTANCE.getUserData().getMobile());
        assertEquals(UserTypeSelectionActivity.class, host.current().getClass()); // new account: type 0
    }

    @Test
    public void malformedPhoneGetsNoCodeAndWrongCodeBindsNothing() {
        Host host = newWeChatAccount("openid-tnet-wrong");
        host.type("et_search", "1391234").click("btn_code");
        // A null result means the server recorded no code for the seven-digit number, so the
        // request was never sent.
        assertNull(Host.server().lastSmsCode("1391234"));

        host.type("et_search", "13912345679").click("btn_code");
        String code = Host.server().lastSmsCode("13912345679");
        // Picks a code that surely differs from the one sent: 111111 if the server sent 000000,
        // otherwise 000000.
        host.type("et_password", code.equals("000000") ? "111111" : "000000").click("btn_login");

        // Null user data means no session was stored for the WeChat account.
        assertNull(CacheUtil.INSTANCE.getUserData());
        assertEquals(LoginVerifyCodeActivity.class, host.current().getClass());
    }
}
