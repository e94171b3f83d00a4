/*
 * Tests the About screen, opened before each test from the Mine tab once popups are cleared and
 * the startup dialog is closed; that setup also checks the shown version. One test follows the
 * terms and privacy links into BrowserActivity and reads the URL its web view last loaded through
 * Robolectric's shadow. The other runs the update check and looks for the server's newer version
 * on screen.
 */
package com.quaravex.plaxtvnew.ui.fragment.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;
import app.dialog.PopupManager;
import com.google.android.material.tabs.TabLayout;
import com.quaravex.plaxtvnew.ui.activity.BrowserActivity;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import start.Host;

/** About, reached from the mine tab: version, agreement pages, update check. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsFragmentTest {
    /**
     * Set again before each test by openAboutFromMine.
     */
    private Host host;

    @BeforeClass
    public static void server() {
        Host.server();
    }

    @Before
    public void openAboutFromMine() {
        PopupManager.getInstance().clearAll(); // a fresh process: no popups left from the last test
        host = Host.logIn("13800000000");
        if (host.screen().contains("dialog:")) host.click("close_img"); // the startup update dialog
        ((TabLayout) host.find("tb_layout")).getTabAt(3).view.performClick();
        // Tab 3 is the Mine tab, whose About entry is clicked after its content loads.
        host.waitMs(1000).click("btnAboutUs");
        assertTrue(host.screen(), host.screen().contains("AboutUsFragment"));
        // The installed version that the update check's newer version is compared against.
        assertEquals("v 1.2.0", ((TextView) host.find("version_name")).getText().toString());
    }

    private String loadedUrl() {
        // Only valid while BrowserActivity is current, since the web view is looked up on the
        // current activity.
        WebView web = (WebView) host.current().findViewById(com.quaravex.plaxtvnew.R.id.browser_web);
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void agreementLinksOpenTheirPagesInTheBrowser() {
        host.click("cl_terms");
        assertEquals(BrowserActivity.class, host.current().getClass());
        // Each link opens the browser with its own key as the URL's last query parameter.
        assertTrue(loadedUrl(), loadedUrl().endsWith("key=WELTELOR_APP_USER_XIEYI"));
        assertTrue(host.screen(), host.screen().contains("用户协议"));
        // Returns to About so the privacy link can be clicked.
        host.back();
        host.click("cl_privacy");
        assertTrue(loadedUrl(), loadedUrl().endsWith("key=WELTELOR_APP_YINSI_XIEYI"));
    }

    @Test
    public void updateCheckOffersTheServersNewerVersion() {
        host.click("cl_chck_update");
        String screen = host.screen();
        // The update dialog lists the server's version, newer than the installed one.
        assertTrue(screen, screen.contains("tv_version: v1.3.0"));
    }
}
