package com.ellavia.attendance

/** What the mark-attendance screen's event flow tells it (see observeData). */
sealed class MarkAttendanceEvent {
    class SuccessAttendance(val message: String?) : MarkAttendanceEvent()
    class ErrorAttendance(val message: String?) : MarkAttendanceEvent()
    class SubmittingAttendance(val message: String?) : MarkAttendanceEvent()
    object AddTerminology : MarkAttendanceEvent()
}
