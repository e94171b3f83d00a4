/*
 * Binds each SystemResponse to the flow_layout item and puts its name into the flow_tag view.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaravex.plaxtvnew.AppResources;
import com.quaravex.plaxtvnew.data.model.bean.SystemResponse;

import java.util.ArrayList;

import app.text.StringUtil;

import org.jetbrains.annotations.NotNull;

/**
 * The children of one group, each shown as a tag with its name.
 */
public final class ChildSystemResponseAdapter extends BaseQuickAdapter<SystemResponse, BaseViewHolder> {
   public ChildSystemResponseAdapter(@NotNull ArrayList<SystemResponse> data) {
      // data becomes the base adapter's list; each element is shown as one tag.
      super(AppResources.Layout.flow_layout, data);
   }

   @Override
   public void convert(@NotNull BaseViewHolder holder, @NotNull SystemResponse item) {
      // toHtml here uses FROM_HTML_MODE_LEGACY, and setText receives the styled Spanned.
      holder.setText(AppResources.Id.flow_tag, StringUtil.toHtml(item.getName()));
   }
}
