/*
 * Module id and name that can be passed in an Android Parcel. The secondary constructor reads the
 * id and then the name, in the same order that writeToParcel writes them.
 */
package com.ellavia.domain.model.wfh

import android.os.Parcel
import android.os.Parcelable

data class SubsModule(
    val moduleId: Int,
    val moduleName: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SubsModule> {
        override fun createFromParcel(parcel: Parcel): SubsModule {
            return SubsModule(parcel)
        }

        override fun newArray(size: Int): Array<SubsModule?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The !! throws if the string read back is null; writeToParcel writes moduleName, which is
     * never null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(moduleId)
        parcel.writeString(moduleName)
    }

    override fun describeContents(): Int {
        return 0
    }
}
