/*
 * Directory entry tying a city and office to a workplace type for a shared plan date, passed
 * between components as a Parcelable. Fields are written and read back in declaration order. The
 * date goes through Java serialization and the workplace enum goes by its constant name.
 */
package com.ellavia.domain.model.wfh

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime

data class WfhForDirectory(
    val cityCode: String,
    val cityName: String,
    val officeAddress: String,
    val officeId: Int,
    val officeName: String,
    val sharedPlanDate: DateTime,
    val workplace: WorkPlaceType,
    val workplaceId: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<WfhForDirectory> {
        override fun createFromParcel(parcel: Parcel): WfhForDirectory {
            return WfhForDirectory(parcel)
        }

        override fun newArray(size: Int): Array<WfhForDirectory?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        (parcel.readSerializable() as DateTime),
        WorkPlaceType.valueOf(parcel.readString()!!),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cityCode)
        parcel.writeString(cityName)
        parcel.writeString(officeAddress)
        parcel.writeInt(officeId)
        parcel.writeString(officeName)
        // This relies on DateTime being Serializable, because the reader casts readSerializable
        // back to DateTime.
        parcel.writeSerializable(sharedPlanDate)
        // The constant name is written rather than value, because the reader calls
        // WorkPlaceType.valueOf, which throws IllegalArgumentException for a name it does not
        // know.
        parcel.writeString(workplace.name)
        parcel.writeInt(workplaceId)
    }

    override fun describeContents(): Int {
        return 0
    }
}
