package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import com.quaravex.plaxtvnew.app.util.CacheUtil;
import com.quaravex.plaxtvnew.data.model.bean.VersionUpdateInfo;
import com.quaravex.plaxtvnew.ui.activity.MainActivity;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import start.Host;

/**
 * The startup pop-ups: on main the server's newer version is offered (UpdateVersionDialog)
 * and, 2 s in, the one-time notification prompt is queued behind it through PopupManager.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupPopupsTest {
    private static final String UPDATE_TIP = "发现新版本";
    private static final String NOTIFY_TIP = "开启消息通知";

    @BeforeClass
    public static void server() {
        Host.server();
    }

    @Before
    public void noPopupsQueued() {
        PopupManager.getInstance().clearItems(false); // the queue is process-wide; earlier tests' screens are gone
    }

    private static Host logIn() {
        return logIn("13800000000");
    }

    private static Host logIn(String mobile) {
        Host host = Host.logIn(mobile);
        assertEquals(MainActivity.class, host.current().getClass());
        return host;
    }

    private static String dialog(Host host) {
        String s = host.screen();
        return s.contains("dialog:") ? s.substring(s.indexOf("dialog:")) : "";
    }

    private static boolean showing(Class<?> kind) {
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> kind.isInstance(d) && d.isShowing());
    }

    @Test
    public void closedUpdateOfferIsRememberedAndNotOfferedAgain() {
        Host host = logIn().waitMs(1000);
        assertTrue(dialog(host), dialog(host).contains("tv_version: v1.3.0"));
        host.click("close_img");
        assertEquals("1.3.0", CacheUtil.INSTANCE.getString("update_versionNumber"));
        assertFalse(dialog(host).contains(UPDATE_TIP));

        host.send(new Intent(host.app(), MainActivity.class)).waitMs(1000);
        assertFalse(dialog(host).contains(UPDATE_TIP));
    }

    @Test
    public void mandatoryUpdateHasNoCloseAndBackKeepsIt() {
        Host host = logIn().waitMs(1000);
        host.click("close_img");
        new UpdateVersionDialog(host.current(), new VersionUpdateInfo("2.0.0", 1), () -> kotlin.Unit.INSTANCE).show();
        host.settle();
        assertEquals(View.GONE, host.find("close_img").getVisibility());
        host.back();
        assertTrue(dialog(host).contains("tv_version: v2.0.0"));
    }

    @Test
    public void notificationPromptWaitsForTheUpdateOfferAndIsShownOnce() {
        shadowOf((NotificationManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class))
                .setNotificationsEnabled(false);
        Host host = logIn().waitMs(2500);
        assertTrue(dialog(host).contains(UPDATE_TIP));
        assertTrue(CacheUtil.INSTANCE.isNotificationPromptShown());

        host.click("close_img");
        assertTrue(dialog(host), dialog(host).contains(NOTIFY_TIP));
        host.click("btn_result_confirm");
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(host.current()).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(dialog(host).contains(NOTIFY_TIP));

        host.send(new Intent(host.app(), MainActivity.class)).waitMs(2500);
        assertFalse(dialog(host).contains(NOTIFY_TIP));
    }

    /**
     * Logs an artist in and waits up to 5 s of app time for the e-sign dialog. The e-sign and
     * version answers come in either order and whichever comes first shows first: an update offer
     * in the way is closed.
     */
    private static Host signDialog(String mobile) {
        Host host = logIn(mobile);
        for (int i = 0; i < 20 && !showing(ESignDialog.class); i++) {
            if (showing(UpdateVersionDialog.class)) host.click("close_img");
            host.waitMs(250);
        }
        return host;
    }

    @Test
    public void unsignedArtistIsAskedToSign() {
        Host host = signDialog("13800000009"); // artist, signing flow open (status 1)
        assertTrue(dialog(host), dialog(host).contains("请在打开的页面完成电子签署"));
    }

    @Test
    public void goingHomeFromTheSignDialogKeepsTheMainScreen() {
        Host host = signDialog("13800000003"); // artist, flow status 82: confirming goes home
        assertTrue(showing(ESignDialog.class));
        host.click("btn_result_confirm").waitMs(2500); // past the main screen's delayed notification check
        assertEquals(MainActivity.class, host.current().getClass());
    }
}
