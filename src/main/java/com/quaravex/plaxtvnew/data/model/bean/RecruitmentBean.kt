/*
 * Carries one recruitment project's data as an immutable Parcelable value, so it can travel
 * between Android components in a Bundle or Intent.
 */
package com.quaravex.plaxtvnew.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from the constructor properties, and only teamName may be
 * null.
 */
@Parcelize
data class RecruitmentBean(
    val createTime: Long,
    val isDelete: Int,
    val isPublish: Int,
    val lookCount: Int,
    val openMachineTime: String,
    val projectDesc: String,
    val projectId: Int,
    val projectIndexImg: String,
    val projectStatus: Int,
    val projectTag: String,
    val projectTitle: String,
    val projectTopImg: String,
    val roleCount: Int,
    val screenAddress: String,
    val secondTypeName: String,
    val sharePosterImg: String,
    val signEndTime: String,
    val sumSignCount: Int,
    val teamName: String?,
    val theme: String
): Parcelable
