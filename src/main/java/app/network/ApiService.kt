package app.network

import com.quaravex.plaxtvnew.data.model.bean.ApiResponse
import com.quaravex.plaxtvnew.data.model.bean.ArtiProjectMemoInfo
import com.quaravex.plaxtvnew.data.model.bean.ArtiRBADengPao
import com.quaravex.plaxtvnew.data.model.bean.ArtistEsignInfo
import com.quaravex.plaxtvnew.data.model.bean.ArtistInfoBean
import com.quaravex.plaxtvnew.data.model.bean.ArtistListResponse
import com.quaravex.plaxtvnew.data.model.bean.ArtistProjectDetailBean
import com.quaravex.plaxtvnew.data.model.bean.BannerBean
import com.quaravex.plaxtvnew.data.model.bean.BookmarkListResponse
import com.quaravex.plaxtvnew.data.model.bean.CategoryData
import com.quaravex.plaxtvnew.data.model.bean.CollaborationOrderListResponse
import com.quaravex.plaxtvnew.data.model.bean.CommentBean
import com.quaravex.plaxtvnew.data.model.bean.CommentListResponse
import com.quaravex.plaxtvnew.data.model.bean.IdCardVerify
import com.quaravex.plaxtvnew.data.model.bean.MomentBean
import com.quaravex.plaxtvnew.data.model.bean.MomentListResponse
import com.quaravex.plaxtvnew.data.model.bean.MyProjectBeanListResponse
import com.quaravex.plaxtvnew.data.model.bean.ProjectDetailBean
import com.quaravex.plaxtvnew.data.model.bean.ProjectListResponse
import com.quaravex.plaxtvnew.data.model.bean.RecruitmentListResponse
import com.quaravex.plaxtvnew.data.model.bean.UploadResult
import com.quaravex.plaxtvnew.data.model.bean.UserData
import com.quaravex.plaxtvnew.data.model.bean.VerifyInfo
import com.quaravex.plaxtvnew.data.model.bean.VersionUpdateInfo

import okhttp3.MultipartBody

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * API 接口
 *
 * 除文件上传外，所有 API 均为 POST + FormUrlEncoded + FieldMap(Map)
 */
@JvmSuppressWildcards
interface ApiService {

    // ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━
    //  认证
    // ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━

    /** 手机号登录 */
    @FormUrlEncoded
    @POST("/api/wx/user/loginByMobile")
    suspend fun loginByMobile(@FieldMap params: Map<String, Any>): ApiResponse<UserData>

    /** 微信登录 */
    @FormUrlEncoded
    @POST("/api/wx/user/wxLogin")
    suspend fun loginByWeChat(@FieldMap params: Map<String, Any>): ApiResponse<UserData>

    /** 账号密码登录 */
    @FormUrlEncoded
    @POST("/api/wx/user/loginByPassword")
    suspend fun loginByPassword(@FieldMap params: Map<String, Any>): ApiResponse<UserData>

    /** 手机号短信验证码登录 */
    @FormUrlEncoded
    @POST("/api/wx/user/loginByMobileSMSCode")
    suspend fun loginByMobileSmsCode(@FieldMap params: Map<String, Any>): ApiResponse<UserData>

    /** 发送短信验证码 */
    @FormUrlEncoded
    @POST("/api/wx/sms/sendSms")
    suspend fun sendSms(@FieldMap params: Map<String, Any>): ApiResponse<Any>

    /** 绑定手机号 */
    @FormUrlEncoded
    @POST("/api/wx/user/bindMobile")
    suspend fun bindMobile(@FieldMap params: Map<String, Any>): ApiResponse<Any>

    /** 绑定手机号短信验证码 */
    @FormUrlEncoded
    @POST("/api/wx/user/bindMobileSMSCode")
    suspend fun bindMobileSmsCode(@FieldMap params: Map<String, Any>): ApiResponse<Any>

    /** 获取用户信息 */
    @FormUrlEncoded
    @POST("/api/wx/user/getUserInfo")
    suspend fun getUserInfo(@FieldMap params: Map<String, Any>): ApiResponse<UserData>

    /** 获取应用版本信息（更新检查） */
    @FormUrlEncoded
    @POST("/api/main/getAppVersionInfo")
    suspend fun getAppVersionInfo(@FieldMap params: Map<String, Any>): ApiResponse<VersionUpdateInfo>

    /** 获取应用配置值（通用接口） */
    @FormUrlEncoded
    @POST("/api/main/getAppValByKey")
    suspend fun getAppConfigValueByKey(@FieldMap params: Map<String, Any>): ApiResponse<String>

