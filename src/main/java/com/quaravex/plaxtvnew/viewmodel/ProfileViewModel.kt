/*
 * Wraps profile and real-name verification server calls: each public method runs one apiService
 * call through the inherited request helper and reports the outcome either to caller-supplied
 * callbacks or by posting to one of the LiveData fields. The user type, person id and file upload
 * methods keep no state, while the rest publish true/false, a value or null for observers. The
 * contract flow chains two steps: getSignContractDownloadUrl fetches a URL and hands it to
 * downloadFile, which either reports a file already saved under the document directory or starts a
 * download whose progress is reported through downloadState.
 */
package com.quaravex.plaxtvnew.viewmodel

import androidx.lifecycle.MutableLiveData
import android.text.TextUtils
import viewmodel.AppBaseViewModel
import ext.request
import app.download.DownloadManager
import app.download.DownloadState
import app.download.FileTool
import app.download.DownloadListenerKt.createDownloadListener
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

    val updateStatus = MutableLiveData<Boolean>()
    val submitStatus = MutableLiveData<Boolean>()
    val signImageUrl = MutableLiveData<String>()
    val unreadNoticeCount = MutableLiveData<Int>()
    /**
     * Holds null both when the request fails and when the result lacks a name or ID number, so
     * observers cannot tell those cases apart.
     */
    val idCardVerify = MutableLiveData<IdCardVerify?>()
    var categoryDatas = MutableLiveData<List<CategoryData>>()
    /**
     * Written directly with value inside launchUI, not with postValue, and then filled by the
     * download listener.
     */
    val downloadState = MutableLiveData<DownloadState>()

    fun editAppUserType(
        appUserType: Int,
        error: () -> Unit,
        call: () -> Unit
    ) {
        request<Any>(
            block = { apiService.setAppUserType(appUserType) },
            onSuccess = { call.invoke() },
            onError = { error.invoke() }
        )
    }

    fun editCassiPersonIde(
        cassiPersonIde: String,
        error: () -> Unit,
        call: () -> Unit
    ) {
        request<Any>(
            block = { apiService.verifyPersonId(cassiPersonIde) },
            onSuccess = { call.invoke() },
            onError = { error.invoke() }
        )
    }

    /**
     * The error callback covers two cases: a failed request, and a success whose result or its url
     * is null.
     */
    fun fileUpload(imageUri: String, error: () -> Unit, call: (String) -> Unit) {
        request<UploadResult>(
            block = { apiService.uploadFile(imageUri) },
            onSuccess = { data -> data?.url?.let { call.invoke(it) } ?: error.invoke() },
            onError = { error.invoke() }
        )
    }

    /**
     * 获取类型
     */
    fun getCategoryDatas() {
        // No error handler is passed, so categoryDatas changes only when the request succeeds.
        request<List<CategoryData>>(
            block = { apiService.getCategories("user_cassi_person_ide") },
            onSuccess = { data ->
                categoryDatas.postValue(data)
            }
        )
    }

    /**
     * 通过 ID 文件提取用户名称与身份证信息
     */
    fun getUserInfoByIdBefore(path: String) {
        request<IdCardVerify?>(
            block = { apiService.verifyIdCard(path) },
            onSuccess = { data ->
                if (data != null && !TextUtils.isEmpty(data.idno) && !TextUtils.isEmpty(data.name)) {
                    idCardVerify.postValue(data)
                } else {
                    idCardVerify.postValue(null)
                }
            },
            onError = { idCardVerify.postValue(null) }
        )
    }

    /**
     * 上传证件图片用于合同签署
     */
    fun uploadIdFrontAndIdBackForSign(idBefore: String = "", idAfter: String = "") {
        // The server result is posted even when it is null, so observers must handle a null URL on
        // success as well as on error.
        request<String?>(
            block = { apiService.uploadIdCard(idBefore, idAfter) },
            onSuccess = { data ->
                signImageUrl.postValue(data)
            },
            onError = {
                signImageUrl.postValue(null)
            }
        )
    }

    /**
     * 获取签署合同
     */
    fun getSignContractDownloadUrl(error: (String) -> Unit) {
        // Request failures reach the caller as an empty message, while a null URL on success
        // becomes an Error state in downloadState instead.
        request<String?>(
            block = { apiService.getSecretKey() },
            onSuccess = { data -> downloadFile(data) },
            onError = { error("") }
        )
    }

    private fun downloadFile(url: String?) {
        launchUI {
            if (url == null) {
                downloadState.value = DownloadState.Error("文件链接错误")
                return@launchUI
            }

            // The decoded URL is used only to derive the file name; the download itself is given
            // the original url.
            val decodedUrl = URLDecoder.decode(url, "UTF-8")
            // When no name can be derived from the URL, every such download shares the name
            // "document.pdf", so the existence check below is skipped and the file is downloaded
            // again.
            val derivedName = FileTool.getFileNameFromUrl(decodedUrl)
            val fileName = derivedName ?: "document.pdf"
            val path =
                FileTool.buildSavePath(FileTool.getDocDirectory(), fileName)

            // Reuse a file that was already downloaded
            if (derivedName != null && path != null && File(path).exists()) {
                downloadState.value = DownloadState.Success(path, 0)
                return@launchUI
            }

           LogUtils.INSTANCE.debugMessages(this, "","pdfUrl: $url,fileName: $fileName" + " ,path:" + FileTool.getDocDirectory())

            // With resume set to false, each call starts the transfer from the beginning rather
            // than continuing a partial file.
            DownloadManager.download(
                tag = "pdf_download",
                url = url,
                destDir = FileTool.getDocDirectory(),
                fileName = fileName,
                resume = false,
                listener = createDownloadListener(downloadState)
            )
        }
    }

    fun updateUserInfo(nickname: String, avatarUrl: String) {
        request<String>(
            block = { apiService.updateUserProfile(nickname, avatarUrl) },
            onSuccess = { updateStatus.postValue(true) },
            onError = { updateStatus.postValue(false) }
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
        // The verify info is read from AppHolder when the request block runs, not when this method
        // is called.
        request<Any?>(
            block = {
                val info = AppHolder.get().verifyInfo.value
                // An existing verification is updated, otherwise a new one is submitted
                if (info != null && info.cassiVerifyStatus > 0) {
                    // The update call passes the stored verification id first, followed by the
                    // same fields as the new-submission branch.
                    apiService.realNameAuth(
                        AppHolder.get().verifyInfo.value!!.id,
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
            onSuccess = { submitStatus.postValue(true) },
            onError = { submitStatus.postValue(false) }
        )
    }

    fun getNotReadUserNoticeCount() {
        request<Int>(
            block = { apiService.getAppUnreadCount() },
            onSuccess = { count ->
                count?.let {
                    unreadNoticeCount.postValue(it)
                }
            },
            onError = {
                unreadNoticeCount.postValue(0)
            }
        )
    }
}
