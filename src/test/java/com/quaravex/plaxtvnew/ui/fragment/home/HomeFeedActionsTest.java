/*
 * Robolectric tests of what surrounds the home feed list: the banner, the top video player, liking
 * a card and the gender filter popup. Each test logs in through Host, waits for the home tab to
 * load, then finds real views by their id names and reads or drives them. Feed cards are built on
 * demand by asking the feed's own adapter to create and bind a holder, so checks do not depend on
 * which rows are laid out. The like test reloads the list by switching tabs to show that the count
 * reached the server. The gender test reaches the filter popup through the window manager's global
 * list of window views.
 */
package com.quaravex.plaxtvnew.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.quaravex.plaxtvnew.R;
import com.quaravex.plaxtvnew.data.model.bean.BannerBean;
import com.zhpan.bannerview.BannerViewPager;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import start.Host;
import videocache.VideoCacheManager;
import xyz.doikki.videoplayer.player.BaseVideoView;

/** Home feed jobs beyond the list itself: banner, top video, likes and the gender filter. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedActionsTest {
    /**
     * Set by logIn at the start of each test; the helpers read it, so every test must call logIn
     * before using them.
     */
    private Host host;

    @BeforeClass
    public static void server() {
        // Static and @BeforeClass, so it runs once before all tests in the class; each test then
        // makes its own login.
        Host.server();
    }

    private void logIn() {
        host = Host.logIn("13800000000");
        // The wait lets the home tab's first load finish before the feed, banner and player are
        // read.
        host.waitMs(1000);
    }

    private RecyclerView feed() {
        return (RecyclerView) host.find("recyclerView");
    }

    /** The card for position, bound by the feed's own adapter. */
    private View card(int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = feed().getAdapter();
        // Creating a holder with the item's own view type and binding it gives the card for any
        // position, even one off screen; each call binds a new holder, so a later call sees the
        // adapter's current data.
        RecyclerView.ViewHolder vh = adapter.createViewHolder(feed(), adapter.getItemViewType(position));
        adapter.bindViewHolder(vh, position);
        return vh.itemView;
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    @Test
    public void bannerAndMutedTopVideoComeFromTheServer() throws Exception {
        logIn();
        @SuppressWarnings("unchecked")
        List<BannerBean> banners = ((BannerViewPager<BannerBean, ?>) host.find("banner")).getData();
        assertEquals(3, banners.size());
        assertTrue(banners.get(0).getImg().endsWith("/media/banner-1.png"));
        assertEquals("plaxapp://deeplink.example/project?projectId=3003", banners.get(2).getScheme());

        BaseVideoView<?> player = (BaseVideoView<?>) host.find("player");
        // mUrl is private in BaseVideoView, so reflection reads the URL the player was given; the
        // expected value is the video cache proxy URL, so the top video must be routed through
        // VideoCacheManager.
        Field url = BaseVideoView.class.getDeclaredField("mUrl");
        url.setAccessible(true);
        assertEquals(VideoCacheManager.getInstance().getProxyUrl("https://cdn.example/media/top-video.mp4"),
                url.get(player));
        assertTrue(player.isMute());
    }

    /** Unliking then liking the top card: the count on the card and on the server follow. */
    @Test
    public void likeTogglesTheCountOnScreenAndOnTheServer() {
        logIn();
        View card = card(0);
        assertEquals("一段古典舞即兴，献给喜欢长安月的你们。", text(card, R.id.tv_content));
        assertEquals("3", text(card, R.id.tv_like_count));

        // The first click takes the top card's count from 3 to 2, and the same card view shows the
        // change after the wait.
        card.findViewById(R.id.iv_like).performClick();
        host.waitMs(500);
        assertEquals("2", text(card, R.id.tv_like_count));
        // Fetching the list again from the server and binding card 0 anew shows that the server
        // kept the unlike, not just the view.
        reloadRecommended();
        View reloaded = card(0);
        assertEquals("2", text(reloaded, R.id.tv_like_count));
        assertFalse(reloaded.findViewById(R.id.iv_like).isSelected());

        // Clicking the reloaded card likes it again, so after another reload the count is back to
        // 3 and the icon is selected.
        reloaded.findViewById(R.id.iv_like).performClick();
        host.waitMs(500);
        reloadRecommended();
        assertEquals("3", text(card(0), R.id.tv_like_count));
        assertTrue(card(0).findViewById(R.id.iv_like).isSelected());
    }

    /** Fetches the feed again from the server: the New tab, then back to Recommend. */
    private void reloadRecommended() {
        TabLayout tabs = (TabLayout) host.find("tabLayout");
        // Moving to the tab at index 1 and back to index 0 makes Recommend fetch again; each wait
        // lets one load finish.
        tabs.getTabAt(1).view.performClick();
        host.waitMs(1000);
        tabs.getTabAt(0).view.performClick();
        host.waitMs(1000);
    }

    /** The gender filter popup: choosing male reloads the feed with only male artists' moments. */
    @Test
    public void genderFilterShowsOnlyThatGendersArtists() throws Exception {
        logIn();
        host.click("ll_gender_filter");
        View popup = popupRoot();
        RecyclerView options = popup.findViewById(R.id.recycler_view);
        // The popup's list is not laid out on its own here, so it is measured at an exact 1080
        // width and at most 1920 height, then laid out; this creates the child rows that
        // getChildAt(1) needs.
        options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        options.layout(0, 0, 1080, options.getMeasuredHeight());
        assertEquals(3, options.getAdapter().getItemCount());
        View male = options.getChildAt(1);
        assertEquals("男", ((TextView) male.findViewById(R.id.tv_name)).getText().toString());
        male.performClick();
        // Confirming applies the chosen gender and reloads the feed; the longer wait covers that
        // request.
        popup.findViewById(R.id.btn_confirm).performClick();
        host.waitMs(1500);

        int n = feed().getAdapter().getItemCount();
        assertTrue(n > 0);
        for (int i = 0; i < n; i++) {
            // Every loaded card's author must be one of the three names; an empty feed is ruled
            // out above, so the loop always checks something.
            assertTrue(Set.of("陈默", "李然", "何川").contains(text(card(i), R.id.tv_user_name)));
        }
    }

    /** The decor view of the last popup window the app added. */
    private static View popupRoot() throws Exception {
        // WindowManagerGlobal is hidden API, so it is reached by name and reflection; its mViews
        // list holds the root view of each added window.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<?> all = new ArrayList<>((List<?>) views.get(instance));
        // Walking from the end finds the newest window first; a window matches if it is a shown
        // popup decor view or if it contains a btn_confirm view.
        for (int i = all.size() - 1; i >= 0; i--) {
            View v = (View) all.get(i);
            if (v.getClass().getName().contains("PopupDecorView") && v.isShown()) return v;
            if (v instanceof ViewGroup && v.findViewById(R.id.btn_confirm) != null) return v;
        }
        throw new IllegalStateException("no popup on screen");
    }
}
