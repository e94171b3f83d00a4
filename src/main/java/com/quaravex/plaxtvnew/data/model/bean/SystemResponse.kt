package com.quaravex.plaxtvnew.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 体系分组：名称及其子项
 */
@Parcelize
@SuppressLint("ParcelCreator")
data class SystemResponse(var children: ArrayList<SystemResponse>,
                          var name: String) : Parcelable
