/*
 * Sealed set of row click events, each carrying the tapped timesheet item.
 */
package com.ellavia.timesheet.timeRequest.timeRequestApproval

import com.ellavia.domain.model.TimesheetItem

sealed class TimeSheetItemAction(val item: TimesheetItem) {
    class UpdateStatus(item: TimesheetItem) : TimeSheetItemAction(item)
    class TimeSheetDetails(item: TimesheetItem) : TimeSheetItemAction(item)
}
