/*
 * Tests bookmark folders from their two entry points: browsing them from the Mine tab (tab index
 * 3, then btnArtistCollection), and ticking them for an artist from that artist's detail (pool tab
 * index 1, then ivCollect). Rows are read by creating a view holder through the adapter and
 * binding it to a position by hand, so no layout pass is needed. Each test logs in with the same
 * account, and setup closes a dialog if one is on screen. Several steps poll Host.toastText()
 * because results come back asynchronously.
 */
package com.quaravex.plaxtvnew.ui.fragment.artist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.quaravex.plaxtvnew.R;
import com.quaravex.plaxtvnew.ui.activity.MainActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import start.Host;

/** Bookmark folders: browsed from Mine, and ticked for an artist from the artist's detail. */
@RunWith(RobolectricTestRunner.class)
public class ArtistCollectionFragmentTest {
    private Host host;

    @BeforeClass
    public static void server() {
        Host.server();
    }

    @Before
    public void logIn() {
        host = Host.logIn("13800000000");
        assertEquals(MainActivity.class, host.current().getClass());
        host.waitMs(1000);
        // A dialog may be showing after login; closing it first keeps it from taking the later
        // clicks.
        if (host.screen().contains("dialog:")) host.click("close_img");
    }

    private RecyclerView list(Class<?> screen, int id) {
        // Finds the resumed fragment of the given class through ArtistFragmentTest.shown and looks
        // the id up in its view; throws if that screen is not shown.
        return ArtistFragmentTest.shown(host, screen).requireView().findViewById(id);
    }

    /** A folder row of the collection screen, bound. */
    private RecyclerView.ViewHolder folder(int position) {
        RecyclerView list = list(ArtistCollectionFragment.class, R.id.recycler_view);
        // Creates the holder with view type 0, on the assumption that every folder row uses the
        // same type.
        RecyclerView.ViewHolder vh = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(vh, position);
        return vh;
    }

    private List<String> folders() {
        List<String> out = new ArrayList<>();
        int n = list(ArtistCollectionFragment.class, R.id.recycler_view).getAdapter().getItemCount();
        // Binds a fresh holder for every position and reads tv_title, giving the folder names in
        // adapter order.
        for (int i = 0; i < n; i++) out.add(((TextView) folder(i).itemView.findViewById(R.id.tv_title)).getText().toString());
        return out;
    }

    /**
     * Tab 3 of tb_layout is the Mine tab here; the waits give the tab and then the folder screen
     * time to load from the server.
     */
    private void openFolders() {
        ((TabLayout) host.find("tb_layout")).getTabAt(3).view.performClick();
        host.waitMs(1000).click("btnArtistCollection");
        host.waitMs(1000);
    }

    @Test
    public void foldersAreCreatedEditedDeletedAndListTheirArtists() {
        openFolders();
        // The two seeded folders, in server order.
        assertEquals(List.of("都市剧男演员", "长安月女主备选"), folders());

        host.click("btn_create").type("et_collection_name", "新剧备选").click("btn_confirm");
        host.waitMs(500);
        // A newly created folder is listed first.
        assertEquals(List.of("新剧备选", "都市剧男演员", "长安月女主备选"), folders());

        // The row's iv_more opens a menu: choice1 edits, with the current name prefilled, and
        // choice2 deletes after common_normal_right confirms.
        folder(0).itemView.findViewById(R.id.iv_more).performClick();
        host.settle().click("choice1");
        assertEquals("新剧备选", ((TextView) host.find("et_collection_name")).getText().toString());
        host.type("et_collection_name", "新剧女主备选").click("btn_confirm");
        host.waitMs(500);
        assertEquals(List.of("新剧女主备选", "都市剧男演员", "长安月女主备选"), folders());

        folder(0).itemView.findViewById(R.id.iv_more).performClick();
        host.settle().click("choice2").click("common_normal_right");
        host.waitMs(500);
        assertEquals(List.of("都市剧男演员", "长安月女主备选"), folders());

        // Tapping a folder row opens ArtistsByBookmarkFragment for it; the second seeded folder
        // holds two artists.
        folder(1).itemView.performClick();
        host.waitMs(1000);
        RecyclerView artists = list(ArtistsByBookmarkFragment.class, R.id.recycler_view);
        assertEquals(2, artists.getAdapter().getItemCount());
        RecyclerView.ViewHolder vh = artists.getAdapter().createViewHolder(artists, 0);
        artists.getAdapter().bindViewHolder(vh, 1);
        assertEquals("周可", ((TextView) vh.itemView.findViewById(R.id.tv_artist_name)).getText().toString());
    }

