/*
 * Adapts banner beans to a banner pager. Every page uses the banner_item layout, holders are
 * BannerViewHolder instances, and binding is handed to the holder along with the position and page
 * style.
 */
package app.ui.adapter;

import android.view.View;

import com.quaravex.plaxtvnew.R;
import com.quaravex.plaxtvnew.data.model.bean.BannerBean;
import com.zhpan.bannerview.BaseBannerAdapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BannerAdapter extends BaseBannerAdapter<BannerBean, BannerViewHolder> {
   @Override
   public int getLayoutId(int viewType) {
      return R.layout.banner_item;
   }

   @Override
   @NotNull
   public BannerViewHolder createViewHolder(@NotNull View itemView, int viewType) {
      return new BannerViewHolder(itemView);
   }

   @Override
   public void onBind(@Nullable BannerViewHolder holder, @NotNull BannerBean data, int position, int pageStyle) {
      // A null holder is skipped, which leaves that page unbound.
      if (holder != null) {
         holder.bindData(data, position, pageStyle);
      }

   }
}
