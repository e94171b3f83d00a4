/*
 * Keeps filter state (type, theme, keyword) and loads paged recruitment lists into one LiveData,
 * which receives each network result, null on error, and cached page-zero data. There are two
 * independent list paths: a filtered search in getMoreRecruitmentList and an unfiltered list in
 * getMoreProjectCollectList. Both stamp the requested page number onto the response. A first load
 * writes page zero to the cache under a fixed key only when it differs from the value the LiveData
 * holds, so calling loadCachedData beforehand lets unchanged data skip the write.
 */
package com.quaravex.plaxtvnew.viewmodel

import androidx.lifecycle.MutableLiveData
import viewmodel.AppBaseViewModel
import com.quaravex.libbase.network.ApiException
import com.quaravex.plaxtvnew.app.util.CacheUtil
import com.quaravex.plaxtvnew.data.model.bean.CategoryData
import com.quaravex.plaxtvnew.data.model.bean.RecruitmentBean
import com.quaravex.plaxtvnew.data.model.bean.RecruitmentListResponse
import ext.request
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import app.request.apiService
import app.common.LogSwitch

/**
 * 项目招募 ViewModel
 */
class RecruitmentViewModel : AppBaseViewModel() {

    // 当前选中的类型
    var selectedType: CategoryData? = null

    // 当前选中的主题
    var selectedTheme: CategoryData? = null

    // 当前页码
    var pageNum = 0

    // 搜索关键词
    var keyword = ""

    // 数据
    var recruitmentListLiveData = MutableLiveData<RecruitmentListResponse>()
    var typeListLiveData = MutableLiveData<List<CategoryData>>()
    /**
     * The theme and type lists come from two separate requests, so either may arrive first, and
     * one can fail without affecting the other.
     */
    var themeListLiveData = MutableLiveData<List<CategoryData>>()

    /**
     * 加载分类数据（主题和类型）
     */
    fun getCategoryDatas() {
        // 加载主题列表
        request(block = {
            apiService.getCategories("cassi_project_theme")
        }, onSuccess = {
            themeListLiveData.postValue(it)
        })

        // 加载类型列表
        request(block = {
            apiService.getCategories("cassi_project_type")
        }, onSuccess = {
            typeListLiveData.postValue(it)
        })
    }

    /**
     * 加载招募列表（第一页）
     * @param isFirst 是否是首次加载，默认为false
     */
    fun loadFirstPage(isFirst: Boolean = false) {
        // Page zero is passed along with isFirst, so only calls marked as first can write the
        // cache.
        getMoreRecruitmentList(0, isFirst)
    }

    /**
     * 重新加载第一页数据
     */
    fun reloadFirstPage() {
        // isFirst keeps its default of false here, so a reload never writes the cache.
        loadFirstPage()
    }

    /**
     * 判断两个招募列表是否相同
     * 根据 projectTitle、lookCount、sumSignCount、isPublish、projectTag、createTime 等多个字段判断
     */
    fun isSameResponse(current: RecruitmentListResponse?, old: RecruitmentListResponse?): Boolean {
        if (current === old) return true
        if (current == null || old == null) return false

        // 比较列表数据
        return areListsEqual(current.list, old.list)
    }

    /**
     * 比较两个列表是否相同
     * 使用 zip 进行一一比较，如果所有元素都相同则返回 true
     */
    private fun areListsEqual(list1: List<RecruitmentBean>?, list2: List<RecruitmentBean>?): Boolean {
        if (list1 === list2) return true
        if (list1 == null && list2 == null) return true
        if (list1 == null || list2 == null) return false
        // This size check is needed because zip stops at the shorter list; without it, a list that
        // is a prefix of the other would compare as equal.
        if (list1.size != list2.size) return false

        // 使用 zip 进行一一比较
        return list1.zip(list2).all { (item1, item2) ->
            isSameBean(item1, item2)
        }
    }

