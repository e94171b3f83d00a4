/*
 * Holds one search entry as a mutable Parcelable value, and Parcelize generates the CREATOR that
 * the suppressed lint check looks for.
 */
package com.quaravex.plaxtvnew.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@SuppressLint("ParcelCreator")
data class SearchResponse(

    var id: Int,
    var link: String,
    var name: String,
    var order: Int,
    var visible: Int
): Parcelable
