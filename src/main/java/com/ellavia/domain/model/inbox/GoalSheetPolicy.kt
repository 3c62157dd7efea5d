/*
 * Holds one goal sheet's settings and its optional detail blocks, and lets the object be passed
 * through Android's Parcel so it can travel between components. The write method and the private
 * Parcel constructor form a pair: the writer emits every property in declaration order, and the
 * constructor reads them back in that same order. Nested detail objects write and read their own
 * fields inside this stream, so each must read exactly what it wrote or every later field shifts.
 * The companion CREATOR is the entry point Android uses to rebuild instances.
 */
package com.ellavia.domain.model.inbox

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * As a data class, equality, hashCode and copy cover all constructor properties, including the
 * nested detail objects and the employee list.
 */
data class GoalSheetPolicy(
    val advanceApplicabilityDetails: ApplicabilityDetails?=null,
    val applicabilityDetails: ApplicabilityDetails?=null,
    val employeeDetails: List<EmployeeInfo>?=null,
    val goalSheetApproverDetails: GoalSheetApproverDetails?=null,
    val goalSheetCompetencyDetails: GoalSheetCompetencyDetails?=null,
    val goalSheetDescription: String,
    val goalSheetEmployeeDetails: GoalSheetEmployeeDetails?=null,
    val goalSheetId: Int,
    val goalSheetManagerDetails: GoalSheetManagerDetails?=null,
    val goalSheetName: String,
    val isActive: Boolean,
    val isGoalSheetCreatedManually: Boolean,
    val isIncludeCompetency: Boolean,
    val keyPerformanceIndicatorDetails: KeyPerformanceIndicatorDetails?=null,
    val keyResultAreaDetails: KeyResultAreaDetails?=null,
    val roleId: Int,
    val templateId: Int,
    val isGoalEditableForCreator:Boolean,
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present).
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ApplicabilityDetails.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ApplicabilityDetails.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { EmployeeInfo.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else GoalSheetApproverDetails.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else GoalSheetCompetencyDetails.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcelableCreator<GoalSheetEmployeeDetails>().createFromParcel(parcel),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcelableCreator<GoalSheetManagerDetails>().createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readInt()!=0,
        parcel.readInt()!=0,
        parcel.readInt()!=0,
        if (parcel.readInt() == 0) null else KeyPerformanceIndicatorDetails.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else KeyResultAreaDetails.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()!=0
    )

    /**
     * The order here must match the private constructor exactly, field by field; a new property
     * has to be added at the same position in both, or every value read after it lands in the
     * wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (advanceApplicabilityDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            advanceApplicabilityDetails.writeToParcel(parcel, flags)
        }
        if (applicabilityDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            applicabilityDetails.writeToParcel(parcel, flags)
        }
        // A list writes its presence flag, then its size, then each element. Two employees give 1,
        // 2, employee, employee. An empty list gives 1, 0 and reads back as an empty list, not
        // null.
        if (employeeDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(employeeDetails.size)
            for (info in employeeDetails) {
                info.writeToParcel(parcel, flags)
            }
        }
        if (goalSheetApproverDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            goalSheetApproverDetails.writeToParcel(parcel, flags)
        }
        if (goalSheetCompetencyDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            goalSheetCompetencyDetails.writeToParcel(parcel, flags)
        }
        // Non-null strings are written directly; the constructor's readString()!! relies on this
        // and would throw if a null were ever read here.
        parcel.writeString(goalSheetDescription)
        if (goalSheetEmployeeDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            goalSheetEmployeeDetails.writeToParcel(parcel, flags)
        }
        parcel.writeInt(goalSheetId)
        if (goalSheetManagerDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            goalSheetManagerDetails.writeToParcel(parcel, flags)
        }
        parcel.writeString(goalSheetName)
        // Booleans travel as ints. The reader treats any non-zero value as true, so only 0 maps
        // back to false.
        parcel.writeInt(if(isActive)1 else 0)
        parcel.writeInt(if(isGoalSheetCreatedManually)1 else 0)
        parcel.writeInt(if (isIncludeCompetency)1 else 0)
        if (keyPerformanceIndicatorDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            keyPerformanceIndicatorDetails.writeToParcel(parcel, flags)
        }
        if (keyResultAreaDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            keyResultAreaDetails.writeToParcel(parcel, flags)
        }
        // The plain ints go in without flags, so the constructor reads them positionally with no
        // presence check.
        parcel.writeInt(roleId)
        parcel.writeInt(templateId)
        parcel.writeInt(if(isGoalEditableForCreator)1 else 0)
    }

    /**
     * Returning 0 signals that the flattened data contains no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field on the class, which is
     * what Android looks up to unparcel this type.
     */
    companion object CREATOR : Parcelable.Creator<GoalSheetPolicy> {
        override fun createFromParcel(parcel: Parcel): GoalSheetPolicy {
            return GoalSheetPolicy(parcel)
        }

        /**
         * The framework asks for a typed array of this size and fills it; every slot starts out
         * null.
         */
        override fun newArray(size: Int): Array<GoalSheetPolicy?> {
            return arrayOfNulls(size)
        }
    }


}
