/*
 * Robolectric tests for the web container activity and the object it registers as the page's
 * JavaScript bridge. Before each test, the companion startPage opens "/pages2/order/list" from the
 * host's current activity, the host settles, and the now-current activity becomes the page under
 * test. The tests then call bridge methods directly on that activity. They check token handoff,
 * the mapping of page paths to native Flutter routes, recorded WeChat mini-program launch
 * requests, and closing back to MainActivity. Host.server() runs once for the class, before any
 * login.
 */
package com.quaravex.plaxtvnew.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.quaravex.plaxtvnew.app.util.CacheUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.weltelor.world.wxapi.WeChatRequests;
import java.util.List;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import start.Host;

/** The H5 container and the JS bridge object the page calls (WELTELOR_APP). */
@RunWith(RobolectricTestRunner.class)
public class UniWebPageActivityTest {
    private Host host;
    private UniWebPageActivity page;

    @BeforeClass
    public static void server() {
        Host.server();
    }

    @Before
    public void logInAndOpenAPage() {
        host = Host.logIn("13800000002");
        UniWebPageActivity.Companion.startPage(host.current(), "/pages2/order/list", false, "");
        host.settle();
        // The cast works only once settle() has made the started page the current activity;
        // otherwise it throws ClassCastException.
        page = (UniWebPageActivity) host.current();
    }

    @Test
    public void bridgeIsRegisteredAndGivesThePageTheSessionToken() {
        WebView web = page.getMAgentWeb().getWebCreator().getWebView();
        // The activity itself is the object registered under "WELTELOR_APP", so every bridge
        // method the page calls is a method of UniWebPageActivity.
        assertEquals(page, shadowOf(web).getJavascriptInterface("WELTELOR_APP"));
        assertTrue(CacheUtil.INSTANCE.isLogin());
        assertEquals(CacheUtil.INSTANCE.getToken(), page.getUserToken());
        // The token must be the last query parameter of the loaded URL, so any parameter appended
        // after it would break this check.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("&authToken=" + CacheUtil.INSTANCE.getToken()));
        // A page from another site that the WebView goes on to gets no token.
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://other.example/h5.portal.example", null);
        // After onPageStarted reports a URL on a different host, getUserToken returns the empty
        // string, not null.
        assertEquals("", page.getUserToken());
    }

    @Test
    public void jumpPageOpensTheNativeSchedulesAndApprovalsAndIgnoresOthers() {
        List<FlutterBoostRouteOptions> opened = FlutterBoost.instance().getOpenedPages();
        // Counting from the list's size before the calls keeps the assertions independent of pages
        // that earlier tests pushed onto the shared FlutterBoost instance.
        int before = opened.size();
        page.jumpPage("/pages2/artistSchedule?month=2026-12");
        page.jumpPage("/pages2/projectOrderDetail?id=42&from=msg");
        page.jumpPage("/pages2/unknown?id=1");
        page.jumpPage(null);
        // Four calls but only two opened pages: the unknown path and null are dropped without
        // throwing.
        assertEquals(before + 2, opened.size());
        assertEquals("page_artist_schedule", opened.get(before).pageName());
        assertEquals("2026-12", opened.get(before).arguments().get("month"));
        assertEquals("page_approval_page", opened.get(before + 1).pageName());
        // The query value "42" arrives as the integer 42 under "orderId", and the extra "from=msg"
        // is not checked; "month=2026-12" above stays the string "2026-12".
        assertEquals(42, opened.get(before + 1).arguments().get("orderId"));
    }

    @Test
    public void openMiniAppLaunchesTheNamedMiniProgramPage() {
        WeChatRequests wechat = WeChatRequests.record();
        // The JSON argument maps orgAppId to the request's userName and passes path through
        // unchanged, query string included.
        page.openMiniApp("{\"orgAppId\":\"gh_0123456789ab\",\"path\":\"/pages/shop/index?id=7\"}");
        WXLaunchMiniProgram.Req req = (WXLaunchMiniProgram.Req) wechat.sent.get(0);
        assertEquals("gh_0123456789ab", req.userName);
        assertEquals("/pages/shop/index?id=7", req.path);
    }

    @Test
    public void quitWebviewClosesThePage() {
        page.quitWebview();
        host.settle();
        assertTrue(page.isFinishing());
        // Closing the page leaves MainActivity as the host's current activity.
        assertEquals(MainActivity.class, host.current().getClass());
    }
}