    /**
     * 比较两个 RecruitmentBean 是否相同
     * 比较多个关键字段：projectTitle、lookCount、sumSignCount、isPublish、projectTag、createTime
     */
    fun isSameBean(d1: RecruitmentBean?, d2: RecruitmentBean?): Boolean {
        if (d1 === d2) return true
        if (d1 == null || d2 == null) return false

        // Only these six fields are compared, so a bean that changes only in other fields counts
        // as the same and does not trigger a cache write.
        return d1.projectTitle == d2.projectTitle &&
               d1.lookCount == d2.lookCount &&
               d1.sumSignCount == d2.sumSignCount &&
                d1.isPublish == d2.isPublish &&
                d1.projectTag == d2.projectTag &&
               d1.createTime == d2.createTime
    }

    /**
     * 按筛选条件加载指定页码的招募列表
     * @param isFirst 是否是首次加载，默认为false；首次加载时数据有变化则写入缓存
     */
    fun getMoreRecruitmentList(pageNum: Int, isFirst:Boolean = false) {
        request(block = {
            withContext(Dispatchers.IO) {
                val result = async {
                    apiService.getRecruitments(
                        page = pageNum,
                        words = keyword,
                        themes = selectedTheme?.value ?: "",
                        firstTypes = selectedType?.value ?: ""
                    )
                }.await()
                // The comparison runs inside the request block, before postValue, so it checks
                // against the previous LiveData value, which may be cached data or an earlier
                // page.
                if (isFirst) {
                    // A response with null data skips caching, but it is still returned and
                    // posted.
                    result.data?.let { response ->
                        // 从 LiveData 中获取当前缓存数据进行比对
                        val cachedData = recruitmentListLiveData.value
                        // For example, if the cache loaded ten items and the network returns the
                        // same ten with equal compared fields, nothing is written; an empty
                        // LiveData always leads to a write.
                        if (cachedData == null || !isSameResponse(response, cachedData)) {
                            // 数据不同，才进行缓存
                            CacheUtil.putCache("Home_RecruitmentListPage0_Data", result.data)
                        }
                    }
                }
                // The parameter pageNum shadows the class field, so the stamped value is the
                // argument and the field stays unchanged.
                result.data?.pageNum = pageNum
                result
            }
        }, onSuccess = {
            recruitmentListLiveData.postValue(it)
        }, onError = {
            it.message?.let { message -> LogSwitch.log(message) }
            recruitmentListLiveData.postValue(null)
        })
    }




    /**
     * 加载缓存数据
     * 从本地缓存加载招募列表数据
     */
    fun loadCachedData() {
        // This reads the same fixed key that getMoreRecruitmentList writes for page zero.
        val cachedData = CacheUtil.getCache(
            "Home_RecruitmentListPage0_Data",
            RecruitmentListResponse::class.java
        )
        if (cachedData != null) {
            // isLocolal is set only on this path, which lets observers tell cached data from network
            // data.
            cachedData.isLocolal = true
            // This assigns value directly instead of using postValue, so it must run on the main
            // thread.
            recruitmentListLiveData.value = cachedData
        }
    }

    /**
     * 检查是否有缓存数据
     */
    fun hasCachedData(): Boolean {
        return CacheUtil.hasCache("Home_RecruitmentListPage0_Data")
    }


    /**
     * 加载指定页码的招募列表
     */
    fun getMoreProjectCollectList(pageNum: Int) {
        request(block = {
            withContext(Dispatchers.IO) {
                val result = async {
                    apiService.getRecruitmentList(
                        page = pageNum,
                    )
                }.await()
                result.data?.pageNum = pageNum
                result
            }
        }, onSuccess = {
            recruitmentListLiveData.postValue(it)
        }, onError = {
            it.message?.let { message -> LogSwitch.log(message) }
            recruitmentListLiveData.postValue(null)
        })
    }

    /**
     * 刷新招募列表（第一页）
     */
    fun refreshRecruitmentList() {
        // Unlike reloadFirstPage, this ignores the keyword, theme and type filters and never
        // touches the cache.
        getMoreProjectCollectList(0)
    }
}
