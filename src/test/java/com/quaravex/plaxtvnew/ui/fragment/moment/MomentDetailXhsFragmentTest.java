package com.quaravex.plaxtvnew.ui.fragment.moment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.quaravex.plaxtvnew.R;
import com.quaravex.plaxtvnew.app.util.CacheUtil;
import com.quaravex.plaxtvnew.data.model.bean.MomentListResponse;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import start.Host;

/** Moment detail as search opens it: the moment, its likes, and following its artist. */
@RunWith(RobolectricTestRunner.class)
public class MomentDetailXhsFragmentTest {
    private Host host;

    @BeforeClass
    public static void server() {
        Host.server();
    }

    private void logIn() {
        host = Host.logIn("13800000000");
        host.waitMs(1000);
    }

    /** From home: search icon, keyword, tap the first result. */
    private void openFromSearch(String keyword) {
        host.click("iv_search").waitMs(300);
        host.type("et_search", keyword);
        ((EditText) host.find("et_search")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.waitMs(1500);
        RecyclerView results = (RecyclerView) host.find("rv_moment_list");
        RecyclerView.ViewHolder vh = results.getAdapter().createViewHolder(results, 0);
        results.getAdapter().bindViewHolder(vh, 0);
        vh.itemView.performClick();
        host.waitMs(1500);
    }

    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    /** The Follow tab of the home feed, reloaded from the server; returns how many it lists. */
    private int followTab() {
        ((TabLayout) host.find("tabLayout")).getTabAt(2).view.performClick();
        host.waitMs(1500);
        return ((RecyclerView) host.find("recyclerView")).getAdapter().getItemCount();
    }

    /** Back from detail and search to the home feed, by their toolbars' back buttons. */
    private void backHome() {
        host.click("tool_bar_back").waitMs(500);
        host.click("tool_bar_back").waitMs(500);
    }

    /** A like in detail is kept by the server: reopening shows it; a second tap takes it back. */
    @Test
    public void detailShowsTheMomentAndItsLikeReachesTheServer() {
        logIn();
        openFromSearch("排练");
        assertEquals("喜剧小品排练花絮，大家猜猜我演的是谁。", text("tv_content"));
        assertEquals(2, ((RecyclerView) host.find("recycler_view_more")).getAdapter().getItemCount());
        String before = text("tv_like_count");
        host.click("like_btn").waitMs(800);
        String liked = text("tv_like_count");
        assertNotEquals(before, liked);

        backHome();
        openFromSearch("排练");
        assertEquals(liked, text("tv_like_count"));
        host.click("like_btn").waitMs(800);
        backHome();
        openFromSearch("排练");
        assertEquals(before, text("tv_like_count"));
    }

    /** The artist's moments under the detail are not Home's first page: Home's cache keeps the feed. */
    @Test
    public void artistsMomentsLeaveHomesCachedFirstPage() {
        logIn();
        openFromSearch("排练");
        assertEquals(2, ((RecyclerView) host.find("recycler_view_more")).getAdapter().getItemCount());
        MomentListResponse cached = CacheUtil.INSTANCE.getCache("Home_MomentListPage0_Data", MomentListResponse.class);
        assertEquals(10, cached.getList().size());
        assertEquals("一段古典舞即兴，献给喜欢长安月的你们。", cached.getList().get(0).getContentText());
    }

    private RecyclerView.ViewHolder commentRow(int position) {
        RecyclerView list = (RecyclerView) host.find("recycler_view");
        RecyclerView.ViewHolder vh = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(vh, position);
        return vh;
    }

    private String commentLikes(RecyclerView.ViewHolder row) {
        return ((TextView) row.itemView.findViewById(R.id.tv_like_count)).getText().toString();
    }

    /** Liking a comment (bizType 10) is kept by the server, and a second tap takes it back. */
    @Test
    public void commentLikeReachesTheServer() {
        logIn();
        openFromSearch("古典舞");
        RecyclerView.ViewHolder row = commentRow(0);
        assertEquals("陈默", ((TextView) row.itemView.findViewById(R.id.user_name)).getText().toString());
        assertEquals("1", commentLikes(row));
        row.itemView.findViewById(R.id.iv_like).performClick();
        host.waitMs(800);
        assertEquals("2", commentLikes(row));

        backHome();
        openFromSearch("古典舞");
        row = commentRow(0);
        assertEquals("2", commentLikes(row));
        row.itemView.findViewById(R.id.iv_like).performClick();
        host.waitMs(800);
        backHome();
        openFromSearch("古典舞");
        assertEquals("1", commentLikes(commentRow(0)));
    }

    /** Following 李然 from detail adds 李然's two moments to the Follow tab; unfollowing removes them. */
    @Test
    public void followFromDetailChangesTheFollowTab() {
        logIn();
        assertEquals(7, followTab());

        openFromSearch("排练");
        assertEquals("+关注", text("follow_btn"));
        host.click("follow_btn").waitMs(800);
        assertEquals("已关注", text("follow_btn"));
        backHome();
        assertEquals(9, followTab());

        openFromSearch("排练");
        assertEquals("已关注", text("follow_btn"));
        host.click("follow_btn").waitMs(800);
        assertEquals("+关注", text("follow_btn"));
        backHome();
        assertEquals(7, followTab());
    }
}
