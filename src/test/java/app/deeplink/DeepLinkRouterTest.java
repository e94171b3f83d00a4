package app.deeplink;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.quaravex.plaxtvnew.ui.activity.BrowserActivity;
import com.quaravex.plaxtvnew.ui.activity.MainActivity;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import start.Host;

/**
 * A VIEW link or a push notification's tap enters through the launcher (DeeplinkActivity),
 * which hands it to MainActivity; DeepLinkRouter opens the page it names.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkRouterTest {
    private Host host;

    @BeforeClass
    public static void server() {
        Host.server();
    }

    @Before
    public void logIn() {
        host = Host.logIn("13800000000");
        assertEquals(MainActivity.class, host.current().getClass());
    }

    /** A push notification's tap: the launcher opened with the notification's extras. */
    private Host tap(String scheme) {
        Intent launch = host.app().getPackageManager().getLaunchIntentForPackage(host.app().getPackageName());
        return host.send(launch.putExtra("scheme", scheme).putExtra("source", "jpush").putExtra("type", "1")).waitMs(600);
    }

    @Test
    public void viewLinkOpensTheAppPageItNamesWithItsQuery() {
        host.send(new Intent(Intent.ACTION_VIEW, Uri.parse("plaxapp://deeplink.example/page_artist_schedule?month=3")));
        host.waitMs(600);
        FlutterBoostActivity page = (FlutterBoostActivity) host.current();
        assertEquals("page_artist_schedule", page.getUrl());
        assertEquals("3", page.getUrlParams().get("month"));
    }

    @Test
    public void pushTapWithAWebLinkOpensItInTheBrowser() {
        tap("https://h5.example/news/1");
        assertEquals(BrowserActivity.class, host.current().getClass());
        assertEquals("https://h5.example/news/1", host.current().getIntent().getStringExtra("AD_URL"));
    }

    @Test
    public void linksOfAnotherAppOrNamingNoPageStayOnMain() {
        tap("otherapp://deeplink.example/page_approval_page?orderId=7");
        assertEquals(MainActivity.class, host.current().getClass());
        tap("plaxapp://elsewhere.example/page_approval_page?orderId=7");
        assertEquals(MainActivity.class, host.current().getClass());
        host.send(new Intent(Intent.ACTION_VIEW, Uri.parse("plaxapp://deeplink.example/"))).waitMs(600);
        assertEquals(MainActivity.class, host.current().getClass());
    }
}
