/*
 * Binds article titles into rows of the itemArticle layout and colors each title from ColorUtils.
 * The list starts with the app-wide empty view from AppConfig, so an empty data list shows that
 * view instead of rows.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaravex.plaxtvnew.AppResources;
import com.quaravex.plaxtvnew.data.model.bean.AriticleResponse;

import java.util.ArrayList;

import app.ui.list.RecyclerExt;
import app.util2.AppConfig;
import app.text.StringUtil;
import app.util2.ColorUtils;

import org.jetbrains.annotations.NotNull;

public final class ArticleAdapter2 extends BaseQuickAdapter<AriticleResponse, BaseViewHolder> {
   @Override
   public void convert(@NotNull BaseViewHolder holder, @NotNull AriticleResponse item) {
      // Titles go through StringUtil.toHtml, so markup in a title is rendered rather than shown as
      // literal text.
      holder.setText(AppResources.Id.articleTitle, (CharSequence)StringUtil.toHtml(item.getTitle()));
      // The color is read from ColorUtils on every bind, so a theme change shows once rows are
      // rebound.
      holder.setTextColor(AppResources.Id.articleTitle, ColorUtils.INSTANCE.getTextColor());
   }

   public ArticleAdapter2(@NotNull ArrayList<AriticleResponse> data) {
      super(AppResources.Layout.itemArticle, data);
      RecyclerExt.setEmptyView(this, AppConfig.INSTANCE.getEmptyView());
   }
}
