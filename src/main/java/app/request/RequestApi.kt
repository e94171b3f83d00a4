package app.request

import android.text.TextUtils
import app.network.ApiServices
import app.network.ParamsBuilder
import com.quaravex.plaxtvnew.app.util.CacheUtil
import com.quaravex.plaxtvnew.data.model.bean.AriticleResponse
import com.quaravex.plaxtvnew.data.model.bean.CategoryData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class RequestApi {

    /**
     * The list request starts before the cache check, so on the first page it runs at the same
     * time as the top request. If either call fails, withContext fails with it. Every branch
     * returns the same home response object.
     */
    suspend fun getHomeData(page:Int) = withContext(Dispatchers.IO){
        val home= async { ApiServices.wanAndroidService.getHomeList( page) }
        if (CacheUtil.shouldUseCache()){
            // The top entries are merged only into page 0, so later pages never repeat them. When
            // shouldUseCache() is false, nothing is merged at all, even on page 0.
            if(page==0){//第一页做请求,才添加 top的数据到集合里
                val top= async { ApiServices.wanAndroidService.getHomeTop() }
                // The cast gives a mutable view of the response's own list. addAll(0, ...) puts
                // the top entries before that page's entries and keeps their order. Calling
                // await() again on home returns the same already-completed result, so the returned
                // object includes these entries.
                val lis=  (home.await().data.datas as ArrayList<AriticleResponse>)
                lis.addAll(0,top.await().data)
                return@withContext home.await()
            }
            return@withContext home.await()
        } else {
            return@withContext home.await()
        }
    }
    suspend fun getVerifyInfo()= ApiServices.weltelorService.getVerifyInfo(
        ParamsBuilder.create().params
    )
    suspend fun getSwitchStatus()=ApiServices.weltelorService.getSwitchStatus(
        ParamsBuilder.create().params
    )
    suspend fun getCategories(key:String)=ApiServices.weltelorService.getDictCategories(
        ParamsBuilder.create()
            .addParam("allFlag",0)
            .addParam("dictType",key)
            .params
    )
    suspend fun getDictItems(key:String)=ApiServices.weltelorService.getDictItems(
        ParamsBuilder.create()
            .addParam("allFlag",0)
            .addParam("dictType",key)
            .params
    )
    suspend fun getUserInfo()=ApiServices.weltelorService.getUserInfo(
        ParamsBuilder.create().params
    )
    suspend fun verifyIdCard(idBefore:String)=ApiServices.weltelorService.verifyIdCard(
        ParamsBuilder.create()
            .addParam("idBefore",idBefore)
            .params
    )
    suspend fun getEsignInfo()=ApiServices.weltelorService.getEsignInfo(
        ParamsBuilder.create().params
    )
    suspend fun getProjectList(
        page: Int,
        prjNamefilter: String? = null,
        sortDateFilter: String? = null,
        sortTypeFilter: CategoryData? = null,
        startStatuFilter: CategoryData? = null
    )= ApiServices.weltelorService.getProjectList(
        ParamsBuilder.create()
            .addParam("pager",page)
            .addParam("pageSize",10)
            .apply {
                // Turns a "YYYY年MM月" label into "YYYY-MM" for queryDate. A null or empty filter
                // sends no date at all.
                if (!sortDateFilter.isNullOrEmpty()) addParam("queryDate", sortDateFilter.replace("年","-").replace("月",""))
                if (!prjNamefilter.isNullOrEmpty()) addParam("resName", prjNamefilter)
                // Only the CategoryData value is sent, not its label.
                if (sortTypeFilter != null) addParam("firstType", sortTypeFilter.value)
                if (startStatuFilter != null) addParam("projectStatusStr", startStatuFilter.value)
            }
            .params
    )
    suspend fun getArtistProjectDetail(
        id:Int
    )= ApiServices.weltelorService.getArtistProjectDetail(
        ParamsBuilder.create()
            .addParam("id",id)
            .params
    )

    suspend fun getWeltelorConfigValue(key:String)= ApiServices.weltelorService.getConfigValue(
        ParamsBuilder.create()
            .addParam("key",key)
            .params
    )

    suspend fun getWeltelorHomeData(page:Int, module:String)= ApiServices.weltelorService.getWeltelorHomeData(
        ParamsBuilder.createPagedParams(page, module)
    )
    /**
     * bookmarkId defaults to 0 and, unlike the artistId filter in getBookmarkList, is always sent.
     */
    suspend fun getBookmarkArtists(page:Int, bookmarkId:Int = 0)= ApiServices.weltelorService.getBookmarkArtists(
        ParamsBuilder.create()
            .addParam("pager",page)
            .addParam("pageSize",10)
            .addParam("bookmarkId",bookmarkId)
            .params
    )
    suspend fun getArtistList(
        page:Int,
        orderType: String = "1",
        name: String = "",
        sex: String = "",
        ageLow: Int = 0,
        ageTop: Int = 0,
        heightLow: Int = 0,
        heightTop: Int = 0,
        weightLow: Int = 0,
        weightTop: Int = 0
    )
    = ApiServices.weltelorService.searchArtists(
        ParamsBuilder.create()
            .addParam("pager",page)
            .addParam("pageSize",10)
            .addParam("orderType",orderType)
            .addParam("artistName",name)
            .apply {
                // TextUtils.isDigitsOnly returns true for an empty string, so the isNotEmpty check
                // is what keeps toInt() from running on "". A value that is not all digits leaves
                // artistSex out.
                if (sex.isNotEmpty() && TextUtils.isDigitsOnly(sex)) addParam("artistSex",sex.toInt())
                // A bound of 0 or less means no limit on that side. Each bound is sent on its own,
                // so a range can be open at either end, for example ageLow = 18 with ageTop = 0.
                if (ageLow > 0) addParam("artistAgeLower",ageLow)
                if (ageTop > 0) addParam("artistAgeHigher",ageTop)
                if (heightLow > 0) addParam("artistHeightLower",heightLow)
                if (heightTop > 0) addParam("artistHeightHigher",heightTop)
                if (weightLow > 0) addParam("artistWeightLower",weightLow)
                if (weightTop > 0) addParam("artistWeightHigher",weightTop)
            }
            .params
    )
    /**
     * Asks for up to 1000 bookmarks in one page. artistId is sent only when it is positive, so 0
     * requests the list without an artist filter.
     */
    suspend fun getBookmarkList(page:Int, artistId:Int)= ApiServices.weltelorService.getBookmarkList(
        ParamsBuilder.create()
            .addParam("pager",page)
            .addParam("pageSize",1000)
            .apply {
                if (artistId > 0) addParam("artistId",artistId)
            }
            .params
    )
    /**
     * index is sent under the key "searchConditon" exactly as spelled. keyword is always sent,
     * even when empty. artistSex and artistId follow the same empty/zero rules as getArtistList.
     */
    suspend fun getMomentList(
        page:Int,
        index:Int,
        artistSex:String = "",
        artistId:Int = 0,
        keyword:String = ""
    )=ApiServices.weltelorService.searchMomentsFiltered(
        ParamsBuilder.create()
            .addParam("pager", page)
            .addParam("searchConditon",index)
            .addParam("pageSize", 10)
            .addParam("keyword",keyword)
            .apply {
                if (artistSex.isNotEmpty() && TextUtils.isDigitsOnly(artistSex)) addParam("artistSex",artistSex.toInt())
                if (artistId > 0) addParam("artistId",artistId)
            }
            .params
    )
    /**
     * This search uses a page size of 5, while getMomentList uses 10.
     */
    suspend fun searchMomentList(page:Int,keyWord:String = "")=ApiServices.weltelorService.searchMoments(
        ParamsBuilder.create()
            .addParam("pager",page)
            .addParam("pageSize",5)
            .addParam("keyword",keyWord)
            .params
    )
    suspend fun getMyProjects(page:Int)=ApiServices.weltelorService.getMyProjects(
        ParamsBuilder.create()
            .addParam("pager",page)
            .addParam("pageSize",1000)
            .params
    )
    suspend fun getMomentDetail(detailId:Int) = ApiServices.weltelorService.getMomentDetail(
        ParamsBuilder.create()
            .addParam("infoId",detailId)
            .params
    )
    /**
     * The default bizType 7 matches the value hard-coded in getCommentList and submitComment.
     * getBizStatus and cancelLik still accept other values.
     */
    suspend fun getBizStatus(detailId:Int, bizType:Int = 7) = ApiServices.weltelorService.getBizStatus(
        ParamsBuilder.create()
            .addParam("bizId",detailId)
            .addParam("bizType",bizType)
            .params
    )
    suspend fun getProjectStatus(detailId:Int) = ApiServices.weltelorService.getProjectStatus(
        ParamsBuilder.create().addParam("projectId",detailId).params
    )
    suspend fun submitProjectAction(projectId:Int) = ApiServices.weltelorService.submitProjectAction(
        ParamsBuilder.create().addParam("projectId",projectId).params
    )
    suspend fun submitArtistAction(artistId:Int) = ApiServices.weltelorService.submitArtistAction(
        ParamsBuilder.create().addParam("artistId",artistId).params
    )
    suspend fun revokeArtistAction(artistId:Int) = ApiServices.weltelorService.revokeArtistAction(
        ParamsBuilder.create().addParam("artistId",artistId).params
    )
    /**
     * Comments are paged 20 at a time, and bizType is fixed at 7.
     */
    suspend fun getCommentList(page:Int,detailId:Int) = ApiServices.weltelorService.getCommentList(
        ParamsBuilder.create().addParam("pager",page).addParam("pageSize",20).addParam("bizId",detailId).addParam("bizType",7).params
    )
    suspend fun cancelLik(detailId:Int, bizType:Int = 7) = ApiServices.weltelorService.cancelBizLike(
        ParamsBuilder.create().addParam("bizId",detailId).addParam("bizType",bizType).params
    )
    suspend fun deleteComment(commentId:Int) = ApiServices.weltelorService.deleteComment(
        ParamsBuilder.create().addParam("commentId",commentId).params
    )
    /**
     * The type argument is sent as toUserId. type and targetId are added only when positive, so
     * the defaults of 0 send neither key. bizType is always 7 here.
     */
    suspend fun submitComment(content:String,detailId:Int,type:Int=0,targetId:Int=0)= ApiServices.weltelorService.submitComment(ParamsBuilder.create()
        .addParam("bizId",detailId)
        .addParam("bizType",7)
        .addParam("contentText",content)
        .apply {
            if (type > 0) addParam("toUserId",type)
            if (targetId > 0) addParam("targetCommentId",targetId)
        }
        .params
    )
    suspend fun addArtistToBookmarks(bookmarkIds:String,artistId:Int,uuid:String) = ApiServices.weltelorService.addArtistToBookmarks(
        ParamsBuilder.create()
            .addRawParam("bookmarkIds",bookmarkIds)
            .addParam("artistId",artistId)
            .addParam("artistUuid",uuid)
            .params
    )
    suspend fun createBookmark(name:String,type:Int,projectId:Int?) = ApiServices.weltelorService.createBookmark(
        ParamsBuilder.create()
            .addParam("bookmarkName",name)
            .addParam("bookmarkType",type)
            .addParam("projectId",projectId)
            .params
    )
    suspend fun updateBookmark(bookmarkId:Int,name:String,type:Int,projectId:Int?) = ApiServices.weltelorService.updateBookmark(
        ParamsBuilder.create()
            .addParam("bookmarkId",bookmarkId)
            .addParam("bookmarkName",name)
            .addParam("bookmarkType",type)
            .addParam("projectId",projectId)
            .params
    )
    suspend fun deleteBookmark(bookmarkId:Int) = ApiServices.weltelorService.deleteBookmark(
        ParamsBuilder.create().addParam("bookmarkId",bookmarkId).params
    )
    suspend fun getLoginHeaderImg(key:String)=ApiServices.weltelorService.getValueByKey(ParamsBuilder.create().addParam("key",key).params)
    suspend fun loginByWeChat(code:String)=ApiServices.weltelorService.loginByWechatCode(ParamsBuilder.create().addParam("code",code).params)
    suspend fun loginBySms(mobile:String,smsCode:String)=ApiServices.weltelorService.loginBySms(ParamsBuilder.create().addParam("mobile",mobile).addParam("smsCode",smsCode).params)
    suspend fun loginByPsw(phone:String,code:String)=ApiServices.weltelorService.loginByPassword(ParamsBuilder.create().addParam("telephone",phone).addParam("pwd",code).params)
    /**
     * The SMS type is 2 for login and 5 for every other use.
     */
    suspend fun sendSmsCode(phone:String,isLogin:Boolean)=ApiServices.weltelorService.sendSmsCode(ParamsBuilder.create()
        .addParam("mobile",phone)
        .addParam("type",if (isLogin) 2 else 5)
        .params)
    suspend fun getSecretKey()=ApiServices.weltelorService.getSecretKey(ParamsBuilder.create().params)

    suspend fun verifyMobileSms(phone:String,smsCode:String) =ApiServices.weltelorService.verifyMobileSms(ParamsBuilder.create()
        .addParam("mobile",phone)
        .addParam("smsCode",smsCode)
        .params
    )
    suspend fun setAppUserType(type:Int)=ApiServices.weltelorService.setAppUserType(
        ParamsBuilder.create().addParam("appUserType",type).params
    )
    suspend fun updateUserProfile(nikeName:String,img:String) = ApiServices.weltelorService.updateUserProfile(ParamsBuilder.create()
        .addParam("nickname",nikeName)
        .addParam("userPhoto",img)
        .params
    )
    suspend fun getArtistInfo(artistId:Int,uuid:String) = ApiServices.weltelorService.getArtistInfo(
        ParamsBuilder.create()
            .addParam("artistUserId",artistId)
            .addParam("artistUuid",uuid)
            .params
    )
    suspend fun getArtistCommentList(page:Int,artistId:Int) = ApiServices.weltelorService.getArtistMoments(
        ParamsBuilder.create()
            .addParam("pager",page)
            .addParam("pageSize",5)
            .addParam("artistId",artistId)
            .params
    )

    /**
     * 实名制认证
     * type 1 单位认证
     * type 2 个人认证
     */
    suspend fun realNameAuth(type:Int,name:String,phone:String,unitName:String = "",license:String = "",cardUrl:String = "",idBackUrl:String = "",idFrontUrl:String = "") = ApiServices.weltelorService.submitCertification(
        ParamsBuilder.create()
            .addParam("cassiType",type)
            .addParam("realName",name)
            .addParam("mobile",phone)
            .apply {
                // Type 1 sends only the organisation fields. Type 2 sends only the image URLs. Any
                // other type sends just the common fields, and the unused defaults are dropped.
                if (type == 1) {
                    addParam("cassiOrg",unitName)
                    addParam("businessLicense",license)
                } else if (type == 2) {
                    addParam("businessCard",cardUrl)
                    // idBackUrl is sent as idBefore and idFrontUrl as idAfter. Callers must pass
                    // them in that order.
                    addParam("idBefore",idBackUrl)
                    addParam("idAfter",idFrontUrl)
                }
            }
            .params
    )
    /**
     * This overload builds the same body plus authId. Keep its per-type branches in step with the
     * create overload above.
     */
    suspend fun realNameAuth(authId:Int,type:Int,name:String,phone:String,unitName:String = "",license:String = "",cardUrl:String = "",idBackUrl:String = "",idFrontUrl:String = "") = ApiServices.weltelorService.updateCertification(
        ParamsBuilder.create()
            .addParam("authId",authId)
            .addParam("cassiType",type)
            .addParam("realName",name)
            .addParam("mobile",phone)
            .apply {
                if (type == 1) {
                    addParam("cassiOrg",unitName)
                    addParam("businessLicense",license)
                } else if (type == 2) {
                    addParam("businessCard",cardUrl)
                    addParam("idBefore",idBackUrl)
                    addParam("idAfter",idFrontUrl)
                }
            }
            .params
    )
    suspend fun verifyPersonId(id:String)=ApiServices.weltelorService.verifyPersonId(ParamsBuilder.create().addParam("cassiPersonIde",id).params)

    suspend fun getWeltelorBanners()=ApiServices.weltelorService.getBanners(
        ParamsBuilder.create().addParam("showSection",1).params
    )
    /**
     * Every filter is sent even when empty. mainTypes is always 8 for this search.
     */
    suspend fun getRecruitments(page:Int,words:String = "",firstTypes:String = "",themes:String = "") = ApiServices.weltelorService.searchRecruitments(
        ParamsBuilder.create()
            .addParam("pager",page)
            .addParam("pageSize",10)
            .addParam("mainTypes",8)
            .addParam("keyWord",words)
            .addParam("firstTypes",firstTypes)
            .addParam("themes",themes)
            .params
    )
    suspend fun getArtistRbaList(projectId:Int)=ApiServices.weltelorService.getArtiProjectRbaList(
        ParamsBuilder.create().addParam("artiProjectId",projectId).params
    )
    suspend fun getArtiProjectMemos(projectId:Int)=ApiServices.weltelorService.getArtiProjectMemos(
        ParamsBuilder.create().addParam("artiProjectId",projectId).params
    )
    suspend fun getRecruitmentList(page:Int)= ApiServices.weltelorService.getRecruitmentList(
        ParamsBuilder.create().addParam("pager",page).addParam("pageSize",10).params
    )
    suspend fun getRecruitmentDetail(id:Int) = ApiServices.weltelorService.getProjectDetail(
        ParamsBuilder.create().addParam("projectId",id).params
    )
    suspend fun uploadLogFile(str:String) = ApiServices.weltelorService.uploadLog(
        ParamsBuilder.create().addParam("logJson",str).params
    )
    /**
     * Both keys are always sent. An image that is not passed goes out as an empty string.
     */
    suspend fun uploadIdCard(id1:String = "",id2:String = "") = ApiServices.weltelorService.uploadIdCard(
        ParamsBuilder.create()
        .addParam("idBefore",id1)
        .addParam("idBack",id2).params)
    /**
     * The form part is named "file" and carries the file's own name. OkHttp reads the file content
     * when the body is written, so the file at path must still exist and be readable until the
     * upload completes.
     */
    suspend fun uploadFile(path: String) = File(path).let { file ->
        ApiServices.weltelorService.uploadFile(
            MultipartBody.Part.createFormData("file",file.name,file.asRequestBody("multipart/form-data".toMediaTypeOrNull()))
        )
    }
    suspend fun getCollaborationOrders(page:Int,prjNamefilter:String? = null,sortDateFilter:String? = null,startStatuFilter:CategoryData? = null)= ApiServices.weltelorService.getCollaborationOrders(
        ParamsBuilder.create()
            .addParam("pager",page)
            .addParam("pageSize",10)
            .apply {
                // Same date conversion as getProjectList, but sent under the key orderDate.
                if (!sortDateFilter.isNullOrEmpty()) addParam("orderDate", sortDateFilter.replace("年","-").replace("月",""))
                if (!prjNamefilter.isNullOrEmpty()) addParam("projectName", prjNamefilter)
                if (startStatuFilter != null) addParam("orderStatus", startStatuFilter.value)
            }
            .params
    )
    suspend fun bindJgToken(jgToken:String) = ApiServices.weltelorService.bindJgToken(
        ParamsBuilder.create().addParam("jgToken",jgToken).params
    )
    suspend fun loginByJgToken(jgToken:String) = ApiServices.weltelorService.loginByJgToken(
        ParamsBuilder.create().addParam("jgToken",jgToken).params
    )
    /**
     * The version sent is the fixed string here, not one read from the installed package, and
     * appDeviceType is always 2.
     */
    suspend fun getAppVersion() = ApiServices.weltelorService.checkAppVersion(ParamsBuilder.create()
        .addParam("version","1.2.0")
        .addParam("appDeviceType",2)
        .params)

    suspend fun getAppUnreadCount() = ApiServices.weltelorService.getUnreadCount(
        ParamsBuilder.create().params
    )

}
