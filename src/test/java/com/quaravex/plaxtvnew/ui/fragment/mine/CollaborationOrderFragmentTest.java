/*
 * Robolectric tests of the collaboration order list, reached from Mine through btnMyInvitation.
 * logInAndOpenOrders stores the fragment in orders, which list, projectNames and order all read,
 * so it must run first in each test. Row views come from RecruitmentFragmentTest.row, and order
 * data is read from the fragment's view model. Events that the Flutter approval page would send
 * are posted through FlutterBoost.deliverEventToNative under the eventToNative key. The tests
 * check that an item_refresh event updates an order's status icon and that an action_trace event
 * does not.
 */
package com.quaravex.plaxtvnew.ui.fragment.mine;

import static com.quaravex.plaxtvnew.ui.fragment.recruitment.RecruitmentFragmentTest.fragment;
import static com.quaravex.plaxtvnew.ui.fragment.recruitment.RecruitmentFragmentTest.row;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.quaravex.plaxtvnew.R;
import com.quaravex.plaxtvnew.data.model.bean.CollaborationOrder;
import com.quaravex.plaxtvnew.ui.activity.MainActivity;
import com.quaravex.plaxtvnew.viewmodel.CollaborationOrderViewModel;
import com.weltelor.world.CustomFlutterBoostActivity;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import start.Host;

/** Collaboration orders (Mine → my invitation): list, search, the Flutter approval page and its events. */
@RunWith(RobolectricTestRunner.class)
public class CollaborationOrderFragmentTest {
    private Host host;
    /**
     * Set by logInAndOpenOrders; null until then.
     */
    private CollaborationOrderFragment orders;

    @BeforeClass
    public static void server() {
        Host.server();
    }

    private void logInAndOpenOrders() {
        host = Host.logIn("13800000000");
        assertEquals(MainActivity.class, host.current().getClass());
        ((TabLayout) host.find("tb_layout")).getTabAt(3).view.performClick();
        host.waitMs(1000);
        if (host.screen().contains("dialog:")) host.click("close_img");
        host.click("btnMyInvitation").waitMs(1000);
        // fragment finds the orders fragment now on screen, after the wait above let it load.
        orders = fragment(host, CollaborationOrderFragment.class);
    }

    private RecyclerView list() {
        return orders.requireView().findViewById(R.id.recycler_view);
    }

    private List<String> projectNames() {
        List<String> out = new ArrayList<>();
        // list() is looked up again for each row; an empty list gives an empty result.
        for (int i = 0; i < list().getAdapter().getItemCount(); i++) {
            out.add(((TextView) row(list(), i).findViewById(R.id.tv_project_name)).getText().toString());
        }
        return out;
    }

    private CollaborationOrder order(int position) {
        CollaborationOrderViewModel vm = orders.getViewModel();
        // Reads the view model's current orders directly, so status changes are checked in the
        // data rather than on a bound row; get throws if position is past the list.
        return vm.getOrderListData().getValue().getList().get(position);
    }

    private void event(String type, Object orderId, String icon) {
        Map<String, Object> args = new LinkedHashMap<>();
        args.put("type", type);
        args.put("orderId", orderId);
        args.put("orderStatusIcon", icon);
        FlutterBoost.instance().deliverEventToNative("eventToNative", args);
        // Settling lets the native handlers run before the caller asserts on the data.
        host.settle();
    }

    @Test
    public void ordersListAndTheKeywordSearchNarrowsThem() {
        logInAndOpenOrders();
        assertEquals(List.of("长安月·续", "破晓行动2", "品牌广告拍摄"), projectNames());
        assertEquals("共3个项目", ((TextView) host.find("tv_project_count")).getText().toString());
        // Typing a keyword and tapping search fetches again, and only the matching project
        // remains.
        host.type("et_search", "破晓").click("tv_search");
        host.waitMs(1000);
        assertEquals(List.of("破晓行动2"), projectNames());
    }

    @Test
    public void tapOpensTheFlutterApprovalPageAndItsItemRefreshUpdatesTheIcon() {
        logInAndOpenOrders();
        // Row 1 is order 8002; tapping it opens the approval page with that id as the orderId
        // argument.
        row(list(), 1).performClick();
        host.settle();
        List<FlutterBoostRouteOptions> opened = FlutterBoost.instance().getOpenedPages();
        FlutterBoostRouteOptions last = opened.get(opened.size() - 1);
        assertEquals("page_approval_page", last.pageName());
        assertEquals(8002, last.arguments().get("orderId"));
        assertEquals(CustomFlutterBoostActivity.class, host.current().getClass());

        // item_refresh for 8002 replaces the icon of the matching order, which sits at position 1.
        event("item_refresh", 8002, "media/status-confirmed.png");
        assertEquals("media/status-confirmed.png", order(1).getOrderStatusIcon());
        assertEquals(8001, order(0).getId());
        // An action_trace event for order 8001 must leave that order's icon as it was.
        String before = order(0).getOrderStatusIcon();
        event("action_trace", 8001, "media/other.png");
        assertEquals(before, order(0).getOrderStatusIcon());
    }
}
