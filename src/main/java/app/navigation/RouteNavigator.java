/*
 * Static entry point for page navigation. openPage checks its arguments and forwards context, url
 * and params to PageRouter. openPageWithDefaults lets bit flags swap in a default url or empty
 * params before that call. A static initializer builds the shared instance, a lock object and an
 * empty action point list when the class loads.
 */
package app.navigation;

import android.content.Context;

import com.quaravex.plaxtvnew.data.model.bean.ActionPoint;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import router.PageRouter;

import kotlin.jvm.internal.Intrinsics;

public final class RouteNavigator {
  /**
   * 艺人档期管理页面
   */
  @NotNull
  public static final String artistSchedulePage = "page_artist_schedule";
  /**
   * 审批单页面
   */
  @NotNull
  public static final String approvalPage = "page_approval_page";
  @NotNull
  public static final RouteNavigator INSTANCE;
  @NotNull
  public static final Object lock;
  @NotNull
  public static final List<ActionPoint> actionPoints;

  public final void onStart() {

  }

  /**
   * Bit 2 replaces url with "mainPage" and bit 4 replaces params with a new empty map; for example
   * mask 6 opens mainPage with no params, while mask 0 passes both through unchanged.
   */
  public static void openPageWithDefaults(RouteNavigator routeNavigator, Context context, String url, Map params, int defaultsMask, Object marker) {
    routeNavigator.openPage(context, (defaultsMask & 2) != 0 ? "mainPage" : url, (defaultsMask & 4) != 0 ? new LinkedHashMap<String, Object>() : params);
  }

  /**
   * Every argument goes through Intrinsics.checkNotNullParameter before the request is handed to PageRouter.
   */
  public final void openPage(@NotNull Context context, @NotNull String url, @NotNull Map<String, Object> params) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(url, "url");
    Intrinsics.checkNotNullParameter(params, "params");
    PageRouter.INSTANCE.open(context, url, params);
  }

  static {
    RouteNavigator ins = new RouteNavigator();
    INSTANCE = ins;
    lock = new Object();
    actionPoints = new ArrayList<>();
  }
}
