/*
 * Resolves the employee id into dayCount, asking for the current user when -1 is passed. It then
 * launches loading of on-duty types and, unless pendingFlag is set, the current month's calendar.
 */
package com.ellavia.onduty

import androidx.lifecycle.viewModelScope
import com.ellavia.domain.util.data
import kotlinx.coroutines.launch
import org.joda.time.DateTime

internal suspend fun AddRequestVm.fetchCurrentUser(employeeId: Int) {
    var dayCount = employeeId
    if (employeeId == -1) {
        val taskUser = taskUseCase.getCurrentUser()
        // A missing current user falls back to 0.
        dayCount = taskUser.data?.employeeId ?: 0
    }
    // Set before both launches because each reads dayCount.
    this.dayCount = dayCount
    viewModelScope.launch { getOnDutyType() }
    if (!pendingFlag) {
        val time = DateTime()
        viewModelScope.launch { fetchCalendarInfo(time) }
    }
}
