/*
 * Immutable record of six string fields that @Parcelize writes to and restores from a Parcel, so
 * it can pass between Android components.
 */
package com.quaravex.plaxtvnew.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class CassiPersonIde(
    val cssStyle: String,
    val name: String,
    val parent: String,
    val py: String,
    val remarks: String,
    val value: String
)
: Parcelable {

    override fun describeContents(): Int {
        return 0
    }
}
