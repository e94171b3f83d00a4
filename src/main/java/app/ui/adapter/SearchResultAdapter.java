/*
 * Lists search results in a BaseQuickAdapter with the search_result_item layout, and applies the
 * app-wide animation setting when the adapter is built.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaravex.plaxtvnew.R;
import com.quaravex.plaxtvnew.data.model.bean.SearchResponse;

import java.util.ArrayList;

import app.ui.list.RecyclerExt;
import app.util2.AppConfig;
import app.util2.ColorUtils;

import org.jetbrains.annotations.NotNull;

public final class SearchResultAdapter extends BaseQuickAdapter<SearchResponse, BaseViewHolder> {
   public SearchResultAdapter(@NotNull ArrayList<SearchResponse> data) {
      super(R.layout.search_result_item, data);
      RecyclerExt.applyListStyle(this, AppConfig.INSTANCE.getAnimation());
   }

   @Override
   public void convert(@NotNull BaseViewHolder holder, @NotNull SearchResponse item) {
      holder.setText(R.id.search_name_text, item.getName());
      // The color is fetched from ColorUtils on each bind, not once, so each row gets whatever
      // value ColorUtils returns at the time it is bound.
      holder.setTextColor(R.id.search_name_text, ColorUtils.INSTANCE.getTextColor());
   }
}
