/*
 * Tests the artist detail screen reached by tapping an artist in the pool. openDetail logs in with
 * a given phone and taps a pool position. row() and works() bind rows of the detail RecyclerView
 * by view type: type 1 is the material PDF, 5 and 6 a looks section and its media, 11 the works
 * header with its sort control, and 12 a work. nextStarted() drains the main looper until an
 * activity intent is recorded, so the test can check an external viewer intent without launching
 * it. The tests also cover how the contact button branches between verified and unverified users,
 * and that artist users see share instead of the bottom bar.
 */
package com.quaravex.plaxtvnew.ui.fragment.artist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.quaravex.plaxtvnew.R;
import com.quaravex.plaxtvnew.ui.activity.MainActivity;
import com.quaravex.plaxtvnew.ui.activity.UniWebPageActivity;
import com.quaravex.plaxtvnew.ui.activity.VideoDisplayActivity;
import com.quaravex.plaxtvnew.ui.fragment.auth.BusinessEntitySelectionFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import start.Host;

/** Artist detail (from the pool) and its business contact button. */
@RunWith(RobolectricTestRunner.class)
public class ArtistDetailFragmentTest {
    private Host host;

    @BeforeClass
    public static void server() {
        Host.server();
    }

    /** Logs in, opens the artist tab and taps the pool's artist at position. */
    private void openDetail(String phone, int position) {
        // Each test logs in itself because the phone, and so the kind of user, differs per test.
        host = Host.logIn(phone);
        assertEquals(MainActivity.class, host.current().getClass());
        ((TabLayout) host.find("tb_layout")).getTabAt(1).view.performClick();
        host.waitMs(1000);
        RecyclerView pool = ArtistFragmentTest.shown(host, ArtistFragment.class).requireView().findViewById(R.id.recycler_view);
        // The pool row is created with view type 0 and bound to the requested position before
        // being tapped.
        RecyclerView.ViewHolder vh = pool.getAdapter().createViewHolder(pool, 0);
        pool.getAdapter().bindViewHolder(vh, position);
        vh.itemView.performClick();
        host.waitMs(1000);
    }

    private RecyclerView sections() {
        // The detail list's id is recyclerView, unlike the pool's recycler_view.
        return ArtistFragmentTest.shown(host, ArtistDetailFragment.class).requireView().findViewById(R.id.recyclerView);
    }

