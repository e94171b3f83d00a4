/*
 * Holds one artist entry as a data record plus two mutable flags, isFavorite and selected, and
 * converts it to and from an Android Parcel by hand. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in the same order, so any change to the constructor needs matching edits
 * in both. selected is not parcelled, so a copy rebuilt from a parcel has selected false.
 */
package com.quaravex.plaxtvnew.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.quaravex.libbase.base.viewmodel.BaseBean

import androidx.annotation.Keep

@SuppressLint("ParcelCreator")
@Keep
data class ArtistData(
    val creator: String?,
    val deleted: Int,
    val epNo: Int,
    val episodeCount: Int,
    val id: Long,
    val indexImg: String,
    val label: String,
    val label_text: String,
    val name: String,
    val spDramaId: Long,
    val spEpisodeId: Long,
    val status: Int?,
    val userDeleted: Int?,
    var isFavorite: Int?,
    val userId: Long?,
) : BaseBean() {
    /**
     * Appends a fixed style query to indexImg, so "a.jpg" becomes
     * "a.jpg?x-oss-process=style/w_360".
     */
    fun img360(): String {
        return indexImg + "?x-oss-process=style/w_360"
    }

    /**
     * 是否被选中
     */
    var selected = false

    override fun describeContents(): Int {
        return  0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(creator)
        dest.writeInt(deleted)
        dest.writeInt(epNo)
        dest.writeInt(episodeCount)
        dest.writeLong(id)
        dest.writeString(indexImg)
        dest.writeString(label)
        dest.writeString(label_text)
        dest.writeString(name)
        dest.writeLong(spDramaId)
        dest.writeLong(spEpisodeId)
        // Each nullable field is written as a presence flag, then the value: a null status writes
        // only 0, and status 5 writes 1 then 5. createFromParcel reads the flag first to decide
        // whether a value follows.
        status?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        userDeleted?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        isFavorite?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        userId?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<ArtistData> {
        override fun createFromParcel(parcel: Parcel): ArtistData {
            // The four non-null String fields are read with !!, so a parcel holding null in any of
            // those slots throws NullPointerException here. Only creator accepts null.
            return ArtistData(
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<ArtistData?> {
            return arrayOfNulls(size)
        }
    }
}
