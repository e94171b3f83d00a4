/*
 * Name and value pair with extra UI state and artist range fields; @Parcelize parcels only the
 * constructor pair, so the body fields reset to their defaults after unparceling.
 */
package com.quaravex.plaxtvnew.data.model.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * 分类数据
 */
@Parcelize
data class CategoryData(
    val name: String = "",
    val value: String = ""
)
: Parcelable{
    /**
     * Body properties are also left out of equals, hashCode and copy.
     */
    var iconRes: Int = 0
    var isChecked = false

    // 年龄、身高、体重相关字段
    var artistAgeLower: Int = 0
    var artistAgeHigher: Int = 0
    var artistHeightLower: Int = 0
    var artistHeightHigher: Int = 0
    var artistWeightLower: Int = 0
    var artistWeightHigher: Int = 0

    override fun describeContents(): Int {
        return 0
    }
}
