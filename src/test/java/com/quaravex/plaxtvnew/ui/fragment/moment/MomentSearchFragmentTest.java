/*
 * Tests moment search: each test logs in, opens search from the home feed, submits keywords
 * through the field's search editor action, and inspects the result list, the history list and the
 * history string kept in CacheUtil. After a search the results show while the history list and the
 * empty tip are hidden. History survives leaving and reopening the screen, is capped at eight
 * terms, runs newest first, and is stored as one string joined by a comma and a space.
 */
package com.quaravex.plaxtvnew.ui.fragment.moment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.quaravex.plaxtvnew.R;
import com.quaravex.plaxtvnew.app.util.CacheUtil;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import start.Host;

/** Moment search, reached from the home feed's search icon. */
@RunWith(RobolectricTestRunner.class)
public class MomentSearchFragmentTest {
    /**
     * Set by openSearch; the other helpers read it.
     */
    private Host host;

    @BeforeClass
    public static void server() {
        Host.server();
    }

    /** Logs in and taps the home feed's search icon. */
    private void openSearch() {
        host = Host.logIn("13800000000");
        host.waitMs(1000);
        // The short wait lets the search screen open before the caller types.
        host.click("iv_search").waitMs(300);
    }

    /** Types the keyword and presses the keyboard's search key. */
    private void search(String keyword) {
        host.type("et_search", keyword);
        ((EditText) host.find("et_search")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Results come from the server, so the wait lets them arrive before they are read.
        host.waitMs(1500);
    }

    private RecyclerView results() {
        return (RecyclerView) host.find("rv_moment_list");
    }

    private String text(RecyclerView list, int position, int id) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // The view type is taken from the adapter for this position, so lists with more than one
        // row layout bind the matching one before the TextView id is looked up.
        RecyclerView.ViewHolder vh = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(vh, position);
        return ((TextView) vh.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void searchFindsMomentsByKeywordAndKeepsTheTerm() {
        openSearch();
        search("排练");
        // Exactly one seeded moment matches this keyword.
        assertEquals(1, results().getAdapter().getItemCount());
        assertEquals("喜剧小品排练花絮，大家猜猜我演的是谁。", text(results(), 0, R.id.tv_content));
        assertTrue(results().isShown());
        assertFalse(host.find("rv_history_list").isShown());
        assertFalse(host.find("tv_empty_tip").isShown());

        // Back from a result the screen is made again: the term stands once in its history.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = results().getAdapter();
        // The result row is created with its own view type and clicked to open the moment's
        // detail.
        RecyclerView.ViewHolder vh = adapter.createViewHolder(results(), adapter.getItemViewType(0));
        adapter.bindViewHolder(vh, 0);
        vh.itemView.performClick();
        host.settle().back();
        // Coming back re-creates the search screen, and the term appears once in its history.
        assertEquals(1, ((RecyclerView) host.find("rv_history_list")).getAdapter().getItemCount());

        host.click("tool_bar_back");
        // Leaving and reopening makes the screen read its history again from the stored string.
        host.click("iv_search").waitMs(300);
        RecyclerView history = (RecyclerView) host.find("rv_history_list");
        assertEquals(1, history.getAdapter().getItemCount());
        assertEquals("排练", text(history, 0, R.id.tv_history));
    }

    /** The 8 newest distinct terms are kept, a repeated term moves to the front, clear empties all. */
    @Test
    public void historyKeepsTheEightNewestTermsAndClears() {
        openSearch();
        // After k1 to k9 the newest-first list would be k9 down to k1; the cap of eight drops k1,
        // leaving k9 to k2.
        for (int i = 1; i <= 9; i++) search("k" + i);
        // Repeating k5 removes it from the middle and puts it first: k5, k9, k8, k7, k6, k4, k3,
        // k2.
        search("k5");
        assertEquals("k5, k9, k8, k7, k6, k4, k3, k2", CacheUtil.INSTANCE.getString("KEY_SEARCH_HISTORY"));

        host.click("tool_bar_back");
        host.click("iv_search").waitMs(300);
        RecyclerView history = (RecyclerView) host.find("rv_history_list");
        assertEquals(8, history.getAdapter().getItemCount());
        assertEquals("k5", text(history, 0, R.id.tv_history));
        // The last of the eight rows is the oldest term kept.
        assertEquals("k2", text(history, 7, R.id.tv_history));

        host.click("iv_delete_history");
        // Clearing empties the adapter at once, and the stored string becomes empty, not absent.
        assertEquals(0, history.getAdapter().getItemCount());
        assertEquals("", CacheUtil.INSTANCE.getString("KEY_SEARCH_HISTORY"));
    }
}
