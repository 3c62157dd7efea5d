package com.ellavia.tasks.widgets

/**
 * The raise-request sheet's actions: each builds its RaiseRequestBottomSheetDialogDirections$Action*
 * class. The sheet raises the user's own requests, so empId defaults to -1, the "own" value the
 * request screens read (as MoreFragment does).
 */
object RaiseRequestBottomSheetDialogDirections {
    @JvmStatic
    fun actionWidgetToLeave(empId: Int = -1) = `RaiseRequestBottomSheetDialogDirections$ActionWidgetToLeave`(empId, null)

    @JvmStatic
    fun actionWidgetToOnDuty(empId: Int = -1) = `RaiseRequestBottomSheetDialogDirections$ActionWidgetToOnDuty`(empId, null)

    @JvmStatic
    fun actionWidgetToAttendanceRegularisation(empId: Int = -1) =
        `RaiseRequestBottomSheetDialogDirections$ActionWidgetToAttendanceRegularisation`(empId, null)
}
