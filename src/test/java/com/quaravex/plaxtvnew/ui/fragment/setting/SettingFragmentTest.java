/*
 * Checks the settings screen reached from the fourth tab of the main screen's tab bar. Every test
 * starts from a password login with a fixed phone number, opens settings, and checks that this
 * number is shown. The tests then cover confirming and cancelling logout, clearing the cache, and
 * deleting the account, each checked against the login state in `CacheUtil` and the current
 * activity.
 */
package com.quaravex.plaxtvnew.ui.fragment.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import com.google.android.material.tabs.TabLayout;
import com.quaravex.plaxtvnew.app.util.CacheUtil;
import com.quaravex.plaxtvnew.ui.activity.LoginActivity;
import com.quaravex.plaxtvnew.ui.activity.MainActivity;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import start.Host;

/** Settings, reached from the mine tab: logging out clears the local session and opens login. */
@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {
    /**
     * Built fresh for each test in the setup method, so tests share no screens or activity stack.
     */
    private Host host;

    @BeforeClass
    public static void server() {
        // Starts the local server once per JVM and sets `app.baseUrl` before any test launches the
        // app.
        Host.server();
    }

    @Before
    public void openSettingsFromMine() {
        host = Host.logIn("13800000000");
        if (host.screen().contains("dialog:")) host.click("close_img"); // the startup update dialog
        ((TabLayout) host.find("tb_layout")).getTabAt(3).view.performClick();
        // Lets 1000 ms of app time pass so the tab's content exists; `find` throws if `btnSetting`
        // is absent.
        host.waitMs(1000).click("btnSetting");
        assertTrue(host.screen(), host.screen().contains("SettingFragment"));
        assertEquals("13800000000", ((TextView) host.find("tv_phone")).getText().toString());
    }

    @Test
    public void confirmedLogoutClearsTheSessionAndOpensLogin() {
        // `android:button1` is the framework id of the dialog's positive button; `button2` is the
        // negative one.
        host.click("btn_logout").click("android:button1");
        assertFalse(CacheUtil.INSTANCE.isLogin());
        assertEquals(null, CacheUtil.INSTANCE.getUserData());
        assertEquals(LoginActivity.class, host.current().getClass());
    }

    @Test
    public void cancelledLogoutKeepsTheSession() {
        host.click("btn_logout").click("android:button2");
        assertTrue(CacheUtil.INSTANCE.isLogin());
        assertEquals(MainActivity.class, host.current().getClass());
        assertTrue(host.screen().contains("SettingFragment"));
    }

    private String cacheSize() {
        return ((TextView) host.find("tv_cache_size")).getText().toString();
    }

    @Test
    public void clearingTheCacheEmptiesTheCacheDirsAndShowsTheSmallerSize() throws IOException {
        File cached = new File(host.app().getCacheDir(), "img/cached.bin");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // Writes 3 MiB of zeros so the shown size reaches the MB unit.
            out.write(new byte[3 * 1024 * 1024]);
        }
        // Leaves and reopens settings so the size shown is read after the file exists.
        host.back();
        ((TabLayout) host.find("tb_layout")).getTabAt(3).view.performClick();
        host.waitMs(600).click("btnSetting");
        assertTrue(cacheSize(), cacheSize().endsWith("MB"));
        host.click("cl_clear").click("android:button1");
        assertFalse(cached.exists());
        // Once emptied, the size is under 1 MB, so its unit is Byte or KB.
        assertTrue(cacheSize(), cacheSize().endsWith("Byte") || cacheSize().endsWith("KB"));
    }

    @Test
    public void deleteAccountClearsTheLocalSessionAndOpensLogin() {
        host.click("cl_delete_account").click("android:button1");
        assertFalse(CacheUtil.INSTANCE.isLogin());
        assertEquals(LoginActivity.class, host.current().getClass());
    }
}
