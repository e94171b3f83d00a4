package app.ui.adapter;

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

import tq.l_2;

import uq.l0_2;
import uq.n0_2;
import uq.w_2;

import coroutine.deep.l2_2;

/**
 * The list is the caller's own instance, not a copy. getItemCount reads its size directly, so
 * changes appear only after the caller notifies the adapter.
 */
public final class CollaborationOrderAdapter extends RecyclerView.Adapter<CollaborationOrderAdapter.CollaborationOrderViewHolder> {
    public final @du.l_2 List<CollaborationOrder> projectList;
    public final @du.l_2 l_2<? super CollaborationOrder, l2_2> onItemClick;
    public static final @du.l_2 Companion Companion = new Companion();

    public CollaborationOrderAdapter(@du.l_2 List<CollaborationOrder> projectList, @du.l_2 l_2<? super CollaborationOrder, l2_2> onItemClick) {
        l0_2.p(projectList, "projectList");
        l0_2.p(onItemClick, "onItemClick");
        this.projectList = projectList;
        this.onItemClick = onItemClick;
    }

    @Override
    public  int getItemCount() {
        return this.projectList.size();
    }

    @Override
    public void onBindViewHolder(@du.l_2 CollaborationOrderViewHolder holder, int position) {
        l0_2.p(holder, "holder");
        holder.bind(this.projectList.get(position));
    }

    public static final class Companion {
        public Companion() {
        }

        @du.l_2
        public final CollaborationOrderViewHolder create(@du.l_2 ViewGroup parent) {
            l0_2.p(parent, "parent");
            ItemCollaborationOrderBinding binding = ItemCollaborationOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, true);
            l0_2.o(binding, "inflate(...)");
            return new CollaborationOrderViewHolder(binding, null, 2, null);
        }
    }

    public static final class CollaborationOrderViewHolder extends RecyclerView.ViewHolder {
        public final @du.l_2 ItemCollaborationOrderBinding binding;
        public final @du.m_2 l_2<CollaborationOrder, l2_2> onItemClick;


        public CollaborationOrderViewHolder(@du.l_2 ItemCollaborationOrderBinding binding, @du.m_2 l_2<? super CollaborationOrder, l2_2> action1) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClick = (l_2<CollaborationOrder, l2_2>) action1;
        }

        /**
         * When bit 2 of i is set, action1 is replaced by null. The marker argument is ignored.
         */
        public CollaborationOrderViewHolder(ItemCollaborationOrderBinding itemCollaborationOrderBinding, l_2 action1, int i, w_2 defaultConstructorMarker) {
            this(itemCollaborationOrderBinding, (i & 2) != 0 ? null : action1);
        }

        /**
         * Every view is set on each bind, so a recycled holder shows nothing from its previous
         * order.
         */
        public final void bind(@du.l_2 final CollaborationOrder order) {
            l0_2.p(order, "order");
            ImageLoader imageLoader = ImageLoader.INSTANCE;
            Context context = this.binding.ivAvatar.getContext();
            ImageView imageView = this.binding.ivAvatar;
            ImageUrlBuilder urlBuilder = ImageUrlBuilder.INSTANCE;
            imageLoader.loadSafely(context, imageView, urlBuilder.avatarUrl(order.getArtistIndexImg()), AppResources.Drawable2.ic_avatar_placeholder);
            ImageLoader.loadWithScaleTypeTransformDefaults(imageLoader, this.binding.tvProjectStatus.getContext(), this.binding.tvProjectStatus, urlBuilder.originalImageUrl(order.getOrderStatusIcon()), 0, ImageView.ScaleType.CENTER_INSIDE, null, 32, null);
            this.binding.tvName.setText(order.getArtistName());
            this.binding.tvGenderAge.setText(order.getCreateTime());
            this.binding.tvProjectName.setText(order.getProjectName());
            // Example: role dict "Lead" and role name "X" give "角色信息:  Lead  X". Amount "1200"
            // gives "项目金额:  1200元", and the two dates are joined by " - ".
            this.binding.tvRoleInfo.setText("角色信息:  " + order.getRoleDictName() + "  " + order.getRoleName());
            this.binding.tvAmountInfo.setText("项目金额:  " + order.getAmountStr() + "元");
            this.binding.tvDateInfo.setText("合作周期:  " + order.getStartDate() + " - " + order.getEndDate());
            // 点击整个条目时回调当前订单
            final class RootClickAction extends n0_2 implements l_2 {
                final CollaborationOrder order;

                RootClickAction(CollaborationOrder order) {
                    super(1);
                    this.order = order;
                }

                public final void onClick(@du.l_2 ConstraintLayout constraintLayout) {
                    l0_2.p(constraintLayout, "it");
                    l_2<CollaborationOrder, l2_2> action1 = CollaborationOrderViewHolder.this.getOnItemClick();
                    if (action1 != null) {
                        action1.invoke(this.order);
                    }
                }

                @Override
                public Object invoke(Object obj) {
                    onClick((ConstraintLayout) obj);
                    return l2_2.a;
                }
            }
            ClickTrigger.clickWithTriggerDefaults(ClickTrigger.INSTANCE, this.binding.getRoot(), 0L, false, new RootClickAction(order), 3, null);
        }

        public final @du.m_2 l_2<CollaborationOrder, l2_2> getOnItemClick() {
            return this.onItemClick;
        }
    }

    @Override
    @du.l_2
    public CollaborationOrderViewHolder onCreateViewHolder(@du.l_2 ViewGroup parent, int viewType) {
        l0_2.p(parent, "parent");
        ItemCollaborationOrderBinding binding = ItemCollaborationOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        l0_2.o(binding, "inflate(...)");
        // Holders made here receive the adapter's onItemClick, unlike those from Companion.create.
        return new CollaborationOrderViewHolder(binding, this.onItemClick);
    }
}
