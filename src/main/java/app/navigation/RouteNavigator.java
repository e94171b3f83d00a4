package app.navigation;

import android.content.Context;

import com.quaravex.plaxtvnew.data.model.bean.ActionPoint;

import du.l_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import router.PageRouter;

import uq.l0_2;

public final class RouteNavigator {
  /**
   * 艺人档期管理页面
   */
  @l_2
  public static final String artistSchedulePage = "page_artist_schedule";
  /**
   * 审批单页面
   */
  @l_2
  public static final String approvalPage = "page_approval_page";
  @l_2
  public static final RouteNavigator INSTANCE;
  @l_2
  public static final Object lock;
  @l_2
  public static final List<ActionPoint> actionPoints;

  public final void onStart() {

  }

  /**
   * Bit 2 of defaultsMask replaces url with "mainPage" and bit 4 replaces params with a new empty
   * map; mask 6 does both.
   */
  public static void openPageWithDefaults(RouteNavigator routeNavigator, Context context, String url, Map params, int defaultsMask, Object marker) {
    routeNavigator.openPage(context, (defaultsMask & 2) != 0 ? "mainPage" : url, (defaultsMask & 4) != 0 ? new LinkedHashMap<String, Object>() : params);
  }

  /**
   * Every argument goes through l0_2.p before the request is handed to PageRouter.
   */
  public final void openPage(@l_2 Context context, @l_2 String url, @l_2 Map<String, Object> params) {
    l0_2.p(context, "context");
    l0_2.p(url, "url");
    l0_2.p(params, "params");
    PageRouter.INSTANCE.open(context, url, params);
  }

  static {
    // The singleton, lock and list are created once, when the class initializes.
    RouteNavigator ins = new RouteNavigator();
    INSTANCE = ins;
    lock = new Object();
    actionPoints = new ArrayList<>();
  }
}
