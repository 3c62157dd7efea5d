/*
 * Holds eight flags saying which parts of a goal sheet an approver may edit, and lets Android pass
 * them between components as a Parcel. writeToParcel stores each flag as an int, 1 for true and 0
 * for false, and createFromParcel reads them back in the same order. The two methods must stay in
 * step, because adding, removing or reordering a field in only one of them shifts every later
 * value.
 */
package com.ellavia.domain.model.inbox

import android.os.Parcel
import android.os.Parcelable

data class GoalSheetApproverDetails(
    val isCompetencyEditableForApprover: Boolean,
    val isGoalEditableAnytimeForApprover: Boolean,
    val isGoalEditableForApprover: Boolean,
    val isKeyPerformanceEditableForApprover: Boolean,
    val isKeyResultAreaEditableForApprover: Boolean,
    val isKeyResultAreaGroupEditableForApprover: Boolean,
    val isTargetEditableForApprover: Boolean,
    val isUnitOfMeasurementEditableForApprover: Boolean,
) : Parcelable {
    /**
     * The Parcel keeps no field names, so the position of each writeInt is the only thing that
     * ties a value to its field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeInt(if (isCompetencyEditableForApprover) 1 else 0)
        writeInt(if (isGoalEditableAnytimeForApprover) 1 else 0)
        writeInt(if (isGoalEditableForApprover) 1 else 0)
        writeInt(if (isKeyPerformanceEditableForApprover) 1 else 0)
        writeInt(if (isKeyResultAreaEditableForApprover) 1 else 0)
        writeInt(if (isKeyResultAreaGroupEditableForApprover) 1 else 0)
        writeInt(if (isTargetEditableForApprover) 1 else 0)
        writeInt(if (isUnitOfMeasurementEditableForApprover) 1 else 0)
    }

    /**
     * Returns 0 because the contents include no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Android finds the static CREATOR field by that name, so the companion must keep this name to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<GoalSheetApproverDetails> {
        override fun createFromParcel(parcel: Parcel): GoalSheetApproverDetails {
            // Named arguments are evaluated in the order written here, so this list must match the
            // write order above; any nonzero int reads as true.
            val goalSheetApproverDetails = GoalSheetApproverDetails(
                isCompetencyEditableForApprover = (parcel.readInt() != 0),
                isGoalEditableAnytimeForApprover = (parcel.readInt() != 0),
                isGoalEditableForApprover = (parcel.readInt() != 0),
                isKeyPerformanceEditableForApprover = (parcel.readInt() != 0),
                isKeyResultAreaEditableForApprover = (parcel.readInt() != 0),
                isKeyResultAreaGroupEditableForApprover = (parcel.readInt() != 0),
                isTargetEditableForApprover = (parcel.readInt() != 0),
                isUnitOfMeasurementEditableForApprover = (parcel.readInt() != 0),
            )
            return goalSheetApproverDetails
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<GoalSheetApproverDetails?> {
            return arrayOfNulls(size)
        }
    }
}
