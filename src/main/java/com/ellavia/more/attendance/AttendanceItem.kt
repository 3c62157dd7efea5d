/*
 * Defines the row kinds for an attendance detail list: day header and status, shift audits, raw
 * punches, section headers and a divider.
 */
package com.ellavia.more.attendance

import com.ellavia.domain.model.more.DayWise
import com.ellavia.domain.model.more.RawPunch
import com.ellavia.domain.model.more.ShiftAudit

sealed class AttendanceItem {
    /**
     * Header and status rows wrap the same DayWise, and the object rows carry no data.
     */
    data class AttendanceHeader(val dayWise: DayWise) : AttendanceItem()
    data class AttendanceStatus(val dayWise: DayWise) : AttendanceItem()
    object AttendanceShiftHeader : AttendanceItem()
    data class AttendanceShiftAuditItem(val shiftAudit: ShiftAudit) : AttendanceItem()
    object AttendanceClockingHeader : AttendanceItem()
    data class AttendanceRawPunchItem(val rawPunch: RawPunch) : AttendanceItem()
    object AttendanceBottomDivider : AttendanceItem()
}
