/*
 * Lists keyword strings in a BaseQuickAdapter, one keyword_item row per string with the string as
 * its text. The app-wide animation setting is applied to the list when the adapter is built.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.quaravex.plaxtvnew.R;

import java.util.List;

import app.ui.list.RecyclerExt;
import app.util2.AppConfig;

import org.jetbrains.annotations.NotNull;

public final class KeywordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
   public KeywordAdapter(@NotNull List<String> data) {
      super(R.layout.keyword_item, data);
      RecyclerExt.applyListStyle(this, AppConfig.INSTANCE.getAnimation());
   }

   @Override
   public void convert(@NotNull BaseViewHolder holder, @NotNull String item) {
      holder.setText(R.id.keyword_text, item);
   }
}
