/*
 * Mutable Parcelable group that pairs a cid and a name with its list of articles.
 */
package com.quaravex.plaxtvnew.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the CREATOR that this lint check would flag.
 */
@Parcelize
@SuppressLint("ParcelCreator")
data class NavigationResponse(var articles: ArrayList<AriticleResponse>,
                              var cid: Int,
                              var name: String) : Parcelable
