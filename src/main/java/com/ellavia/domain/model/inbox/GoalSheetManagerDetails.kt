package com.ellavia.domain.model.inbox

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a manager may edit on a goal sheet.
 */
@Parcelize
data class GoalSheetManagerDetails(
    val isCompetencyEditableForManager: Boolean,
    val isGoalEditableAnytimeForManager: Boolean,
    val isGoalEditableForManager: Boolean,
    val isKeyPerformanceEditableForManager: Boolean,
    val isKeyResultAreaEditableForManager: Boolean,
    val isKeyResultAreaGroupEditableForManager: Boolean,
    val isTargetEditableForManager: Boolean,
    val isUnitOfMeasurementEditableForManager: Boolean
) : Parcelable