    /** 根据Key获取应用配置值（通用接口） */
    @FormUrlEncoded
    @POST("/api/main/getAppValByKey")
    suspend fun getAppValueByKey(@FieldMap params: Map<String, Any>): ApiResponse<String>

    /** 获取合同/签名流程下载 URL */
    @FormUrlEncoded
    @POST("/api/wx/user/getContractDownloadUrl_complete")
    suspend fun getContractDownloadUrl(@FieldMap params: Map<String, Any>): ApiResponse<String>

    // ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━
    //  文件上传
    // ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━

    /** 提交用户认证 */
    @FormUrlEncoded
    @POST("/api/wx/user/submitCassiUserAuth")
    suspend fun submitUserAuth(@FieldMap params: Map<String, Any>): ApiResponse<Any>

    /** 记录应用日志（/api/wx/common/recordAppLog） */
    @FormUrlEncoded
    @POST("/api/wx/common/recordAppLog")
    suspend fun recordAppLog(@FieldMap params: Map<String, Any>): ApiResponse<Any>

    /** 上传文件 */
    @Multipart
    @POST("/api/files/upload")
    suspend fun uploadFile(@Part file: MultipartBody.Part): ApiResponse<UploadResult>

    /** 上传身份证正反面到签名接口 */
    @FormUrlEncoded
    @POST("/api/wx/user/uploadIdFrontAndIdBackForSign")
    suspend fun uploadIdFrontAndBackForSign(@FieldMap params: Map<String, Any>): ApiResponse<String>

    // ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━
    //  首页 / 动态
    // ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━

    /** 获取动态列表 */
    @FormUrlEncoded
    @POST("/api/wx/hrInfo/getHrInfosV3")
    suspend fun getHrInfosV3(@FieldMap params: Map<String, Any>): ApiResponse<MomentListResponse>

    /** 获取动态列表（XinSheng） */
    @FormUrlEncoded
    @POST("/api/wx/hrInfo/getHrInfosV2XinSheng")
    suspend fun getHrInfosXinSheng(@FieldMap params: Map<String, Any>): ApiResponse<MomentListResponse>

    /** 获取动态详情 */
    @FormUrlEncoded
    @POST("/api/wx/hrInfo/getHrInfoDetail")
    suspend fun getHrInfoDetail(@FieldMap params: Map<String, Any>): ApiResponse<MomentBean>

    /** 获取动态列表（V2） */
    @FormUrlEncoded
    @POST("/api/wx/hrInfo/getHrInfosV2")
    suspend fun getHrInfosV2(@FieldMap params: Map<String, Any>): ApiResponse<MomentListResponse>

    /** 获取 Banner 列表 */
    @FormUrlEncoded
    @POST("/api/wx/banner/getBannerList")
    suspend fun getBannerList(@FieldMap params: Map<String, Any>): ApiResponse<List<BannerBean>>

    /** 获取我的首页项目列表 */
    @FormUrlEncoded
    @POST("/api/wx/project/getMyShouYeProjectList")
    suspend fun getMyHomeProjectList(@FieldMap params: Map<String, Any>): ApiResponse<MyProjectBeanListResponse>

    /** 获取艺人 RBA DengPao 列表 */
    @FormUrlEncoded
    @POST("/api/wx/artiProject/getArtiRBADengPao")
    suspend fun getArtiRbaDengPaoList(@FieldMap params: Map<String, Any>): ApiResponse<List<ArtiRBADengPao>>

    /** 查询项目备忘列表 */
    @FormUrlEncoded
    @POST("/api/wx/artiProject/queryArtistMemoList")
    suspend fun queryArtistMemoList(@FieldMap params: Map<String, Any>): ApiResponse<List<ArtiProjectMemoInfo>>

    /** 点赞选角 */
    @FormUrlEncoded
    @POST("/api/wx/hrCasting/likeRes")
    suspend fun likeCasting(@FieldMap params: Map<String, Any>): ApiResponse<String>

    /** 取消点赞选角 */
    @FormUrlEncoded
    @POST("/api/wx/hrCasting/disLikeRes")
    suspend fun dislikeCasting(@FieldMap params: Map<String, Any>): ApiResponse<String>

    /** 获取选角评论列表 */
    @FormUrlEncoded
    @POST("/api/wx/hrCasting/getCastingCommentInfos")
    suspend fun getCastingComments(@FieldMap params: Map<String, Any>): ApiResponse<CommentListResponse>

