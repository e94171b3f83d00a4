/*
 * Robolectric tests of the home feed lists: each test logs in with a phone number, checks that
 * MainActivity is current and reads the feed RecyclerView. The card helper binds a fresh holder
 * from the feed's adapter to read a moment's text at any position. The counts follow the server's
 * paging: Recommend shows 10 on its first page and 12 after one load more. The follow tab at index
 * 2 shows 7 moments, or none with the empty view shown for a user who follows nobody.
 */
package com.quaravex.plaxtvnew.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.quaravex.plaxtvnew.R;
import com.quaravex.plaxtvnew.ui.activity.MainActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import start.Host;

/** Home feed: moments from the backend stand-in, shown after a password login. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private Host host;

    @BeforeClass
    public static void server() {
        Host.server();
    }

    /** Logs in through the app and lets the home tab's lazy load run. */
    private void logIn(String phone) {
        host = Host.logIn(phone);
        // Login must land on MainActivity; otherwise the id lookups below would search the wrong
        // screen.
        assertEquals(MainActivity.class, host.current().getClass());
        host.waitMs(1000);
    }

    private RecyclerView feed() {
        return (RecyclerView) host.find("recyclerView");
    }

    /** The text a feed card shows for the moment at position. */
    private String card(int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = feed().getAdapter();
        RecyclerView.ViewHolder vh = adapter.createViewHolder(feed(), adapter.getItemViewType(position));
        adapter.bindViewHolder(vh, position);
        return ((TextView) vh.itemView.findViewById(R.id.tv_content)).getText().toString();
    }

    private void homeTab(int index) {
        ((TabLayout) host.find("tabLayout")).getTabAt(index).view.performClick();
        // Each tab switch starts a load; the wait lets it finish before the list is read.
        host.waitMs(1000);
    }

    @Test
    public void feedShowsTheServersRecommendedMoments() {
        logIn("13800000000");
        assertEquals(10, feed().getAdapter().getItemCount());
        assertEquals("一段古典舞即兴，献给喜欢长安月的你们。", card(0));
        assertEquals("喜剧小品排练花絮，大家猜猜我演的是谁。", card(9));
        assertEquals(View.GONE, host.find("empty_view").getVisibility());
    }

    @Test
    public void loadMoreAppendsTheNextPageUntilAllAreShown() {
        logIn("13800000000");
        SmartRefreshLayout refresh = (SmartRefreshLayout) host.find("refreshLayout");
        // Loading more appends the second page, so 10 + 2 = 12; a second autoLoadMore then returns
        // false and starts no load once all 12 are shown.
        refresh.autoLoadMore();
        host.waitMs(1000);
        assertEquals(12, feed().getAdapter().getItemCount());
        // The first item is unchanged, so the new page was appended and did not replace the first.
        assertEquals("一段古典舞即兴，献给喜欢长安月的你们。", card(0));
        assertFalse(refresh.autoLoadMore());
    }

    @Test
    public void recommendLoadsMoreAfterTheFollowTabsListEnded() {
        logIn("13800000000");
        // The follow tab's list ends within one page; returning to Recommend must still allow
        // loading more, which the count of 12 below proves.
        homeTab(2);
        homeTab(0);
        assertEquals(10, feed().getAdapter().getItemCount());
        ((SmartRefreshLayout) host.find("refreshLayout")).autoLoadMore();
        host.waitMs(1000);
        assertEquals(12, feed().getAdapter().getItemCount());
    }

    @Test
    public void followTabShowsOnlyFollowedArtistsNewestFirst() {
        logIn("13800000000");
        homeTab(2);
        assertEquals(7, feed().getAdapter().getItemCount());
        assertEquals("新剧定妆照来啦，古装扮相你们喜欢吗？", card(0));
        assertEquals("夏日来信的片场，和小伙伴们合影。", card(6));
    }

    @Test
    public void followTabWithNoFollowsShowsTheEmptyView() {
        // This phone's user follows nobody, so the follow tab gets an empty list.
        logIn("13800000002");
        homeTab(2);
        assertEquals(0, feed().getAdapter().getItemCount());
        assertEquals(View.VISIBLE, host.find("empty_view").getVisibility());
    }
}
