/*
 * Carries one leave ledger entry, a credit or debit with opening and closing balances, through
 * Android parcels. Fields are written and read back in one fixed order. The companion CREATOR
 * rebuilds an entry through the secondary constructor.
 */
package com.ellavia.domain.model.more

import android.os.Parcel
import android.os.Parcelable
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.toCorrectValue
import org.joda.time.DateTime

data class MonthlyLeaveLedger(
    val employeeId: Int,
    val leaveId: Int,
    val openingBalance: Double,
    val closingBalance: Double,
    val creditDebitLeaveCount: Double,
    val creditDebitLeaveType: String,
    val leaveDate: DateTime,
    val creditDebitDescription: String
) :
    Parcelable {
    /**
     * Formatted once at construction, unlike leaveCount, which is worked out again on each read.
     */
    val date: String =
        DateTimeUtil.formatDate(
            leaveDate,
            "dd/MM/yyyy"
        )

    val leaveCount: String get() = creditDebitLeaveCount.toCorrectValue()


    /**
     * Reads the fields in exactly the order writeToParcel writes them, so reordering either side
     * shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        employeeId = parcel.readInt(),
        leaveId = parcel.readInt(),
        openingBalance = parcel.readDouble(),
        closingBalance = parcel.readDouble(),
        creditDebitLeaveCount = parcel.readDouble(),
        creditDebitLeaveType = parcel.readString()!!,
        leaveDate = parcel.readSerializable()!! as DateTime,
        creditDebitDescription = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(employeeId)
        parcel.writeInt(leaveId)
        parcel.writeDouble(openingBalance)
        parcel.writeDouble(closingBalance)
        parcel.writeDouble(creditDebitLeaveCount)
        parcel.writeString(creditDebitLeaveType)
        // Written as a Serializable, which matches the constructor's cast back to DateTime.
        parcel.writeSerializable(leaveDate)
        parcel.writeString(creditDebitDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android runtime can find it when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<MonthlyLeaveLedger> {
        override fun createFromParcel(parcel: Parcel): MonthlyLeaveLedger {
            return MonthlyLeaveLedger(parcel)
        }

        override fun newArray(size: Int): Array<MonthlyLeaveLedger?> {
            return arrayOfNulls(size)
        }
    }

}
