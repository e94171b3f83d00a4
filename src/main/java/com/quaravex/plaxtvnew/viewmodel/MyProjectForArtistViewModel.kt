/*
 * Backs the artist's project screens: each loader method runs a `request` and posts its result
 * into its own LiveData for the UI to observe. The filter fields (`selectedCategory`,
 * `selectedStatus`, `keyword`, `searchText`) are only read when `getProjectListData` builds its
 * query, so set them before calling it. `currentPage` is the paging state that is shared across
 * calls. `downloadFile` reports its outcome through `downloadState`, either directly or through a
 * listener bound to it.
 */
package com.quaravex.plaxtvnew.viewmodel

import androidx.lifecycle.MutableLiveData
import app.request.apiService
import viewmodel.AppBaseViewModel
import com.quaravex.plaxtvnew.data.model.bean.ArtiProjectMemoInfo
import com.quaravex.plaxtvnew.data.model.bean.ArtiRBADengPao
import com.quaravex.plaxtvnew.data.model.bean.ArtistProjectDetailBean
import com.quaravex.plaxtvnew.data.model.bean.CategoryData
import com.quaravex.plaxtvnew.data.model.bean.ProjectListResponse
import app.download.DownloadManager
import app.download.DownloadState
import app.download.FileTool
import app.download.DownloadListenerKt.createDownloadListener
import ext.request
import app.util.LogUtils
import util.showToast
import java.io.File
import java.net.URLDecoder

/**
 ** Description:    艺术家端我的项目
 */
class MyProjectForArtistViewModel : AppBaseViewModel() {
    // 类型
    var selectedCategory: CategoryData? = null

    //审核类型
    var selectedStatus: CategoryData? = null

    var keyword: String? = null

    /**
     * Holds the next page to request. It is reset only by a refresh and is advanced only after a
     * successful page load.
     */
    var currentPage: Int = 0
    var projectList = MutableLiveData<ProjectListResponse>()

    /**
     * Set with `value` inside `launchUI` for the null-url and existing-file cases, and otherwise
     * updated by the download listener.
     */
    val downloadState = MutableLiveData<DownloadState>()
    var rbaDengPaoList = MutableLiveData<List<ArtiRBADengPao>>()
    var memoList = MutableLiveData<List<ArtiProjectMemoInfo>>()
    var categoryList = MutableLiveData<List<CategoryData>>()

    var statusCategoryList = MutableLiveData<List<CategoryData>>()
    var projectDetail = MutableLiveData<ArtistProjectDetailBean>()

    var searchText: String = ""

    fun getArtiProjectDetail(projectId: Int) {
        request(
            block = {
                apiService.getArtistProjectDetail(projectId)
            },
            onSuccess = {
                projectDetail.postValue(it)
            }
        )
    }


    fun getArtiRBADengPao(projectId: Int) {
        request(
            block = {
                apiService.getArtistRbaList(projectId)

            },
            onSuccess = {
                rbaDengPaoList.postValue(it)
            }
        )
    }


    /**
     * A null url ends in `Error` without touching the disk. A url whose file name can be derived
     * and already exists on disk ends in `Success` without a network call.
     */
    fun downloadFile(url: String?) {
        launchUI {
            if (url == null) {
                downloadState.value = DownloadState.Error("文件链接错误")
                return@launchUI
            }
            // The decoded url is used only to derive the file name. The original `url` is what
            // gets passed to `DownloadManager`.
            val de = URLDecoder.decode(url, "UTF-8")

            // Falls back to a fixed name when none can be taken from the url, so every such file
            // shares one path and is downloaded again.
            val derivedName = FileTool.getFileNameFromUrl(de)
            val fileName = derivedName ?: "document.pdf"
            val destPath = FileTool.buildSavePath(
                FileTool.getDocDirectory(), fileName
            )
            // Already downloaded: report the existing file instead of fetching again
            if (derivedName != null && destPath != null && File(destPath).exists()) {
                // The second argument is passed as 0 here, so no size or progress value is
                // reported from this path.
                downloadState.value = DownloadState.Success(destPath, 0)
                return@launchUI
            }
            LogUtils.INSTANCE.debugMessages(this, "", "pdfUrl: $url,fileName: $fileName ,path:${FileTool.getDocDirectory()}")
            val listener =
                createDownloadListener(downloadState)
            // The existing-file check above returned early, so this only runs when destPath is
            // null, no file exists there, or the name is the shared fallback.
            DownloadManager.download(
                tag = "pdf_download",
                url = url,
                destDir = FileTool.getDocDirectory(),
                fileName = fileName,
                resume = false,
                listener = listener
            )
        }

    }


    /**
     * Loads the `main_res_type` categories into `categoryList`, which the UI can offer as choices
     * for `selectedCategory`.
     */
    fun getCategoryDatas() {
        request(
            block = {
                apiService.getCategories("main_res_type")
            },
            onSuccess = {
                categoryList.postValue(it)
            }
        )
    }


    fun queryArtistMemoList(projectId: Int) {
        request(block = {
            apiService.getArtiProjectMemos(projectId)
        }, onSuccess = {
            memoList.postValue(it)
        })
    }

    /**
     * Loads the `arti_memo_status` dictionary items into `statusCategoryList`.
     */
    fun getStatusCategory() {
        request(
            block = {
                apiService.getDictItems("arti_memo_status")
            },
            onSuccess = {
                statusCategoryList.postValue(it)
            }
        )
    }


    /**
     * Example: a refresh requests page 0, and a success moves `currentPage` to 1, so the next
     * non-refresh call requests page 1. On error the counter stays unchanged, so a retry asks for
     * the same page again.
     */
    fun getProjectListData(isRefresh: Boolean) {
        if (isRefresh) currentPage = 0

        val mainType = mutableListOf<String>()
        request(
            block = {
                apiService
                    .getProjectList(currentPage, searchText, keyword, selectedCategory, selectedStatus).apply {
                        // Stamps the page that was requested onto the response data before
                        // `onSuccess` increments the counter, so observers see 0 for the first
                        // page rather than 1.
                        data?.currentPage = currentPage
                    }
            },
            onSuccess = {
                currentPage += 1
                projectList.postValue(it)
            },
            onError = {
                it.message?.let { ms -> ms.showToast() }
            }
        )
    }

}
