package com.quaravex.plaxtvnew.data.model.bean

import android.annotation.SuppressLint
import com.quaravex.libbase.base.viewmodel.BaseBean
import kotlinx.parcelize.Parcelize

/**
 *
creator	string
创建者

deleted	integer($int32)
是否删除

epNo	integer($int32)
集数

episodeCount	integer($int32)
已更新集数

id	integer($int64)
主键

indexImg	string
图片

label	string
题材、标签

label_text	string
题材、标签

name	string
短剧名

spDramaId	integer($int64)
观看的短剧id

spEpisodeId	integer($int64)
观看到的那一集

status	integer($int32)
短剧状态

userDeleted	integer($int32)
用户移除历史记录标记

userId	integer($int64)
用户id

isFavorite	integer($int32)
 用户收藏
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class HistoyData constructor(val creator:String?,
                                  val deleted: Int,
                                  val epNo: Int,
                                  val episodeCount: Int,
                                  val id: Long,
                                  val indexImg: String,
                                  val label: String,
                                  val label_text: String,
                                  val name: String,
                                  val spDramaId: Long,
                                  val spEpisodeId: Long,
                                  val status: Int?
                                  ,val userDeleted: Int?,
                                  var isFavorite: Int?,
                                  val userId: Long?): BaseBean() {

    var selected: Boolean = false

    // 宽 360 的缩略图地址
    fun img360():String{
        // Appends a query directly, so indexImg must not already hold one; "a.jpg" becomes
        // "a.jpg?x-oss-process=style/w_360".
        return indexImg + "?x-oss-process=style/w_360"
    }

}
