package com.quaravex.plaxtvnew.app.weight.banner

import android.view.View
import com.quaravex.plaxtvnew.AppResources
import com.zhpan.bannerview.BaseBannerAdapter

/**
 * Banner adapter for plain text pages. Every viewType uses the same layout.
 */
class WelcomeBannerAdapter : BaseBannerAdapter<String, WelcomeBannerViewHolder>() {
    /**
     * 提供 item 的布局资源 ID
     *
     * @param viewType 轮播图 ViewType
     * @return 布局资源 ID(Layout resource)
     */
    override fun getLayoutId(viewType: Int): Int {
        return AppResources.Layout.itemWelcomeBanner
    }

    /**
     * 创建 ViewHolder
     *
     * @param itemView item View
     * @param viewType item viewType
     * @return [WelcomeBannerViewHolder]
     */
    override fun createViewHolder(itemView: View, viewType: Int): WelcomeBannerViewHolder {
        return WelcomeBannerViewHolder(itemView)
    }

    /**
     * 数据绑定
     *
     * @param holder baseViewHolder
     * @param data data
     * @param position position
     * @param pageSize pageSize
     */
    override fun onBind(holder: WelcomeBannerViewHolder?, data: String?, position: Int, pageSize: Int) {
        // A null holder is skipped. data may be null and is passed on as-is.
        holder?.bindData(data, position, pageSize)
    }
}
