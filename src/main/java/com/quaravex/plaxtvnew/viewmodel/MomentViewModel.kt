/*
 * Loads the moment feed, search results, moment detail and paged comments, and sends like, comment
 * and artist-follow actions, each through the base request helper with a success and an error
 * branch. Lists and details are published to LiveData holders, while delete and like actions
 * report through an optional Boolean callback instead. The home feed's first page is written to
 * CacheUtil under a fixed key only when it differs from the list already shown, and
 * restoreCachedMomentList posts it back. The artist feed reads the mutable searchCondition, so
 * that field must be set before refreshMomentList or getArtistMoreMoment is called.
 */
package com.quaravex.plaxtvnew.viewmodel

import androidx.lifecycle.MutableLiveData
import app.request.apiService
import viewmodel.AppBaseViewModel
import channel.sendEvent
import com.quaravex.plaxtvnew.app.util.CacheUtil
import com.quaravex.plaxtvnew.data.model.bean.CategoryData
import com.quaravex.plaxtvnew.data.model.bean.CommentBean
import com.quaravex.plaxtvnew.data.model.bean.CommentListResponse
import com.quaravex.plaxtvnew.data.model.bean.MomentBean
import com.quaravex.plaxtvnew.data.model.bean.MomentListResponse
import ext.request
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import app.moment.MomentRepository
import livedata.StateLiveData
import util.showToast

class MomentViewModel : AppBaseViewModel() {
    val momentListLiveData = MutableLiveData<MomentListResponse>()
    /**
     * Unlike the other holders, this one is built through StateLiveData with sticky set to true.
     */
    val searchList = StateLiveData.Builder<MomentListResponse>().setSticky(true).build()
    val commentListLiveData = MutableLiveData<CommentListResponse>()
    val momentDetailLiveData = MutableLiveData<MomentBean>()
    val newCommentLiveData = MutableLiveData<CommentBean>()
    val followStateLiveData = MutableLiveData<Boolean>()
    val cancelStateLiveData = MutableLiveData<Boolean>()
    var disposables: MomentRepository = MomentRepository()

    /**
     * Sent as the artist id by getArtistMoreMoment; 0 makes that method post null without any
     * request.
     */
    var searchCondition: Int = 0
    /**
     * Its value is sent as the category filter, or an empty string when no category is chosen.
     */
    var category: CategoryData? = null
    var searchMode:Int = 0

    fun getMomentList(isFirst: Boolean = false, searchConditon: Int = 1, artistId: Int = 0, keyword: String = "", isSearch: Boolean = false) {
        getMoreMomentList(0, isFirst, searchConditon, artistId, keyword, isSearch)
    }

    /**
     * isSearch picks the target holder for both outcomes, so on an error the same holder gets null
     * after the toast and observers of search and feed never see each other's results.
     */
    fun getMoreMomentList(pageNum: Int, isFirst: Boolean = false, searchConditon: Int = 1, artistId: Int = 0, keyword: String = "", isSearch: Boolean = false) {
        request({
            withContext(Dispatchers.IO) {
                val result = async {
                    val value = category?.value ?: ""
                    apiService.getMomentList(pageNum, searchConditon, value, artistId, keyword)
                }.await()
                // Cache the first page only when it differs from the list already shown
                if(isSearch.not() && isFirst){
                    result.data?.let {
                        // Compared with the list currently posted, so an unchanged first page
                        // causes no cache write, even though it is still posted below.
                        if (!it.isSameMomentResponse(momentListLiveData.value)) {
                            // Set here because the shared pageNum assignment further down runs
                            // after the cache write; without it the cached copy would lack its
                            // page number.
                            it.pageNum = pageNum
                            CacheUtil.putCache("Home_MomentListPage0_Data", result.data)
                        }
                    }
                }
                // Stamped so observers can tell a first page (0, replace) from a later page
                // (append).
                result.data?.pageNum = pageNum
                result
            }
        }, { response ->
            if (!isSearch)
                momentListLiveData.value = response
            else
                searchList.value = response
        }, { error ->
            error.message?.showToast()
            if (!isSearch)
                momentListLiveData.value = null
            else
                searchList.value = null
        })
    }

    fun refreshMomentList() {
        getArtistMoreMoment(0)
    }

    fun getArtistMoreMoment(pageNum: Int) {
        if(searchCondition == 0){
            momentPageLiveData.value = null
            return
        }
        request({
            withContext(Dispatchers.IO) {
                val moment = async {
                    // searchCondition takes the artist-id slot, with condition 1 and an empty
                    // category.
                    apiService.getMomentList(pageNum, 1, "",searchCondition)
                }.await()
                moment.data?.pageNum = pageNum
                moment
            }
        }, { moment ->
            momentPageLiveData.value = moment
        }, { error ->
            error.message?.showToast()
            momentPageLiveData.value = null
        })
    }

