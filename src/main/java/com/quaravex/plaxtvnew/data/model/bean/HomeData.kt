/*
 * Carries five lists of DramaInfo items and converts them to and from an Android Parcel by hand.
 * writeToParcel writes bannerList as a count followed by its items. It then writes each of the
 * four nullable lists as a presence flag, a count and the items. createFromParcel in the CREATOR
 * companion reads the same values in the same order, so any change to one method must be mirrored
 * in the other. Items go through writeParcelable and readParcelable, which load DramaInfo with
 * this class's class loader.
 */
package com.quaravex.plaxtvnew.data.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.quaravex.libbase.base.viewmodel.BaseBean
import androidx.annotation.Keep

@SuppressLint("ParcelCreator")
@Keep
data class HomeData(
    val bannerList: List<DramaInfo>,
    val browseHistoryDOList: List<DramaInfo>?,
    val newReleaseList: List<DramaInfo>?,
    val popularList: List<DramaInfo>?,
    val top3List: List<DramaInfo>?,
) : BaseBean() {
	 /**
	  * Field order here is the wire format. For example, banners of 2, a null history, an empty
	  * new-release list, 1 popular item and a null top-3 list produce 2, item, item, 0, 1, 0, 1,
	  * 1, item, 0.
	  */
	 override fun writeToParcel(parcel: Parcel, flags: Int) {
        // bannerList is non-null, so it gets no presence flag and starts directly with its size,
        // which the reader takes as the loop count.
        parcel.writeInt(bannerList.size)
        for (item in bannerList) {
            parcel.writeParcelable(item, flags)
        }
        // Writing 0 for null and 1 plus a size otherwise keeps an empty list (1, 0) distinct from
        // a null one (0) after the round trip.
        if (browseHistoryDOList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(browseHistoryDOList.size)
            for (index in browseHistoryDOList.indices) {
                parcel.writeParcelable(browseHistoryDOList[index], flags)
            }
        }
        if (newReleaseList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(newReleaseList.size)
            for (index in newReleaseList.indices) {
                parcel.writeParcelable(newReleaseList[index], flags)
            }
        }
        if (popularList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(popularList.size)
            for (index in popularList.indices) {
                parcel.writeParcelable(popularList[index], flags)
            }
        }
        if (top3List == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(top3List.size)
            for (index in top3List.indices) {
                parcel.writeParcelable(top3List[index], flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because the companion is named CREATOR, Kotlin exposes it as a static CREATOR field on
     * HomeData, which is where the Parcelable machinery looks for it.
     */
    companion object CREATOR : Parcelable.Creator<HomeData> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(source: Parcel): HomeData {
            val bannerListSize = source.readInt()
            // The list is typed with nullable elements because readParcelable returns a nullable
            // value; a null item read here survives into the final list.
            val bannerList = ArrayList<DramaInfo?>(bannerListSize).apply {
                for (i in 0 until bannerListSize) {
                    add(source.readParcelable(HomeData::class.java.classLoader))
                }
            }
            // Each nullable list is preceded by a flag: 0 means null, otherwise its size follows
            val browseHistoryDOList = if (source.readInt() == 0) null else {
                val browseHistoryDOListSize = source.readInt()
                ArrayList<DramaInfo?>(browseHistoryDOListSize).apply {
                    for (i in 0 until browseHistoryDOListSize) {
                        add(source.readParcelable(HomeData::class.java.classLoader))
                    }
                }
            }
            val newReleaseList = if (source.readInt() == 0) null else {
                val newReleaseListSize = source.readInt()
                ArrayList<DramaInfo?>(newReleaseListSize).apply {
                    for (i in 0 until newReleaseListSize) {
                        add(source.readParcelable(HomeData::class.java.classLoader))
                    }
                }
            }
            val popularList = if (source.readInt() == 0) null else {
                val popularListSize = source.readInt()
                ArrayList<DramaInfo?>(popularListSize).apply {
                    for (i in 0 until popularListSize) {
                        add(source.readParcelable(HomeData::class.java.classLoader))
                    }
                }
            }
            val top3List = if (source.readInt() == 0) null else {
                val top3ListSize = source.readInt()
                ArrayList<DramaInfo?>(top3ListSize).apply {
                    for (i in 0 until top3ListSize) {
                        add(source.readParcelable(HomeData::class.java.classLoader))
                    }
                }
            }
            // These unchecked casts only change the static type, with no per-element check, so a
            // null item stays in a list declared as holding non-null DramaInfo.
            return HomeData(
                bannerList as List<DramaInfo>,
                browseHistoryDOList as List<DramaInfo>?,
                newReleaseList as List<DramaInfo>?,
                popularList as List<DramaInfo>?,
                top3List as List<DramaInfo>?,
            )
        }

        /**
         * Returns an array of the requested length with every slot null, as Parcelable.Creator
         * expects.
         */
        override fun newArray(size: Int): Array<HomeData?> {
            return arrayOfNulls(size)
        }
    }
}
