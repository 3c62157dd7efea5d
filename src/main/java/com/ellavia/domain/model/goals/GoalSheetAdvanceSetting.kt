/*
 * Carries nine editability flags, each true unless set otherwise, and implements Parcelable by
 * hand. isAnySettingEditable combines four of them: key result area, KPI, key result group and
 * target. writeToParcel and createFromParcel share one field order, so adding or moving a flag
 * means changing both.
 */
package com.ellavia.domain.model.goals

import android.os.Parcel
import android.os.Parcelable

/**
 * Add all the advanced settings for goal section here.
 * Every setting is true by default.
 */
data class GoalSheetAdvanceSetting(
    val isCompetencyEditable : Boolean = true,
    val isGoalEditable : Boolean = true,
    val isGoalEditableAnytime : Boolean = true,
    val isKeyPerformanceIndexEditable : Boolean = true,
    val isKeyResultAreaEditable : Boolean = true,
    val isKeyResultGroupEditable : Boolean = true,
    val isTargetEditable : Boolean = true,
    val isUnitOfMeasurementEditable : Boolean = true,
    val isFeedbackTemplateEditable : Boolean = true
) : Parcelable {

    /**
     * True if any of the key result area, KPI, key result group or target
     * settings is editable.
     */
    fun isAnySettingEditable() = ( isKeyResultAreaEditable || isKeyPerformanceIndexEditable ||
        isKeyResultGroupEditable || isTargetEditable )

    override fun describeContents () : Int = 0

    /**
     * Each flag becomes one int, 1 or 0, in constructor order. For example, all defaults give nine
     * 1s, and isTargetEditable = false makes the seventh int 0.
     */
    override fun writeToParcel ( out : Parcel , flags : Int ) {
        out.writeInt( if( isCompetencyEditable ) 1 else 0 )
        out.writeInt( if( isGoalEditable ) 1 else 0 )
        out.writeInt( if( isGoalEditableAnytime ) 1 else 0 )
        out.writeInt( if( isKeyPerformanceIndexEditable ) 1 else 0 )
        out.writeInt( if( isKeyResultAreaEditable ) 1 else 0 )
        out.writeInt( if( isKeyResultGroupEditable ) 1 else 0 )
        out.writeInt( if( isTargetEditable ) 1 else 0 )
        out.writeInt( if( isUnitOfMeasurementEditable ) 1 else 0 )
        out.writeInt( if( isFeedbackTemplateEditable ) 1 else 0 )
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator < GoalSheetAdvanceSetting > =
            object : Parcelable.Creator < GoalSheetAdvanceSetting > {
                // Arguments are positional, so each readInt fills the constructor parameter in the
                // same slot, and any nonzero int reads back as true.
                override fun createFromParcel (
                    parcel : Parcel
                ) : GoalSheetAdvanceSetting = GoalSheetAdvanceSetting(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )

                override fun newArray ( size : Int ) : Array < GoalSheetAdvanceSetting?> =
                    arrayOfNulls( size )
            }
    }
}
