/*
 * Records who set which shift code for an attendance date, and when, using Joda DateTime values.
 */
package com.ellavia.domain.model.more

import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

data class ShiftAudit(
    val attendanceDate: DateTime,
    val codeDescription: String,
    val createdByEmployeeCode: String,
    val createdByEmployeeFullName: String,
    val createdByFirstName: String,
    val createdByLastName: String,
    val createdByMiddleName: String,
    val createdDate: DateTime,
    val shiftCode: String,
    val shiftName: String
){
    /**
     * Recomputed on every read by formatting createdDate as a two-digit day and month and a
     * four-digit year, slash-separated.
     */
    val attendanceOn: String
        get() =
            DateTimeUtil.formatDate(createdDate, "dd/MM/yyyy")
}
