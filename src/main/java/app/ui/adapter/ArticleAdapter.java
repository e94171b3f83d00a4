/*
 * Binds article rows in a BaseQuickAdapter list. Each item fills the article_item layout with the
 * article's title and formatted date, and the app-wide animation setting is applied to the list
 * when the adapter is built.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaravex.plaxtvnew.R;
import com.quaravex.plaxtvnew.data.model.bean.AriticleResponse;

import java.util.ArrayList;

import app.ui.list.RecyclerExt;
import app.util2.AppConfig;

import org.jetbrains.annotations.NotNull;

public final class ArticleAdapter extends BaseQuickAdapter<AriticleResponse, BaseViewHolder> {
   public ArticleAdapter(@NotNull ArrayList<AriticleResponse> data) {
      super(R.layout.article_item, data);
      RecyclerExt.applyListStyle(this, AppConfig.INSTANCE.getAnimation());
   }

   @Override
   public void convert(@NotNull BaseViewHolder helper, @NotNull AriticleResponse item) {
      // Only text is set, and both fields are written on every bind, so a recycled row never keeps
      // the previous article's values.
      helper.setText(R.id.article_title, item.getTitle());
      helper.setText(R.id.article_date, item.getNiceDate());
   }
}
