/*
 * Robolectric tests of the profile editor opened from Mine's header (layout_userInfo), and of an
 * artist's contract download. Each test logs in with a phone number whose user is either a
 * customer or an artist, opens the editor, and drives it by id names through Host, reading toasts
 * and the user held in AppHolder. After the editor closes, mine selects the Mine tab again so it
 * fetches the user anew, which shows whether a change reached the server. The contract test first
 * clears FileProvider's static root cache, since the open intent's content URI is built from those
 * roots.
 */
package com.quaravex.plaxtvnew.ui.fragment.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.download.FileTool;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import com.google.android.material.tabs.TabLayout;
import com.quaravex.plaxtvnew.app.AppHolder;
import com.quaravex.plaxtvnew.data.model.bean.UserData;
import com.quaravex.plaxtvnew.ui.activity.MainActivity;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import javax.imageio.ImageIO;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import start.Host;

/** Edit profile and the artist's signed-contract download, from Mine's header. */
@RunWith(RobolectricTestRunner.class)
public class EditUserInfoTest {
    private Host host;

    @BeforeClass
    public static void server() {
        Host.server();
    }

    private void openEditProfile(String phone) {
        host = Host.logIn(phone);
        assertEquals(MainActivity.class, host.current().getClass());
        ((TabLayout) host.find("tb_layout")).getTabAt(3).view.performClick();
        host.waitMs(1000);
        host.click("layout_userInfo").waitMs(300);
        // The editor fragment must be on screen before the tests type into its fields.
        assertTrue(host.screen().contains("EditUserInfoFragment"));
    }

    /** Back on main after leaving the editor: Mine again, as the user taps it. */
    private void mine() {
        ((TabLayout) host.find("tb_layout")).getTabAt(3).view.performClick();
        host.waitMs(1000);
    }

    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    private UserData user() {
        // Reads the current user from the app-wide AppHolder live data.
        return AppHolder.INSTANCE.get().getUserData().getValue();
    }

    @Test
    public void customerSavesNewAvatarThenNickname() throws Exception {
        openEditProfile("13800000008");
        // A real 40 by 30 PNG is written to a temp file so the picker has an image to return;
        // choice2 is tapped and answer hands back the file's URI as the picked result.
        File png = File.createTempFile("avatar", ".png");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        host.click("iv_user_avatar").click("choice2").answer(Uri.fromFile(png));
        // Saving a new nickname must show the success toast and close the editor.
        host.type("tv_user_name", "沈舟新").click("btn_save").waitMs(1000);
        assertEquals("修改成功", Host.toastText());
        assertFalse(host.screen().contains("EditUserInfoFragment"));
        mine();
        // Mine refetches the user: the server holds the new nickname and the uploaded avatar.
        assertEquals("沈舟新", text("tvUserName"));
        // The photo URL is the failure message; it must contain /files/, showing that the uploaded
        // avatar replaced the old one.
        assertTrue(user().getPhoto(), user().getPhoto().contains("/files/"));
    }

    @Test
    public void emptyNicknameIsRefusedAndUnsavedChangesPromptOnBack() {
        openEditProfile("13800000008");
        String saved = user().getNickname();
        // An empty nickname is refused before any request is made, so no loading view is created.
        host.type("tv_user_name", "").click("btn_save");
        assertEquals("昵称不能为空", Host.toastText());
        assertNull(host.fragments(EditUserInfoFragment.class).get(0).getLoading()); // no loading view begun
        // Backing out with unsaved text opens the discard prompt; common_normal_right confirms the
        // discard.
        host.type("tv_user_name", "未保存").back();
        assertEquals("放弃本次修改吗？", text("common_normal_title"));
        host.click("common_normal_right").waitMs(500);
        assertFalse(host.screen().contains("EditUserInfoFragment"));
        mine();
        // The nickname shown after discarding is the one saved before the test.
        assertEquals(saved, text("tvUserName"));
    }

    @Test
    public void artistSeesReadOnlyCardAndOpensDownloadedContract() throws Exception {
        // FileProvider keeps its roots in a static cache; each test here has its own files dir.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // This phone's user is an artist, so the save button is hidden and the artist name card is
        // shown.
        openEditProfile("13800000002");
        assertEquals(View.GONE, host.find("btn_save").getVisibility());
        assertEquals("陈默", text("tv_artist_name"));
        // Tapping ll_artist_sign downloads the contract; the longer wait covers the download.
        host.click("ll_artist_sign").waitMs(1500);
        assertEquals("下载成功", Host.toastText());
        // host.outside records intents sent outside the app; the last one must VIEW the PDF
        // through the app's file provider authority.
        Intent open = host.outside.get(host.outside.size() - 1);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        assertEquals("com.weltelor.world.fileprovider", open.getData().getAuthority());
        assertTrue(open.getData().getPath(), open.getData().getPath().endsWith("/contract-1004.pdf"));
        File pdf = new File(FileTool.INSTANCE.getDocDirectory(), "contract-1004.pdf");
        // The first four bytes must read %PDF, showing that the file saved in the doc directory is
        // a PDF.
        assertEquals("%PDF", new String(Files.readAllBytes(pdf.toPath()), 0, 4, "US-ASCII"));
    }

    @Test
    public void cameraStaysClosedWhenThePermissionRequestIsCancelled() {
        openEditProfile("13800000008");
        // The camera permission is denied so the avatar's camera choice cannot proceed.
        shadowOf(host.app()).denyPermissions(android.Manifest.permission.CAMERA);
        host.click("iv_user_avatar").click("choice1");
        // The request code of the last permission request, needed to answer that same request
        // below.
        int code = shadowOf(host.current()).getLastRequestedPermission().requestCode;
        // The request is interrupted: the system answers with empty arrays.
        host.current().onRequestPermissionsResult(code, new String[0], new int[0]);
        host.settle();
        // No intent sent outside the app may be an image capture.
        for (Intent sent : host.outside) {
            assertFalse("camera opened: " + sent, MediaStore.ACTION_IMAGE_CAPTURE.equals(sent.getAction()));
        }
    }
}
