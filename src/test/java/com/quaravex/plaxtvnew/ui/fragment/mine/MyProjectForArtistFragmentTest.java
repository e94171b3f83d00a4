/*
 * Robolectric tests of an artist's project list reached from Mine's my_project entry, its type
 * filter, and the follow-up tab of a project's detail. Each test first clears FileProvider's
 * static root cache, because memo files are opened through content URIs built from those roots.
 * openFollowUp opens a project row and its second tab. tapMemoFile taps the first file of the
 * first memo and polls for the started VIEW intent. The last test taps the same file twice and
 * expects the final download state to report zero fetched bytes.
 */
package com.quaravex.plaxtvnew.ui.fragment.mine;

import static com.quaravex.plaxtvnew.ui.fragment.recruitment.RecruitmentFragmentTest.fragment;
import static com.quaravex.plaxtvnew.ui.fragment.recruitment.RecruitmentFragmentTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.download.DownloadState;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.quaravex.plaxtvnew.R;
import com.quaravex.plaxtvnew.ui.activity.MainActivity;
import com.quaravex.plaxtvnew.ui.fragment.artist.ProjectFollowSubFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import start.Host;

/** The artist's own projects (Mine → my project), their detail and follow-up. */
@RunWith(RobolectricTestRunner.class)
public class MyProjectForArtistFragmentTest {
    private Host host;

    @BeforeClass
    public static void server() {
        Host.server();
    }

    /**
     * Robolectric gives each test its own external files directory, while FileProvider keeps the
     * roots it resolved first for the authority in a static cache: forget them before each test.
     */
    @Before
    public void forgetFileProviderRoots() throws ReflectiveOperationException {
        // sCache is a private static field, so it is reached by reflection and cleared through the
        // Map it holds.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    private void logInAndOpenMyProjects() {
        host = Host.logIn("13800000001");
        assertEquals(MainActivity.class, host.current().getClass());
        ((TabLayout) host.find("tb_layout")).getTabAt(3).view.performClick();
        host.waitMs(1000);
        if (host.screen().contains("dialog:")) host.click("close_img");
        host.click("my_project").waitMs(1000);
    }

    private RecyclerView projects() {
        // The fragment is looked up anew on each call, so the list always comes from the fragment
        // now shown.
        return fragment(host, MyProjectForArtistFragment.class).requireView().findViewById(R.id.recycler_view);
    }

    private List<String> names() {
        List<String> out = new ArrayList<>();
        RecyclerView rv = projects();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            out.add(((TextView) row(rv, i).findViewById(R.id.tvProjectName)).getText().toString());
        }
        return out;
    }

    /** Opens the project at position and its follow-up tab; returns that tab's view. */
    private View openFollowUp(int position) {
        // Opening the row shows the project detail; tab index 1 of its tab_layout is the follow-up
        // tab.
        row(projects(), position).performClick();
        host.waitMs(1500);
        ((TabLayout) host.find("tab_layout")).getTabAt(1).view.performClick();
        host.waitMs(1500);
        return fragment(host, ProjectFollowSubFragment.class).requireView();
    }

    /** Taps the first file of the newest memo and waits for the open-file intent. */
    private Intent tapMemoFile(View followUp) {
        RecyclerView memos = followUp.findViewById(R.id.recyclerView);
        // The files list is nested inside memo row 0.
        RecyclerView files = row(memos, 0).findViewById(R.id.rv_files);
        row(files, 0).performClick();
        // Up to 50 rounds of draining the main looper and sleeping 100 ms, about 5 seconds, give
        // the download time; getNextStartedActivity returns each started intent once, so the first
        // non-null one is the open intent, and null means a timeout.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(host.app()).getNextStartedActivity();
            if (started != null) return started;
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // Restores the interrupt flag so the interruption is not lost.
                Thread.currentThread().interrupt();
            }
        }
        return null;
    }

    @Test
    public void listsTheArtistsProjectsAndTheTypeFilterNarrowsThem() {
        logInAndOpenMyProjects();
        assertEquals(List.of("重生之锦绣", "长安月·续", "运动品牌广告", "夏日来信"), names());
        assertEquals("共4个项目", ((TextView) host.find("tvProjectCount")).getText().toString());
        host.click("tv_sort_type");
        // The sort options are in the latest popup window's rv_list.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView options = pop.getContentView().findViewById(R.id.rv_list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) options.getAdapter();
        // Calls the item click listener directly with position 1, as tapping the second option
        // would.
        adapter.getOnItemClickListener().onItemClick(adapter, options, 1); // 电视剧
        host.waitMs(1000);
        assertEquals(List.of("长安月·续", "夏日来信"), names());
    }

    @Test
    public void followUpShowsStepsAndMemosAndAMemoFileOpensThroughTheFileProvider() {
        logInAndOpenMyProjects();
        View followUp = openFollowUp(1); // 长安月·续
        // The follow-up tab shows 4 step views and 4 memos for this project.
        assertEquals(4, ((ViewGroup) followUp.findViewById(R.id.ll_steps)).getChildCount());
        assertEquals(4, ((RecyclerView) followUp.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        Intent open = tapMemoFile(followUp);
        assertNotNull(open);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        // The URI uses the external_files root and the Download/doc path, which resolves correctly
        // only because the cache was cleared for this test's files directory.
        assertEquals("content://com.weltelor.world.fileprovider/external_files/Download/doc/memo-71004-confirm.pdf",
                open.getData().toString());
    }

    @Test
    public void aMemoFileAlreadyDownloadedIsReusedWithoutFetching() {
        logInAndOpenMyProjects();
        View followUp = openFollowUp(1);
        assertNotNull(tapMemoFile(followUp));
        host.waitMs(600);
        // The second tap on the same file must still open it.
        assertNotNull(tapMemoFile(followUp));
        DownloadState state = fragment(host, ProjectFollowSubFragment.class).getViewModel().getDownloadState().getValue();
        assertTrue(state instanceof DownloadState.Success);
        // totalBytes 0 in the final Success state shows that the second open found the file on
        // disk and fetched nothing.
        assertEquals(0, ((DownloadState.Success) state).getTotalBytes());
    }
}
