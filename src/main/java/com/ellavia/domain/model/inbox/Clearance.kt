/*
 * Defines an immutable record of an employee's clearance and separation details that Android can
 * pass between components as a Parcelable. writeToParcel flattens every field into a Parcel, and
 * the companion CREATOR rebuilds an instance by reading the values back in exactly the same
 * sequence. Any field added, removed or reordered in one of the two must be changed identically in
 * the other, or later reads pick up the wrong values.
 */
package com.ellavia.domain.model.inbox

import android.os.Parcel
import android.os.Parcelable
import java.text.DecimalFormat
import org.joda.time.DateTime
import kotlinx.parcelize.parcelableCreator

/**
 * Constructor parameters double as the parcel layout, since CREATOR passes its reads positionally
 * in this declaration order.
 */
data class Clearance(
    val employeeInfo: EmployeeInfo,
    val branchName: String,
    val businessUnitName: String,
    val clearanceDate: DateTime,
    val clearanceName: String,
    val clearanceStatus: Int,
    val clearanceTaskViewModel: List<ClearanceTaskViewModel>,
    val companyName: String,
    val departmentName: String,
    val designationName: String,
    val finalRecoveryAmount: Double,
    val finalRemarks: String,
    val fullName: String,
    val gradeName: String,
    val lastProposedApprovedWorkingDate: DateTime,
    val lastProposedWorkingDate: DateTime,
    val lastWorkingDate: DateTime,
    val levelName: String,
    val reasonName: String,
    val reportingManagerFullName: String,
    val separationAllowBackdate: Boolean,
    val separationBackdateDays: Int,
    val separationConfirmedNoticePeriod: Int,
    val separationDate: DateTime,
    val separationIsBasedOnDay: Boolean,
    val subDepartmentName: String,
    val totalRecoveryAmount: Double,
    val totalTeamMember: Int
) : Parcelable {
    /**
     * Recomputed on each access from totalRecoveryAmount; finalRecoveryAmount plays no part.
     */
    val amount: String
        get() {

            var amountVal = "0"

            // Zero, negative and NaN amounts all fail this test and yield "0".
            if (totalRecoveryAmount > 0) {


                // The pattern has no grouping separator or fraction digits, so 1234.6 formats as
                // "1235" and 1234.5 rounds half-even to "1234".
                val myFormatter = DecimalFormat("###########")

                amountVal = myFormatter.format(totalRecoveryAmount)

            } else {

                amountVal = "0"
            }
            return amountVal

        }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which is where Android's Parcelable machinery
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Clearance> =
            object : Parcelable.Creator<Clearance> {
                // Reads happen in argument order, matching writeToParcel step by step; each !!
                // throws if a string was written as null, and each DateTime cast fails if the
                // serialized value is not a DateTime.
                override fun createFromParcel(parcel: Parcel): Clearance = Clearance(
                    EmployeeInfo.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readSerializable() as DateTime,
                    parcel.readString()!!,
                    parcel.readInt(),
                    // task list is written as its size followed by each item
                    List(parcel.readInt()) { parcelableCreator<ClearanceTaskViewModel>().createFromParcel(parcel) },
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readSerializable() as DateTime,
                    parcel.readSerializable() as DateTime,
                    parcel.readSerializable() as DateTime,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readSerializable() as DateTime,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readInt()
                )

                // Slots start null and are filled by the caller.
                override fun newArray(size: Int): Array<Clearance?> = arrayOfNulls(size)
            }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nested EmployeeInfo is written inline with no length or marker, so its reader must
        // consume exactly what this writes.
        employeeInfo.writeToParcel(parcel, flags)
        parcel.writeString(branchName)
        parcel.writeString(businessUnitName)
        parcel.writeSerializable(clearanceDate)
        parcel.writeString(clearanceName)
        parcel.writeInt(clearanceStatus)
        // The count goes first so the reader knows how many tasks follow.
        parcel.writeInt(clearanceTaskViewModel.size)
        for (task in clearanceTaskViewModel) {
            task.writeToParcel(parcel, flags)
        }
        parcel.writeString(companyName)
        parcel.writeString(departmentName)
        parcel.writeString(designationName)
        parcel.writeDouble(finalRecoveryAmount)
        parcel.writeString(finalRemarks)
        parcel.writeString(fullName)
        parcel.writeString(gradeName)
        parcel.writeSerializable(lastProposedApprovedWorkingDate)
        parcel.writeSerializable(lastProposedWorkingDate)
        parcel.writeSerializable(lastWorkingDate)
        parcel.writeString(levelName)
        parcel.writeString(reasonName)
        parcel.writeString(reportingManagerFullName)
        // Booleans are stored as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (separationAllowBackdate) 1 else 0)
        parcel.writeInt(separationBackdateDays)
        parcel.writeInt(separationConfirmedNoticePeriod)
        parcel.writeSerializable(separationDate)
        parcel.writeInt(if (separationIsBasedOnDay) 1 else 0)
        parcel.writeString(subDepartmentName)
        parcel.writeDouble(totalRecoveryAmount)
        // This must stay the last write because the creator reads totalTeamMember last.
        parcel.writeInt(totalTeamMember)
    }
}
