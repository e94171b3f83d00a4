/*
 * Holds one collected link entry (icon, id, link, name, order, userId, visible) and lets it travel
 * in a Parcel: writeToParcel writes all seven fields in constructor order, and CREATOR reads them
 * back in that same order.
 */
package com.quaravex.plaxtvnew.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CollectUrlResponse(
    var icon: String,
    var id: Int,
    var link: String,
    var name: String,
    var order: Int,
    var userId: Int,
    var visible: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel, or the values land in the
     * wrong fields (for example, order and userId would trade places).
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeInt(id)
        parcel.writeString(link)
        parcel.writeString(name)
        parcel.writeInt(order)
        parcel.writeInt(userId)
        parcel.writeInt(visible)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CollectUrlResponse> {
            override fun createFromParcel(parcel: Parcel): CollectUrlResponse {
                // If the parcel holds a null at the icon, link or name position, the !! throws a
                // NullPointerException and no entry is created.
                return CollectUrlResponse(
                    parcel.readString()!!, parcel.readInt(), parcel.readString()!!,
                    parcel.readString()!!, parcel.readInt(), parcel.readInt(), parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<CollectUrlResponse?> {
                return arrayOfNulls(size)
            }
        }
    }


}
