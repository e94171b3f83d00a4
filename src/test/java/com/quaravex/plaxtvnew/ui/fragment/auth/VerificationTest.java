/*
 * Tests real-name verification from the Mine tab's verify badge through the choice of entity to
 * the personal and company forms. openEntityChoice logs in a seeded customer who has no
 * verification, opens tab index 3, taps the badge, and confirms. Pictures are temporary .jpg files
 * that hold plain UTF-8 text; they are returned to the app through host.answer after choice2 in
 * the picker menu. The tests check recognition filling the form, the ordered refusals on missing
 * input, and the review state after submission.
 */
package com.quaravex.plaxtvnew.ui.fragment.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import com.google.android.material.tabs.TabLayout;
import com.quaravex.plaxtvnew.app.AppHolder;
import com.quaravex.plaxtvnew.ui.activity.MainActivity;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import start.Host;

/** Real-name verification: Mine's verify badge → entity choice → personal form. */
@RunWith(RobolectricTestRunner.class)
public class VerificationTest {
    private Host host;

    @BeforeClass
    public static void server() {
        Host.server();
    }

    /** Logs in as a seeded customer with no verification and opens the choice of entity. */
    private void openEntityChoice(String phone) {
        host = Host.logIn(phone);
        assertEquals(MainActivity.class, host.current().getClass());
        ((TabLayout) host.find("tb_layout")).getTabAt(3).view.performClick();
        host.waitMs(1000);
        // The badge opens a dialog whose btn_confirm leads to the choice of entity.
        host.click("iv_verify_status").click("btn_confirm").waitMs(300);
        assertTrue(host.screen().contains("BusinessEntitySelectionFragment"));
    }

    private File picture(String name, String text) throws Exception {
        File f = File.createTempFile(name, ".jpg");
        // The front picture's lines give name and idno; the test expects those exact values back
        // in the form fields.
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    @Test
    public void pickedIdPicturesAreUploadedRecognisedAndSubmittedForReview() throws Exception {
        openEntityChoice("13800000008");
        host.click("layout_individual").waitMs(300);
        // choice2 in the menu is followed by host.answer with the file's Uri as the pick result.
        host.click("layoutIdFront").click("choice2");
        host.answer(Uri.fromFile(picture("front", "name=沈舟\nidno=110101199512120026\n"))).waitMs(500);
        assertEquals("沈舟", text("etIdUserName"));
        assertEquals("110101199512120026", text("etIdNumber"));
        host.click("layoutIdBack").click("choice2");
        host.answer(Uri.fromFile(picture("back", "back"))).waitMs(500);
        host.type("etContact", "13800000008").click("btnSubmit").waitMs(500);
        // After submit, the success screen is shown; it refetches the verification, which must
        // then report status 1 in AppHolder.
        assertTrue(host.screen(), host.screen().contains("VerifySubmitSuccessFragment"));
        // The success screen refetches the verification: the server now reports it in review.
        assertEquals(1, AppHolder.INSTANCE.get().getVerifyInfo().getValue().getCassiVerifyStatus());
    }

    @Test
    public void personalFormRefusesMissingPictureAndEmptyNameAfterFailedRecognition() throws Exception {
        openEntityChoice("13800000007");
        host.click("layout_individual").waitMs(300);
        // Submitting the empty form first refuses because the front picture is missing.
        host.click("btnSubmit");
        assertEquals("请上传身份证正面照片", Host.toastText());
        host.click("layoutIdFront").click("choice2");
        host.answer(Uri.fromFile(picture("blurred", "no card here"))).waitMs(500);
        // A picture with no card text gives the recognition-failed toast, and the basic info
        // section stays visible for manual entry.
        assertEquals("识别失败失败，请手动输入", Host.toastText());
        assertEquals(View.VISIBLE, host.find("layoutBasicInfoRoot").getVisibility());
        host.click("layoutIdBack").click("choice2");
        host.answer(Uri.fromFile(picture("back", "back"))).waitMs(500);
        // The ID number and contact are filled but the name is left empty, so submit refuses with
        // the name toast and the form stays open.
        host.type("etContact", "13800000007").type("etIdNumber", "110101199512120026").click("btnSubmit");
        assertEquals("请输入姓名", Host.toastText());
        assertTrue(host.screen().contains("PersonalVerificationFragment"));
    }

    @Test
    public void companyFormWantsTheAgreementTicked() throws Exception {
        openEntityChoice("13800000007");
        host.click("layout_company").waitMs(300);
        host.type("et_company_name", "远山工作室").type("et_name", "顾言").type("et_contact", "13800000007");
        host.click("layout_license_upload").click("choice2");
        host.answer(Uri.fromFile(picture("license", "licence"))).waitMs(500);
        // Every field and the licence picture are filled but the agreement is not ticked, so
        // submit refuses and the company form stays open.
        host.click("btn_submit");
        assertEquals("请同意相关协议", Host.toastText());
        assertTrue(host.screen().contains("CompanyVerificationFragment"));
    }
}
