/*
 * Parcelable holder of an organization key, a list of Organization entries and a string value,
 * written by hand so the list goes into the parcel one element at a time. writeToParcel and
 * CREATOR.createFromParcel must keep the same order: int key, int count, each Organization, then
 * the string.
 */
package com.ellavia.domain.model.inbox

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ApplicabilityDetails (
    val organizationKey : Int,
    val organizationMap : List<Organization>,
    val organizationValue : String
): Parcelable {
    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(organizationKey)
        // List is written as its size followed by each element's own parcel data
        out.writeInt(organizationMap.size)
        organizationMap.forEach { it.writeToParcel(out, flags) }
        out.writeString(organizationValue)
    }

    companion object CREATOR : Parcelable.Creator<ApplicabilityDetails> {
        override fun createFromParcel(parcel: Parcel): ApplicabilityDetails {
            // Reads must follow the write order exactly, because any mismatch shifts every later
            // field.
            val organizationKey = parcel.readInt()
            val size = parcel.readInt()
            val organizationMap = ArrayList<Organization>(size)
            for (i in 0 until size) {
                // Each element is rebuilt through Organization's own creator, which reads what its
                // writeToParcel wrote.
                organizationMap.add(parcelableCreator<Organization>().createFromParcel(parcel))
            }
            return ApplicabilityDetails(
                organizationKey,

                organizationMap,

                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ApplicabilityDetails?> {
            return arrayOfNulls(size)
        }
    }
}
