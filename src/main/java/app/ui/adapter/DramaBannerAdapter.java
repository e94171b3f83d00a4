/*
 * Supplies DramaInfo pages to a banner view: each page inflates the itemDramaBanner layout, wraps
 * it in a DramaViewHolder, and passes that page's data, position and page size to the holder's
 * bindData.
 */
package app.ui.adapter;

import android.view.View;

import com.quaravex.plaxtvnew.AppResources;
import com.quaravex.plaxtvnew.data.model.bean.DramaInfo;
import com.zhpan.bannerview.BaseBannerAdapter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 剧集 Banner Adapter
 *
 */
public final class DramaBannerAdapter extends BaseBannerAdapter<DramaInfo, DramaViewHolder> {

    @Override
    public int getLayoutId(int viewType) {
        return AppResources.Layout.itemDramaBanner;
    }

    @Override
    public @NotNull DramaViewHolder createViewHolder(@NotNull View itemView, int viewType) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        return new DramaViewHolder(itemView);
    }

    @Override
    public void onBind(@Nullable DramaViewHolder holder, @NotNull DramaInfo data, int position, int pageSize) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The base adapter may hand over a null holder, in which case this page is left unbound
        // instead of failing.
        if (holder != null) {
            holder.bindData(data, position, pageSize);
        }
    }
}
