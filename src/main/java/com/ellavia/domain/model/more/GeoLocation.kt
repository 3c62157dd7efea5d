/*
 * Carries request, approval and specific-period data; its getters recompute formatted date strings
 * through DateTimeUtil on every read.
 */
package com.ellavia.domain.model.more

import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

data class GeoLocation(
    val requestedDate: DateTime?,
    val approvedDate: DateTime?,
    val markAttendanceDetail: MarkAttendanceDetail?,
    val isSpecificPeriod: Boolean,
    val specificPeriodDays: String,
    val specificDate: DateTime,
    val source: String
){
    val approvedOn: String
        get() {
            // A null date yields an empty string, never null; requestedOn behaves the same way.
            return approvedDate?.let { DateTimeUtil.formatDate(it, "dd/MM/yyyy") }.orEmpty()
        }

    val requestedOn: String
        get() {
            return this.requestedDate?.let { DateTimeUtil.formatDate(it, "dd/MM/yyyy") }.orEmpty()
        }

    val specificPeriod
        get() :String{
            val formattedDateStr = DateTimeUtil.formatDate(this.specificDate, "MMM dd, yyyy")
            // With specificPeriodDays "7" this reads "7 days (...)"; the count is inserted as
            // given, unparsed.
            return "$specificPeriodDays days ($formattedDateStr)"
        }
}
