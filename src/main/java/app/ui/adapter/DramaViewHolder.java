package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import app.image2.ImageLoader;
import com.quaravex.plaxtvnew.AppResources;
import com.quaravex.plaxtvnew.data.model.bean.DramaInfo;

import uq.l0_2;

/**
 * 展示影视封面的ViewHolder
 */
public final class DramaViewHolder extends com.zhpan.bannerview.BaseViewHolder<DramaInfo> {
    public DramaViewHolder(@du.l_2 View view) {
        super(view);
        l0_2.p(view, "view");
    }

    @Override
    public void bindData(@du.l_2 DramaInfo dramaInfo, int position, int extra) {
        l0_2.p(dramaInfo, "dramaInfo");
        // The cover is looked up on every bind and loaded center-cropped from img1080, using the
        // drama placeholder.
        View view = findView(AppResources.Id.iv_drama_cover);
        ImageView imageView = (ImageView) view;

        ImageLoader.INSTANCE.loadCenterCrop(imageView.getContext(), imageView, dramaInfo.img1080(), AppResources.ColorRes.drama_placeholder);
    }
}
