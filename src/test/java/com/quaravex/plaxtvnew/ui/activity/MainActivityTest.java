/*
 * Logs in by password through Host.logIn before each test, then checks the main screen. Each of
 * the four bottom tabs must show its own root fragment under NavHostFragment and MainFragment.
 * Returning from a detail screen must leave one HomeFragment. Back from a screen opened on main
 * must return to the tabs, and back on main first stays and then closes. Most checks read the
 * fragments line of host.screen(). The update dialog is closed first wherever it would catch taps
 * or back presses.
 */
package com.quaravex.plaxtvnew.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.material.tabs.TabLayout;
import com.quaravex.plaxtvnew.ui.fragment.home.HomeFragment;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import start.Host;

/** The main screen after a password login: its bottom tabs and their root screens, and back. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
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

    /** The "fragments:" line of the screen: the visible fragments, outermost first. */
    private String fragments() {
        String s = host.screen();
        int at = s.indexOf("fragments:");
        // Cuts from "fragments:" to the next newline. If the line is missing or is the last line
        // without a newline, indexOf gives -1 and substring throws.
        return s.substring(at, s.indexOf('\n', at));
    }

    @Test
    public void eachBottomTabShowsItsRootScreen() {
        TabLayout tabs = (TabLayout) host.find("tb_layout");
        assertEquals(4, tabs.getTabCount());
        assertEquals("fragments: NavHostFragment, MainFragment, HomeFragment", fragments());
        String[] roots = {"HomeFragment", "ArtistFragment", "RecruitmentFragment", "MineFragment"};
        // Visits tabs 1, 2 and 3, then tab 0 last, so Home is checked after it has been left and
        // not only in its starting state.
        for (int i : new int[] {1, 2, 3, 0}) {
            tabs.getTabAt(i).view.performClick();
            // Lets the tab switch and its fragment transaction finish before the line is read.
            host.settle();
            assertEquals("fragments: NavHostFragment, MainFragment, " + roots[i], fragments());
        }
    }

    @Test
    public void returningFromADetailKeepsOneSetOfTabScreens() {
        closeUpdateOffer();
        // before is the number of HomeFragment traces the server has so far. Each return from a
        // detail should add exactly one.
        long before = Host.traced("HomeFragment", "");
        for (int i = 0; i < 2; i++) {
            // Tapping the first item opens a detail screen that takes Home's place in the visible
            // fragments.
            host.tapItem("recyclerView", 0).waitMs(1000);
            assertFalse(fragments().contains("HomeFragment"));
            host.back().waitMs(1000);
        }
        assertEquals(1, host.fragments(HomeFragment.class).size());
        // Polls for at most 50 × 100 ms = 5 s, because traces can reach the server after the
        // screen has settled.
        for (int i = 0; i < 50 && Host.traced("HomeFragment", "") < before + 2; i++) host.waitMs(100);
        assertEquals(before + 2, Host.traced("HomeFragment", "")); // one new Home per return
    }

    /** Closes the update offer (seeded version 1.3.0) over main, unless it was closed before. */
    private void closeUpdateOffer() {
        host.waitMs(1000);
        // Closes the dialog once if it is shown. The assertion then proves that no other dialog
        // remains.
        if (host.screen().contains("dialog:")) host.click("close_img");
        assertFalse(host.screen().contains("dialog:"));
    }

    @Test
    public void backOnMainAsksOnceThenExits() {
        closeUpdateOffer();
        host.back();
        assertEquals(MainActivity.class, host.current().getClass());
        // After the first back press, main is still showing with its 首页 tab.
        assertTrue(host.screen().contains("tb: 首页"));
        host.back();
        // A null current activity means the second back press finished the app.
        assertNull(host.current());
    }

    @Test
    public void backFromAScreenOpenedOnMainGoesUpToTheTabs() {
        ((TabLayout) host.find("tb_layout")).getTabAt(3).view.performClick();
        // Tab 3 is MineFragment according to roots in the tab test, and its btnSetting opens
        // SettingFragment inside main.
        host.waitMs(1000).click("btnSetting");
        assertTrue(fragments().contains("SettingFragment"));
        closeUpdateOffer();
        host.back();
        assertEquals(MainActivity.class, host.current().getClass());
        assertTrue(fragments(), fragments().startsWith("fragments: NavHostFragment, MainFragment, "));
        assertFalse(fragments().contains("SettingFragment"));
    }
}
