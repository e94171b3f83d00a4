/*
 * Tests sharing to WeChat without the WeChat app: after login, each test takes a recorder from
 * WeChatRequests.record(), triggers a share from a moment or project detail, then polls until the
 * app has handed a request to the SDK. The request must be a mini-program card whose page path
 * matches the shared item, whose scene matches the chosen target, and which the SDK's own
 * checkArgs accepts.
 */
package com.quaravex.plaxtvnew.ui.fragment.moment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.material.tabs.TabLayout;
import com.quaravex.plaxtvnew.ui.activity.MainActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.weltelor.world.wxapi.WXPlatform;
import com.weltelor.world.wxapi.WeChatRequests;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import start.Host;

/** Sharing to WeChat as a mini-program card, the thumbnail loaded from the backend first. */
@RunWith(RobolectricTestRunner.class)
public class ShareToWeChatTest {
    private Host host;
    /**
     * Replaced before each test; sentCard reads its sent list.
     */
    private WeChatRequests wechat;

    @BeforeClass
    public static void server() {
        Host.server();
    }

    @Before
    public void logIn() {
        // Runs before every test, so each one starts from a fresh login on the main activity.
        host = Host.logIn("13800000000");
        assertEquals(MainActivity.class, host.current().getClass());
        if (host.screen().contains("dialog:")) host.click("close_img"); // the startup update dialog
        host.waitMs(1000);
        // A new recorder per test, taken after login and the closing of the dialog.
        wechat = WeChatRequests.record();
    }

    /** The request the app handed to the SDK, once the thumbnail has loaded. */
    private SendMessageToWX.Req sentCard() {
        // Polls at most 40 times at 100 ms, about four seconds, because the card goes out only
        // after its thumbnail loads; if nothing arrives, get(0) throws IndexOutOfBoundsException
        // and the test fails.
        for (int i = 0; i < 40 && wechat.sent.isEmpty(); i++) host.waitMs(100);
        return (SendMessageToWX.Req) wechat.sent.get(0);
    }

    private void openFirst(String list) {
        // The list id is passed in because the feed and the project tab use different ids.
        host.tapItem(list, 0).waitMs(1000);
    }

    @Test
    public void momentIsSharedToAChatAsItsMiniProgramPage() {
        openFirst("recyclerView");
        assertTrue(host.screen(), host.screen().contains("MomentDetailFragment"));
        host.click("btn_share");
        SendMessageToWX.Req req = sentCard();
        // The detail's own share button sends to a chat, not to the timeline.
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("一段古典舞即兴，献给喜欢长安月的你们。", req.message.title);
        WXMiniProgramObject card = (WXMiniProgramObject) req.message.mediaObject;
        assertTrue(card.path, card.path.startsWith("artist/artist-news-detail/artist-news-detail?id="));
        assertEquals(WXPlatform.originalId, card.userName);
        // A non-empty thumbnail shows the image was loaded before sending.
        assertTrue(req.message.thumbData.length > 0);
        assertTrue(req.checkArgs());
    }

    @Test
    public void projectIsSharedToMomentsThroughTheShareSheet() {
        ((TabLayout) host.find("tb_layout")).getTabAt(2).view.performClick();
        // Tab 2 of tb_layout holds the project list whose id is recycler_view.
        host.waitMs(1000);
        openFirst("recycler_view");
        assertTrue(host.screen(), host.screen().contains("ProjectDetailFragment"));
        // The share sheet's moments option sends with the timeline scene asserted below.
        host.click("btnShare").click("share_wechat_moment");
        SendMessageToWX.Req req = sentCard();
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        WXMiniProgramObject card = (WXMiniProgramObject) req.message.mediaObject;
        assertTrue(card.path, card.path.startsWith("project/preparing-project-detail/preparing-project-detail?projectId="));
        assertTrue(req.checkArgs());
    }
}
