package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.quaravex.plaxtvnew.app.AppHolder;
import com.quaravex.plaxtvnew.app.util.CacheUtil;
import com.quaravex.plaxtvnew.ui.activity.LoginActivity;
import com.quaravex.plaxtvnew.ui.activity.MainActivity;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import start.Host;

/** A call the server answers "not logged in" (errorCode 2) logs out and opens login. */
// Its own sandbox: the interceptor starts the login screen from ApplicationHolder's Application,
// cached on first use for the process; a sandbox shared with earlier tests would hand it an
// earlier test's Application, whose starts this test's Host never sees.
@Config(instrumentedPackages = "app.network")
@RunWith(RobolectricTestRunner.class)
public class LoginRedirectInterceptorTest {

    @BeforeClass
    public static void server() {
        Host.server();
    }

    @Before
    public void freshRedirect() {
        LoginRedirectInterceptor.companion.resetLoginRedirecting(); // static state outlives a test
    }

    @Test
    public void expiredSessionClearsTheUserAndOpensLogin() {
        CacheUtil.INSTANCE.setPrivacyAccepted(true);
        Host host = new Host().launch(null).waitMs(600);
        host.click("to_account_login").click("cb_select1")
                .type("et_search", "13800000000").type("et_password", "123456").click("btn_login");
        assertEquals(MainActivity.class, host.current().getClass());

        CacheUtil.INSTANCE.setToken("session-the-server-no-longer-knows");
        AppHolder.get().getUserInfo(true, null);
        for (int i = 0; i < 20 && CacheUtil.INSTANCE.isLogin(); i++) host.settle(); // the server's answer
        host.settle();

        assertFalse(CacheUtil.INSTANCE.isLogin());
        assertNull(CacheUtil.INSTANCE.getUserData());
        assertEquals(LoginActivity.class, host.current().getClass());
    }
}
