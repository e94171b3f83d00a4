/*
 * Checks where a new account of type 0 lands and what each choice on the selection screen does.
 * The first test logs in by password and waits 3000 ms, long enough for Main's delayed
 * notification check to have fired if it were still pending. The other two tests reach the screen
 * through LoginSmsModeTest.smsLogin and click a choice layout, then read the stored user type.
 */
package com.quaravex.plaxtvnew.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quaravex.plaxtvnew.app.AppHolder;
import com.quaravex.plaxtvnew.app.util.CacheUtil;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import start.Host;

/** A new account (type 0) chooses customer or artist. */
@RunWith(RobolectricTestRunner.class)
public class UserTypeSelectionTest {

    @BeforeClass
    public static void server() {
        Host.server();
    }

    /** Main hands a type-0 password user on at once; its delayed notification check dies with it. */
    @Test
    public void typeZeroPasswordUserIsSentHereAndMainsDelayedCheckDoesNotRun() {
        Host host = Host.logIn("13800000005").waitMs(3000);
        assertEquals(UserTypeSelectionActivity.class, host.current().getClass());
        // The prompt flag is still unset after the 3000 ms wait, which shows the delayed check was
        // dropped when Main handed the user on.
        assertFalse(CacheUtil.INSTANCE.isNotificationPromptShown());
    }

    @Test
    public void customerIsStoredOnTheServerAndLedToProfessions() {
        Host host = LoginSmsModeTest.smsLogin("13910000002");
        host.click("layout_customer");
        assertEquals(ProfessionSelectionActivity.class, host.current().getClass());
        // The type is read from AppHolder's live user data, so it reflects the value re-fetched
        // from the server, not just a local write.
        assertEquals(1, AppHolder.get().getUserData().getValue().getAppUserType()); // as the server now reports
    }

    @Test
    public void artistIsToldItIsForSignedArtistsOnly() {
        Host host = LoginSmsModeTest.smsLogin("13910000003");
        host.click("layout_artist");
        assertTrue(host.screen().contains("toast: 暂时只对签约艺人开放"));
        assertEquals(UserTypeSelectionActivity.class, host.current().getClass());
        // Choosing artist changes nothing: the screen stays put and the cached user keeps type 0.
        assertEquals(0, CacheUtil.INSTANCE.getUserData().getAppUserType());
    }
}
