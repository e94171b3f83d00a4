package com.quaravex.plaxtvnew.ui.fragment.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import com.google.android.material.tabs.TabLayout;
import com.quaravex.plaxtvnew.app.util.CacheUtil;
import com.quaravex.plaxtvnew.ui.activity.MainActivity;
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
        CacheUtil.INSTANCE.setPrivacyAccepted(true);
        host = new Host().launch(null).waitMs(600);
        host.click("to_account_login").click("cb_select1");
        host.type("et_search", phone).type("et_password", "123456").click("btn_login");
        assertEquals(MainActivity.class, host.current().getClass());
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
        assertTrue(host.screen().contains("tv_label: 导演\n  tv_label: 选角导演"));
        assertEquals("2", text("tvMessageBadge"));
        assertEquals(View.VISIBLE, host.find("layout_function").getVisibility());
        assertEquals(View.GONE, host.find("layout_function_artist").getVisibility());
    }

    @Test
    public void artistSeesArtistNameSchoolAndArtistMenu() {
        logInAndOpenMine("13800000002");
        assertEquals("陈默", text("tvUserName"));
        assertEquals("中央戏剧学院 | 表演 ", text("tv_user_verify"));
        assertEquals(View.GONE, host.find("labelView").getVisibility());
        assertEquals(View.VISIBLE, host.find("layout_function_artist").getVisibility());
        assertEquals(View.GONE, host.find("layout_function").getVisibility());
    }
}
