/*
 * Reads and changes bookmark folders for one artist through apiService. List results go into
 * LiveData, and write results come back through callbacks. Each method hands request three things:
 * a block that runs the call on the IO dispatcher, a success handler, and a failure handler.
 * setArtistId should run before loadBookmarkInfos, since that query reads the stored id. Load
 * failures show the message as a toast and post null, so observers of the lists must handle null.
 */
package com.quaravex.plaxtvnew.viewmodel

import androidx.lifecycle.MutableLiveData
import app.request.apiService
import viewmodel.AppBaseViewModel
import com.quaravex.libbase.network.ApiException
import com.quaravex.plaxtvnew.data.model.bean.ArtistCollectionList
import com.quaravex.plaxtvnew.data.model.bean.BookmarkBean
import com.quaravex.plaxtvnew.data.model.bean.BookmarkListResponse
import com.quaravex.plaxtvnew.data.model.bean.HistoyDataList
import com.quaravex.plaxtvnew.data.model.bean.MyProjectBeanListResponse
import ext.request
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import util.showToast

class ArtistCollectionViewModel : AppBaseViewModel() {

    /**
     * Stays 0 until setArtistId is called, and loadBookmarkInfos then queries with 0.
     */
    private var artistId: Int = 0
    var artistCollection: MutableLiveData<ArtistCollectionList> = MutableLiveData()
    var historyData: MutableLiveData<HistoyDataList> = MutableLiveData()
    var bookmarkInfos: MutableLiveData<BookmarkListResponse> = MutableLiveData()
    var myProjectList: MutableLiveData<MyProjectBeanListResponse> = MutableLiveData()

    fun setArtistId(artistId: Int) {
        this.artistId = artistId
    }

    fun loadBookmarkInfos() {
        request(
            {
                withContext(IO) {
                    val resultData =
                        async { apiService.getBookmarkList(0, artistId) }.await()
                    // Sets pageNum to 0 on the response body before it is posted. If data is null,
                    // this step is skipped and the response is still returned.
                    resultData.data?.pageNum = 0
                    resultData
                }
            },
            {
                bookmarkInfos.value = it
            },
            { it: ApiException ->
                it.message?.let { it1 -> it1.showToast() }
                // Clears any earlier list so observers see the failure rather than stale folders.
                bookmarkInfos.value = null
            }
        )
    }

    fun loadMyProjectList() {
        request(
            {
                withContext(IO) {
                    // Same pattern as loadBookmarkInfos, but the query does not depend on the
                    // stored artistId.
                    val resultData =
                        async { apiService.getMyProjects(0) }.await()
                    resultData.data?.pageNum = 0
                    resultData
                }
            },
            {
                myProjectList.value = it
            },
            { it: ApiException ->
                it.message?.let { it1 -> it1.showToast() }
                myProjectList.value = null
            }
        )
    }

    /**
     * 把艺人收藏到 收藏夹中
     */
    fun collectArtistToBookmarks(
        bookmarkId: String,
        artistId: Int,
        artistUuid: String,
        error: () -> Unit = {},
        call: (Boolean) -> Unit = {},
    ) {
        request(
            {
                withContext(IO) {
                    async {
                        // The artistId parameter shadows the stored field, so this call uses the
                        // value passed in.
                        apiService.addArtistToBookmarks(
                            bookmarkId,
                            artistId,
                            artistUuid
                        )
                    }.await()
                }
            },
            {
                // The response body is ignored; reaching the success handler is taken as success.
                call(true)
            },
            {
                // The default error handler does nothing, so callers that omit it get no signal on
                // failure.
                error()
            }
        )
    }

    // 创建bookmark
    fun createBookmark(
        name: String,
        isPublic: Boolean,
        projectId: Int?,
        error: () -> Unit,
        call: (Boolean) -> Unit
    ) {
        request(
            {
                withContext(IO) {
                    async {
                        // isPublic becomes 1 when true and 2 otherwise. projectId is passed
                        // through and may be null.
                        apiService.createBookmark(
                            name,
                            if (isPublic) 1 else 2,
                            projectId
                        )
                    }.await()
                }
            },
            {
                call.invoke(true)
            },
            {
                error.invoke()
            }
        )
    }

    //删除收藏夹
    fun deleteBookmark(
        bookmarkBean: BookmarkBean,
        call: (Boolean) -> Unit
    ) {
        request(
            {
                withContext(IO) {
                    async {
                        apiService.deleteBookmark(bookmarkBean.id)
                    }.await()
                }
            },
            {
                call(true)
            },
            {
                // Failure is reported through the same callback as success, with false; the
                // exception message is dropped.
                call(false)
            }
        )
    }

    // 编辑收藏夹
    fun editBookmark(
        bookmarkId: Int,
        name: String,
        isPublic: Boolean,
        projectId: Int?,
        error: () -> Unit,
        call: (Boolean) -> Unit
    ) {
        request(
            {
                withContext(IO) {
                    async {
                        // Uses the same 1/2 visibility mapping as createBookmark, so both must
                        // change together.
                        apiService
                            .updateBookmark(bookmarkId, name, if (isPublic) 1 else 2, projectId)
                    }.await()
                }
            },
            {
                call.invoke(true)
            },
            {
                error.invoke()
            }
        )
    }
}
