/*
 * Holds one record made of a coin count, a Long date, two text fields, an id, a type and a user,
 * and moves it through an Android Parcel by hand. writeToParcel and createFromParcel handle the
 * eight fields in the same order: Int, Long, String, Int, Int, String, Int, String. The reader
 * depends on that order exactly.
 */
package com.quaravex.plaxtvnew.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@SuppressLint("ParcelCreator")
@Keep
data class IntegralHistoryResponse(
	var coinCount: Int,
	var date: Long,
	var desc: String,
	var id: Int,
	var type: Int,
	var reason: String,
	var userId: Int,
	var userName: String,
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(coinCount)
		parcel.writeLong(date)
		parcel.writeString(desc)
		parcel.writeInt(id)
		parcel.writeInt(type)
		parcel.writeString(reason)
		parcel.writeInt(userId)
		parcel.writeString(userName)
	}

	companion object CREATOR : Parcelable.Creator<IntegralHistoryResponse> {
		override fun createFromParcel(parcel: Parcel): IntegralHistoryResponse {
			val coinCount = parcel.readInt()
			val date = parcel.readLong()
			// The constructor takes non-null Strings, so a null read here throws
			// NullPointerException instead of building an object.
			val desc = parcel.readString()!!
			val id = parcel.readInt()
			val type = parcel.readInt()
			val reason = parcel.readString()!!
			val userId = parcel.readInt()
			val userName = parcel.readString()!!
			return IntegralHistoryResponse(
				coinCount,
				date,
				desc,
				id,
				type,
				reason,
				userId,
				userName,
			)
		}

		override fun newArray(size: Int): Array<IntegralHistoryResponse?> {
			return arrayOfNulls(size)
		}
	}
}