    /** Binds the detail list's first row of viewType at or after index `nth` of that type. */
    private View row(int viewType, int nth) {
        RecyclerView list = sections();
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItemViewType(i) == viewType && nth-- == 0) {
                RecyclerView.ViewHolder vh = adapter.createViewHolder(list, viewType);
                adapter.bindViewHolder(vh, i);
                return vh.itemView;
            }
        }
        // Reached when fewer than nth + 1 rows of that type exist.
        throw new IllegalStateException("no row of type " + viewType);
    }

    private List<String> works() {
        List<String> out = new ArrayList<>();
        RecyclerView.Adapter<?> adapter = sections().getAdapter();
        int n = 0;
        // Counts the type-12 rows first, then binds each one by its ordinal to read the work
        // titles in order.
        for (int i = 0; i < adapter.getItemCount(); i++) if (adapter.getItemViewType(i) == 12) n++;
        for (int i = 0; i < n; i++) out.add(((TextView) row(12, i).findViewById(R.id.tv_title)).getText().toString());
        return out;
    }

    @Test
    public void detailShowsTheServersArtistAndFiltersWorksByType() {
        openDetail("13800000000", 0);
        String screen = host.screen();
        assertTrue(screen, screen.contains("tvUserName: 苏晴"));
        assertTrue(screen, screen.contains("tv_school: 北京电影学院"));
        // The location text has two spaces after the colon.
        assertTrue(screen, screen.contains("tv_location: 常住地:  北京"));
        assertEquals(View.VISIBLE, host.find("ll_bottom").getVisibility());
        assertEquals(View.GONE, host.find("iv_artist_share").getVisibility());
        assertEquals("苏晴艺人资料.pdf", ((TextView) row(1, 0).findViewById(R.id.tv_pdf_name)).getText().toString());
        // All three works show before the type filter is applied.
        assertEquals(3, works().size());

        row(11, 0).findViewById(R.id.tv_sort).performClick();
        host.settle();
        PopupWindow popup = shadowOf(host.app()).getLatestPopupWindow();
        RecyclerView types = popup.getContentView().findViewById(R.id.rv_list);
        // The popup's list is never laid out by Robolectric; without measure and layout,
        // findViewHolderForAdapterPosition finds no attached child and returns null.
        types.measure(1080, 1920);
        types.layout(0, 0, 1080, 1920);
        types.findViewHolderForAdapterPosition(2).itemView.performClick(); // 电视剧 (after 全部类型, 电影)
        host.settle();
        assertEquals(1, works().size());
        // Only one work remains after filtering, and its title starts with 长安月.
        assertTrue(works().get(0), works().get(0).startsWith("长安月"));
    }

    @Test
    public void artistUsersGetShareInsteadOfTheBottomBar() {
        openDetail("13800000002", 0);
        assertEquals(View.GONE, host.find("ll_bottom").getVisibility());
        assertEquals(View.VISIBLE, host.find("iv_artist_share").getVisibility());
    }

    /** Runs the main looper until the app asks for an activity, without starting it. */
    private Intent nextStarted() {
        for (int i = 0; i < 100; i++) {
            // Idles the main looper on each pass so that posted work runs, then sleeps 50 ms so
            // background work can finish, for up to 100 tries (about 5 s). getNextStartedActivity
            // removes the recorded intent, so the activity never starts.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(host.app()).getNextStartedActivity();
            if (next != null) return next;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no activity started");
    }

    @Test
    public void videoPlaysFullScreenAndTheMaterialPdfIsDownloadedAndOpened() {
        openDetail("13800000000", 0);
        row(1, 0).performClick();
        Intent open = nextStarted();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        // The file is opened with ACTION_VIEW and type application/pdf, and the URI's path ends
        // with the material's file name.
        assertTrue(open.getData().toString(), open.getData().getPath().endsWith("苏晴艺人资料.pdf"));

        row(5, 0).performClick(); // expand the ancient looks
        host.settle();
        row(6, 1).performClick(); // its video
        host.settle();
        assertEquals(VideoDisplayActivity.class, host.current().getClass());
        // The video URL passed in the "videoUrl" extra is the server base URL plus the media path.
        assertEquals(Host.server().baseUrl() + "media/artist-2001-past-video.mp4",
                host.current().getIntent().getStringExtra("videoUrl"));
    }

    @Test
    public void verifiedUserOpensTheContactRequestPage() {
        openDetail("13800000000", 0);
        host.click("btn_hezuo");
        assertEquals(UniWebPageActivity.class, host.current().getClass());
        String url = host.current().getIntent().getStringExtra("LOAD_URL");
        // The Base64 text sits between "targetUrl=" (10 characters, hence + 10) and "&authToken=";
        // decoding it with Base64.DEFAULT must give the contact-request page path with its query.
        String target = url.substring(url.indexOf("targetUrl=") + 10, url.indexOf("&authToken="));
        assertEquals("/pages2/artist/audition-invitation/contact-request?requestType=2&realArtistId=1003",
                new String(Base64.decode(target, Base64.DEFAULT)));
    }

    @Test
    public void unverifiedUserGetsTheVerifyDialogWhichLeadsToVerification() {
        // This phone with pool position 1 is the unverified case.
        openDetail("13800000007", 1);
        host.click("btn_hezuo");
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // The dialog shows its verify section while Main is still the current activity, so no page
        // has opened.
        assertEquals(View.VISIBLE, d.findViewById(R.id.to_verify_root).getVisibility());
        assertEquals(MainActivity.class, host.current().getClass());
        host.click("btn_confirm");
        // shown() throws unless a resumed BusinessEntitySelectionFragment exists, so this call is
        // the assertion.
        ArtistFragmentTest.shown(host, BusinessEntitySelectionFragment.class);
    }
}
