/*
 * Wraps one page of ArtistData items with total and pager counts, and parcels it as the list
 * length, then each item inline, then the two ints. pageNum is not parcelled, so a rebuilt pool
 * has pageNum 1 and isMore false until pageNum is set above 1.
 */
package com.quaravex.plaxtvnew.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.quaravex.libbase.base.viewmodel.BaseBean

import androidx.annotation.Keep

@SuppressLint("ParcelCreator")
@Keep
data class ArtistPool(
    val list: List<ArtistData>,
    val total: Int,
    val pager: Int
) : BaseBean() {

    var pageNum: Int = 1

    val isMore: Boolean
        get() = pageNum > 1

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(list.size)
        list.forEach {
            // Items are written inline with no per-item header, so the reader must decode exactly
            // size items through ArtistData.CREATOR before it reads total and pager.
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(total)
        dest.writeInt(pager)
    }

    companion object CREATOR : Parcelable.Creator<ArtistPool> {
        override fun createFromParcel(parcel: Parcel): ArtistPool {
            val size = parcel.readInt()
            return ArtistPool(
                List(size) {
                    ArtistData.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ArtistPool?> {
            return arrayOfNulls(size)
        }
    }


}
