package com.quaravex.plaxtvnew.viewmodel

import a8.g0_2
import app.request.apiService
import viewmodel.AppBaseViewModel
import com.quaravex.plaxtvnew.data.model.bean.ArtiProjectMemoInfo
import com.quaravex.plaxtvnew.data.model.bean.ArtiRBADengPao
import com.quaravex.plaxtvnew.data.model.bean.ArtistProjectDetailBean
import com.quaravex.plaxtvnew.data.model.bean.CategoryData
import com.quaravex.plaxtvnew.data.model.bean.ProjectListResponse
import download.DownloadManager
import app.download.DownloadState
import download.FileHelper
import download.createDownloadListener
import helper.RequestHelper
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
     * Zero-based page to request next. It is advanced only after a successful load, so a failed
     * request retries the same page.
     */
    var currentPage: Int = 0
    var projectList = g0_2<ProjectListResponse>()

    val downloadState = g0_2<DownloadState>()
    var rbaDengPaoList = g0_2<List<ArtiRBADengPao>>()
    var memoList = g0_2<List<ArtiProjectMemoInfo>>()
    var categoryList = g0_2<List<CategoryData>>()

    var statusCategoryList = g0_2<List<CategoryData>>()
    var projectDetail = g0_2<ArtistProjectDetailBean>()

    var searchText: String = ""

    fun getArtiProjectDetail(projectId: Int) {
        RequestHelper.request(
            vm = this,
            call = {
                apiService.getArtistProjectDetail(projectId)
            },
            success = {
                projectDetail.o(it)
            }
        )
    }


    fun getArtiRBADengPao(projectId: Int) {
        RequestHelper.request(
            vm = this,
            call = {
                apiService.getArtistRbaList(projectId)

            },
            success = {
                rbaDengPaoList.o(it)
            }
        )
    }


    fun downloadFile(url: String?) {
        launchUI {
            // A null url reports an error through downloadState and starts no download.
            if (url == null) {
                downloadState.r(DownloadState.Error("文件链接错误"))
                return@launchUI
            }
            // The decoded form is used only to derive the local file name. The original url is
            // what gets downloaded.
            val de = URLDecoder.decode(url, "UTF-8")

            // Falls back to a fixed name when none can be taken from the url, so every such file
            // shares one path.
            val fileName = FileHelper.fileNameFrom(de) ?: "document.pdf"
            val destPath = FileHelper.joinPath(
                FileHelper.downloadDir(), fileName
            )
            // Already downloaded: report the existing file instead of fetching again
            if (destPath != null && File(destPath).exists()) {
                downloadState.r(DownloadState.Success(destPath, 0))
                return@launchUI
            }
            LogUtils.debugMessages(this, "", "pdfUrl: $url,fileName: $fileName ,path:${FileHelper.downloadDir()}")
            val listener =
                createDownloadListener(downloadState)
            // The existing-file check above returned early, so this only runs when destPath is
            // null or no file exists there.
            DownloadManager.download(
                tag = "pdf_download",
                url = url,
                toDir = FileHelper.downloadDir(),
                fileName = fileName,
                autoRenameIfExists = false,
                listener = listener
            )
        }

    }


    fun getCategoryDatas() {
        RequestHelper.request(
            vm = this,
            call = {
                apiService.getCategories("main_res_type")
            },
            success = {
                categoryList.o(it)
            }
        )
    }


    fun queryArtistMemoList(projectId: Int) {
        RequestHelper.request(vm = this, call = {
            apiService.getArtiProjectMemos(projectId)
        }, success = {
            memoList.o(it)
        })
    }

    fun getStatusCategory() {
        RequestHelper.request(
            vm = this,
            call = {
                apiService.getDictItems("arti_memo_status")
            },
            success = {
                statusCategoryList.o(it)
            }
        )
    }


    fun getProjectListData(isRefresh: Boolean) {
        // A refresh restarts from page 0. Otherwise the next page after the last success is
        // fetched.
        if (isRefresh) currentPage = 0

        val mainType = mutableListOf<String>()
        RequestHelper.launchRequest(
            vm = this,
            call = {
                apiService
                    .getProjectList(currentPage, searchText, keyword, selectedCategory, selectedStatus).apply {
                        // Stamps the page index this request was made for onto the response,
                        // before success advances currentPage, so observers can tell a first page
                        // (0) from a later one.
                        data?.currentPage = currentPage
                    }
            },
            success = {
                currentPage += 1
                projectList.o(it)
            },
            error = {
                it.message?.let { ms -> ms.showToast() }
            }
        )
    }

}
