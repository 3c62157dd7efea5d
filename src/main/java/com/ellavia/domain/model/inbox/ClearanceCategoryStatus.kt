package com.ellavia.domain.model.inbox

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A sub-status that a clearance task can be set to.
 */
@Parcelize
data class ClearanceCategoryStatus(
    val categoryStatus: String,
    val checklistTaskId: Int,
    val categoryStatusId: Int
) : Parcelable
