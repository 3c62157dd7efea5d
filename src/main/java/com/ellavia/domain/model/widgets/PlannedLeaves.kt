/*
 * Parcelable leave details with a separately supplied total count.
 */
package com.ellavia.domain.model.widgets

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlannedLeaves(
    val leaveDetails: List<LeaveDetail>,
    val totalCount: Int,
) :Parcelable
