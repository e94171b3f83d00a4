package com.quaravex.plaxtvnew.data.model.bean

import android.annotation.SuppressLint
import com.quaravex.libbase.base.viewmodel.BaseBean
import kotlinx.parcelize.Parcelize

/**
 * isUnlocked	boolean
本集是否解锁了

price	integer($int32)
价格

 * url	string
视频播放地址

 * userPoint	integer($int32)
用户金币数量
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class EpisodePlayUrl(val actionType:Int,val isUnlocked:Boolean, val price: Int,val url:String = ""
    ,val userPoint:Int,val sbtFile:String?): BaseBean()
