/*
 * Routes Android data binding requests for this module's layouts to their BindingImpl classes. A
 * layout resource id is first turned into a small local number through viewTagRequired.
 * getDataBinder then checks that the root view's tag equals the expected "layout/<name>_0" string
 * before it builds the matching binding. getLayoutId does the reverse lookup, from tag string to
 * resource id, through IdMapHolder, and convertBrIdToString names binding variable ids.
 * collectDependencies hands the data binding framework one more mapper for it to consult.
 */
package com.quaravex.libbase;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds only static tables and no instance state, so separate instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and 0
     * therefore means "not a layout of this mapper". The values only need to be unique and to
     * match the switch cases in both getDataBinder overloads.
     */
    private static final int LAYOUT_ACTIVITYERROR = 1;
    private static final int LAYOUT_ACTIVITYMAIN = 2;
    private static final int LAYOUT_ACTIVITYTEST = 3;
    private static final int LAYOUT_FRAGMENTCOLLECT = 4;
    private static final int LAYOUT_FRAGMENTLIST = 5;
    private static final int LAYOUT_FRAGMENTMAIN = 6;
    private static final int LAYOUT_FRAGMENTPROJECTBASEINFO = 7;
    private static final int LAYOUT_FRAGMENTSYSTEM = 8;
    private static final int LAYOUT_FRAGMENTVIEWPAGER = 9;
    private static final int LAYOUT_FRAGMENTWEB = 10;
    private static final int LAYOUT_INCLUDELIST = 11;
    private static final int LAYOUT_INCLUDELOGINSVGABG = 12;
    private static final int LAYOUT_INCLUDERECYCLERVIEW = 13;
    private static final int LAYOUT_INCLUDETOOLBAR = 14;
    private static final int LAYOUT_INCLUDEVIEWPAGER = 15;
    private static final int LAYOUT_ITEMARTISTMYPROJECTINFO = 16;
    private static final int LAYOUT_ITEMBANNERITEM = 17;
    private static final int LAYOUT_ITEMCOINRECORD = 18;
    private static final int LAYOUT_ITEMFEEDBACKIMAGE = 19;
    private static final int LAYOUT_ITEMHISTORYITEM = 20;
    private static final int LAYOUT_ITEMSIGNIN = 21;
    private static final int LAYOUT_ITEMTASK = 22;
    /**
     * Numbered 23 although it is listed among the activities. Only uniqueness matters, because
     * lookups go through the map and the switch, never through the order of the numbers.
     */
    private static final int LAYOUT_ACTIVITYWELCOME = 23;
    private static final int LAYOUT_ITEMMOMENTIMAGE = 24;
    private static final int LAYOUT_ITEMNEWRELEASEPAGE = 25;
    private static final int LAYOUT_ITEMPROJECTWORKER = 26;
    private static final int LAYOUT_ITEMTOP3ITEM = 27;

    /**
     * Maps each data-binding layout id to its local number; any other layout id gets 0, and
     * getDataBinder returns null for it.
     */
    public static final SparseIntArray viewTagRequired = new SparseIntArray(27);

    static {
        // Adding a layout takes three matching edits: an entry here, a case in getDataBinder (and
        // in the array overload if its roots come as an array), and a tag entry in IdMapHolder.
        // Leaving one out makes that layout return null or 0.
        viewTagRequired.put(com.quaravex.plaxtvnew.AppResources.Layout.activity_error, LAYOUT_ACTIVITYERROR);
        viewTagRequired.put(com.quaravex.plaxtvnew.AppResources.Layout.activity_main, LAYOUT_ACTIVITYMAIN);
        viewTagRequired.put(com.quaravex.plaxtvnew.AppResources.Layout.activity_test, LAYOUT_ACTIVITYTEST);
        viewTagRequired.put(com.quaravex.plaxtvnew.AppResources.Layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
        viewTagRequired.put(com.quaravex.plaxtvnew.AppResources.Layout.fragment_collect, LAYOUT_FRAGMENTCOLLECT);
        viewTagRequired.put(com.quaravex.plaxtvnew.AppResources.Layout.fragment_list, LAYOUT_FRAGMENTLIST);
        viewTagRequired.put(com.quaravex.plaxtvnew.AppResources.Layout.fragment_main, LAYOUT_FRAGMENTMAIN);
        viewTagRequired.put(com.quaravex.plaxtvnew.AppResources.Layout.fragment_project_baseinfo, LAYOUT_FRAGMENTPROJECTBASEINFO);
        viewTagRequired.put(com.quaravex.plaxtvnew.AppResources.Layout.fragment_system, LAYOUT_FRAGMENTSYSTEM);
        viewTagRequired.put(com.quaravex.plaxtvnew.AppResources.Layout.fragment_viewpager, LAYOUT_FRAGMENTVIEWPAGER);
        viewTagRequired.put(com.quaravex.plaxtvnew.AppResources.Layout.fragment_web, LAYOUT_FRAGMENTWEB);
        viewTagRequired.put(com.quaravex.plaxtvnew.AppResources.Layout.include_list, LAYOUT_INCLUDELIST);
        viewTagRequired.put(com.quaravex.plaxtvnew.AppResources.Layout.include_login_svga_bg, LAYOUT_INCLUDELOGINSVGABG);
        viewTagRequired.put(com.quaravex.plaxtvnew.AppResources.Layout.include_recyclerview, LAYOUT_INCLUDERECYCLERVIEW);
        viewTagRequired.put(com.quaravex.plaxtvnew.AppResources.Layout.include_toolbar, LAYOUT_INCLUDETOOLBAR);
        viewTagRequired.put(com.quaravex.plaxtvnew.AppResources.Layout.include_viewpager, LAYOUT_INCLUDEVIEWPAGER);
        viewTagRequired.put(com.quaravex.plaxtvnew.AppResources.Layout.item_artist_my_project_info, LAYOUT_ITEMARTISTMYPROJECTINFO);
        viewTagRequired.put(com.quaravex.plaxtvnew.AppResources.Layout.item_banner_item, LAYOUT_ITEMBANNERITEM);
        viewTagRequired.put(com.quaravex.plaxtvnew.AppResources.Layout.item_coin_record, LAYOUT_ITEMCOINRECORD);
        viewTagRequired.put(com.quaravex.plaxtvnew.AppResources.Layout.item_feedback_image, LAYOUT_ITEMFEEDBACKIMAGE);
        viewTagRequired.put(com.quaravex.plaxtvnew.AppResources.Layout.item_history_item, LAYOUT_ITEMHISTORYITEM);
        viewTagRequired.put(com.quaravex.plaxtvnew.AppResources.Layout.item_signin, LAYOUT_ITEMSIGNIN);
        viewTagRequired.put(com.quaravex.plaxtvnew.AppResources.Layout.item_task, LAYOUT_ITEMTASK);
        viewTagRequired.put(com.quaravex.plaxtvnew.AppResources.Layout.item_moment_image, LAYOUT_ITEMMOMENTIMAGE);
        viewTagRequired.put(com.quaravex.plaxtvnew.AppResources.Layout.item_new_release_page, LAYOUT_ITEMNEWRELEASEPAGE);
        viewTagRequired.put(com.quaravex.plaxtvnew.AppResources.Layout.item_project_worker, LAYOUT_ITEMPROJECTWORKER);
        viewTagRequired.put(com.quaravex.plaxtvnew.AppResources.Layout.item_top3_item, LAYOUT_ITEMTOP3ITEM);
    }

    /**
     * Names for binding variable ids, read by convertBrIdToString. It is a nested holder class, so
     * the SparseArray is built on first access rather than when the mapper class loads.
     */
    public static class InvalidationNameHolder {
        public static final SparseArray<String> names = new SparseArray<>(1);

        static {
            names.put(0, "_all");
        }
    }

    /**
     * Reverse table for getLayoutId. Each key is the tag string a bound root view carries, the
     * layout name written as "layout/<name>_0", and each value is that layout's resource id. Being
     * a nested static class, it is initialized the first time getLayoutId reads ids, not when
     * DataBinderMapperImpl loads.
     */
    public static class IdMapHolder {
        public static final HashMap<String, Integer> ids = new HashMap<>(27);

        static {
            ids.put("layout/activity_error_0", com.quaravex.plaxtvnew.AppResources.Layout.activity_error);
            ids.put("layout/activity_main_0", com.quaravex.plaxtvnew.AppResources.Layout.activity_main);
            ids.put("layout/activity_test_0", com.quaravex.plaxtvnew.AppResources.Layout.activity_test);
            ids.put("layout/activity_welcome_0", com.quaravex.plaxtvnew.AppResources.Layout.activity_welcome);
            ids.put("layout/fragment_collect_0", com.quaravex.plaxtvnew.AppResources.Layout.fragment_collect);
            ids.put("layout/fragment_list_0", com.quaravex.plaxtvnew.AppResources.Layout.fragment_list);
            ids.put("layout/fragment_main_0", com.quaravex.plaxtvnew.AppResources.Layout.fragment_main);
            ids.put("layout/fragment_project_baseinfo_0", com.quaravex.plaxtvnew.AppResources.Layout.fragment_project_baseinfo);
            ids.put("layout/fragment_system_0", com.quaravex.plaxtvnew.AppResources.Layout.fragment_system);
            ids.put("layout/fragment_viewpager_0", com.quaravex.plaxtvnew.AppResources.Layout.fragment_viewpager);
            ids.put("layout/fragment_web_0", com.quaravex.plaxtvnew.AppResources.Layout.fragment_web);
            ids.put("layout/include_list_0", com.quaravex.plaxtvnew.AppResources.Layout.include_list);
            ids.put("layout/include_login_svga_bg_0", com.quaravex.plaxtvnew.AppResources.Layout.include_login_svga_bg);
            ids.put("layout/include_recyclerview_0", com.quaravex.plaxtvnew.AppResources.Layout.include_recyclerview);
            ids.put("layout/include_toolbar_0", com.quaravex.plaxtvnew.AppResources.Layout.include_toolbar);
            ids.put("layout/include_viewpager_0", com.quaravex.plaxtvnew.AppResources.Layout.include_viewpager);
            ids.put("layout/item_artist_my_project_info_0", com.quaravex.plaxtvnew.AppResources.Layout.item_artist_my_project_info);
            ids.put("layout/item_banner_item_0", com.quaravex.plaxtvnew.AppResources.Layout.item_banner_item);
            ids.put("layout/item_coin_record_0", com.quaravex.plaxtvnew.AppResources.Layout.item_coin_record);
            ids.put("layout/item_feedback_image_0", com.quaravex.plaxtvnew.AppResources.Layout.item_feedback_image);
            ids.put("layout/item_history_item_0", com.quaravex.plaxtvnew.AppResources.Layout.item_history_item);
            ids.put("layout/item_signin_0", com.quaravex.plaxtvnew.AppResources.Layout.item_signin);
            ids.put("layout/item_task_0", com.quaravex.plaxtvnew.AppResources.Layout.item_task);
            ids.put("layout/item_moment_image_0", com.quaravex.plaxtvnew.AppResources.Layout.item_moment_image);
            ids.put("layout/item_new_release_page_0", com.quaravex.plaxtvnew.AppResources.Layout.item_new_release_page);
            ids.put("layout/item_project_worker_0", com.quaravex.plaxtvnew.AppResources.Layout.item_project_worker);
            ids.put("layout/item_top3_item_0", com.quaravex.plaxtvnew.AppResources.Layout.item_top3_item);
        }
    }

    /**
     * Returns a new list on each call, holding a new instance of the data binding library's base
     * adapter mapper. That mapper is the only dependency this mapper declares.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single mapper added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Example: for the include_toolbar resource id, viewTagRequired yields 14, the view's tag must
     * equal "layout/include_toolbar_0", and an IncludeToolbarBindingImpl is built over that view.
     * A tag such as "layout/include_list_0" on that view would instead throw
     * IllegalArgumentException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Throws when the layout needs a tag and the view has none; returns null for other layouts.
        int localizedLayoutId = viewTagRequired.get(layoutId);
        // A resource id absent from viewTagRequired reads back as 0. Any layout that does not
        // belong to this mapper therefore returns null here, before the view or its tag is
        // touched.
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The tag is read only after the id is known to belong here, so views of unrelated layouts
        // may carry any tag, or none, without error.
        final Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case calls equals on the constant string with the tag as the argument. A tag that
        // is not a String just fails the match and leads to IllegalArgumentException, not
        // ClassCastException.
        switch (localizedLayoutId) {
            case LAYOUT_ACTIVITYERROR:
                // The tag check stops a view inflated from a different layout from being bound
                // with this layout's generated class.
                if ("layout/activity_error_0".equals(tag)) {
                    return new com.quaravex.plaxtvnew.databinding.ActivityErrorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_error is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYMAIN:
                if ("layout/activity_main_0".equals(tag)) {
                    return new com.quaravex.plaxtvnew.databinding.ActivityMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYTEST:
                if ("layout/activity_test_0".equals(tag)) {
                    return new com.quaravex.plaxtvnew.databinding.ActivityTestBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYWELCOME:
                if ("layout/activity_welcome_0".equals(tag)) {
                    return new com.quaravex.plaxtvnew.databinding.ActivityWelcomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTCOLLECT:
                if ("layout/fragment_collect_0".equals(tag)) {
                    return new com.quaravex.plaxtvnew.databinding.FragmentCollectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_collect is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTLIST:
                if ("layout/fragment_list_0".equals(tag)) {
                    return new com.quaravex.plaxtvnew.databinding.FragmentListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTMAIN:
                if ("layout/fragment_main_0".equals(tag)) {
                    return new com.quaravex.plaxtvnew.databinding.FragmentMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTPROJECTBASEINFO:
                if ("layout/fragment_project_baseinfo_0".equals(tag)) {
                    return new com.quaravex.plaxtvnew.databinding.FragmentProjectBaseinfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_project_baseinfo is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTSYSTEM:
                if ("layout/fragment_system_0".equals(tag)) {
                    return new com.quaravex.plaxtvnew.databinding.FragmentSystemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_system is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTVIEWPAGER:
                if ("layout/fragment_viewpager_0".equals(tag)) {
                    return new com.quaravex.plaxtvnew.databinding.FragmentViewpagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_viewpager is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTWEB:
                if ("layout/fragment_web_0".equals(tag)) {
                    return new com.quaravex.plaxtvnew.databinding.FragmentWebBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
            case LAYOUT_INCLUDELIST:
                if ("layout/include_list_0".equals(tag)) {
                    return new com.quaravex.plaxtvnew.databinding.IncludeListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_list is invalid. Received: " + tag);
            case LAYOUT_INCLUDELOGINSVGABG:
                if ("layout/include_login_svga_bg_0".equals(tag)) {
                    return new com.quaravex.plaxtvnew.databinding.IncludeLoginSvgaBgBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_login_svga_bg is invalid. Received: " + tag);
            // include_recyclerview's binding class takes an array of roots. The single view is
            // wrapped in a one-element array, so this overload and the array overload build it the
            // same way.
            case LAYOUT_INCLUDERECYCLERVIEW:
                if ("layout/include_recyclerview_0".equals(tag)) {
                    return new com.quaravex.plaxtvnew.databinding.IncludeRecyclerviewBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for include_recyclerview is invalid. Received: " + tag);
            case LAYOUT_INCLUDETOOLBAR:
                if ("layout/include_toolbar_0".equals(tag)) {
                    return new com.quaravex.plaxtvnew.databinding.IncludeToolbarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_toolbar is invalid. Received: " + tag);
            // Same wrapping as include_recyclerview: the binding constructor takes a View array,
            // so the lone root becomes a one-element array.
            case LAYOUT_INCLUDEVIEWPAGER:
                if ("layout/include_viewpager_0".equals(tag)) {
                    return new com.quaravex.plaxtvnew.databinding.IncludeViewpagerBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for include_viewpager is invalid. Received: " + tag);
            case LAYOUT_ITEMARTISTMYPROJECTINFO:
                if ("layout/item_artist_my_project_info_0".equals(tag)) {
                    return new com.quaravex.plaxtvnew.databinding.ItemArtistMyProjectInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_artist_my_project_info is invalid. Received: " + tag);
            case LAYOUT_ITEMBANNERITEM:
                if ("layout/item_banner_item_0".equals(tag)) {
                    return new com.quaravex.plaxtvnew.databinding.ItemBannerItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_banner_item is invalid. Received: " + tag);
            case LAYOUT_ITEMCOINRECORD:
                if ("layout/item_coin_record_0".equals(tag)) {
                    return new com.quaravex.plaxtvnew.databinding.ItemCoinRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_coin_record is invalid. Received: " + tag);
            case LAYOUT_ITEMFEEDBACKIMAGE:
                if ("layout/item_feedback_image_0".equals(tag)) {
                    return new com.quaravex.plaxtvnew.databinding.ItemFeedbackImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_feedback_image is invalid. Received: " + tag);
            case LAYOUT_ITEMHISTORYITEM:
                if ("layout/item_history_item_0".equals(tag)) {
                    return new com.quaravex.plaxtvnew.databinding.ItemHistoryItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_history_item is invalid. Received: " + tag);
            case LAYOUT_ITEMSIGNIN:
                if ("layout/item_signin_0".equals(tag)) {
                    return new com.quaravex.plaxtvnew.databinding.ItemSigninBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_signin is invalid. Received: " + tag);
            case LAYOUT_ITEMTASK:
                if ("layout/item_task_0".equals(tag)) {
                    return new com.quaravex.plaxtvnew.databinding.ItemTaskBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
            case LAYOUT_ITEMMOMENTIMAGE:
                if ("layout/item_moment_image_0".equals(tag)) {
                    return new com.quaravex.plaxtvnew.databinding.ItemMomentImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_moment_image is invalid. Received: " + tag);
            case LAYOUT_ITEMNEWRELEASEPAGE:
                if ("layout/item_new_release_page_0".equals(tag)) {
                    return new com.quaravex.plaxtvnew.databinding.ItemNewReleasePageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_new_release_page is invalid. Received: " + tag);
            case LAYOUT_ITEMPROJECTWORKER:
                if ("layout/item_project_worker_0".equals(tag)) {
                    return new com.quaravex.plaxtvnew.databinding.ItemProjectWorkerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_project_worker is invalid. Received: " + tag);
            case LAYOUT_ITEMTOP3ITEM:
                if ("layout/item_top3_item_0".equals(tag)) {
                    return new com.quaravex.plaxtvnew.databinding.ItemTop3ItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_top3_item is invalid. Received: " + tag);
        }
        // Reached only if viewTagRequired holds a local number that has no case above. In the
        // current tables each of the 27 numbers has a case, so this is a fallback.
        return null;
    }

    /**
     * Serves layouts that inflate to several root views. The layout's identity comes from the tag
     * on the first root, and the whole array is passed to the binding constructor.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty input returns null rather than throwing, so callers get the same "no
        // binding" result as for a layout this mapper does not own.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = viewTagRequired.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // Only views[0] is checked for a tag; the other roots are passed on without inspection.
        final Object tag = views[0].getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Only the merge layouts, whose roots come as an array.
        switch (localizedLayoutId) {
            case LAYOUT_INCLUDERECYCLERVIEW:
                if ("layout/include_recyclerview_0".equals(tag)) {
                    return new com.quaravex.plaxtvnew.databinding.IncludeRecyclerviewBindingImpl(component, views);
                }
                throw new IllegalArgumentException("The tag for include_recyclerview is invalid. Received: " + tag);
            case LAYOUT_INCLUDEVIEWPAGER:
                if ("layout/include_viewpager_0".equals(tag)) {
                    return new com.quaravex.plaxtvnew.databinding.IncludeViewpagerBindingImpl(component, views);
                }
                throw new IllegalArgumentException("The tag for include_viewpager is invalid. Received: " + tag);
        }
        // All other layouts fall through to null here, including single-root ones that do appear
        // in viewTagRequired, such as activity_main. Those layouts are built only by the
        // single-view overload.
        return null;
    }

    /**
     * Example: the tag "layout/item_task_0" returns the item_task resource id. A null tag, or any
     * string not in IdMapHolder such as "layout/item_task_1", returns 0.
     */
    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        if (tag == null) {
            return 0;
        }
        int ret = 0;
        // The map is read twice and the second result is unboxed. A missing key leaves ret at 0
        // because both reads return null.
        if ((IdMapHolder.ids.get(tag) != null) && (tmpVal = (IdMapHolder.ids.get(tag))) != null) {
            ret = tmpVal.intValue();
        }
        return ret;
    }

    /**
     * Example: 0 returns "_all". Any other id, such as 1, returns null, since the SparseArray
     * holds a single entry.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return InvalidationNameHolder.names.get(localId);
    }
}
