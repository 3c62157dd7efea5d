/*
 * Work plan holding edit permissions, a policy id and a work type, passed through a Parcel. The
 * four booleans travel as int 1 or 0, and the reader treats any nonzero int as true. The work type
 * is written by enum name and restored with valueOf.
 */
package com.ellavia.domain.model.wfh

import android.os.Parcel
import android.os.Parcelable

data class WorkPlan(
    val isEditLocation: Boolean,
    val isEditOffice: Boolean,
    val isEditShift: Boolean,
    val isEditWorkMode: Boolean,
    val policyId: Int,
    val workType: WorkType
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<WorkPlan> {
        override fun createFromParcel(parcel: Parcel): WorkPlan {
            return WorkPlan(parcel)
        }

        override fun newArray(size: Int): Array<WorkPlan?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        WorkType.valueOf(parcel.readString()!!)
    )

    /**
     * Computed in the class body rather than taken as a constructor parameter, so it is left out
     * of equals, hashCode, copy and the parcel; it is true only for HYBRID.
     */
    val enabled: Boolean = workType == WorkType.HYBRID

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isEditLocation) 1 else 0)
        parcel.writeInt(if (isEditOffice) 1 else 0)
        parcel.writeInt(if (isEditShift) 1 else 0)
        parcel.writeInt(if (isEditWorkMode) 1 else 0)
        parcel.writeInt(policyId)
        parcel.writeString(workType.name)
    }

    override fun describeContents(): Int {
        return 0
    }
}
