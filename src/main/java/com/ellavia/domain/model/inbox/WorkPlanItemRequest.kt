/*
 * Mutable request for one work-plan row, filled in place from a WorkPlanItem.
 */
package com.ellavia.domain.model.inbox

import com.ellavia.domain.model.request.WorkPlanItem

data class WorkPlanItemRequest(
    var rowId: String = "",
    var workplaceId: Int = 1,
    var shiftId: Int = 1,
    var sharedPlanDate: String = ""
) {
    /**
     * Copies all four fields from data, replacing the defaults of 1 and empty.
     */
    fun updateData(data: WorkPlanItem) {
        this.rowId = data.rowId
        this.workplaceId = data.workplaceId
        this.shiftId = data.shiftId
        this.sharedPlanDate = data.sharedPlanDate
    }
}
