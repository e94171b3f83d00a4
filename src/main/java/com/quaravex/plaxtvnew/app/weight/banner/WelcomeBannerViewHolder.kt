/*
 * Binds one welcome banner page by writing its string into the page's TextView; a null string
 * shows as empty text.
 */
package com.quaravex.plaxtvnew.app.weight.banner

import android.view.View
import android.widget.TextView
import com.zhpan.bannerview.BaseViewHolder
import com.quaravex.plaxtvnew.AppResources

class WelcomeBannerViewHolder(view: View) : BaseViewHolder<String>(view) {
    override fun bindData(data: String?, position: Int, pageSize: Int) {
        findView<TextView>(AppResources.Id.tvBanner).apply {
            this.text=data
        }
    }
}
