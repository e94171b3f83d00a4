/*
 * Tests the artist pool on Main's second tab against the server's seeded artists. shown() is
 * package-visible and is reused by the other artist tests to find a resumed fragment. names()
 * binds every pool row to read the names in order. popup() returns the content of the latest
 * PopupWindow, and pickRange sets a range in a picker dialog opened from the appearance popup.
 * Each test checks the list after a filter is confirmed and the server answers.
 */
package com.quaravex.plaxtvnew.ui.fragment.artist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.dialog.PickerDialog;
import com.google.android.material.tabs.TabLayout;
import com.quaravex.plaxtvnew.R;
import com.quaravex.plaxtvnew.ui.activity.MainActivity;
import java.util.ArrayList;
import java.util.List;
import org.jaaksi.pickerview.picker.OptionPicker;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import start.Host;

/** Artist pool (artist tab): the server's artists, narrowed by keyword, gender and ranges. */
@RunWith(RobolectricTestRunner.class)
public class ArtistFragmentTest {
    private Host host;

    @BeforeClass
    public static void server() {
        Host.server();
    }

    @Before
    public void openArtistTab() {
        host = Host.logIn("13800000000");
        assertEquals(MainActivity.class, host.current().getClass());
        ((TabLayout) host.find("tb_layout")).getTabAt(1).view.performClick();
        host.waitMs(1000);
    }

    /**
     * Breadth-first search: child fragments are appended to the list while the index loop runs, so
     * nested fragments are visited after their parents. It returns the first instance that is
     * resumed; hidden or paused instances are skipped. The copy into a new ArrayList lets the loop
     * append without touching the manager's own list.
     */
    static Fragment shown(Host host, Class<?> type) {
        List<Fragment> all = new ArrayList<>(((FragmentActivity) host.current()).getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            Fragment f = all.get(i);
            if (type.isInstance(f) && f.isResumed()) return f;
            all.addAll(f.getChildFragmentManager().getFragments());
        }
        // Thrown when no matching fragment is resumed, which callers use as a failed check.
        throw new IllegalStateException("no " + type.getSimpleName() + " shown");
    }

    private View pool() {
        return shown(host, ArtistFragment.class).requireView();
    }

    /** The artist names the pool shows, in order. */
    private List<String> names() {
        RecyclerView list = pool().findViewById(R.id.recycler_view);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each row is created with its own view type, unlike the other helpers, which assume
            // type 0.
            RecyclerView.ViewHolder vh = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(vh, i);
            out.add(((TextView) vh.itemView.findViewById(R.id.tv_artist_name)).getText().toString());
        }
        return out;
    }

    private View popup() {
        PopupWindow p = shadowOf(host.app()).getLatestPopupWindow();
        // Fails if the latest popup was already dismissed.
        assertTrue(p.isShowing());
        return p.getContentView();
    }

    @Test
    public void poolListsTheServersArtistsAndATapOpensTheDetail() {
        // All six seeded artists, in server order.
        assertEquals(List.of("苏晴", "陈默", "周可", "赵一诺", "李然", "何川"), names());
        RecyclerView list = pool().findViewById(R.id.recycler_view);
        RecyclerView.ViewHolder vh = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(vh, 1);
        vh.itemView.performClick();
        host.waitMs(1000);
        shown(host, ArtistDetailFragment.class);
        assertTrue(host.screen(), host.screen().contains("tvUserName: 陈默"));
    }

    @Test
    public void keywordAndGenderNarrowWhatTheServerReturns() {
        EditText keyword = pool().findViewById(R.id.toolbar).findViewById(R.id.et_search);
        // The keyword field and its search button sit inside the pool's toolbar.
        keyword.setText("一诺");
        pool().findViewById(R.id.toolbar).findViewById(R.id.tv_search).performClick();
        host.waitMs(500);
        assertEquals(List.of("赵一诺"), names());

        // Clears the keyword and searches again, so the gender filter starts from the full list.
        keyword.setText("");
        pool().findViewById(R.id.toolbar).findViewById(R.id.tv_search).performClick();
        host.waitMs(500);
        pool().findViewById(R.id.tv_sort_gender).performClick();
        host.settle();
        RecyclerView options = popup().findViewById(R.id.recycler_view);
        // Measure and layout are needed so the popup list has attached holders to click.
        options.measure(1080, 1920);
        options.layout(0, 0, 1080, 1920);
        options.findViewHolderForAdapterPosition(2).itemView.performClick(); // 女
        popup().findViewById(R.id.btn_confirm).performClick();
        host.waitMs(500);
        // The gender filter leaves three of the six.
        assertEquals(List.of("苏晴", "周可", "赵一诺"), names());
    }

    /** Picks a range in the appearance popup's picker for one row. */
    private void pickRange(int row, String low, String high) {
        // The row opens a PickerDialog whose picker is an OptionPicker; the low and high values
        // are set as strings and then confirmed.
        popup().findViewById(row).performClick();
        host.settle();
        Dialog d = ShadowDialog.getLatestDialog();
        ((OptionPicker) ((PickerDialog) d).getPicker()).setSelectedValues(low, high);
        d.findViewById(R.id.btn_confirm).performClick();
        host.settle();
    }

    @Test
    public void appearanceRangesAreSentAndBoundTheList() {
        pool().findViewById(R.id.tv_sort_appearance).performClick();
        host.settle();
        pickRange(R.id.age_layout_root, "20", "30");
        // Removes every non-digit so that only the number is compared, whatever label surrounds
        // it.
        assertEquals("20", ((TextView) popup().findViewById(R.id.tv_min_age)).getText().toString().replaceAll("\\D", ""));
        popup().findViewById(R.id.btn_confirm).performClick();
        host.waitMs(500);
        // An age range of 20–30 leaves three artists.
        assertEquals(List.of("苏晴", "陈默", "周可"), names());

        host.waitMs(600);
        pool().findViewById(R.id.tv_sort_appearance).performClick();
        host.settle();
        pickRange(R.id.height_layout_root, "166", "200");
        pickRange(R.id.weight_layout_root, "40", "60");
        popup().findViewById(R.id.btn_confirm).performClick();
        host.waitMs(500);
        // Narrowing further by height and weight leaves only the first artist.
        assertEquals(List.of("苏晴"), names());
    }
}
