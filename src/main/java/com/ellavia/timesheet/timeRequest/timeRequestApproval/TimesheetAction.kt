package com.ellavia.timesheet.timeRequest.timeRequestApproval

/**
 * Actions the fragment sends to the view model's action method.
 */
enum class TimesheetAction {
    TimesheetDetails,
    TimesheetApprove,
    EmployeeDetailsApi
}
