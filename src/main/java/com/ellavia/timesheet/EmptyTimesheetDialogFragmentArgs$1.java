package com.ellavia.timesheet;

/**
 * Empty marker type, only passed as the extra parameter of EmptyTimesheetDialogFragmentArgs' public constructor.
 */
class EmptyTimesheetDialogFragmentArgs$1 {
}
