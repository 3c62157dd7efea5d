/*
 * Records a mark-attendance entry among recent requests through the menu use case, with the
 * remarks as its title.
 */
package com.ellavia.attendance

import com.ellavia.domain.model.request.RecentRequestItem
import com.ellavia.essentials.model.RequestType

internal suspend fun MarkAttendanceVm.updateRequest(remarks: String) {
    val requestType = RequestType.MARK_ATTENDANCE
    val recent =
        RecentRequestItem(requestType.id, requestType.menuId, title = remarks)
    menuUseCase.addRecentRequest(recent)
}
