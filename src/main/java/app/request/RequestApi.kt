/*
 * Wraps each backend call the app makes in a suspend function that builds a parameter map with
 * ParamsBuilder and passes it to one of the services from ApiServices, returning that service's
 * result unchanged. Optional filters are added inside apply blocks only when they carry a value,
 * so blank strings, nulls and non-positive numbers leave their keys out of the request.
 * getHomeData alone does more: it runs two requests at once on the IO dispatcher and merges their
 * lists. uploadFile is the only call that sends a multipart body instead of a parameter map.
 */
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

/** The one RequestApi the app calls through. */
val apiService: RequestApi by lazy { RequestApi() }

/**
 * Holds no state. Every method builds a new ParamsBuilder, so calls share no parameters and may
 * run in any order or at the same time.
 */
class RequestApi {

    /**
     * Starts the home-list request at once with async, so it runs while the cache check and, for
     * the first page, the top request go ahead. The value returned is the home response in every
     * branch, with the top items merged into its list in one case.
     */
    suspend fun getHomeData(page:Int) = withContext(Dispatchers.IO){
        val home= async { ApiServices.getWanAndroidService().getHomeList( page) }
        // When shouldUseCache is false the top items are not fetched, even for page 0, and the
        // home response comes back as the server sent it.
        if (CacheUtil.shouldUseCache()){
            if(page==0){//第一页做请求,才添加 top的数据到集合里
                val top= async { ApiServices.getWanAndroidService().getHomeTop() }
                // Casting to ArrayList lets the top items go into the home response's own list in
                // place, so the object returned below already contains them.
                val lis=  (home.await().data.datas as ArrayList<AriticleResponse>)
                // Inserting at index 0 puts the top items ahead of the regular ones: with 3 top
                // items and 20 home items the list returned holds 23, with the top ones first.
                lis.addAll(0,top.await().data)
                return@withContext home.await()
            }
            return@withContext home.await()
        } else {
            return@withContext home.await()
        }
    }
    /**
     * This call and the other calls that chain no addParam send only what a fresh ParamsBuilder
     * holds. No keys are added here.
     */
    suspend fun getVerifyInfo()= ApiServices.getWeltelorService().getUserAuthInfo(
        ParamsBuilder().params
    )
    suspend fun getSwitchStatus()=ApiServices.getWeltelorService().checkCanSeeLaunchCooperButton(
        ParamsBuilder().params
    )
    /**
     * getCategories and getDictItems send the same allFlag 0 and dictType key but call different
     * dictionary endpoints.
     */
    suspend fun getCategories(key:String)=ApiServices.getWeltelorService().getJsSysDictList(
        ParamsBuilder()
            .addParam("allFlag",0)
            .addParam("dictType",key)
            .params
    )
    suspend fun getDictItems(key:String)=ApiServices.getWeltelorService().getNewCmsSysDictList(
        ParamsBuilder()
            .addParam("allFlag",0)
            .addParam("dictType",key)
            .params
    )
    suspend fun getUserInfo()=ApiServices.getWeltelorService().getUserInfo(
        ParamsBuilder().params
    )
    suspend fun verifyIdCard(idBefore:String)=ApiServices.getWeltelorService().getUserIdCardInfoBefore(
        ParamsBuilder()
            .addParam("idBefore",idBefore)
            .params
    )
    suspend fun getEsignInfo()=ApiServices.getWeltelorService().getEsignFlow(
        ParamsBuilder().params
    )
    /**
     * Pages hold 10 items, and the page number goes out under the key pager.
     */
    suspend fun getProjectList(
        page: Int,
        prjNamefilter: String? = null,
        sortDateFilter: String? = null,
        sortTypeFilter: CategoryData? = null,
        startStatuFilter: CategoryData? = null
    )= ApiServices.getWeltelorService().queryProjectList(
        ParamsBuilder()
            .addParam("pager",page)
            .addParam("pageSize",10)
            .apply {
                // The 年 in the date filter becomes a dash and the 月 is removed, so a value written
                // as Y年M月 is sent as Y-M under queryDate. A null or empty filter is skipped.
                if (!sortDateFilter.isNullOrEmpty()) addParam("queryDate", sortDateFilter.replace("年","-").replace("月",""))
                if (!prjNamefilter.isNullOrEmpty()) addParam("resName", prjNamefilter)
                // Only the value field of each CategoryData is sent, not the whole object.
                if (sortTypeFilter != null) addParam("firstType", sortTypeFilter.value)
                if (startStatuFilter != null) addParam("projectStatusStr", startStatuFilter.value)
            }
            .params
    )
    suspend fun getArtistProjectDetail(
        id:Int
    )= ApiServices.getWeltelorService().getArtistProjectDetail(
        ParamsBuilder()
            .addParam("id",id)
            .params
    )

