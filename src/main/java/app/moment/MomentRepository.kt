/*
 * Serves moment data after simulated network delays from an in-memory list that nothing here
 * fills, so pages stay empty unless entries are added. Publish, like and unlike only wait and
 * report success. getMomentList turns a 1-based page number into a slice of that list.
 */
package app.moment

import com.quaravex.plaxtvnew.data.model.bean.MomentBean
import com.quaravex.plaxtvnew.data.model.bean.MomentListResponse

/**
 * 动态仓库
 * 提供动态数据的获取功能
 */
class MomentRepository {

    // 用于存储模拟的动态数据
    private val moments = mutableListOf<MomentBean>()

    // 模拟网络延迟
    private suspend fun delay(timeMillis: Long) {
        kotlinx.coroutines.delay(timeMillis)
    }

    suspend fun publishMoment(content: String, imageUrls: List<String>, type: Int): Boolean {
        // 模拟网络延迟
        delay(1000)

        // 直接返回成功
        return true
    }

    suspend fun likeMoment(momentId: String): Boolean {
        // 模拟网络延迟
        delay(300)

        // 直接返回成功
        return true
    }

    suspend fun unlikeMoment(momentId: String): Boolean {
        // 模拟网络延迟
        delay(300)

        // 直接返回成功
        return true
    }
    suspend fun getMomentList(pageNum: Int, pageSize: Int = 10): MomentListResponse {
        // 模拟分页加载
        val startIndex = (pageNum - 1) * pageSize
        // Clamps the last page to the list end: with 25 moments, page 3 of size 10 gives
        // startIndex 20 and endIndex 25, so five items.
        val endIndex = minOf(startIndex + pageSize, moments.size)

        // 模拟网络延迟
        delay(800)

        // A page starting past the end, such as page 4 above with startIndex 30, returns empty
        // data but still reports the total.
        return if (startIndex < moments.size) {
            MomentListResponse(
                data = if (startIndex <= endIndex) moments.subList(startIndex, endIndex) else emptyList(),
                code = 0,
                page = pageNum,
                pageSize = pageSize,
                total = moments.size
            )
        } else {
            MomentListResponse(
                data = emptyList(),
                code = 0,
                page = pageNum,
                pageSize = pageSize,
                total = moments.size
            )
        }
    }
    fun clear() {
        moments.clear()
    }
}
