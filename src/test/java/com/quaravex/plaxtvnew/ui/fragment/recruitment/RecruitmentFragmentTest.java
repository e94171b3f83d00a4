/*
 * Tests the recruitment tab and holds static helpers other tests import: fragment() finds a
 * visible fragment of a class anywhere in the nested fragment tree, row() creates and binds one
 * list row, and titles() collects every row's title. Filters are chosen in a popup reached through
 * Robolectric's latest popup window, by calling its adapter's item click listener and then the
 * confirm button. The tests also read and seed the cached first page under
 * Home_RecruitmentListPage0_Data.
 */
package com.quaravex.plaxtvnew.ui.fragment.recruitment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.quaravex.plaxtvnew.R;
import com.quaravex.plaxtvnew.app.util.CacheUtil;
import com.quaravex.plaxtvnew.data.model.bean.RecruitmentListResponse;
import com.quaravex.plaxtvnew.ui.activity.MainActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import start.Host;

/** Project recruitment tab: the server's published projects, narrowed by the dictionary filters. */
@RunWith(RobolectricTestRunner.class)
public class RecruitmentFragmentTest {
    /**
     * Set by the login step each test runs first.
     */
    private Host host;

    @BeforeClass
    public static void server() {
        Host.server();
    }

    private void logInAndOpenProjects() {
        host = Host.logIn("13800000000");
        assertEquals(MainActivity.class, host.current().getClass());
        // The startup dialog is closed only when one is on screen, so later clicks reach the tabs.
        if (host.screen().contains("dialog:")) host.click("close_img");
        ((TabLayout) host.find("tb_layout")).getTabAt(2).view.performClick();
        host.waitMs(1000);
    }

    /** The visible fragment of cls on the current activity, searched through the child managers. */
    public static <T extends Fragment> T fragment(Host host, Class<T> cls) {
        // Starts from the current activity's top-level fragments; the cast throws if that activity
        // is not a FragmentActivity.
        return find(((FragmentActivity) host.current()).getSupportFragmentManager().getFragments(), cls);
    }

    /**
     * Depth first: each fragment is checked, then its children are searched, before the next
     * sibling. A hidden instance is skipped but its children are still searched, and null comes
     * back when nothing visible matches.
     */
    private static <T extends Fragment> T find(List<Fragment> list, Class<T> cls) {
        for (Fragment f : list) {
            if (cls.isInstance(f) && f.isVisible()) return cls.cast(f);
            T t = find(f.getChildFragmentManager().getFragments(), cls);
            if (t != null) return t;
        }
        return null;
    }

    /** A row of the list, created and bound as the RecyclerView would. */
    public static View row(RecyclerView rv, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = rv.getAdapter();
        // Asking the adapter for this position's view type means lists with several row layouts
        // get the matching one.
        RecyclerView.ViewHolder vh = adapter.createViewHolder(rv, adapter.getItemViewType(position));
        adapter.bindViewHolder(vh, position);
        return vh.itemView;
    }

    /**
     * Walks every item, not just those laid out; each row must have a tv_title view, or the cast
     * call on null throws.
     */
    public static List<String> titles(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            out.add(((TextView) row(rv, i).findViewById(R.id.tv_title)).getText().toString());
        }
        return out;
    }

    private RecyclerView list() {
        return fragment(host, RecruitmentFragment.class).requireView().findViewById(R.id.recycler_view);
    }

    /** Picks the item at index in the open filter popup and confirms. */
    private void pick(int index) {
        // Must run right after the filter click, since it takes whichever popup was opened last.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = pop.getContentView();
        RecyclerView rv = content.findViewById(R.id.recycler_view);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // Calls the listener directly with index, as a tap on that row would; it throws if the
        // adapter has no listener.
        adapter.getOnItemClickListener().onItemClick(adapter, rv, index);
        content.findViewById(R.id.btn_confirm).performClick();
        // Confirming reloads the list, so the wait lets the filtered page arrive.
        host.waitMs(1000);
    }

    @Test
    public void listShowsTheServersProjectsAndTheCategoryFilterNarrowsThem() {
        logInAndOpenProjects();
        // The four seeded projects, in the server's order.
        assertEquals(List.of("她的夏天", "长安月·续", "破晓行动2", "老街故事"), titles(list()));
        host.click("tvFilterCategory");
        // Index 0 of the category popup is the film category.
        pick(0); // 电影
        assertEquals(List.of("破晓行动2"), titles(list()));
        // The filter's label takes the name of the chosen item.
        assertEquals("电影", ((TextView) host.find("tvFilterCategory").findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void themeFilterGoesOutAsThemesAndKeepsTheCachedFirstPage() {
        logInAndOpenProjects();
        host.click("tvFilterTiCai");
        pick(1); // 古装
        // Index 1 of the theme popup leaves a single project.
        assertEquals(List.of("长安月·续"), titles(list()));
        RecruitmentListResponse cached = CacheUtil.INSTANCE.getCache("Home_RecruitmentListPage0_Data", RecruitmentListResponse.class);
        // The filtered request does not replace the cached first page, which still holds all four
        // projects.
        assertEquals(4, cached.getList().size());
    }

    @Test
    public void aRowRecycledOntoAnUntaggedProjectShowsNoTagChips() {
        // The first page an earlier session cached, shown before page one is asked for again:
        // 她的夏天 with its tags, then the untagged 3005.
        String row = "{\"projectId\":%d,\"projectTitle\":\"%s\",\"projectTag\":\"%s\",\"projectStatus\":1,"
                + "\"projectIndexImg\":\"" + Host.server().baseUrl() + "media/project-%1$d.png\"}";
        // Seeded before login, so the tab shows this cached page of two rows before page one is
        // asked for again.
        CacheUtil.INSTANCE.putCache("Home_RecruitmentListPage0_Data", "{\"total\":2,\"pager\":-1,\"list\":["
                + String.format(row, 3003, "她的夏天", "青春,校园") + ","
                + String.format(row, 3005, "未命名项目（筹备中）", "") + "]}");
        host = Host.logIn("13800000000");
        ((TabLayout) host.find("tb_layout")).getTabAt(2).view.performClick();
        // Waits only until pending work settles, so the cached rows are read before the server's
        // page replaces them.
        host.settle();
        RecyclerView rv = list();
        assertEquals(List.of("她的夏天", "未命名项目（筹备中）"), titles(rv));
        // One holder of view type 0 is bound twice to check what a recycled row keeps.
        RecyclerView.ViewHolder vh = rv.getAdapter().createViewHolder(rv, 0);
        rv.getAdapter().bindViewHolder(vh, 0);
        ViewGroup chips = vh.itemView.findViewById(R.id.label_layout);
        // The tagged project's bind fills the chip layout.
        assertEquals(1, chips.getChildCount());
        // Rebinding the same holder onto the project with an empty tag must leave no chips from
        // the previous bind.
        rv.getAdapter().bindViewHolder(vh, 1);
        assertEquals("tag chips on the untagged project's row", 0, chips.getChildCount());
    }
}
