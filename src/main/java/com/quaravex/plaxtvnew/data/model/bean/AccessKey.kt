/*
 * Parcelable holder for an access token, its expiry time and a refresh token; the token starts
 * empty while the other two start null.
 */
package com.quaravex.plaxtvnew.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcelable

import com.quaravex.libbase.base.viewmodel.BaseBean

import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
open class AccessKey : BaseBean(), Parcelable {

	var token: String? = ""
	var expiresTime: Long? = null
	var refreshToken: String? = null

}
