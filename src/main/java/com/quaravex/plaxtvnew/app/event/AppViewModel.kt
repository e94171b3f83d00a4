/*
 * Holds app-wide state for screens. User, verification, version update and e-sign data are fetched
 * through apiService and published into LiveData fields, while the tab switch, theme colour and
 * animation go out as SingleLiveEvent values. The init block seeds user data from CacheUtil, and
 * colour and animation from AppConfig, so observers have values before any network call.
 * getUserInfo and getVerifyInfo skip the request when the call is not forced, no update flag is
 * set and a value is already held. downloadFile reports its progress through a DownloadState
 * LiveData that the caller supplies.
 */
package com.quaravex.plaxtvnew.app.event

import androidx.lifecycle.MutableLiveData
import ext.request
import app.request.apiService
import app.util.LogUtils
import app.util2.AppConfig
import com.quaravex.libbase.util.GsonUtils
import com.quaravex.libbase.base.ApplicationHolder
import com.quaravex.plaxtvnew.app.util.CacheUtil
import com.quaravex.plaxtvnew.data.model.bean.ActionPoint
import com.quaravex.plaxtvnew.data.model.bean.ArtistEsignInfo
import com.quaravex.plaxtvnew.data.model.bean.CheckInSummary
import com.quaravex.plaxtvnew.data.model.bean.UserData
import com.quaravex.plaxtvnew.data.model.bean.UserSettingBean
import com.quaravex.plaxtvnew.data.model.bean.VerifyInfo
import com.quaravex.plaxtvnew.data.model.bean.VersionUpdateInfo
import com.quaravex.plaxtvnew.data.model.enums.BottomTabType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import livedata.StateLiveData
import viewmodel.AppBaseViewModel
import livedata.SingleLiveEvent
import app.download.DownloadManager
import app.download.FileTool
import app.download.DownloadState
import app.download.DownloadListenerKt.createDownloadListener
import java.io.File
import java.net.URLDecoder

class AppViewModel : AppBaseViewModel() {

    /**
     * Set to true to make the next unforced getUserInfo fetch again; cleared by every getUserInfo
     * call that gets past its guard.
     */
    var needUpdateUser = false

    var needUpdateVerify = false


    /**
     * Keeps the running user-info request so that a newer call can cancel it, leaving only the
     * latest response to write userData.
     */
    private var userInfoJob: Job? = null

    // ----------------------------- Input ----------------------------
    fun downloadFile(url: String?, downloadState: MutableLiveData<DownloadState>, name: String? = null) {
        launchUI {
            // A null url ends at once with an Error state and no download.
            if (url == null) {
                downloadState.value = DownloadState.Error("文件链接错误")
                return@launchUI
            }

            // 对 URL 进行解码
            val decodedUrl = URLDecoder.decode(url, "UTF-8")
            // Fallback order for the file name: the explicit name, then the name taken from the
            // decoded URL, then "document.pdf".
            val fileName = name ?: FileTool.getFileNameFromUrl(decodedUrl) ?: "document.pdf"
            FileTool.buildSavePath(FileTool.getDocDirectory(), fileName)?.let { localPath ->
                if (File(localPath).exists()) {
                    downloadState.value = DownloadState.Success(
                        localPath,
                        0L
                    )
                    return@launchUI
                }
            }

            // 发起下载
            LogUtils.INSTANCE.debugMessages(
                this,
                "",
                "pdfUrl: $url,fileName: $fileName ,path:${FileTool.getDocDirectory()}"
            )
            // The raw, undecoded url is what gets downloaded; the decoded form was used only to
            // pick the file name.
            DownloadManager.download(
                "pdf_download",
                url,
                FileTool.getDocDirectory(),
                fileName,
                false,
                listener = createDownloadListener(downloadState)
            )
        }
    }


    fun registerYouke(isAutoRelogin: Boolean = false, result: ((Boolean) -> Unit)? = null) {
    }

    fun thirdLogin(
        thirdToken: String,
        loginType: Int,
        onFailed: () -> Unit,
        onSuccess: (UserData) -> Unit
    ) {
    }

