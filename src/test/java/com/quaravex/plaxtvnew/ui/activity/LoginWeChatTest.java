package com.quaravex.plaxtvnew.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import com.quaravex.plaxtvnew.app.util.CacheUtil;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.weltelor.world.wxapi.WXEntryActivity;
import com.weltelor.world.wxapi.WXPlatform;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import start.Host;

/** Job 2: WeChat login from the login screen; WeChat's answer reaches the app's WXEntryActivity. */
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
        host.click("cb_select").click("ll_login");
    }

    /** WeChat's answer to the auth request, sent the way the WeChat SDK's channel sends it. */
    static void answer(Host host, int errCode, String code, String state) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = state;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = host.app().getPackageName(); // → <package>.wxapi.WXEntryActivity
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(host.app(), args));
        host.settle();
    }

    @Test
    public void approvedAuthLogsInAndOpensMain() {
        answer(host, BaseResp.ErrCode.ERR_OK, "wx-code-openid-lin-hao", WXPlatform.INSTANCE.getLoginState());
        assertTrue(CacheUtil.INSTANCE.isLogin());
        assertEquals(1001L, CacheUtil.INSTANCE.getUserId());
        assertEquals("13800000000", CacheUtil.INSTANCE.getUserData().getMobile());
        assertEquals(MainActivity.class, host.current().getClass());
    }

    @Test
    public void cancelledForeignOrRefusedAnswersLeaveTheUserLoggedOut() {
        answer(host, BaseResp.ErrCode.ERR_USER_CANCEL, null, WXPlatform.INSTANCE.getLoginState());
        answer(host, BaseResp.ErrCode.ERR_OK, "wx-code-openid-lin-hao", "another-state");
        answer(host, BaseResp.ErrCode.ERR_OK, "not-a-wechat-code", WXPlatform.INSTANCE.getLoginState());
        assertFalse(CacheUtil.INSTANCE.isLogin());
        assertEquals(LoginActivity.class, host.current().getClass());
    }
}
