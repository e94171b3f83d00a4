/*
 * Lists collaboration orders in a RecyclerView: each row is bound from projectList by position,
 * showing the artist avatar, a status icon and several text fields, and a click on the row is
 * forwarded to onItemClick with that row's order. onCreateViewHolder hands the adapter's callback
 * to each holder, while Companion.create builds a holder inflated into its parent with no
 * callback, so clicks on such a row reach nothing.
 */
package app.ui.adapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickTrigger;
import app.image2.ImageLoader;
import app.util2.ImageUrlBuilder;
import com.quaravex.plaxtvnew.AppResources;
import com.quaravex.plaxtvnew.data.model.bean.CollaborationOrder;
import com.quaravex.plaxtvnew.databinding.ItemCollaborationOrderBinding;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Unit;

public final class CollaborationOrderAdapter extends RecyclerView.Adapter<CollaborationOrderAdapter.CollaborationOrderViewHolder> {
    /**
     * Held by reference and read directly by getItemCount and onBindViewHolder, so after changing
     * it the caller must notify the adapter as RecyclerView requires.
     */
    public final @NotNull List<CollaborationOrder> projectList;
    public final @NotNull Function1<? super CollaborationOrder, Unit> onItemClick;
    public static final @NotNull Companion Companion = new Companion();

    public CollaborationOrderAdapter(@NotNull List<CollaborationOrder> projectList, @NotNull Function1<? super CollaborationOrder, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(projectList, "projectList");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.projectList = projectList;
        this.onItemClick = onItemClick;
    }

    @Override
    public  int getItemCount() {
        return this.projectList.size();
    }

    @Override
    public void onBindViewHolder(@NotNull CollaborationOrderViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The position comes from RecyclerView and stays below getItemCount, which is this list's
        // size.
        holder.bind(this.projectList.get(position));
    }

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final CollaborationOrderViewHolder create(@NotNull ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            ItemCollaborationOrderBinding binding = ItemCollaborationOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, true);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            // Mask 2 selects the default, so the holder gets a null click callback.
            return new CollaborationOrderViewHolder(binding, null, 2, null);
        }
    }

    public static final class CollaborationOrderViewHolder extends RecyclerView.ViewHolder {
        public final @NotNull ItemCollaborationOrderBinding binding;
        /**
         * When null, clicks on the row are ignored.
         */
        public final @Nullable Function1<CollaborationOrder, Unit> onItemClick;


        public CollaborationOrderViewHolder(@NotNull ItemCollaborationOrderBinding binding, @Nullable Function1<? super CollaborationOrder, Unit> action1) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClick = (Function1<CollaborationOrder, Unit>) action1;
        }

        /**
         * When bit 2 of defaultsMask is set, action1 is replaced by null. The marker argument is ignored.
         */
        public CollaborationOrderViewHolder(ItemCollaborationOrderBinding itemCollaborationOrderBinding, Function1 action1, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
            this(itemCollaborationOrderBinding, (defaultsMask & 2) != 0 ? null : action1);
        }

        public final void bind(@NotNull final CollaborationOrder order) {
            Intrinsics.checkNotNullParameter(order, "order");
            ImageLoader imageLoader = ImageLoader.INSTANCE;
            Context context = this.binding.ivAvatar.getContext();
            ImageView imageView = this.binding.ivAvatar;
            ImageUrlBuilder urlBuilder = ImageUrlBuilder.INSTANCE;
            // The avatar URL is built from the artist index image, with a placeholder drawable
            // shown until it loads.
            imageLoader.loadSafely(context, imageView, urlBuilder.avatarUrl(order.getArtistIndexImg()), AppResources.Drawable2.ic_avatar_placeholder);
            // The status icon is loaded from its original URL and centred inside its view.
            ImageLoader.loadWithScaleTypeDefault(imageLoader, this.binding.tvProjectStatus.getContext(), this.binding.tvProjectStatus, urlBuilder.originalImageUrl(order.getOrderStatusIcon()), 0, ImageView.ScaleType.CENTER_INSIDE, null, 32, null);
            this.binding.tvName.setText(order.getArtistName());
            // Shows the order's creation time.
            this.binding.tvGenderAge.setText(order.getCreateTime());
            this.binding.tvProjectName.setText(order.getProjectName());
            // Each line joins a fixed label with order fields; Java string concatenation renders a
            // null field as "null".
            this.binding.tvRoleInfo.setText("角色信息:  " + order.getRoleDictName() + "  " + order.getRoleName());
            this.binding.tvAmountInfo.setText("项目金额:  " + order.getAmountStr() + "元");
            this.binding.tvDateInfo.setText("合作周期:  " + order.getStartDate() + " - " + order.getEndDate());
            // 点击整个条目时回调当前订单
            final class RootClickAction extends Lambda implements Function1 {
                /**
                 * Captures the order of this bind, while the callback itself is read through the
                 * getter at click time.
                 */
                final CollaborationOrder order;

                RootClickAction(CollaborationOrder order) {
                    super(1);
                    this.order = order;
                }

                public final void onClick(@NotNull ConstraintLayout constraintLayout) {
                    Intrinsics.checkNotNullParameter(constraintLayout, "it");
                    Function1<CollaborationOrder, Unit> action1 = CollaborationOrderViewHolder.this.getOnItemClick();
                    if (action1 != null) {
                        action1.invoke(this.order);
                    }
                }

                @Override
                public Object invoke(Object obj) {
                    onClick((ConstraintLayout) obj);
                    return Unit.INSTANCE;
                }
            }
            // ClickTrigger wraps the click on the root view, so a tap anywhere on the row runs
            // RootClickAction.
            ClickTrigger.INSTANCE.clickWithTrigger(this.binding.getRoot(), 500L, false, new RootClickAction(order));
        }

        public final @Nullable Function1<CollaborationOrder, Unit> getOnItemClick() {
            return this.onItemClick;
        }
    }

    @Override
    @NotNull
    public CollaborationOrderViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without attaching, because RecyclerView adds the row to its parent itself.
        ItemCollaborationOrderBinding binding = ItemCollaborationOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new CollaborationOrderViewHolder(binding, this.onItemClick);
    }
}
