/*
 * Immutable record of one event: a required path, an optional page parameter that defaults to
 * empty, and a timestamp that defaults to the creation moment.
 */
package com.quaravex.plaxtvnew.data.model.bean

import android.annotation.SuppressLint

import com.quaravex.libbase.base.viewmodel.BaseBean

import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class ActionPoint(
	val event_path: String,
	val event_pageParam: String = "",
	val event_time: Long = System.currentTimeMillis()
) : BaseBean()
