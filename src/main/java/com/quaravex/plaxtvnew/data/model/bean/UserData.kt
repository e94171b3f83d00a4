package com.quaravex.plaxtvnew.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 用户信息
 * @property userId Long 用户编号
 * @property photo String? 头像
 * @property brokerageEnabled Boolean 是否开启经纪人
 */
@SuppressLint("ParcelCreator")
@Keep
data class UserData(
    val userId: Long,
    var photo: String?,
    val brokerageEnabled: Boolean,
    val experience: Int,
    val level: Level?,
    val memberCode: String,
    val mobile: String,
    val nickname: String,
    val graduationSchool: String,
    val studyMajor: String,
    val cassiPersonIdeList: List<CassiPersonIde>?,
    val expertiseList: List<CassiPersonIde>?,
    val cassiVerifyStatus: Int,
    val point: Int,
    val sex: Int,  // 用户性别
    val userType: Int,  // 用户类型
    val signFlowStatus: Int, // 签约名师流程状态
    val appUserType: Int, // App用户类型
    var bindThirdAccount:Boolean, //是否绑定第三方账号
    var artistName:String, //艺术家名字
    var artistIndexImg:String,//艺术家首页图片
    ) : AccessKey(), Parcelable