    /** 添加选角评论 */
    @FormUrlEncoded
    @POST("/api/wx/hrCasting/addCastingCommentInfos")
    suspend fun addCastingComment(@FieldMap params: Map<String, Any>): ApiResponse<CommentBean>

    /** 删除选角评论 */
    @FormUrlEncoded
    @POST("/api/wx/hrCasting/deleteCastingCommentInfos")
    suspend fun deleteCastingComments(@FieldMap params: Map<String, Any>): ApiResponse<String>

    // ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━
    //  艺人
    // ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━

    /** 艺人筛选 */
    @FormUrlEncoded
    @POST("api/v1/artist/filter")
    suspend fun filterArtists(@FieldMap params: Map<String, Any>): ApiResponse<ArtistListResponse>

    /** staff 获取艺人信息 */
    @FormUrlEncoded
    @POST("/api/wx/artistInfo/staffGetArtistInfo")
    suspend fun staffGetArtistInfo(@FieldMap params: Map<String, Any>): ApiResponse<ArtistInfoBean>

    /** 按书签 ID 获取收藏的艺人 */
    @FormUrlEncoded
    @POST("/api/wx/bookmark/getArtistInfosByBookmarkId")
    suspend fun getArtistInfosByBookmarkId(@FieldMap params: Map<String, Any>): ApiResponse<ArtistListResponse>

    /** 获取艺人签约流程信息 */
    @FormUrlEncoded
    @POST("/api/wx/user/getEsignFlow")
    suspend fun getEsignFlow(@FieldMap params: Map<String, Any>): ApiResponse<ArtistEsignInfo>

    /** 获取艺人池 */
    @FormUrlEncoded
    @POST("/api/wx/userSign/getArtistPool")
    suspend fun getArtistPool(@FieldMap params: Map<String, Any>): ApiResponse<ArtistListResponse>

    // ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━
    //  招募 / 项目
    // ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━

    /** 获取招募项目列表 */
    @FormUrlEncoded
    @POST("/api/wx/project/getProjectList")
    suspend fun getProjectList(@FieldMap params: Map<String, Any>): ApiResponse<RecruitmentListResponse>

    /** 查询艺人项目列表 */
    @FormUrlEncoded
    @POST("/api/wx/artiProject/queryList")
    suspend fun queryProjectList(@FieldMap params: Map<String, Any>): ApiResponse<ProjectListResponse>

    /** 获取项目详情 */
    @FormUrlEncoded
    @POST("/api/wx/project/getProjectDetail")
    suspend fun getProjectDetail(@FieldMap params: Map<String, Any>): ApiResponse<ProjectDetailBean>

    /** 获取艺人项目详情 */
    @FormUrlEncoded
    @POST("/api/wx/artiProject/getDetail")
    suspend fun getArtistProjectDetail(@FieldMap params: Map<String, Any>): ApiResponse<ArtistProjectDetailBean>

    /** 获取我的收藏项目列表 */
    @FormUrlEncoded
    @POST("/api/wx/project/getMyCollectProjectList")
    suspend fun getMyCollectProjectList(@FieldMap params: Map<String, Any>): ApiResponse<RecruitmentListResponse>

    /** 获取我的项目订单列表 */
    @FormUrlEncoded
    @POST("/api/wx/projectOrder/getMyProjectOrderList")
    suspend fun getMyProjectOrderList(@FieldMap params: Map<String, Any>): ApiResponse<CollaborationOrderListResponse>

    /** 获取用户是否可以看到发起合作按钮 */
    @FormUrlEncoded
    @POST("/api/wx/projectOrder/getIsCanSeeLanuchCooperButton")
    suspend fun checkCanSeeLaunchCooperButton(@FieldMap params: Map<String, Any>): ApiResponse<Boolean>

    // ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━
    //  收藏 / 书签（艺人收藏）
    // ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━

    /** 收藏项目 */
    @FormUrlEncoded
    @POST("/api/wx/project/collectProject")
    suspend fun collectProject(@FieldMap params: Map<String, Any>): ApiResponse<String>

    /** 取消收藏项目 */
    @FormUrlEncoded
    @POST("/api/wx/project/cancelCollectProject")
    suspend fun cancelCollectProject(@FieldMap params: Map<String, Any>): ApiResponse<String>

    /** 收藏艺人到指定书签分组 */
    @FormUrlEncoded
    @POST("/api/wx/bookmark/collectArtistToBookmarks")
    suspend fun collectArtistToBookmarks(@FieldMap params: Map<String, Any>): ApiResponse<String>