    @Test
    public void editingAPublicFolderKeepsItPublicAndSavesThePickedProject() {
        openFolders();
        folder(1).itemView.findViewById(R.id.iv_more).performClick();
        // choice1 opens the edit form, tvProjectName opens the project list, and tapItem picks the
        // project at position 1.
        host.settle().click("choice1").click("tvProjectName").tapItem("rv_project", 1);
        host.click("btn_confirm").waitMs(500);
        // The folder's type label still reads 公开 after the edit.
        assertEquals("公开", ((TextView) folder(1).itemView.findViewById(R.id.tv_collection_type)).getText().toString());
        // The subtitle ends with "· " followed by the name of the picked project.
        assertTrue(((TextView) folder(1).itemView.findViewById(R.id.tv_subtitle)).getText().toString().endsWith("· 破晓行动2"));
    }

    /** Opens 李然's detail from the pool (not in any folder) and its collect screen. */
    private void collectScreenForLiRan() {
        ((TabLayout) host.find("tb_layout")).getTabAt(1).view.performClick();
        host.waitMs(1000);
        RecyclerView pool = list(ArtistFragment.class, R.id.recycler_view);
        RecyclerView.ViewHolder vh = pool.getAdapter().createViewHolder(pool, 0);
        // Pool position 4 is the artist who starts in no folder, so both folders begin unticked.
        pool.getAdapter().bindViewHolder(vh, 4);
        vh.itemView.performClick();
        host.waitMs(1000).click("ivCollect");
        host.waitMs(1000);
    }

    private boolean ticked(int position) {
        return ((CheckBox) folder(position).itemView.findViewById(R.id.cb_select)).isChecked();
    }

    @Test
    public void tickedFoldersAreSavedAndAnEmptySelectionUncollects() {
        collectScreenForLiRan();
        // Neither folder is ticked on first open.
        assertFalse(ticked(0));
        assertFalse(ticked(1));
        folder(0).itemView.performClick();
        host.click("btn_confirm");
        // The collect toast appears right after confirm, and the button turns selected.
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertTrue(host.find("ivCollect").isSelected());

        host.waitMs(600).click("ivCollect");
        host.waitMs(1000);
        // Reopening shows folder 0 ticked, so the selection was stored.
        assertTrue(ticked(0));
        assertFalse(ticked(1));
        folder(0).itemView.performClick();
        host.click("btn_confirm");
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        // Confirming with no folder ticked uncollects: a different toast, and ivCollect is no
        // longer selected.
        assertFalse(host.find("ivCollect").isSelected());

        host.waitMs(600).click("ivCollect");
        host.waitMs(1000);
        // After the empty save, folder 0 is unticked when the screen reopens.
        assertFalse(ticked(0));
    }

    @Test
    public void aRowRecycledOntoAnotherFolderKeepsTheEarlierTick() {
        collectScreenForLiRan();
        folder(0).itemView.performClick();
        RecyclerView list = list(ArtistCollectionFragment.class, R.id.recycler_view);
        // One holder bound first to position 0 and then to position 1 imitates a recycled row; the
        // submitted selection must still include folder 0.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0); // shows the ticked folder 0 ...
        list.getAdapter().bindViewHolder(row, 1); // ... then, scrolled, the unticked folder 1
        host.click("btn_confirm");
        // Polls up to 20 × 200 ms for a toast, since the save result arrives asynchronously.
        for (int i = 0; i < 20 && Host.toastText() == null; i++) host.waitMs(200);
        assertEquals("收藏成功", Host.toastText());

        // Undone: 李然 is in no folder again.
        host.waitMs(600).click("ivCollect");
        host.waitMs(1000);
        folder(0).itemView.performClick();
        host.click("btn_confirm");
        // Waits for the uncollect text itself, because toastText may still hold the earlier
        // collect toast.
        for (int i = 0; i < 20 && !"取消收藏成功".equals(Host.toastText()); i++) host.waitMs(200);
        assertEquals("取消收藏成功", Host.toastText());
    }
}
