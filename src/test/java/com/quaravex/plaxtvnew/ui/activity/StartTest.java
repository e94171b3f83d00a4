/*
 * Launches the app with no intent and follows consent at DeeplinkActivity. The agreement dialog
 * appears after a short wait. Accepting stores consent and opens LoginActivity. A stored consent
 * skips the dialog, and declining finishes the app without storing anything.
 */
package com.quaravex.plaxtvnew.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quaravex.plaxtvnew.R;
import com.quaravex.plaxtvnew.app.util.CacheUtil;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import start.Host;

/** The start: App boots from the manifest, the launcher asks for consent, then leads on. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void server() {
        Host.server();
    }

    @Test
    public void launcherAsksForConsentThenOpensLogin() {
        Host host = new Host().launch(null);
        // Right after launch, before any wait, the first screen is DeeplinkActivity.
        assertEquals(DeeplinkActivity.class, host.current().getClass());
        host.waitMs(600);
        assertTrue(host.screen().contains(host.app().getString(R.string.agreement_dialog_title)));

        // android:button1 is the dialog's positive button, which accepts the agreement.
        host.click("android:button1");

        assertEquals(LoginActivity.class, host.current().getClass());
        assertTrue(CacheUtil.INSTANCE.isPrivacyAccepted());
    }

    @Test
    public void acceptedConsentIsNotAskedAgain() {
        CacheUtil.INSTANCE.setPrivacyAccepted(true);
        Host host = new Host().launch(null).waitMs(600);
        assertFalse(host.screen().contains("dialog:"));
        assertEquals(LoginActivity.class, host.current().getClass());
    }

    @Test
    public void declinedConsentClosesTheApp() {
        Host host = new Host().launch(null).waitMs(600);
        // android:button2 is the negative button, which declines.
        host.click("android:button2");
        // A null current activity means the app finished.
        assertNull(host.current());
        assertFalse(CacheUtil.INSTANCE.isPrivacyAccepted());
    }
}
