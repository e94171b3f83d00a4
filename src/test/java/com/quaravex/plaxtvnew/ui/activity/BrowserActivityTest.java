/*
 * Starts BrowserActivity with an empty URL and a content key. It checks that the page text arrives
 * from the server and fills tv_content while browser_web stays hidden. The final assertion reads
 * the logs the server received from the app to find the start trace.
 */
package com.quaravex.plaxtvnew.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import com.quaravex.plaxtvnew.app.util.CacheUtil;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import start.Host;

/** The in-app browser in its content-key mode, the page fetched from the backend. */
@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {
    private Host host;

    @BeforeClass
    public static void server() {
        Host.server();
    }

    @Before
    public void launch() {
        CacheUtil.INSTANCE.setPrivacyAccepted(true);
        // Consent is stored before launch so no dialog blocks the launcher. The 600 ms wait lets
        // the launcher open a screen to start from.
        host = new Host().launch(null).waitMs(600);
    }

    @Test
    public void contentKeyIsFetchedFromTheServerAndShownAsText() {
        // The URL argument is empty, so the text can only come from the key given last. The page
        // is expected to begin with the title given before it.
        BrowserActivity.Companion.start(host.current(), "", "用户协议", "WELTELOR_APP_USER_XIEYI");
        // Gives the content request time to return before tv_content is read.
        host.waitMs(500);
        assertEquals(BrowserActivity.class, host.current().getClass());
        String text = ((TextView) host.find("tv_content")).getText().toString();
        assertTrue(text, text.startsWith("用户协议"));
        assertTrue(text, text.contains("欢迎使用本应用。"));
        assertEquals(View.GONE, host.find("browser_web").getVisibility());
        // The start call's trace point names the screen.
        assertTrue(Host.server().appLogs().stream().anyMatch(log -> log.contains("\"event_path\":\"BrowserActivity\"")));
    }
}
