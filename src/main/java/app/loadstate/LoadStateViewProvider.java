package app.loadstate;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import res.ViewIds;

import ui.view.ViewGroupKt;

/**
 * The four state views are looked up by id inside the item view, so load_more_view must contain
 * every one of them.
 */
public final class LoadStateViewProvider extends LoadStateProvider {

    @NotNull
    @Override
    public View getLoadingView(@NotNull BaseViewHolder holder) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        return holder.getView(ViewIds.TagKeys.loading_view);
    }

    @NotNull
    @Override
    public View getLoadCompleteView(@NotNull BaseViewHolder holder) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        return holder.getView(ViewIds.TagKeys.load_complete_view);
    }

    @NotNull
    @Override
    public View getLoadFailView(@NotNull BaseViewHolder holder) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        return holder.getView(ViewIds.TagKeys.load_fail_view);
    }

    @NotNull
    @Override
    public View getLoadEndView(@NotNull BaseViewHolder holder) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        return holder.getView(ViewIds.TagKeys.load_end_view);
    }

    /**
     * Inflates load_more_view against parent; the id lookups above expect views from this layout.
     */
    @NotNull
    @Override
    public View getItemView(@NotNull ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        return ViewGroupKt.inflate2(parent, ViewIds.Layouts.load_more_view);
    }
}
