package com.ellavia.domain.model.inbox

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What an employee may edit on a goal sheet.
 */
@Parcelize
data class GoalSheetEmployeeDetails(
    val isCompetencyEditableForEmployee: Boolean,
    val isGoalEditableAnytimeForEmployee: Boolean,
    val isGoalEditableForEmployee: Boolean,
    val isKeyPerformanceEditableForEmployee: Boolean,
    val isKeyResultAreaEditableForEmployee: Boolean,
    val isKeyResultAreaGroupEditableForEmployee: Boolean,
    val isTargetEditableForEmployee: Boolean,
    val isUnitOfMeasurementEditableForEmployee: Boolean
) : Parcelable
