package app.network

import com.quaravex.plaxtvnew.data.model.bean.ApiPagerResponse
import com.quaravex.plaxtvnew.data.model.bean.ApiResponse
import com.quaravex.plaxtvnew.data.model.bean.AriticleResponse

import retrofit2.http.GET
import retrofit2.http.Path

/**
 * 首页文章接口（wanandroid.com）
 */
interface HomeApiService {

    /** 首页文章列表 */
    @GET("article/list/{page}/json")
    suspend fun getHomeList(@Path("page") page: Int): ApiResponse<ApiPagerResponse<ArrayList<AriticleResponse>>>

    /** 置顶文章 */
    @GET("article/top/json")
    suspend fun getHomeTop(): ApiResponse<ArrayList<AriticleResponse>>
}
