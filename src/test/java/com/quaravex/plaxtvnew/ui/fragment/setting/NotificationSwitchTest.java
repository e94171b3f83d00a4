/*
 * Tests the settings notification switch against Robolectric's NotificationManager state: each
 * test launches the app fresh, sets whether notifications are enabled, logs in by password and
 * opens settings. The switch's checked state follows that setting. Turning it off opens the app's
 * system details page, turning it on while notifications are off requests POST_NOTIFICATIONS, and
 * a denied request leaves it off without opening that page.
 */
package com.quaravex.plaxtvnew.ui.fragment.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.widget.CompoundButton;
import com.google.android.material.tabs.TabLayout;
import com.quaravex.plaxtvnew.app.util.CacheUtil;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import start.Host;

/** The notification switch in settings: it shows the system's notification state and leads to it. */
@RunWith(RobolectricTestRunner.class)
public class NotificationSwitchTest {

    @BeforeClass
    public static void server() {
        Host.server();
    }

    /**
     * Builds its own Host for each test instead of using Host.logIn, so notifications can be set
     * before settings reads them.
     */
    private static Host openSettings(boolean notificationsEnabled) {
        // Marked accepted before launch, so the app starts past the privacy step.
        CacheUtil.INSTANCE.setPrivacyAccepted(true);
        Host host = new Host().launch(null).waitMs(600);
        // Set after launch but before settings opens, so the switch is checked only if this is
        // true.
        shadowOf(host.app().getSystemService(NotificationManager.class)).setNotificationsEnabled(notificationsEnabled);
        host.click("to_account_login").click("cb_select1");
        // The phone number goes into et_search on this login screen.
        host.type("et_search", "13800000000").type("et_password", "123456").click("btn_login");
        ((TabLayout) host.find("tb_layout")).getTabAt(3).view.performClick();
        // Tab 3 is the Mine tab, where the settings entry is clicked.
        host.waitMs(1000).click("btnSetting");
        assertTrue(host.screen(), host.screen().contains("SettingFragment"));
        return host;
    }

    @Test
    public void turningTheSwitchOffOpensTheAppsSystemSettings() {
        Host host = openSettings(true);
        CompoundButton notify = (CompoundButton) host.find("cb_notify");
        assertTrue(notify.isChecked());
        notify.performClick(); // the system page is the host's: no activity of the app answers it
        // Robolectric keeps the started intent, so its action and data can be read back.
        Intent next = shadowOf(host.app()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
        // The data is a package URI naming this app.
        assertEquals("package:" + host.app().getPackageName(), next.getDataString());
    }

    @Test
    public void turningTheSwitchOnWhileNotificationsAreOffAsksForThePermission() {
        Host host = openSettings(false);
        CompoundButton notify = (CompoundButton) host.find("cb_notify");
        assertFalse(notify.isChecked());
        notify.performClick();
        // settle lets the permission request go out before it is read.
        host.settle();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS,
                shadowOf(host.current()).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void aDeniedPermissionTurnsTheSwitchOffWithoutOpeningTheSystemSettings() {
        Host host = openSettings(false);
        host.click("cb_notify");
        ShadowActivity.PermissionsRequest req = shadowOf(host.current()).getLastRequestedPermission();
        // Feeds a denial back with the same request code and permissions, as the system would
        // deliver it.
        host.current().onRequestPermissionsResult(req.requestCode, req.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        host.settle();
        assertFalse(((CompoundButton) host.find("cb_notify")).isChecked());
        // No intent recorded in host.outside may carry the system details action.
        assertTrue("system settings opened", host.outside.stream()
                .noneMatch(i -> Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(i.getAction())));
    }
}
