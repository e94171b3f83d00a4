/*
 * Holds the filter state and paged results for the collaboration order list, and posts responses
 * to LiveData for observers. The status, selectedCategory and keyword values are read each time a
 * request is made. currentPage is advanced only on success, so a refresh restarts at page 0 and a
 * failed load retries the same page.
 */
package com.quaravex.plaxtvnew.viewmodel

import androidx.lifecycle.MutableLiveData
import app.request.apiService
import viewmodel.AppBaseViewModel
import com.quaravex.plaxtvnew.data.model.bean.CategoryData
import com.quaravex.plaxtvnew.data.model.bean.CollaborationOrderListResponse
import ext.request
import util.showToast

class CollaborationOrderViewModel : AppBaseViewModel() {

    //项目列表数据
    var status: String? = null
    var selectedCategory: CategoryData? = null
    var currentPage: Int = 0
    var orderListData: MutableLiveData<CollaborationOrderListResponse> = MutableLiveData()

    //项目分类
    var categoriesData: MutableLiveData<List<CategoryData>> = MutableLiveData()
    var keyword = ""

    fun getMyProjectOrderList(isRefresh : Boolean) {
        if (isRefresh) {
            currentPage = 0
        }
        var dictCodes = arrayListOf<String>()
        request({
            val result = apiService.getCollaborationOrders(currentPage,keyword,status,selectedCategory);
            // The page number is stamped onto the response before the increment, so observers
            // receive the index of the page that was loaded.
            result.getData()?.currentPage = currentPage
            return@request result
        }, {
            currentPage++
            orderListData.postValue(it)
        }, {
            // On failure the message is shown as a toast and nothing is posted, so observers keep
            // their previous list.
            it.message?.let { message -> message.showToast() }
        })
    }


    // 加载项目分类状态
    fun getStatusCategory() {
        request({
            // Reads the dictionary items under this code, and the list is posted to
            // categoriesData.
            val result = apiService.getDictItems("project_order_status")
            return@request result
        }, {
            categoriesData.postValue(it)
        })
    }

}
