/*
 * Tests the project detail screen, opened by logging in, closing the startup dialog, switching to
 * the recruitment tab and tapping a row by list position. Roles and crew sit in child fragments,
 * found with RecruitmentFragmentTest's fragment(), which searches nested fragment managers. One
 * test checks what the detail shows and its share sheet; the other toggles the collect button both
 * ways, so the project ends uncollected as it began.
 */
package com.quaravex.plaxtvnew.ui.fragment.project;

import static com.quaravex.plaxtvnew.ui.fragment.recruitment.RecruitmentFragmentTest.fragment;
import static com.quaravex.plaxtvnew.ui.fragment.recruitment.RecruitmentFragmentTest.row;
import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.quaravex.plaxtvnew.R;
import com.quaravex.plaxtvnew.ui.activity.MainActivity;
import com.quaravex.plaxtvnew.ui.fragment.recruitment.RecruitmentFragment;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import start.Host;

/** Project detail, reached by tapping a project on the recruitment tab. */
@RunWith(RobolectricTestRunner.class)
public class ProjectDetailFragmentTest {
    /**
     * Set by openProject, which every test calls first.
     */
    private Host host;

    @BeforeClass
    public static void server() {
        Host.server();
    }

    /** Logs in as the seeded customer and taps the project at position on the recruitment tab. */
    private void openProject(int position) {
        host = Host.logIn("13800000000");
        assertEquals(MainActivity.class, host.current().getClass());
        if (host.screen().contains("dialog:")) host.click("close_img");
        ((TabLayout) host.find("tb_layout")).getTabAt(2).view.performClick();
        host.waitMs(1000);
        RecyclerView list = fragment(host, RecruitmentFragment.class).requireView().findViewById(R.id.recycler_view);
        // Positions follow the recruitment list's server order.
        row(list, position).performClick();
        // The longer wait lets the detail and its child fragments load.
        host.waitMs(1500);
    }

    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    @Test
    public void detailShowsRolesAndBaseInfoWithCrew() {
        openProject(2); // 破晓行动2
        assertEquals("破晓行动2", text("tvProjectName"));
        assertEquals("都市刑侦电影续作，延续第一部的缉毒故事。", text("etv_content"));
        // The role list lives in a child fragment, so it is not looked up on the host's screen.
        RecyclerView roles = fragment(host, RoleInfoListFragment.class).requireView().findViewById(R.id.rv_roles);
        assertEquals(2, roles.getAdapter().getItemCount());
        assertEquals("陆峥", ((TextView) row(roles, 0).findViewById(R.id.tv_name)).getText().toString());
        ViewGroup crew = fragment(host, ProjectBaseInfoFragment.class).requireView().findViewById(R.id.workersRoot);
        // Each crew member is a direct child view of workersRoot.
        assertEquals(2, crew.getChildCount());
        host.click("btnShare");
        // Clicking share opens the sheet whose chat option is checked for visibility.
        assertEquals(true, host.find("share_wechat_friend").isShown());
    }

    @Test
    public void collectTogglesBetweenCollectAndUncollect() {
        openProject(0); // 她的夏天, not collected
        // Position 0 starts uncollected in the seed.
        assertEquals("收藏", text("tvCollect"));
        host.click("llCollectRoot");
        // The label changes straight after the click, with no wait before reading it.
        assertEquals("已收藏", text("tvCollect"));
        host.waitMs(600).click("llCollectRoot");
        assertEquals("收藏", text("tvCollect"));
        // Both the label and the icon's selected state return to uncollected.
        assertEquals(false, host.find("ivCollect").isSelected());
    }
}
