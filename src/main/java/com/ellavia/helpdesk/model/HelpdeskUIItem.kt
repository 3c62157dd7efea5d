/*
 * Parcelable launch data for a helpdesk screen: an optional task item or request, a type
 * defaulting to WORKFLOW, positionId 0 and employeeId -1.
 */
package com.ellavia.helpdesk.model

import android.os.Parcelable
import com.ellavia.domain.model.HelpdeskType
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.model.more.Request
import kotlinx.parcelize.Parcelize

@Parcelize
data class HelpdeskUIItem(
    val taskItem: TaskItem? = null,
    val type: HelpdeskType = HelpdeskType.WORKFLOW,
    val request: Request? = null,
    val positionId: Int = 0,
    val employeeId: Int = -1
) : Parcelable
