/*
 * Immutable Parcelable record of one project: id, numeric status, title, description and index
 * image.
 */
package com.quaravex.plaxtvnew.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyProjectBean(
    val projectDesc: String,
    val projectId: Int,
    val projectIndexImg: String,
    val projectStatus: Int,
    val projectTitle: String
) : Parcelable
