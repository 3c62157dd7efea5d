/*
 * Holds a timesheet request with its employee, a cancel flag and an item list, parcelled by hand.
 * writeToParcel emits requestId, the embedded EmployeeInfo, the flag as an Int, then the item
 * count and each item. Creator.createFromParcel reads the same sequence back, so both must change
 * together.
 */
package com.ellavia.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.ellavia.domain.model.inbox.EmployeeInfo
import kotlinx.parcelize.parcelableCreator

data class Timesheet(
    val requestId: Int,
    val employeeInfo: EmployeeInfo,
    val isCancel: Boolean,
    val timesheetItemList: List<TimesheetItem>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(requestId)
        // Written inline with no class-name header, so the reader calls EmployeeInfo.CREATOR at
        // this same position.
        employeeInfo.writeToParcel(parcel, flags)
        parcel.writeInt(if (isCancel) 1 else 0)
        // The list is written as its size followed by each item's own parcel data.
        parcel.writeInt(timesheetItemList.size)
        for (item in timesheetItemList) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Timesheet> {
        override fun createFromParcel(parcel: Parcel): Timesheet {
            val requestId = parcel.readInt()
            val employeeInfo = EmployeeInfo.CREATOR.createFromParcel(parcel)
            // Any non-zero value reads as true; writeToParcel only writes 1 or 0.
            val isCancel = parcel.readInt() != 0
            val size = parcel.readInt()
            val timesheetItemList = ArrayList<TimesheetItem>(size)
            for (i in 0 until size) {
                // Items come back through the creator that kotlinx.parcelize resolves for
                // TimesheetItem.
                timesheetItemList.add(parcelableCreator<TimesheetItem>().createFromParcel(parcel))
            }
            return Timesheet(requestId, employeeInfo, isCancel, timesheetItemList)
        }

        override fun newArray(size: Int): Array<Timesheet?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Timesheet> = Creator()
    }
}
