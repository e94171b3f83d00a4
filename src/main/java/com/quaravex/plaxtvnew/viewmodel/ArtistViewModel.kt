/*
 * Holds the query state for an artist browsing screen (sort, type, filter, keyword, page) and
 * turns it into paged artist list requests, publishing each result through LiveData fields the UI
 * observes. Home list, banner and top-video results are written to a cache on first load, and
 * getLocalHomeData posts those cached values back so the screen can show something before the
 * network answers. currentPage is shared by the home list loader and the bookmark list loader, so
 * calling both moves the same page counter.
 */
package com.quaravex.plaxtvnew.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import viewmodel.AppBaseViewModel
import ext.request
import com.google.gson.reflect.TypeToken
import com.quaravex.libbase.util.GsonUtils
import com.quaravex.plaxtvnew.app.util.CacheUtil
import com.quaravex.plaxtvnew.data.model.bean.ArtistBean
import com.quaravex.plaxtvnew.data.model.bean.ArtistInfoBean
import com.quaravex.plaxtvnew.data.model.bean.ArtistListResponse
import com.quaravex.plaxtvnew.data.model.bean.BannerBean
import com.quaravex.plaxtvnew.data.model.bean.CategoryData
import com.quaravex.plaxtvnew.data.model.bean.HomeData
import com.tencent.mmkv.MMKV
import app.download.DownloadState
import app.request.apiService
import state.DataState
import util.showToast
import app.util.LogUtils

class ArtistViewModel : AppBaseViewModel() {

    // ========== 排序状态 ==========

    /**
     * 当前选中的排序项
     */
    var selectedSort: CategoryData? = null

    /**
     * 当前页数（从 0 开始）
     */
    var currentPage: Int = 0

    // ========== 首页数据 ==========

    /**
     * 首页聚合数据
     *
     * 使用 [DataState] 封装首页聚合数据的加载状态
     */
    var homeData = MutableLiveData<DataState<HomeData>>()

    /**
     * 轮播图列表
     */
    var banners = MutableLiveData<List<BannerBean>>()

    /**
     * 首页视频地址
     */
    var topVideo = MutableLiveData<String>()

    /**
     * 艺人列表分页响应
     */
    var artistList = MutableLiveData<ArtistListResponse>()

    /**
     * 艺人详细信息
     */
    var artistInfo = MutableLiveData<ArtistInfoBean>()

    /**
     * 分类列表
     */
    var categories = MutableLiveData<List<CategoryData>>()

    /**
     * 第二栏分类列表
     */
    var statusCategories = MutableLiveData<List<CategoryData>>()

    /**
     * “发起合作”按钮是否可见
     *
     * true：显示入口
     */
    var cooperButtonVisible = MutableLiveData<Boolean>()

    /**
     * 下载状态
     */
    val downloadState = MutableLiveData<DownloadState>()

    /**
     * 对比两个艺人数据是否相同（仅比较 userId、artistName 和 artistIndexImg）
     */
    private fun isSameArtist(d1: ArtistBean?, d2: ArtistBean?): Boolean {
        // Identity check first, so two nulls count as the same artist.
        if (d1 === d2) return true
        if (d1 == null || d2 == null) return false
        return d1.userId == d2.userId &&
                d1.artistName == d2.artistName &&
                d1.artistIndexImg == d2.artistIndexImg
    }

    /**
     * 对比两个艺人响应数据是否相同（忽略 currentPage 字段）
     */
    private fun isSameListResponse(d1: ArtistListResponse?, d2: ArtistListResponse?): Boolean {
        // Only the list contents are compared, so responses that differ just in page number count
        // as equal.
        if (d1 === d2) return true
        if (d1 == null || d2 == null) return false
        return isSameArtistList(d1.list, d2.list)
    }

    /**
     * 对比两个艺人数据列表是否相同
     */
    private fun isSameArtistList(l1: List<ArtistBean>?, l2: List<ArtistBean>?): Boolean {
        if (l1 === l2) return true
        if (l1 == null && l2 == null) return true
        if (l1 == null || l2 == null) return false
        // The size check is needed because zip stops at the shorter list: [A,B] against [A,B,C]
        // would give two matching pairs and report true without it.
        if (l1.size != l2.size) return false
        return l1.zip(l2).all { (a, b) -> isSameArtist(a, b) }
    }

