package com.quaravex.plaxtvnew.viewmodel

import a8.g0_2
import android.text.TextUtils
import viewmodel.AppBaseViewModel
import app.click.launch
import app.download.DownloadService
import app.download.DownloadState
import app.download.PdfFileHelper
import app.download.createDownloadListener
import app.request.apiService
import app.util.LogUtils
import com.quaravex.plaxtvnew.app.AppHolder
import com.quaravex.plaxtvnew.data.model.bean.CategoryData
import com.quaravex.plaxtvnew.data.model.bean.IdCardVerify
import com.quaravex.plaxtvnew.data.model.bean.UploadResult
import java.io.File
import java.net.URLDecoder

/**
 * 个人信息相关 ViewModel
 */
class ProfileViewModel : AppBaseViewModel() {

    val updateStatus = g0_2<Boolean>()
    val submitStatus = g0_2<Boolean>()
    val signImageUrl = g0_2<String>()
    val unreadNoticeCount = g0_2<Int>()
    val idCardVerify = g0_2<IdCardVerify?>()
    var categoryDatas = g0_2<List<CategoryData>>()
    val downloadState = g0_2<DownloadState>()

    fun editAppUserType(
        appUserType: Int,
        error: () -> Unit,
        call: () -> Unit
    ) {
        launch<Any>(
            onReq = { apiService.setAppUserType(appUserType) },
            onSuc = { call.invoke() },
            onErr = { error.invoke() }
        )
    }

    fun editCassiPersonIde(
        cassiPersonIde: String,
        error: () -> Unit,
        call: () -> Unit
    ) {
        launch<Any>(
            onReq = { apiService.verifyPersonId(cassiPersonIde) },
            onSuc = { call.invoke() },
            onErr = { error.invoke() }
        )
    }

    fun fileUpload(imageUri: String, error: () -> Unit, call: (String) -> Unit) {
        launch<UploadResult>(
            onReq = { apiService.uploadFile(imageUri) },
            onSuc = { data -> data?.url?.let { call.invoke(it) } },
            onErr = { error.invoke() }
        )
    }

    /**
     * 获取类型
     */
    fun getCategoryDatas() {
        launch<List<CategoryData>>(
            onReq = { apiService.getCategories("user_cassi_person_ide") },
            onSuc = { data ->
                categoryDatas.o(data)
            }
        )
    }

    /**
     * 通过 ID 文件提取用户名称与身份证信息
     */
    fun getUserInfoByIdBefore(path: String) {
        launch<IdCardVerify?>(
            onReq = { apiService.verifyIdCard(path) },
            onSuc = { data ->
                if (data != null && !TextUtils.isEmpty(data.idno) && !TextUtils.isEmpty(data.name)) {
                    idCardVerify.o(data)
                } else {
                    idCardVerify.o(null)
                }
            },
            onErr = { idCardVerify.o(null) }
        )
    }

    /**
     * 上传证件图片用于合同签署
     */
    fun uploadIdFrontAndIdBackForSign(idBefore: String = "", idAfter: String = "") {
        launch<String?>(
            onReq = { apiService.uploadIdCard(idBefore, idAfter) },
            onSuc = { data ->
                signImageUrl.o(data)
            },
            onErr = {
                signImageUrl.o(null)
            }
        )
    }

    /**
     * 获取签署合同
     */
    fun getSignContractDownloadUrl(error: (String) -> Unit) {
        launch<String?>(
            onReq = { apiService.getSecretKey() },
            onSuc = { data -> downloadFile(data) },
            onErr = { error("") }
        )
    }

    private fun downloadFile(url: String?) {
        launchUI {
            // A null link from the server ends here with an error state, and no download is
            // started.
            if (url == null) {
                downloadState.r(DownloadState.Error("文件链接错误"))
                return@launchUI
            }

            // The decoded URL is used only to derive the file name, while the download below still
            // uses the raw url. For example, "a%20b.pdf" decodes to "a b.pdf", and a "+" also
            // decodes to a space.
            val decodedUrl = URLDecoder.decode(url, "UTF-8")
            // When no name can be derived from the URL, every such download shares the name
            // "document.pdf", so the existence check below reuses whatever file already has that
            // name.
            val fileName = PdfFileHelper.fileNameOf(decodedUrl) ?: "document.pdf"
            val path =
                PdfFileHelper.filePath(PdfFileHelper.downloadDir(), fileName)

            // Reuse a file that was already downloaded
            if (path != null && File(path).exists()) {
                downloadState.r(DownloadState.Success(path, 0))
                return@launchUI
            }

           // This logs the download directory, not the full file path.
           LogUtils.debugMessages(this, "","pdfUrl: $url,fileName: $fileName" + " ,path:" + PdfFileHelper.downloadDir())

            // With resume = false, the download is not continued from a partial file.
            DownloadService.download(
                tag = "pdf_download",
                url = url,
                destDir = PdfFileHelper.downloadDir(),
                fileName = fileName,
                resume = false,
                listener = downloadState.createDownloadListener()
            )
        }
    }

    fun updateUserInfo(nickname: String, avatarUrl: String) {
        launch<String>(
            onReq = { apiService.updateUserProfile(nickname, avatarUrl) },
            onSuc = { updateStatus.o(true) },
            onErr = { updateStatus.o(false) }
        )
    }

    /**
     * 提交实名认证
     */
    fun submitVerification(
        cassiType: Int,
        realName: String,
        mobile: String,
        cassiOrg: String = "",
        businessLicense: String = "",
        businessCard: String = "",
        idBefore: String = "",
        idAfter: String = ""
    ) {
        launch<Any?>(
            onReq = {
                val info = AppHolder.get().verifyInfo.f()
                // An existing verification is updated, otherwise a new one is submitted
                if (info != null && info.cassiVerifyStatus > 0) {
                    apiService.realNameAuth(
                        AppHolder.get().verifyInfo.f()!!.id,
                        cassiType,
                        realName,
                        mobile,
                        cassiOrg,
                        businessLicense,
                        businessCard,
                        idBefore,
                        idAfter
                    )
                } else {
                    // This branch is taken when there is no verify info or its cassiVerifyStatus
                    // is 0 or below.
                    apiService.realNameAuth(
                        type = cassiType,
                        name = realName,
                        phone = mobile,
                        unitName = cassiOrg,
                        license = businessLicense,
                        cardUrl = businessCard,
                        idBackUrl = idBefore,
                        idFrontUrl = idAfter
                    )
                }
            },
            onSuc = { submitStatus.o(true) },
            onErr = { submitStatus.o(false) }
        )
    }

    fun getNotReadUserNoticeCount() {
        launch<Int>(
            onReq = { apiService.getAppUnreadCount() },
            onSuc = { count ->
                count?.let {
                    unreadNoticeCount.o(it)
                }
            },
            onErr = {
                unreadNoticeCount.o(0)
            }
        )
    }
}
