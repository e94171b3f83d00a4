/*
 * Mutable configuration bean in which every field carries a default, so a freshly built instance
 * is usable before any values are assigned.
 */
package com.quaravex.plaxtvnew.data.model.bean

import android.annotation.SuppressLint

import com.quaravex.libbase.base.viewmodel.BaseBean

import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
class AppConfig : BaseBean() {
	var hotTime: Long = 150L

	var isShow: Boolean = false

	//闪屏开屏广告超时时间，默认为2200
	var splashAdTimeOut: Long = 2200L

	var isTick: Boolean = false

	//邀请页面描述
	var invitePageDescription: String = ""

	//新用户注册天数，默认为0
	var registerDay: Int = 0

	//实名认证，默认为空
	var realNameAuthentication: String = ""

	//无答题时常，默认为0
	var noAnswerTime: Int = 0

	// 限制看视频数量
	var scanVideoLimit: Int = 15

	// 配置的QQ账号
	var qq: String = "123456789"

	//是否显示广告
	var isShowAd: Long = 1

	var qqAndroidKey: String = ""

	var earnPageRule: String = ""

	var company: String = ""

	//是否启用实名认证弹框
	var realNameHint: Boolean = false

	var limitAdExposureMsg: String = "观看广告次数达到上限～"

	// 客服地址
	var kfUrl: String = ""

	// 弹幕时间
	var barrageTime = 5L

	var leftAds: Long = 1000

	/**
	 * Two-level lookup from an outer key to inner keys to flags; it defaults to an empty map, but
	 * the type allows null, so readers must handle both.
	 */
	var showImgAd: Map<String, Map<String, Boolean>>? = mapOf()

	// 是否显示 QQ
	var qqShow = true

}
