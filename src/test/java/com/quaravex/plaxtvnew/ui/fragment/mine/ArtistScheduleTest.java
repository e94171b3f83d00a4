/*
 * Robolectric tests that the artist schedule opens as the FlutterBoost page page_artist_schedule,
 * both from Mine's my_schedule entry and through UniWebPageActivity.jumpPage with a web path.
 * lastOpened reads the newest entry of FlutterBoost's opened-pages list, so it must be called
 * after a page was pushed.
 */
package com.quaravex.plaxtvnew.ui.fragment.mine;

import static org.junit.Assert.assertEquals;

import com.google.android.material.tabs.TabLayout;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.quaravex.plaxtvnew.ui.activity.MainActivity;
import com.quaravex.plaxtvnew.ui.activity.UniWebPageActivity;
import com.weltelor.world.CustomFlutterBoostActivity;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import start.Host;

/** The artist schedule: a Flutter page, opened from Mine or by the web pages' jumpPage bridge. */
@RunWith(RobolectricTestRunner.class)
public class ArtistScheduleTest {
    private Host host;

    @BeforeClass
    public static void server() {
        Host.server();
    }

    private FlutterBoostRouteOptions lastOpened() {
        List<FlutterBoostRouteOptions> opened = FlutterBoost.instance().getOpenedPages();
        // With no page opened yet the index is -1 and get throws.
        return opened.get(opened.size() - 1);
    }

    private void logInAndOpenMine() {
        host = Host.logIn("13800000001");
        assertEquals(MainActivity.class, host.current().getClass());
        ((TabLayout) host.find("tb_layout")).getTabAt(3).view.performClick();
        host.waitMs(1000);
        // A dialog may cover Mine after login; closing it lets the later clicks reach the page.
        if (host.screen().contains("dialog:")) host.click("close_img");
    }

    @Test
    public void mineOpensTheSchedulePage() {
        logInAndOpenMine();
        host.click("my_schedule");
        assertEquals("page_artist_schedule", lastOpened().pageName());
        assertEquals(CustomFlutterBoostActivity.class, host.current().getClass());
    }

    @Test
    public void theWebBridgesJumpPageOpensTheSchedulePageWithItsMonth() {
        logInAndOpenMine();
        host.click("btnMessage");
        assertEquals(UniWebPageActivity.class, host.current().getClass());
        // Counting pages before and after shows that jumpPage pushed exactly one page, and that
        // the month query parameter of the path became the page's month argument.
        int before = FlutterBoost.instance().getOpenedPages().size();
        ((UniWebPageActivity) host.current()).jumpPage("/pages2/artistSchedule/index?month=2024-07");
        // Lets the page push finish before the opened pages are counted.
        host.settle();
        assertEquals(before + 1, FlutterBoost.instance().getOpenedPages().size());
        assertEquals("page_artist_schedule", lastOpened().pageName());
        assertEquals("2024-07", lastOpened().arguments().get("month"));
    }
}
