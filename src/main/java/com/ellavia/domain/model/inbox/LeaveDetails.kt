/*
 * Holds the raw data for one leave request and turns it into display strings each time a getter is
 * read, with nothing cached. Date getters format through DateTimeUtil with the shared dd/MM/yyyy
 * pattern. The from and to variants also append a half-day label. Count getters pass values
 * through toCorrectValue, and the comp-off getters reshape the comma-separated date list.
 */
package com.ellavia.domain.model.inbox

import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.toCorrectValue
import org.joda.time.DateTime

private const val DATE_FORMAT = "dd/MM/yyyy"

data class LeaveDetails(
    val employeeInfo: EmployeeInfo,
    val requestDate: DateTime,
    val fromDate: DateTime,
    val toDate: DateTime,
    val leaveType: String,
    val leaveCount: Double,
    val leaveBalance: Double,
    val halfDay: Boolean,
    val halfDayTypeFromDate: String,
    val halfDayTypeToDate: String,
    val remarks: String,
    val cancelRemarks: String,
    val compOffDates: String,
    val uploadFileName: String,
    var uploadFilePath: String,
    val imageVirtualPath: String
) {
    /**
     * Cuts the list to its first two entries only when it has three or more, so
     * "01/02,03/02,05/02" gives "01/02, 03/02". Two or fewer entries come back exactly as stored.
     */
    val compOffText: String
        get() {
            return if (compOffDates.isNotEmpty()) {
                val list = compOffDates.split(",")
                if (list.size > 2)
                    StringBuffer().append(list[0] + ", ").append(list[1]).toString() else
                    compOffDates
            } else ""
        }

    val compOffs: String
        get() {
            // Each comma becomes a blank line, so "a,b" reads as "a\n\nb".
            return if (compOffDates.isNotEmpty()) {
                val buffer = StringBuffer()
                compOffDates.replace(",", "\n\n").toCharArray().forEach { buffer.append(it) }
                buffer.toString()
            } else ""
        }

    val dateFrom: String
        get() {
            val date = DateTimeUtil.formatDate(fromDate, DATE_FORMAT)
            return when {
                // Only the codes "FH" and "SH" add a label, and the halfDay flag is not consulted.
                // Any other code leaves the bare date.
                halfDayTypeFromDate == "FH" -> "$date - First half"
                halfDayTypeFromDate == "SH" -> "$date - Second half"
                else -> date
            }
        }

    val dateRequest: String
        get() {
            return DateTimeUtil.formatDate(requestDate, DATE_FORMAT)
        }

    val dateTo: String
        get() {
            val date = DateTimeUtil.formatDate(toDate, DATE_FORMAT)
            return when {
                halfDayTypeToDate == "FH" -> "$date - First half"
                halfDayTypeToDate == "SH" -> "$date - Second half"
                else -> date
            }
        }

    val fromDateVale: String
        get() {
            return DateTimeUtil.formatDate(fromDate, DATE_FORMAT)
        }

    val lBalance: String
        get() {
            return leaveBalance.toDouble().toCorrectValue()
        }

    val lCount: String
        get() {
            return leaveCount.toDouble().toCorrectValue()
        }

    val toDateValue: String
        get() {
            return DateTimeUtil.formatDate(toDate, DATE_FORMAT)
        }
}
