/*
 * Wraps an initiative request detail for a list row, adding a completion percentage that can
 * change and starts from the detail, plus fixed status labels and reminder-day options.
 */
package com.ellavia.more.galvotro

import androidx.lifecycle.MutableLiveData
import com.ellavia.domain.model.more.InitiativeRequestDetail

data class InitiativeItem(
    val item: InitiativeRequestDetail,
    val requestId: Int,
    val enableComplete: Boolean
) {
    val completePercentage = MutableLiveData(item.initiativeCompletePercentage)
    val statusLabels = listOf(
        "Planned",
        "Overdue",
        "Completed"
    )
    val reminderDays = listOf(0, 7, 28)
}
