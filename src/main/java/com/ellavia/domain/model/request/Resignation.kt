/*
 * Holds an employee's resignation details and derives display values: formatted dates, the notice
 * period picked by status, and the allowed separation date bounds, all recomputed from the current
 * time on each read.
 */
package com.ellavia.domain.model.request

import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

data class Resignation(
        val allowLastWorkingDateEdit: String,
        val company: String,
        val probationNoticePeriod: Int,
        val confirmedNoticePeriod: Int,
        val employeeCode: String,
        val employeeId: Int,
        val employeeName: String,
        val employeeStatus: String,
        val employeeStatusId: Int,
        val employeeType: String,
        val employeeTypeId: Int,
        val imageVirtualPath: String,
        val includeResignationDay: String,
        val lastWorkingDate: DateTime,
        val allowSeparationBackdate: Boolean,
        val separationBackdatedDays: Int,
        val separationIsBasedOnDays: Boolean
) {
    val lastWorking: String
        get() = DateTimeUtil.formatDateEngLocale(lastWorkingDate, "dd MMMM yyyy")

    val maxDateTime: DateTime
        get() = DateTime()

    val minDateTime: DateTime
        get() = if (allowSeparationBackdate) {
            // Backdating lowers the bound by the configured days plus two; for example, 5
            // backdated days gives now minus 7 days.
            DateTime().minusDays(separationBackdatedDays + 2)
        } else {
            DateTime()
        }

    val noticePeriod: String
        get() = if (employeeStatusId == 1) {
            this.probationNoticePeriod.toString()
        } else {
            this.confirmedNoticePeriod.toString()
        }

    val resRequestDate: String
        get() = DateTimeUtil.formatDateEngLocale(DateTime(), "dd MMMM yyyy")
    val isHideLWD : Boolean
        get() = allowLastWorkingDateEdit.isNotEmpty() && allowLastWorkingDateEdit == "N"
}
