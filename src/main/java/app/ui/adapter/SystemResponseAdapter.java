/*
 * Lists groups, each showing its name as HTML text and its children in a nested RecyclerView laid
 * out with Flexbox. Every bind builds a new layout manager and child adapter for the row, and a
 * click on a child is routed back through onItemChildClick with the parent group, the clicked view
 * and the child's position.
 */
package app.ui.adapter;

import org.jetbrains.annotations.NotNull;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.text.StringUtil;
import app.ui.list.RecyclerExt;
import app.util2.AppConfig;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.quaravex.plaxtvnew.AppResources;
import com.quaravex.plaxtvnew.data.model.bean.SystemResponse;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

/**
 * 分组列表适配器
 * 每项显示分组名称，并以Flexbox布局展示其子项
 */
public final class SystemResponseAdapter extends BaseQuickAdapter<SystemResponse, BaseViewHolder> {
    /**
     * 子项点击回调
     */
    public @NotNull Function3<? super SystemResponse, ? super View, ? super Integer, Unit> onItemChildClick;

    public SystemResponseAdapter(@NotNull ArrayList<SystemResponse> data) {
        super(AppResources.Layout.item_system_response, data);
        Intrinsics.checkNotNullParameter(data, "data");
        // The default does nothing, so child clicks have no effect until setOnItemChildClick
        // replaces it.
        this.onItemChildClick = new Function3<SystemResponse, View, Integer, Unit>() {
            public final void onItemClick(@NotNull SystemResponse response, @NotNull View view, int position) {
                Intrinsics.checkNotNullParameter(response, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
            }

            @Override
            public Unit invoke(SystemResponse systemResponse, View view, Integer num) {
                onItemClick(systemResponse, view, num.intValue());
                return Unit.INSTANCE;
            }
        };
        // Applies the list style using the animation setting from AppConfig.
        RecyclerExt.applyListStyle(this, AppConfig.INSTANCE.getAnimation());
    }

    private static final FlexboxLayoutManager resolveLayoutManager(Lazy<? extends FlexboxLayoutManager> lazy) {
        return lazy.getValue();
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull final SystemResponse item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // The group name passes through StringUtil.toHtml before display.
        holder.setText(AppResources.Id.tv_system_name, StringUtil.toHtml(item.getName()));
        RecyclerView childRecycler = holder.getView(AppResources.Id.rv_system_children);
        // The lazy value is resolved at once, so each bind builds a fresh FlexboxLayoutManager
        // that lays children out in rows packed toward the start edge.
        childRecycler.setLayoutManager(resolveLayoutManager(LazyKt.lazy(new Function0<FlexboxLayoutManager>() {
            @Override
            @NotNull
            public final FlexboxLayoutManager invoke() {
                RecyclerView recyclerView = childRecycler;
                FlexboxLayoutManager manager = new FlexboxLayoutManager(recyclerView.getContext());
                manager.setFlexDirection(0);
                manager.setJustifyContent(0);
                return manager;
            }
        })));
        // Fixed size tells RecyclerView that content changes do not resize it, nested scrolling is
        // off so the outer list handles scrolling, and up to 200 child views stay cached.
        childRecycler.setHasFixedSize(true);
        childRecycler.setItemViewCacheSize(200);
        childRecycler.setNestedScrollingEnabled(false);
        // A new adapter per bind means a recycled row always shows the children of the item now
        // bound to it.
        ChildSystemResponseAdapter childAdapter = new ChildSystemResponseAdapter(item.getChildren());
        childAdapter.setOnItemClickListener((adapter, view, position) -> onChildItemClick(this, item, adapter, view, position));
        childRecycler.setAdapter(childAdapter);
    }

    /**
     * Bridges a child click to the owner's callback, read at click time so that a later
     * setOnItemChildClick also applies to rows already bound.
     */
    public static final void onChildItemClick(SystemResponseAdapter owner, SystemResponse item, BaseQuickAdapter adapter, View view, int i) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "view");
        owner.onItemChildClick.invoke(item, view, Integer.valueOf(i));
    }

    /**
     * Replaces the no-op default; the new callback receives the group, the clicked child view and
     * the child's position.
     */
    public final void setOnItemChildClick(@NotNull Function3<? super SystemResponse, ? super View, ? super Integer, Unit> method) {
        Intrinsics.checkNotNullParameter(method, "method");
        this.onItemChildClick = method;
    }
}
