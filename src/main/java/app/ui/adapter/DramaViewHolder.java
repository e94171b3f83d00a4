/*
 * Binds a drama cover image into a banner page.
 */
package app.ui.adapter;

import org.jetbrains.annotations.NotNull;
import android.view.View;
import android.widget.ImageView;

import app.image2.ImageLoader;
import com.quaravex.plaxtvnew.AppResources;
import com.quaravex.plaxtvnew.data.model.bean.DramaInfo;

import kotlin.jvm.internal.Intrinsics;

/**
 * 展示影视封面的ViewHolder
 */
public final class DramaViewHolder extends com.zhpan.bannerview.BaseViewHolder<DramaInfo> {
    public DramaViewHolder(@NotNull View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void bindData(@NotNull DramaInfo dramaInfo, int position, int extra) {
        Intrinsics.checkNotNullParameter(dramaInfo, "dramaInfo");
        // The cover view is looked up on each bind and loaded centre-cropped from img1080() with a
        // placeholder colour.
        View view = findView(AppResources.Id.iv_drama_cover);
        ImageView imageView = (ImageView) view;

        ImageLoader.INSTANCE.loadCenterCrop(imageView.getContext(), imageView, dramaInfo.img1080(), AppResources.ColorRes.drama_placeholder);
    }
}