    suspend fun getWeltelorConfigValue(key:String)= ApiServices.getWeltelorService().getAppConfigValueByKey(
        ParamsBuilder()
            .addParam("key",key)
            .params
    )

    /**
     * Builds its map through the companion's createPagedParams instead of chaining addParam.
     */
    suspend fun getWeltelorHomeData(page:Int, module:String)= ApiServices.getWeltelorService().getMyHomeProjectList(
        ParamsBuilder.companion.createPagedParams(page, module)
    )
    /**
     * bookmarkId defaults to 0 and, unlike the artistId filters elsewhere, is sent even when it is
     * 0.
     */
    suspend fun getBookmarkArtists(page:Int, bookmarkId:Int = 0)= ApiServices.getWeltelorService().getArtistInfosByBookmarkId(
        ParamsBuilder()
            .addParam("pager",page)
            .addParam("pageSize",10)
            .addParam("bookmarkId",bookmarkId)
            .params
    )
    /**
     * orderType and artistName are always sent, even when name is empty. The filters in the apply
     * block below are sent only when set.
     */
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
    = ApiServices.getWeltelorService().getArtistPool(
        ParamsBuilder()
            .addParam("pager",page)
            .addParam("pageSize",10)
            .addParam("orderType",orderType)
            .addParam("artistName",name)
            .apply {
                // Sex is sent as a number only when the string is non-empty and all digits. "1"
                // becomes 1, while "" or a non-digit string leaves the key out. The isNotEmpty
                // check stops an empty string, which isDigitsOnly accepts, from reaching toInt and
                // throwing.
                if (sex.isNotEmpty() && TextUtils.isDigitsOnly(sex)) addParam("artistSex",sex.toInt())
                // Each bound is sent only when it is above zero, so the default of 0 means no
                // limit on that side. ageLow 18 with ageTop 0 sends only artistAgeLower.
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
     * Uses a page size of 1000 rather than the 10 used by most other lists here.
     */
    suspend fun getBookmarkList(page:Int, artistId:Int)= ApiServices.getWeltelorService().getBookmarkInfos(
        ParamsBuilder()
            .addParam("pager",page)
            .addParam("pageSize",1000)
            .apply {
                // An artistId of 0 or below leaves the filter out and lists bookmarks without it.
                if (artistId > 0) addParam("artistId",artistId)
            }
            .params
    )
    /**
     * index goes out under searchConditon, and keyword is always sent. Sex and artistId are sent
     * only when set, with the same digits check as getArtistList.
     */
    suspend fun getMomentList(
        page:Int,
        index:Int,
        artistSex:String = "",
        artistId:Int = 0,
        keyword:String = ""
    )=ApiServices.getWeltelorService().getHrInfosV3(
        ParamsBuilder()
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
     * Pages hold 5 items, and the keyword is sent even when empty.
     */
    suspend fun searchMomentList(page:Int,keyWord:String = "")=ApiServices.getWeltelorService().getHrInfosXinSheng(
        ParamsBuilder()
            .addParam("pager",page)
            .addParam("pageSize",5)
            .addParam("keyword",keyWord)
            .params
    )
    /**
     * Calls the same endpoint as getWeltelorHomeData, but with an explicit page of 1000 items and
     * no module.
     */
    suspend fun getMyProjects(page:Int)=ApiServices.getWeltelorService().getMyHomeProjectList(
        ParamsBuilder()
            .addParam("pager",page)
            .addParam("pageSize",1000)
            .params
    )
    suspend fun getMomentDetail(detailId:Int) = ApiServices.getWeltelorService().getHrInfoDetail(
        ParamsBuilder()
            .addParam("infoId",detailId)
            .params
    )
    /**
     * Sends bizId and bizType to likeCasting. bizType defaults to 7, the same value that
     * getCommentList and submitComment fix.
     */
    suspend fun getBizStatus(detailId:Int, bizType:Int = 7) = ApiServices.getWeltelorService().likeCasting(
        ParamsBuilder()
            .addParam("bizId",detailId)
            .addParam("bizType",bizType)
            .params
    )
    /**
     * Sends projectId to collectProject. submitProjectAction below sends the same key to
     * cancelCollectProject.
     */
    suspend fun getProjectStatus(detailId:Int) = ApiServices.getWeltelorService().collectProject(
        ParamsBuilder().addParam("projectId",detailId).params
    )
    suspend fun submitProjectAction(projectId:Int) = ApiServices.getWeltelorService().cancelCollectProject(
        ParamsBuilder().addParam("projectId",projectId).params
    )
    /**
     * submitArtistAction and revokeArtistAction send the same artistId key to collectArtist and
     * cancelCollectArtist.
     */
    suspend fun submitArtistAction(artistId:Int) = ApiServices.getWeltelorService().collectArtist(
        ParamsBuilder().addParam("artistId",artistId).params
    )
    suspend fun revokeArtistAction(artistId:Int) = ApiServices.getWeltelorService().cancelCollectArtist(
        ParamsBuilder().addParam("artistId",artistId).params
    )
    /**
     * Comments come 20 to a page, with bizType fixed at 7.
     */
    suspend fun getCommentList(page:Int,detailId:Int) = ApiServices.getWeltelorService().getCastingComments(
        ParamsBuilder().addParam("pager",page).addParam("pageSize",20).addParam("bizId",detailId).addParam("bizType",7).params
    )
    /**
     * Pairs with getBizStatus and sends the same two keys to dislikeCasting.
     */
    suspend fun cancelLik(detailId:Int, bizType:Int = 7) = ApiServices.getWeltelorService().dislikeCasting(
        ParamsBuilder().addParam("bizId",detailId).addParam("bizType",bizType).params
    )
    suspend fun deleteComment(commentId:Int) = ApiServices.getWeltelorService().deleteCastingComments(
        ParamsBuilder().addParam("commentId",commentId).params
    )
    /**
     * bizType is fixed at 7 here, while getBizStatus and cancelLik take it as a parameter.
     */
    suspend fun submitComment(content:String,detailId:Int,type:Int=0,targetId:Int=0)= ApiServices.getWeltelorService().addCastingComment(ParamsBuilder()
        .addParam("bizId",detailId)
        .addParam("bizType",7)
        .addParam("contentText",content)
        .apply {
            // type is sent as toUserId and targetId as targetCommentId only when positive, so
            // their defaults of 0 send neither key.
            if (type > 0) addParam("toUserId",type)
            if (targetId > 0) addParam("targetCommentId",targetId)
        }
        .params
    )
    /**
     * bookmarkIds goes through addParamAllowEmpty, unlike every other key in this class.
     */
    suspend fun addArtistToBookmarks(bookmarkIds:String,artistId:Int,uuid:String) = ApiServices.getWeltelorService().collectArtistToBookmarks(
        ParamsBuilder()
            .addParamAllowEmpty("bookmarkIds",bookmarkIds)
            .addParam("artistId",artistId)
            .addParam("artistUuid",uuid)
            .params
    )
    /**
     * projectId is nullable and passed straight to addParam. createBookmark and updateBookmark
     * differ only in the endpoint and the bookmarkId key.
     */
    suspend fun createBookmark(name:String,type:Int,projectId:Int?) = ApiServices.getWeltelorService().addBookmark(
        ParamsBuilder()
            .addParam("bookmarkName",name)
            .addParam("bookmarkType",type)
            .addParam("projectId",projectId)
            .params
    )
    suspend fun updateBookmark(bookmarkId:Int,name:String,type:Int,projectId:Int?) = ApiServices.getWeltelorService().editBookmark(
        ParamsBuilder()
            .addParam("bookmarkId",bookmarkId)
            .addParam("bookmarkName",name)
            .addParam("bookmarkType",type)
            .addParam("projectId",projectId)
            .params
    )
    suspend fun deleteBookmark(bookmarkId:Int) = ApiServices.getWeltelorService().deleteBookmark(
        ParamsBuilder().addParam("bookmarkId",bookmarkId).params
    )
    suspend fun getLoginHeaderImg(key:String)=ApiServices.getWeltelorService().getAppValueByKey(ParamsBuilder().addParam("key",key).params)
    suspend fun loginByWeChat(code:String)=ApiServices.getWeltelorService().loginByWeChat(ParamsBuilder().addParam("code",code).params)
    suspend fun loginBySms(mobile:String,smsCode:String)=ApiServices.getWeltelorService().loginByMobileSmsCode(ParamsBuilder().addParam("mobile",mobile).addParam("smsCode",smsCode).params)
    /**
     * The code argument is sent as pwd, and the phone as telephone rather than mobile.
     */
    suspend fun loginByPsw(phone:String,code:String)=ApiServices.getWeltelorService().loginByPassword(ParamsBuilder().addParam("telephone",phone).addParam("pwd",code).params)
    /**
     * isLogin true sends type 2, and false sends type 5.
     */
    suspend fun sendSmsCode(phone:String,isLogin:Boolean)=ApiServices.getWeltelorService().sendSms(ParamsBuilder()
        .addParam("mobile",phone)
        .addParam("type",if (isLogin) 2 else 5)
        .params)
    /**
     * Calls getContractDownloadUrl with no keys added.
     */
    suspend fun getSecretKey()=ApiServices.getWeltelorService().getContractDownloadUrl(ParamsBuilder().params)

    suspend fun verifyMobileSms(phone:String,smsCode:String) =ApiServices.getWeltelorService().bindMobileSmsCode(ParamsBuilder()
        .addParam("mobile",phone)
        .addParam("smsCode",smsCode)
        .params
    )
    suspend fun setAppUserType(type:Int)=ApiServices.getWeltelorService().editAppUserType(
        ParamsBuilder().addParam("appUserType",type).params
    )
    suspend fun updateUserProfile(nikeName:String,img:String) = ApiServices.getWeltelorService().changeUserNamePhoto(ParamsBuilder()
        .addParam("nickname",nikeName)
        .addParam("userPhoto",img)
        .params
    )
    suspend fun getArtistInfo(artistId:Int,uuid:String) = ApiServices.getWeltelorService().staffGetArtistInfo(
        ParamsBuilder()
            .addParam("artistUserId",artistId)
            .addParam("artistUuid",uuid)
            .params
    )
    suspend fun getArtistCommentList(page:Int,artistId:Int) = ApiServices.getWeltelorService().getHrInfosV2(
        ParamsBuilder()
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
    suspend fun realNameAuth(type:Int,name:String,phone:String,unitName:String = "",license:String = "",cardUrl:String = "",idBackUrl:String = "",idFrontUrl:String = "") = ApiServices.getWeltelorService().submitUserAuth(
        ParamsBuilder()
            .addParam("cassiType",type)
            .addParam("realName",name)
            .addParam("mobile",phone)
            .apply {
                // Type 1 adds the organisation name and license, and type 2 adds the card and both
                // ID image URLs. Any other type sends only cassiType, realName and mobile.
                if (type == 1) {
                    addParam("cassiOrg",unitName)
                    addParam("businessLicense",license)
                } else if (type == 2) {
                    addParam("businessCard",cardUrl)
                    // idBackUrl is sent under idBefore and idFrontUrl under idAfter.
                    addParam("idBefore",idBackUrl)
                    addParam("idAfter",idFrontUrl)
                }
            }
            .params
    )
    /**
     * Takes the same parameters as the overload above plus authId, and sends them to editUserAuth
     * instead of submitUserAuth.
     */
    suspend fun realNameAuth(authId:Int,type:Int,name:String,phone:String,unitName:String = "",license:String = "",cardUrl:String = "",idBackUrl:String = "",idFrontUrl:String = "") = ApiServices.getWeltelorService().editUserAuth(
        ParamsBuilder()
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
    suspend fun verifyPersonId(id:String)=ApiServices.getWeltelorService().editPersonIdInfo(ParamsBuilder().addParam("cassiPersonIde",id).params)

    suspend fun getWeltelorBanners()=ApiServices.getWeltelorService().getBannerList(
        ParamsBuilder().addParam("showSection",1).params
    )
    /**
     * mainTypes is fixed at 8. keyWord, firstTypes and themes are sent even when empty.
     */
    suspend fun getRecruitments(page:Int,words:String = "",firstTypes:String = "",themes:String = "") = ApiServices.getWeltelorService().getProjectList(
        ParamsBuilder()
            .addParam("pager",page)
            .addParam("pageSize",10)
            .addParam("mainTypes",8)
            .addParam("keyWord",words)
            .addParam("firstTypes",firstTypes)
            .addParam("themes",themes)
            .params
    )
    suspend fun getArtistRbaList(projectId:Int)=ApiServices.getWeltelorService().getArtiRbaDengPaoList(
        ParamsBuilder().addParam("artiProjectId",projectId).params
    )
    suspend fun getArtiProjectMemos(projectId:Int)=ApiServices.getWeltelorService().queryArtistMemoList(
        ParamsBuilder().addParam("artiProjectId",projectId).params
    )
    suspend fun getRecruitmentList(page:Int)= ApiServices.getWeltelorService().getMyCollectProjectList(
        ParamsBuilder().addParam("pager",page).addParam("pageSize",10).params
    )
    suspend fun getRecruitmentDetail(id:Int) = ApiServices.getWeltelorService().getProjectDetail(
        ParamsBuilder().addParam("projectId",id).params
    )
    suspend fun uploadLogFile(str:String) = ApiServices.getWeltelorService().recordAppLog(
        ParamsBuilder().addParam("logJson",str).params
    )
    /**
     * Both values default to empty strings and are sent as given, with no check.
     */
    suspend fun uploadIdCard(id1:String = "",id2:String = "") = ApiServices.getWeltelorService().uploadIdFrontAndBackForSign(
        ParamsBuilder()
        .addParam("idBefore",id1)
        .addParam("idBack",id2).params)
    /**
     * The file at path is used as given, with no check here. It is sent as a form part named file,
     * under its own file name, with media type multipart/form-data.
     */
    suspend fun uploadFile(path: String) = File(path).let { file ->
        ApiServices.getWeltelorService().uploadFile(
            MultipartBody.Part.createFormData("file",file.name,file.asRequestBody("multipart/form-data".toMediaTypeOrNull()))
        )
    }
    suspend fun getCollaborationOrders(page:Int,prjNamefilter:String? = null,sortDateFilter:String? = null,startStatuFilter:CategoryData? = null)= ApiServices.getWeltelorService().getMyProjectOrderList(
        ParamsBuilder()
            .addParam("pager",page)
            .addParam("pageSize",10)
            .apply {
                // Uses the same date conversion as getProjectList but under orderDate, with
                // projectName and orderStatus as the other optional keys.
                if (!sortDateFilter.isNullOrEmpty()) addParam("orderDate", sortDateFilter.replace("年","-").replace("月",""))
                if (!prjNamefilter.isNullOrEmpty()) addParam("projectName", prjNamefilter)
                if (startStatuFilter != null) addParam("orderStatus", startStatuFilter.value)
            }
            .params
    )
    /**
     * bindJgToken and loginByJgToken send the same jgToken key to bindMobile and loginByMobile.
     */
    suspend fun bindJgToken(jgToken:String) = ApiServices.getWeltelorService().bindMobile(
        ParamsBuilder().addParam("jgToken",jgToken).params
    )
    suspend fun loginByJgToken(jgToken:String) = ApiServices.getWeltelorService().loginByMobile(
        ParamsBuilder().addParam("jgToken",jgToken).params
    )
    /**
     * The version string and appDeviceType 2 are fixed in code, not read from the build.
     */
    suspend fun getAppVersion() = ApiServices.getWeltelorService().getAppVersionInfo(ParamsBuilder()
        .addParam("version","1.2.0")
        .addParam("appDeviceType",2)
        .params)

    suspend fun getAppUnreadCount() = ApiServices.getWeltelorService().getNotReadNoticeCount(
        ParamsBuilder().params
    )

}
