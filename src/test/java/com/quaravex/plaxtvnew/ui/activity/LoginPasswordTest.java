package com.quaravex.plaxtvnew.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quaravex.plaxtvnew.app.util.CacheUtil;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import start.Host;

/** Job 3: password login against the backend stand-in, from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginPasswordTest {
    private Host host;

    @Before
    public void openPasswordLogin() {
        Host.server();
        CacheUtil.INSTANCE.setPrivacyAccepted(true);
        host = new Host().launch(null).waitMs(600);
        host.click("toAccountLogin");
        assertEquals(LoginPasswordActivity.class, host.current().getClass());
        host.click("cbSelect1");
    }

    @Test
    public void rightPasswordStoresTheSessionAndOpensMain() {
        host.type("etSearch", "13800000000").type("etPassword", "123456").click("btnLogin");
        assertTrue(CacheUtil.INSTANCE.isLogin());
        assertEquals(MainActivity.class, host.current().getClass());
    }

    @Test
    public void wrongPasswordIsRefusedByTheServer() {
        host.type("etSearch", "13800000000").type("etPassword", "nope").click("btnLogin");
        assertFalse(CacheUtil.INSTANCE.isLogin());
        assertEquals(LoginPasswordActivity.class, host.current().getClass());
        assertEquals("请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void malformedPhoneSendsNoRequest() {
        host.type("etSearch", "12345").type("etPassword", "123456").click("btnLogin");
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginPasswordActivity.class, host.current().getClass());
    }
}
