/*
 * Checks that the project detail's collect button feeds the favourites list under the Mine tab,
 * using RecruitmentFragmentTest's static helpers to find visible fragments and bind rows. The test
 * collects a project from the recruitment tab and checks the order of favourites. It then
 * uncollects that project from its favourites row and refreshes the list, leaving only the other
 * seeded favourite.
 */
package com.quaravex.plaxtvnew.ui.fragment.project;

import static com.quaravex.plaxtvnew.ui.fragment.recruitment.RecruitmentFragmentTest.fragment;
import static com.quaravex.plaxtvnew.ui.fragment.recruitment.RecruitmentFragmentTest.row;
import static com.quaravex.plaxtvnew.ui.fragment.recruitment.RecruitmentFragmentTest.titles;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.quaravex.plaxtvnew.R;
import com.quaravex.plaxtvnew.ui.activity.MainActivity;
import com.quaravex.plaxtvnew.ui.fragment.recruitment.RecruitmentFragment;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import start.Host;

/** Project favourites (Mine → project collection): what the detail's collect button stored. */
@RunWith(RobolectricTestRunner.class)
public class ProjectCollectFragmentTest {
    private Host host;

    @BeforeClass
    public static void server() {
        Host.server();
    }

    private void tab(int index) {
        ((TabLayout) host.find("tb_layout")).getTabAt(index).view.performClick();
        host.waitMs(1000);
    }

    private RecyclerView favourites() {
        // Resolved through fragment() on each call, so it follows whichever ProjectCollectFragment
        // is visible; with none visible, requireView on null throws.
        return fragment(host, ProjectCollectFragment.class).requireView().findViewById(R.id.recycler_view);
    }

    @Test
    public void collectedProjectAppearsInFavouritesAndLeavesWhenUncollected() {
        host = Host.logIn("13800000000");
        assertEquals(MainActivity.class, host.current().getClass());
        if (host.screen().contains("dialog:")) host.click("close_img");
        tab(2);
        RecyclerView list = fragment(host, RecruitmentFragment.class).requireView().findViewById(R.id.recycler_view);
        row(list, 1).performClick(); // 长安月·续
        // The wait lets the detail load before the collect toggle is clicked, and back returns to
        // the recruitment list.
        host.waitMs(1500).click("llCollectRoot").back();
        tab(3);
        host.click("btnProjectCollection").waitMs(1000);
        // The newly collected project is listed ahead of the one already collected.
        assertEquals(List.of("长安月·续", "破晓行动2"), titles(favourites()));

        row(favourites(), 0).performClick();
        // The second click on the same toggle uncollects the project.
        host.waitMs(1500).click("llCollectRoot").back();
        host.waitMs(600);
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) host.find("refreshLayout")).autoRefresh();
        host.waitMs(1500);
        assertEquals(List.of("破晓行动2"), titles(favourites()));
    }
}
