/*
 * Holds one artist record as a Parcelable data class whose fields all have defaults, so it can be
 * built with no arguments; height and weight stay strings and are converted to numbers on demand
 * by the two helpers.
 */
package com.quaravex.plaxtvnew.data.model.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * The Parcelize plugin generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class ArtistBean(
    var id: String = "",
    var name: String = "",
    var avatar: String = "",
    var school: String = "",
    var tag: String = "",
    var isVerified: Boolean = false,

    var artistId: Int = 0,
    var userId: Int = 0,
    var artistName: String = "",
    var artistAge: Int = 0,
    var artistSex: Int = 0,
    var artistHeight: String = "",
    var artistWeight: String = "",
    var artistIndexImg: String = "",
    var labelInfo: String = "",
    var ownCompany: Int = 3,
    var vestPhoto: String = "",
    var isStigmatize: String = "",
    var graduationSchool: String = "",

    var fansNumDy: String = "",
    var fansNumXhs: String = "",
    var fansNumWb: String = "",
    var fansNumHg: String = "",
    var numDy: Int = 0,
    var numXhs: Int = 0,
    var numWb: Int = 0,
    var numHg: Int = 0,
    var uuid: String = "",

    var brokerCompany: String = "",
) : Parcelable {

    fun artistHeightToInt(): Int {
        // An empty height returns 0, because toInt on empty text throws NumberFormatException.
        if (artistHeight.isEmpty()) return 0
        // Text that is not a plain integer, such as "170cm", still throws here.
        return artistHeight.toInt()
    }

    fun artistWeightToInt(): Int {
        // Follows the same rule as height: empty text gives 0, and "55" gives 55.
        if (artistWeight.isEmpty()) return 0
        return artistWeight.toInt()
    }
}
