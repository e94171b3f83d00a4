/*
 * Holds a coin count, rank, user id and username, and writes them to an Android Parcel and reads
 * them back in the same order: three Ints, then a String. Reordering either side would shift every
 * later value.
 */
package com.quaravex.plaxtvnew.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@SuppressLint("ParcelCreator")
@Keep
data class IntegralResponse(
	var coinCount: Int,
	var rank: Int,
	var userId: Int,
	var username: String,
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(coinCount)
		parcel.writeInt(rank)
		parcel.writeInt(userId)
		parcel.writeString(username)
	}

	companion object CREATOR : Parcelable.Creator<IntegralResponse> {
		override fun createFromParcel(parcel: Parcel): IntegralResponse {
			val coinCount = parcel.readInt()
			val rank = parcel.readInt()
			val userId = parcel.readInt()
			// username is read as nullable and only asserted non-null with !! in the constructor
			// call, so a null username throws there.
			val username = parcel.readString()
			return IntegralResponse(
				coinCount,
				rank,
				userId,
				username!!,
			)
		}

		override fun newArray(size: Int): Array<IntegralResponse?> {
			return arrayOfNulls(size)
		}
	}
}
