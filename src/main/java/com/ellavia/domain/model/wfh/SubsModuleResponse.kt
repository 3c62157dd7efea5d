/*
 * Pairs a domain code with its subscribed modules so both can be passed in a Parcel. writeToParcel
 * writes the code, then the module count, then each module through SubsModule.writeToParcel, and
 * the secondary constructor reads them back in that order.
 */
package com.ellavia.domain.model.wfh

import android.os.Parcel
import android.os.Parcelable

data class SubsModuleResponse(
    val domainCode: String,
    val subscribeModule: List<SubsModule>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SubsModuleResponse> {
        override fun createFromParcel(parcel: Parcel): SubsModuleResponse {
            return SubsModuleResponse(parcel)
        }

        override fun newArray(size: Int): Array<SubsModuleResponse?> {
            return arrayOfNulls(size)
        }
    }

    // Modules are stored as a count followed by each module's fields, without null markers
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        List(parcel.readInt()) { SubsModule.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(domainCode)
        // An empty list writes 0, so reading it back builds an empty list.
        parcel.writeInt(subscribeModule.size)
        for (module in subscribeModule) {
            // SubsModule.createFromParcel must consume exactly the fields written here, so any
            // field-order change in SubsModule affects both ends.
            module.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
