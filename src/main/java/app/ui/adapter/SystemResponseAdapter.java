package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.text.StringUtil;
import app.ui.list.RecyclerExt;
import app.util2.AppConfig;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.quaravex.plaxtvnew.AppResources;
import com.quaravex.plaxtvnew.data.model.bean.SystemResponse;

import java.util.ArrayList;

import rg.f_2;

import tq.a_2;
import tq.q_2;

import uq.l0_2;

import coroutine.deep.l2_2;

/**
 * 分组列表适配器
 * 每项显示分组名称，并以Flexbox布局展示其子项
 */
public final class SystemResponseAdapter extends f_2<SystemResponse, BaseViewHolder> {
    /**
     * 子项点击回调
     */
    public @du.l_2 q_2<? super SystemResponse, ? super View, ? super Integer, l2_2> onItemChildClick;

    public SystemResponseAdapter(@du.l_2 ArrayList<SystemResponse> data) {
        super(AppResources.Layout.item_system_response, data);
        l0_2.p(data, "data");
        // The default listener ignores every click until setOnItemChildClick replaces it. This
        // lets onChildItemClick invoke it without a null check.
        this.onItemChildClick = new q_2<SystemResponse, View, Integer, l2_2>() {
            public final void onItemClick(@du.l_2 SystemResponse response, @du.l_2 View view, int position) {
                l0_2.p(response, "<anonymous parameter 0>");
                l0_2.p(view, "<anonymous parameter 1>");
            }

            @Override
            public l2_2 S(SystemResponse systemResponse, View view, Integer num) {
                onItemClick(systemResponse, view, num.intValue());
                return l2_2.a;
            }
        };
        RecyclerExt.applyOption(this, AppConfig.INSTANCE.getAdapterOption());
    }

    private static final FlexboxLayoutManager resolveLayoutManager(vp.b0_2<? extends FlexboxLayoutManager> lazy) {
        return lazy.getValue();
    }

    @Override
    public void convert(@du.l_2 BaseViewHolder holder, @du.l_2 final SystemResponse item) {
        l0_2.p(holder, "holder");
        l0_2.p(item, "item");
        holder.setText(AppResources.Id.tv_system_name, StringUtil.toDisplayTextDefaults(item.getName(), 0, 1, null));
        RecyclerView childRecycler = holder.getView(AppResources.Id.rv_system_children);
        // The child list's layout manager is set again on every bind, built from the child list's
        // own context.
        childRecycler.setLayoutManager(resolveLayoutManager(vp.c0_2.b(new a_2<FlexboxLayoutManager>() {
            @Override
            @du.l_2
            public final FlexboxLayoutManager invoke() {
                RecyclerView recyclerView = childRecycler;
                FlexboxLayoutManager manager = new FlexboxLayoutManager(recyclerView.getContext());
                manager.setFlexDirection(0);
                manager.setJustifyContent(0);
                return manager;
            }
        })));
        childRecycler.setHasFixedSize(true);
        // Up to 200 off-screen child views are kept before recycling. Nested scrolling is off so
        // the outer list handles scrolling.
        childRecycler.setItemViewCacheSize(200);
        childRecycler.setNestedScrollingEnabled(false);
        // A new child adapter is made per bind, so the click lambda always captures this row's
        // group item.
        ChildSystemResponseAdapter childAdapter = new ChildSystemResponseAdapter(item.getChildren());
        childAdapter.setOnItemClickListener((adapter, view, position) -> onChildItemClick(this, item, adapter, view, position));
        childRecycler.setAdapter(childAdapter);
    }

    /**
     * Reports the parent group item together with the clicked child's view and its index within
     * that group. Example: tapping the third child of group A gives (A, view, 2).
     */
    public static final void onChildItemClick(SystemResponseAdapter owner, SystemResponse item, f_2 adapter, View view, int i) {
        l0_2.p(owner, "this$0");
        l0_2.p(item, "$item");
        l0_2.p(adapter, "<anonymous parameter 0>");
        l0_2.p(view, "view");
        owner.onItemChildClick.S(item, view, Integer.valueOf(i));
    }

    public final void setOnItemChildClick(@du.l_2 q_2<? super SystemResponse, ? super View, ? super Integer, l2_2> method) {
        l0_2.p(method, "method");
        this.onItemChildClick = method;
    }
}
