package app.ui.list;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.jetbrains.annotations.NotNull;

/**
 * Helpers that set up the app's list adapters.
 */
public final class RecyclerExt {

    private RecyclerExt() {
    }

    /**
     * Applies the list style: 0 turns the item animation off, 1 and up pick the adapter's
     * built-in animations in order (1 = AlphaIn).
     */
    public static void applyListStyle(@NotNull BaseQuickAdapter<?, ?> adapter, int style) {
        if (style == 0) {
            adapter.setAnimationEnable(false);
        } else {
            adapter.setAnimationEnable(true);
            adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.values()[style - 1]);
        }
    }

    /**
     * Shows emptyView in place of the rows while the adapter's list is empty.
     */
    public static void setEmptyView(@NotNull BaseQuickAdapter<?, ?> adapter, @NotNull View emptyView) {
        adapter.setEmptyView(emptyView);
    }
}