    /** 取消收藏艺人 */
    @FormUrlEncoded
    @POST("/api/wx/bookmark/cancelCollectArtist")
    suspend fun cancelCollectArtist(@FieldMap params: Map<String, Any>): ApiResponse<String>

    /** 添加收藏夹 */
    @FormUrlEncoded
    @POST("/api/wx/bookmark/addBookmark")
    suspend fun addBookmark(@FieldMap params: Map<String, Any>): ApiResponse<String>

    /** 编辑收藏夹 */
    @FormUrlEncoded
    @POST("/api/wx/bookmark/editBookmark")
    suspend fun editBookmark(@FieldMap params: Map<String, Any>): ApiResponse<String>

    /** 删除收藏夹 */
    @FormUrlEncoded
    @POST("/api/wx/bookmark/deleteBookmark")
    suspend fun deleteBookmark(@FieldMap params: Map<String, Any>): ApiResponse<String>

    /** 收藏艺人 */
    @FormUrlEncoded
    @POST("/api/wx/bookmark/collectArtist")
    suspend fun collectArtist(@FieldMap params: Map<String, Any>): ApiResponse<String>

    /** 获取用户书签列表 */
    @FormUrlEncoded
    @POST("/api/wx/bookmark/getBookmarkInfos")
    suspend fun getBookmarkInfos(@FieldMap params: Map<String, Any>): ApiResponse<BookmarkListResponse>

    // ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━
    //  待办 / 未读
    // ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━

    /** 获取未读通知数 */
    @FormUrlEncoded
    @POST("/api/wx/userNotice/getNotReadUserNoticeCount")
    suspend fun getNotReadNoticeCount(@FieldMap params: Map<String, Any>): ApiResponse<Int>

    // ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━
    //  个人 / 设置
    // ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━

    /** 获取用户认证信息 */
    @FormUrlEncoded
    @POST("/api/wx/user/getCassiUserAuth")
    suspend fun getUserAuthInfo(@FieldMap params: Map<String, Any>): ApiResponse<VerifyInfo>

    /** 编辑用户认证信息 */
    @FormUrlEncoded
    @POST("/api/wx/user/editCassiUserAuth")
    suspend fun editUserAuth(@FieldMap params: Map<String, Any>): ApiResponse<Any>

    /** 获取身份证核验信息 */
    @FormUrlEncoded
    @POST("/api/wx/user/getUserInfoByIdBefore")
    suspend fun getUserIdCardInfoBefore(@FieldMap params: Map<String, Any>): ApiResponse<IdCardVerify>

    /** 编辑个人身份信息 */
    @FormUrlEncoded
    @POST("/api/wx/user/editCassiPersonIde")
    suspend fun editPersonIdInfo(@FieldMap params: Map<String, Any>): ApiResponse<Any>

    /** 修改用户昵称/头像 */
    @FormUrlEncoded
    @POST("/api/wx/user/changeCassiNamePhoto")
    suspend fun changeUserNamePhoto(@FieldMap params: Map<String, Any>): ApiResponse<String>

    /** 编辑 App 用户类型 */
    @FormUrlEncoded
    @POST("/api/wx/user/editAppUserType")
    suspend fun editAppUserType(@FieldMap params: Map<String, Any>): ApiResponse<Any>

    // ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━
    //  字典 / 常量
    // ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━

    /** 获取 JS 系统字典列表 */
    @FormUrlEncoded
    @POST("/api/main/getJsSysDictData")
    suspend fun getJsSysDictList(@FieldMap params: Map<String, Any>): ApiResponse<List<CategoryData>>

    /** 获取新 CMS 系统字典列表 */
    @FormUrlEncoded
    @POST("/api/main/getNewCMSSysDictData")
    suspend fun getNewCmsSysDictList(@FieldMap params: Map<String, Any>): ApiResponse<List<CategoryData>>

    /**
     * Placing the constant in the companion object lets it be read as ApiService.baseUrl without
     * creating a service instance.
     */
    companion object {
        // This is a host-only URL with no path segment, so Retrofit's rule that a base URL must
        // end in "/" does not reject it if it is passed to Retrofit.Builder.baseUrl. Because the
        // value is a const, the compiler copies it into the code that reads it. A change here
        // therefore reaches code in other modules only after that code is recompiled. If a path
        // segment is ever added, it needs a trailing slash. With that segment in place, the
        // root-relative "/api/..." paths above would drop it, while the relative artist filter
        // path would keep it.
        const val baseUrl = "https://api.service.example"
    }
}
