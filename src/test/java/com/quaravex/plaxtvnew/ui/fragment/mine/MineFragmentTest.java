/*
 * Robolectric tests of the Mine tab (index 3 of tb_layout) after login; its header texts, badges
 * and which function layout is shown depend on whether the user is a customer or an artist.
 * logInAndOpenMine closes the startup dialog if present before switching tabs. opens taps an
 * entry, checks that the named fragment appears in Host.screen(), goes back and selects Mine
 * again. The last two tests check outbound navigation: the system message H5 URL carrying a Base64
 * target path and the session token, and a WeChat mini program launch request recorded by
 * WeChatRequests.
 */
package com.quaravex.plaxtvnew.ui.fragment.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;
import com.google.android.material.tabs.TabLayout;
import com.quaravex.plaxtvnew.app.util.CacheUtil;
import com.quaravex.plaxtvnew.ui.activity.MainActivity;
import com.quaravex.plaxtvnew.ui.activity.UniWebPageActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.weltelor.world.wxapi.WXPlatform;
import com.weltelor.world.wxapi.WeChatRequests;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import start.Host;

/** Mine tab: the logged-in user's profile as the backend stand-in reports it. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private Host host;

    @BeforeClass
    public static void server() {
        Host.server();
    }

    private void logInAndOpenMine(String phone) {
        host = Host.logIn(phone);
        assertEquals(MainActivity.class, host.current().getClass());
        if (host.screen().contains("dialog:")) host.click("close_img"); // the startup update dialog
        ((TabLayout) host.find("tb_layout")).getTabAt(3).view.performClick();
        host.waitMs(1000);
    }

    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    @Test
    public void customerSeesNameVerifiedOrgIdentitiesAndUnreadCount() {
        logInAndOpenMine("13800000000");
        assertEquals("林浩", text("tvUserName"));
        assertEquals("星河影视文化有限公司", text("tv_user_verify"));
        assertEquals(View.GONE, host.find("iv_verify_status").getVisibility());
        // The screen dump must list both identity labels in this order, one after the other.
        assertTrue(host.screen().contains("tv_label: 导演\n  tv_label: 选角导演"));
        // The unread message badge shows the server's count of 2.
        assertEquals("2", text("tvMessageBadge"));
        assertEquals(View.VISIBLE, host.find("layout_function").getVisibility());
        assertEquals(View.GONE, host.find("layout_function_artist").getVisibility());
    }

    @Test
    public void artistSeesArtistNameSchoolAndArtistMenu() {
        logInAndOpenMine("13800000002");
        assertEquals("陈默", text("tvUserName"));
        // School and major are joined with " | " and keep a trailing space, so the text must match
        // exactly.
        assertEquals("中央戏剧学院 | 表演 ", text("tv_user_verify"));
        assertEquals(View.GONE, host.find("labelView").getVisibility());
        assertEquals(View.VISIBLE, host.find("layout_function_artist").getVisibility());
        assertEquals(View.GONE, host.find("layout_function").getVisibility());
    }

    private void opens(String button, String fragment) {
        host.click(button).waitMs(600);
        // The failure message names the entry and the expected fragment and adds the screen dump.
        assertTrue(button + " → " + fragment + "\n" + host.screen(), host.screen().contains(fragment));
        host.back().waitMs(600);
        ((TabLayout) host.find("tb_layout")).getTabAt(3).view.performClick(); // the pager restarts on home
        host.waitMs(600);
    }

    /** The artist-only entries (the shared ones are covered by their screens' tests). */
    @Test
    public void artistMenuOpensProjectCollectionAndParticipation() {
        logInAndOpenMine("13800000002");
        opens("btnProjectCollectionArtist", "ProjectCollectFragment");
        opens("btnCollOrder", "CollaborationOrderFragment");
    }

    /** The system-message H5 page, its path wrapped for the H5 host with the session token. */
    @Test
    public void messagesOpenTheSystemMessagePageCarryingTheToken() {
        logInAndOpenMine("13800000000");
        host.click("btnMessage");
        UniWebPageActivity page = (UniWebPageActivity) host.current();
        String url = shadowOf(page.getMAgentWeb().getWebCreator().getWebView()).getLastLoadedUrl();
        // Removing the "#/" of the hash route lets Uri.parse read the rest as a query; otherwise
        // targetUrl and authToken would sit in the URI fragment.
        Uri uri = Uri.parse(url.replace("#/", ""));
        assertEquals("h5.portal.example", uri.getHost());
        assertEquals("/pages2/msg/system-msg",
                new String(Base64.decode(uri.getQueryParameter("targetUrl"), Base64.DEFAULT)));
        assertEquals(CacheUtil.INSTANCE.getToken(), uri.getQueryParameter("authToken"));
    }

    /** Help opens the support page of the mini program through the WeChat SDK. */
    @Test
    public void helpLaunchesTheSupportMiniProgram() {
        logInAndOpenMine("13800000000");
        // record starts capturing requests sent to the WeChat SDK, so sent.get(0) is the launch
        // request made by the click.
        WeChatRequests wechat = WeChatRequests.record();
        host.click("btnCustomerService");
        WXLaunchMiniProgram.Req req = (WXLaunchMiniProgram.Req) wechat.sent.get(0);
        // The mini program is addressed by the platform's original id, and checkArgs must accept
        // the request.
        assertEquals(WXPlatform.originalId, req.userName);
        assertEquals("/pages2/kefu/kefu-enter", req.path);
        assertTrue(req.checkArgs());
    }
}
