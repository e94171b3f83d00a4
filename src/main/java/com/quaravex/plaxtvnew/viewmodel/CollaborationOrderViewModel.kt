package com.quaravex.plaxtvnew.viewmodel

import a8.g0_2
import app.request.apiService
import viewmodel.AppBaseViewModel
import com.quaravex.plaxtvnew.data.model.bean.CategoryData
import com.quaravex.plaxtvnew.data.model.bean.CollaborationOrderListResponse
import ext.launchRequest
import ext.request
import util.showToast

class CollaborationOrderViewModel : AppBaseViewModel() {

    //项目列表数据
    var status: String? = null
    var selectedCategory: CategoryData? = null
    var currentPage: Int = 0
    var orderListData: g0_2<CollaborationOrderListResponse> = g0_2()

    //项目分类
    var categoriesData: g0_2<List<CategoryData>> = g0_2()
    var keyword = ""

    /**
     * Pages count from 0. A refresh restarts at page 0.
     */
    fun getMyProjectOrderList(isRefresh : Boolean) {
        if (isRefresh) {
            currentPage = 0
        }
        var dictCodes = arrayListOf<String>()
        launchRequest({
            val result = apiService.getCollaborationOrders(currentPage,keyword,status,selectedCategory);
            // Records which page this response is for before currentPage advances.
            result.getData()?.currentPage = currentPage
            return@launchRequest result
        }, {
            // The page advances only on success, so a failed load requests the same page again.
            currentPage++
            orderListData.o(it)
        }, {
            // Failures with a null message show nothing.
            it.message?.let { message -> message.showToast() }
        })
    }


    // 加载项目分类状态
    fun getStatusCategory() {
        request({
            // Items from the "project_order_status" dictionary are published to categoriesData.
            val result = apiService.getDictItems("project_order_status")
            return@request result
        }, {
            categoriesData.o(it)
        })
    }

}
