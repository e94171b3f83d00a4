/*
 * Binds one banner page by loading the banner's image into the page's banner_image view.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.quaravex.plaxtvnew.R;
import com.quaravex.plaxtvnew.data.model.bean.BannerBean;
import com.zhpan.bannerview.BaseViewHolder;

import app.image2.ImageLoader;
import app.util2.ImageUrlBuilder;

import org.jetbrains.annotations.NotNull;

public final class BannerViewHolder extends BaseViewHolder<BannerBean> {
   public BannerViewHolder(@NotNull View view) {
      super(view);
   }

   @Override
   public void bindData(@NotNull BannerBean bannerData, int position, int pageSize) {
      // The view is looked up by id on each bind. The cast requires banner_item to declare
      // banner_image as an ImageView.
      ImageView bannerImage = (ImageView) this.findView(R.id.banner_image);
      ImageLoader imageLoader = ImageLoader.INSTANCE;
      Context context = bannerImage.getContext();
      ImageUrlBuilder urlBuilder = ImageUrlBuilder.INSTANCE;
      // The image path is expanded to a large-image URL and center-cropped, with the banner
      // placeholder color shown until it loads.
      imageLoader.loadCenterCrop(context, bannerImage, urlBuilder.largeImageUrl(bannerData.getImg()), R.color.banner_placeholder);
   }
}
