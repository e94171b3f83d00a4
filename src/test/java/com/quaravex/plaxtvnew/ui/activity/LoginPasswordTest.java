/*
 * Drives the password login screen reached from the launcher. A known phone with the right
 * password must store a session and open MainActivity. A wrong password or a malformed phone must
 * leave no session and keep LoginPasswordActivity in front. Every test begins from the state that
 * openPasswordLogin leaves.
 */
package com.quaravex.plaxtvnew.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quaravex.plaxtvnew.app.util.CacheUtil;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import start.Host;

/** Password login against the backend stand-in, from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginPasswordTest {
    private Host host;

    @BeforeClass
    public static void server() {
        Host.server();
    }

    @Before
    public void openPasswordLogin() {
        CacheUtil.INSTANCE.setPrivacyAccepted(true);
        host = new Host().launch(null).waitMs(600);
        // to_account_login must lead to LoginPasswordActivity, and this is asserted here so that
        // every test starts on that screen.
        host.click("to_account_login");
        assertEquals(LoginPasswordActivity.class, host.current().getClass());
        // Every test presses btn_login with cb_select1 already ticked.
        host.click("cb_select1");
    }

    @Test
    public void rightPasswordStoresTheSessionAndOpensMain() {
        host.type("et_search", "13800000000").type("et_password", "123456").click("btn_login");
        assertTrue(CacheUtil.INSTANCE.isLogin());
        assertEquals(MainActivity.class, host.current().getClass());
    }

    @Test
    public void wrongPasswordIsRefusedByTheServer() {
        host.type("et_search", "13800000000").type("et_password", "nope").click("btn_login");
        // The server refuses the wrong password, so isLogin stays false and no navigation happens.
        assertFalse(CacheUtil.INSTANCE.isLogin());
        assertEquals(LoginPasswordActivity.class, host.current().getClass());
    }

    @Test
    public void malformedPhoneSendsNoRequest() {
        // "12345" has only five digits, so the screen refuses it with a toast before any request.
        // A null getLoading() shows that no loading view was ever created.
        host.type("et_search", "12345").type("et_password", "123456").click("btn_login");
        assertFalse(CacheUtil.INSTANCE.isLogin());
        assertEquals(LoginPasswordActivity.class, host.current().getClass());
        assertEquals("请输入正确的手机号码", Host.toastText());
        assertNull(((LoginPasswordActivity) host.current()).getLoading()); // no loading view begun
    }
}