    /**
     * 获取首页数据 （对外接口，分流不同类型的数据内容获取）
     */
    fun getArtistHomeData(isRefresh: Boolean, isFirst: Boolean = false, isHomeLoad: Boolean = false, loadList: Boolean = true) {
        // With loadList false, only the refresh branch below can run, so callers can reload the
        // banners and video without touching the list or the page counter.
        if (loadList) {
            if (isRefresh) currentPage = 0  // 刷新时重置页码
            // An unset sort or type is sent as an empty string, and an unset filter sends 0 for
            // every age, height and weight bound.
            request({
                val response = apiService.getArtistList(
                    page = currentPage,
                    orderType = selectedSort?.value ?: "",
                    name = searchKeyword,
                    sex = selectedType?.value ?: "",
                    ageLow = selectedFilter?.artistAgeLower ?: 0,
                    ageTop = selectedFilter?.artistAgeHigher ?: 0,
                    heightLow = selectedFilter?.artistHeightLower ?: 0,
                    heightTop = selectedFilter?.artistHeightHigher ?: 0,
                    weightLow = selectedFilter?.artistWeightLower ?: 0,
                    weightTop = selectedFilter?.artistWeightHigher ?: 0,
                )
                if (isFirst) {
                    // 与当前列表数据对比，有变化才写入缓存
                    var isEqual = true
                    response.data?.let { data ->
                        isEqual = false
                        artistList.value?.let { old ->
                            isEqual = isSameListResponse(data, old)
                        }
                    }
                    LogUtils.INSTANCE.debugMessages(this@ArtistViewModel, "Home_ArtistListPage0_Data", "isEqual:$isEqual")
                    if (!isEqual) {
                        CacheUtil.put("Home_ArtistListPage0_Data", response.data)
                    }
                }
                // The page is stamped before it is incremented. A page 0 request records 0,
                // success then moves currentPage to 1, and the next call asks for page 1.
                response.data?.currentPage = currentPage // 记录当前页码
                response
            }, {
                // On failure the counter stays put, so a retry requests the same page.
                currentPage++ // 成功后才递增页码
                artistList.value = it
            }, { e -> e.message?.let { it.showToast() } })
        }
        // Banners and the top video load only on a home refresh. They are two independent
        // requests, and either may finish first.
        if (isRefresh && isHomeLoad) {
            request({
                apiService.getWeltelorBanners()
            }, {
                // Unlike the list, banners are cached on every first load without any comparison.
                if (isFirst) {
                    CacheUtil.put("Home_BannerList_Data", it)
                }
                banners.value = it
            })
            request({
                apiService.getWeltelorConfigValue("CASTING_HELPER_TOP_VIDEO")
            }, {
                if (isFirst) {
                    CacheUtil.put("Home_TopVideo_Data", it)
                }
                topVideo.value = it
            })
        }

    }


    /**
     * 获取艺人详细信息
     *
     * @param artistBean 艺人基础信息（1.提取主标识：userId；2.提取副标识：uuid）
     */
    fun getArtistInfo(artistBean: ArtistBean?) {
        // A null artist sends no request and leaves artistInfo unchanged.
        artistBean?.let {
            request({
                apiService.getArtistInfo(artistBean.userId, artistBean.uuid)
            }, {
                artistInfo.value = it
            }, { e -> e.message?.let { it.showToast() } })
        }
    }

    /**
     * 通过收藏夹ID获取艺人列表（分页）
     *
     * @param isRefresh 是否刷新
     *
     * @param bookmarkId 收藏夹ID
     */
    fun getArtistInfosByBookmarkId(isRefresh: Boolean, bookmarkId: Int) {
        // Uses the same currentPage as getArtistHomeData, so switching between the two loaders
        // without a refresh continues from the other's page.
        if (isRefresh) currentPage = 0  // 刷新时重置页码
        request({
            val response = apiService.getBookmarkArtists(
                page = currentPage,
                bookmarkId = bookmarkId,
            )
            response.data?.currentPage = currentPage // 记录当前页码
            response
        }, {
            currentPage++ // 成功后才递增页码
            artistList.value = it
        }, { e -> e.message?.let { it.showToast() } })
    }

    /**
     * 获取分类列表（排序）
     */
    fun getCategoryDatas() {
        request({
            apiService.getCategories("cassi_pool_order_type")
        }, {
            categories.value = it
        })
    }

    /**
     * 获取是否可见“发起合作”按钮
     */
    fun getIsCanSeeLanuchCooperButton() {
        request({
            apiService.getSwitchStatus()
        }, {
            // A false or null reply never sets the field to false, so once shown the button stays
            // visible for the life of this view model.
            if (it == true) {
                cooperButtonVisible.value = true // 仅显示，隐藏按钮不做
            }
        })
    }

    /**
     * 读取本地缓存的首页数据
     */
    fun getLocalHomeData() {
        val listCache = CacheUtil.get("Home_ArtistListPage0_Data", ArtistListResponse::class.java)
        // postValue is used, so observers receive the cached values later on the main thread.
        listCache?.let { artistList.postValue(it) }

        // The banner key is read straight from the RemoteDataCache MMKV instance and parsed with a
        // TypeToken, which keeps the generic List<BannerBean> type. An empty string or any text
        // containing "{}" is treated as no cache.
        val bannerJson = MMKV.mmkvWithID("RemoteDataCache").decodeString("Home_BannerList_Data")
        val bannerListCache = if (!TextUtils.isEmpty(bannerJson) && !bannerJson!!.contains("{}")) {
            GsonUtils.INSTANCE.getGson().fromJson<List<BannerBean>>(bannerJson, object : TypeToken<List<BannerBean>>() {}.type)
        } else {
            null
        }
        if (bannerListCache != null) banners.postValue(bannerListCache)

        val videoCache = CacheUtil.get("Home_TopVideo_Data", String::class.java)
        videoCache?.let { topVideo.postValue(it) }
    }

    //--------------------------------第二栏-----------------------------------

    /**
     * 获取数据字典-艺人工程类型（获取第二个分类）
     */
    fun getStatusCategory() {
        // The result fills statusCategories, which is kept separate from the sort categories.
        request({
            apiService.getDictItems("artist_project_type")
        }, {
            statusCategories.value = it
        })
    }

    /**
     * 搜索关键词
     */
    var searchKeyword: String = ""

    /**
     * 当前选中的类型
     */
    var selectedType: CategoryData? = null

    /**
     * 当前选中的过滤器
     */
    var selectedFilter: CategoryData? = null

}
