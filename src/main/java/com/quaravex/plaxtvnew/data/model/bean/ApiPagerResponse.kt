package com.quaravex.plaxtvnew.data.model.bean

/**
 * 分页数据
 */
data class ApiPagerResponse<T>(
    var datas: T
)