    /**
     * Initialised when the object is constructed, so it is ready before any method runs even
     * though it is declared after its first use.
     */
    var momentPageLiveData = MutableLiveData<MomentListResponse?>()

    fun restoreCachedMomentList() {
        // postValue allows a call from a background thread; a missing cache leaves the current
        // value as it is.
        val cached = CacheUtil.getCache("Home_MomentListPage0_Data", MomentListResponse::class.java)
        cached?.let { momentListLiveData.postValue(it) }
    }

    fun hasCachedMomentList(): Boolean {
        return CacheUtil.hasCache("Home_MomentListPage0_Data")
    }

    fun getMomentInfoDetail(infoId: Int) {
        request({
            apiService.getMomentDetail(infoId)
        }, { detail ->
            momentDetailLiveData.value = detail
        }, { err ->
            err.message?.showToast()
        })
    }

    fun getMomentComment(pageNum: Int, bizId: Int) {
        request({
            withContext(Dispatchers.IO) {
                val comment = async {
                    apiService.getCommentList(pageNum, bizId)
                }.await()
                comment.data?.pageNum = pageNum
                comment
            }
        }, { response ->
            commentListLiveData.value = response
        }, { error ->
            error.message?.showToast()
            commentListLiveData.value = null
        })
    }

    /**
     * A failure posts null without a toast, unlike the list loaders.
     */
    fun addMomentComment(contentText: String, bizId: Int, toUserId: Int = 0, targetCommentId: Int = 0) {
        request({
            apiService.submitComment(contentText, bizId, toUserId, targetCommentId)
        }, { result ->
            newCommentLiveData.value = result
        }, {
            newCommentLiveData.value = null
        })
    }

    /**
     * Only reports success or failure through the callback; no LiveData changes.
     */
    fun deleteMomentComment(commentId: Int, result: ((Boolean) -> Unit)? = null) {
        request({
            apiService.deleteComment(commentId)
        }, {
            result?.invoke(true)
        }, {
            result?.invoke(false)
        })
    }

    /**
     * Calls getBizStatus and reports through the callback whether that request succeeded.
     */
    fun likeMoment(bizId: Int, bizType: Int = 7, result: ((Boolean) -> Unit)? = null) {
        request({
            apiService.getBizStatus(bizId, bizType)
        }, {
            result?.invoke(true)
        }, {
            result?.invoke(false)
        })
    }

    fun disLikeRes(bizId: Int, bizType: Int = 7, result: ((Boolean) -> Unit)? = null) {
        request({
            apiService.cancelLik(bizId, bizType)
        }, {
            result?.invoke(true)
        }, {
            result?.invoke(false)
        })
    }

    fun followArtist(artistId: Int) {
        request({
            apiService.submitArtistAction(artistId)
        }, {
            // The event carries the artist id and true so other listeners can update their follow
            // state; cancelFollowArtist sends false on the same channel.
            sendEvent(Pair(artistId, true), "EVENT_ARTIST_COLLECT_UPDATE")
            followStateLiveData.value = true
        }, {
            followStateLiveData.value = false
        })
    }

    fun cancelFollowArtist(artistId: Int) {
        request({
            apiService.revokeArtistAction(artistId)
        }, {
            sendEvent(Pair(artistId, false), "EVENT_ARTIST_COLLECT_UPDATE")
            cancelStateLiveData.value = true
        }, {
            cancelStateLiveData.value = false
        })
    }

    /**
     * Both null or the same instance count as equal, a single null or a size mismatch as
     * different; otherwise items are compared pairwise in order, so [a, b] and [b, a] differ even
     * with the same items.
     */
    fun isSameMomentList(list1: List<MomentBean>?, list2: List<MomentBean>?): Boolean {
        if (list1 === list2) return true
        if (list1 == null || list2 == null) return list1 == list2
        if (list1.size != list2.size) return false
        return list1.zip(list2).all { (item1, item2) ->
            item1.isSameMomentBean(item2)
        }
    }

    private fun MomentListResponse?.isSameMomentResponse(other: MomentListResponse?): Boolean {
        if (this === other) return true
        // Two nulls never get here because the identity check above already returned true for
        // them.
        if (this == null || other == null) return false
        return isSameMomentList(this.list, other.list)
    }

    /**
     * Only content, counts, images and creation time are compared, so two distinct moments with
     * equal values in these fields count as the same.
     */
    fun MomentBean?.isSameMomentBean(other: MomentBean?): Boolean {
        if (this === other) return true
        if (this == null || other == null) return false
        return contentText == other.contentText &&
                lookCount == other.lookCount &&
                commentCount == other.commentCount &&
                likeCount == other.likeCount &&
                imgs == other.imgs &&
                createTime == other.createTime
    }
}
