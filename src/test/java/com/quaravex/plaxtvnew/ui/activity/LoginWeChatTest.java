/*
 * Each test starts on LoginActivity with cb_select ticked and ll_login tapped, then delivers
 * WeChat's answer through host.weChat with an error code, an auth code and a state. An OK answer
 * with the login state and a code the server knows logs in user 1001 and opens main. A cancel, a
 * foreign state or an unknown code leaves the user logged out. A foreign state must also end the
 * loading view that the tap began.
 */
package com.quaravex.plaxtvnew.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quaravex.plaxtvnew.app.util.CacheUtil;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.weltelor.world.wxapi.WXEntryActivity;
import com.weltelor.world.wxapi.WXPlatform;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import start.Host;

/** WeChat login from the login screen; WeChat's answer reaches the app's WXEntryActivity. */
@RunWith(RobolectricTestRunner.class)
public class LoginWeChatTest {
    private Host host;

    @BeforeClass
    public static void server() {
        Host.server();
    }

    @Before
    public void askWeChat() {
        WXEntryActivity.HandlerRegistry.clearHandlers(); // login screens of earlier tests
        CacheUtil.INSTANCE.setPrivacyAccepted(true);
        host = new Host().launch(null).waitMs(600);
        assertEquals(LoginActivity.class, host.current().getClass());
        // The login state that the tests pass back is the one WXPlatform holds after this tap.
        host.click("cb_select").click("ll_login");
    }

    @Test
    public void approvedAuthLogsInAndOpensMain() {
        // The server resolves this code to the account with userId 1001 and mobile 13800000000,
        // which the next assertions check.
        host.weChat(BaseResp.ErrCode.ERR_OK, "wx-code-openid-lin-hao", WXPlatform.INSTANCE.getLoginState());
        assertTrue(CacheUtil.INSTANCE.isLogin());
        assertEquals(1001L, CacheUtil.INSTANCE.getUserId());
        assertEquals("13800000000", CacheUtil.INSTANCE.getUserData().getMobile());
        assertEquals(MainActivity.class, host.current().getClass());
    }

    @Test
    public void cancelledForeignOrRefusedAnswersLeaveTheUserLoggedOut() {
        // Three answers are given in a row on one screen, and the state is checked only after the
        // last one, so none of the three may log in.
        host.weChat(BaseResp.ErrCode.ERR_USER_CANCEL, null, WXPlatform.INSTANCE.getLoginState());
        host.weChat(BaseResp.ErrCode.ERR_OK, "wx-code-openid-lin-hao", "another-state");
        host.weChat(BaseResp.ErrCode.ERR_OK, "not-a-wechat-code", WXPlatform.INSTANCE.getLoginState());
        assertFalse(CacheUtil.INSTANCE.isLogin());
        assertEquals(LoginActivity.class, host.current().getClass());
    }

    @Test
    public void approvedAnswerWithAForeignStateEndsTheLoading() {
        assertTrue(host.find("loading").isShown()); // begun by the tap on ll_login
        // Only the state differs from the approved answer above, so the state check alone decides
        // the refusal, the toast and the hidden loading view.
        host.weChat(BaseResp.ErrCode.ERR_OK, "wx-code-openid-lin-hao", "another-state");
        assertFalse("loading still shown", host.find("loading").isShown());
        assertEquals("请稍后再试", Host.toastText());
        assertFalse(CacheUtil.INSTANCE.isLogin());
    }
}