    //--------------------------------------- 通用接口 -----------------------------------------
    //检查更新
    fun getAppVersionInfo(onSuccess: ((VersionUpdateInfo?) -> Unit)? = null) {
        request(
            { apiService.getAppVersion() },
            { bean ->
                onSuccess?.invoke(bean)
                // The callback runs before the post; postValue delivers to observers later on the
                // main thread.
                this.versionUpdateInfo.postValue(bean)
            })
    }

    //日志上报
    fun userActionLog(actionPoint: ActionPoint) {
        request(
            { apiService.uploadLogFile(GsonUtils.INSTANCE.toJsonString(actionPoint)) },
            {})
    }

    //--------------------------------------- 电子协议 -----------------------------------------
    //电子协议
    fun getEsignFlow() {
        request(
            { apiService.getEsignInfo() },
            { bean -> this.eSignInfo.postValue(bean) })
    }

    //电子协议
    fun getEsignFlow(onSuccess: (ArtistEsignInfo?) -> Unit) {
        request(
            { apiService.getEsignInfo() },
            { onSuccess(it) })

    }

    //--------------------------------------- 用户信息 -----------------------------------------
    //认证信息
    fun getVerifyInfo(isForce: Boolean = true) {
        // Example: getVerifyInfo(false) with verifyInfo already set and needUpdateVerify false
        // returns with no request, while the default isForce = true always requests.
        if (!isForce && !needUpdateVerify && verifyInfo.value != null) return
        // The flag is cleared before the request, so if it fails, the next unforced call still
        // returns early when a value is held.
        needUpdateVerify = false
        request(
            { apiService.getVerifyInfo() },
            { verifyInfo.postValue(it) })
    }

    //获取用户信息
    fun getUserInfo(isForce: Boolean = true, success: ((UserData) -> Unit)? = null) {
        if (!isForce && !needUpdateUser && userData.value != null) return
        needUpdateUser = false
        userInfoJob?.cancel()
        userInfoJob = request({
            withContext(Dispatchers.IO) {
                // 从网络获取用户信息
                val resultData = async { apiService.getUserInfo() }
                resultData.await()
            }
        }, { data ->
            if (data != null) {
                // setValue rather than postValue, so this callback must run on the main thread; a
                // null response keeps the previous userData and skips success.
                userData.value = data
                success?.invoke(data)
            }
        })
    }

    //--------------------------------------- 底部导航 -----------------------------------------
    //切换tab
    fun gotoTab(type: BottomTabType) {
        tabIndex.value = type.index
    }


    // ----------------------------- Output ----------------------------
    // 检查更新
    var versionUpdateInfo =
        StateLiveData.Builder<VersionUpdateInfo>().setSticky(true).build()

    // 电子协议
    var eSignInfo =
        StateLiveData.Builder<ArtistEsignInfo>().setSticky(true).build()

    // 认证相关
    var verifyInfo =
        StateLiveData.Builder<VerifyInfo>().setSticky(true).build()


    //用户信息
    var userData =
        StateLiveData.Builder<UserData>().setSticky(true).build()

    //用户签到详情
    var checkInSummaryLD: MutableLiveData<CheckInSummary> = MutableLiveData()

    //用户设置
    var userSettingLD: MutableLiveData<UserSettingBean> = MutableLiveData()

    //app主题色
    var appColor: SingleLiveEvent<Int> = SingleLiveEvent()

    //tab选中
    var tabIndex: SingleLiveEvent<Int> = SingleLiveEvent()

    var appAnimation: SingleLiveEvent<Int> = SingleLiveEvent()

    /**
     * This block must stay below the field declarations, because Kotlin runs initializers in
     * source order and these LiveData objects would not exist yet above it.
     */
    init {
        userData.value = CacheUtil.getUserData()
        appColor.value = AppConfig.getColor(ApplicationHolder.getApplication())
        appAnimation.value = AppConfig.getAnimation()
    }
}
