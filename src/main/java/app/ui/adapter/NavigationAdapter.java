/*
 * Shows navigation groups, each row binding the group name as HTML and a nested flexbox list of
 * its articles driven by a fresh ArticleAdapter2. A click on a nested article looks up that
 * article by position in the group's list and passes it, with the clicked view, to
 * navigationAction. That action starts as DefaultNavigationAction and can be replaced through
 * setNavigationAction.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.quaravex.plaxtvnew.AppResources;
import com.quaravex.plaxtvnew.data.model.bean.AriticleResponse;
import com.quaravex.plaxtvnew.data.model.bean.NavigationResponse;

import app.ui.list.RecyclerExt;
import app.util2.AppConfig;
import app.text.StringUtil;
import kotlin.jvm.functions.Function2;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public final class NavigationAdapter extends BaseQuickAdapter<NavigationResponse, BaseViewHolder> {
   @NotNull
   public Function2<? super AriticleResponse, ? super View, Unit> navigationAction;

   public NavigationAdapter(@NotNull ArrayList<NavigationResponse> data) {
      super(AppResources.Layout.itemNavigation, data);
      this.navigationAction = DefaultNavigationAction.INSTANCE;
      RecyclerExt.setEmptyView(this, AppConfig.INSTANCE.getEmptyView());
   }

   /**
    * The click listener reads this field at click time, so a new action also applies to rows that
    * were bound before the call.
    */
   public final void setNavigationAction(@NotNull Function2<? super AriticleResponse, ? super View, Unit> inputNavigationAction) {
      this.navigationAction = inputNavigationAction;
   }

   public static final FlexboxLayoutManager getFlexLayoutManager(Lazy<? extends FlexboxLayoutManager> lazyManager) {
      return lazyManager.getValue();
   }

   @Override
   public void convert(@NotNull BaseViewHolder holder, @NotNull final NavigationResponse item) {
      holder.setText(AppResources.Id.navigationName, (CharSequence)StringUtil.toHtml(item.getName()));
      RecyclerView recyclerView = (RecyclerView)holder.getView(AppResources.Id.navigationArticles);
      // The lazy is created and read at once, so each bind builds a new layout manager for this
      // row's list.
      recyclerView.setLayoutManager(getFlexLayoutManager(LazyKt.lazy(new FlexboxManagerFactory(recyclerView))));
      recyclerView.setHasFixedSize(true);
      recyclerView.setNestedScrollingEnabled(false);
      // The nested adapter is rebuilt on every bind and wraps the same list object that the click
      // handler indexes below.
      ArticleAdapter2 adapter = new ArticleAdapter2(item.getArticles());
      adapter.setOnItemClickListener((baseAdapter, view, position) -> {
         Function2<? super AriticleResponse, ? super View, Unit> action = this.navigationAction;
         AriticleResponse article = item.getArticles().get(position);
         action.invoke(article, view);
      });
      recyclerView.setAdapter(adapter);
   }
}
