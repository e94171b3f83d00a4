package com.quaravex.plaxtvnew.app.weight.banner

import android.view.View
import com.quaravex.plaxtvnew.AppResources
import com.quaravex.plaxtvnew.data.model.bean.BannerBean
import com.zhpan.bannerview.BaseBannerAdapter

/**
 * Banner adapter for home items. Every viewType uses the same layout.
 */
class HomeBannerAdapter : BaseBannerAdapter<BannerBean, HomeBannerViewHolder>() {
    /**
     * 提供 item 的布局资源 ID
     *
     * @param viewType 轮播图 ViewType
     * @return 布局资源 ID(Layout resource)
     */
    override fun getLayoutId(viewType: Int): Int {
        return AppResources.Layout.itemHomeBanner
    }

    /**
     * 创建 ViewHolder
     *
     * @param itemView item View
     * @param viewType item viewType
     * @return [HomeBannerViewHolder]
     */
    override fun createViewHolder(itemView: View, viewType: Int): HomeBannerViewHolder {
        return HomeBannerViewHolder(itemView)
    }

    /**
     * 数据绑定
     *
     * @param holder baseViewHolder
     * @param data data
     * @param position position
     * @param pageSize pageSize
     */
    override fun onBind(holder: HomeBannerViewHolder?, data: BannerBean?, position: Int, pageSize: Int) {
        // The library passes a nullable holder. A null holder is skipped, and position and
        // pageSize are passed through unchanged.
        holder?.bindData(data, position, pageSize)
    }
}
