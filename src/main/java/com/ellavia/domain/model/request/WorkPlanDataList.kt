/*
 * Sends a nullable WorkPlanItem list through a Parcel: writeToParcel writes a flag, size and each
 * item serialized, and CREATOR reads them back in that exact order.
 */
package com.ellavia.domain.model.request

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class WorkPlanDataList(
    var dataList: List<WorkPlanItem>? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WorkPlanDataList> {
            override fun createFromParcel(parcel: Parcel): WorkPlanDataList {
                val hasData = parcel.readInt() // 0 when the list was written as null
                return if (hasData == 0) {
                    WorkPlanDataList(null)
                } else {
                    // Only present when the flag was nonzero; an empty list reads back as size 0,
                    // not null.
                    val dataSize = parcel.readInt()
                    val dataList: ArrayList<WorkPlanItem> = ArrayList(dataSize)
                    repeat(dataSize) {
                        dataList.add(parcel.readSerializable() as WorkPlanItem)
                    }
                    WorkPlanDataList(dataList)
                }
            }

            // Used by Android to size typed arrays; entries start null.
            override fun newArray(size: Int): Array<WorkPlanDataList?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag then size, e.g. three items write 1, 3, then three serialized objects.
        if (dataList != null) {
            parcel.writeInt(1)
            parcel.writeInt(dataList!!.size)
            dataList!!.forEach { parcel.writeSerializable(it as Serializable) }
        } else {
            parcel.writeInt(0)
        }
    }
}
