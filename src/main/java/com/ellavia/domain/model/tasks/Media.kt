/*
 * Describes one feed attachment and lets Android pass it between components through a Parcel.
 * writeToParcel and Creator.createFromParcel must handle the five fields in the same order
 * (string, int, string, string, string), or reading falls out of step. The derived isVideo and
 * imageUrl are not parcelled; they are recomputed from the fields when the object is rebuilt.
 */
package com.ellavia.domain.model.tasks

import android.os.Parcel
import android.os.Parcelable

data class Media(
    val compressImagePath: String,
    val feedId: Int,
    val imageOrVideo: String,
    val path: String,
    val reference: String
) : Parcelable {

    /**
     * Case-sensitive, so "V" gives true but "v" gives false.
     */
    val isVideo = imageOrVideo.contains("V")

    val imageUrl = compressImagePath.ifEmpty { path }


    class Creator : Parcelable.Creator<Media> {
        override fun createFromParcel(parcel: Parcel): Media {
            return Media(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Media?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Media> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(compressImagePath)
        parcel.writeInt(feedId)
        parcel.writeString(imageOrVideo)
        parcel.writeString(path)
        parcel.writeString(reference)
    }
}
