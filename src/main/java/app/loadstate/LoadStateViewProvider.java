package app.loadstate;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import ui.view.ViewGroupKt;

/**
 * The four state views are looked up by id inside the item view, so brvah_quick_view_load_more must contain
 * every one of them.
 */
public final class LoadStateViewProvider extends BaseLoadMoreView {

    @NotNull
    @Override
    public View getLoadingView(@NotNull BaseViewHolder holder) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        return holder.getView(R.id.load_more_loading_view);
    }

    @NotNull
    @Override
    public View getLoadComplete(@NotNull BaseViewHolder holder) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        return holder.getView(R.id.load_more_load_complete_view);
    }

    @NotNull
    @Override
    public View getLoadFailView(@NotNull BaseViewHolder holder) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        return holder.getView(R.id.load_more_load_fail_view);
    }

    @NotNull
    @Override
    public View getLoadEndView(@NotNull BaseViewHolder holder) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        return holder.getView(R.id.load_more_load_end_view);
    }

    /**
     * Inflates brvah_quick_view_load_more against parent; the id lookups above expect views from this layout.
     */
    @NotNull
    @Override
    public View getRootView(@NotNull ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        return ViewGroupKt.inflate2(parent, R.layout.brvah_quick_view_load_more);
    }
}
