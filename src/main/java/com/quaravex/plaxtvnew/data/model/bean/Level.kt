/*
 * Holds an icon string, id, level number and name, and moves them through an Android Parcel in a
 * fixed order: String, Int, Int, String. Both methods must keep that order.
 */
package com.quaravex.plaxtvnew.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@SuppressLint("ParcelCreator")
@Keep
data class Level(
    val icon: String,
    val id: Int,
    val level: Int,
    val name: String,
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(icon)
		parcel.writeInt(id)
		parcel.writeInt(level)
		parcel.writeString(name)
	}

	companion object CREATOR : Parcelable.Creator<Level> {
		override fun createFromParcel(parcel: Parcel): Level {
			// Both Strings are required by the constructor, so a null from the parcel throws
			// NullPointerException here.
			val icon = parcel.readString()!!
			val id = parcel.readInt()
			val level = parcel.readInt()
			val name = parcel.readString()!!
			return Level(
				icon,
				id,
				level,
				name,
			)
		}

		override fun newArray(size: Int): Array<Level?> {
			return arrayOfNulls(size)
		}
	}
}
