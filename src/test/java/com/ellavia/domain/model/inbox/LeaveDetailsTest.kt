/*
 * Builds LeaveDetails through one helper that varies only the half-day markers and the comp-off
 * dates, and checks the display strings derived from them.
 */
package com.ellavia.domain.model.inbox

import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test

/** What an approver reads of a leave request in the inbox. */
class LeaveDetailsTest {

    /**
     * The second and third DateTimes are the leave's first and last days; 2.5 and 10.0 are the
     * count and balance shown below.
     */
    private fun leave(fromHalf: String, toHalf: String, compOffDates: String = "") = LeaveDetails(
        EmployeeInfo(), DateTime(2024, 3, 1, 10, 0), DateTime(2024, 3, 4, 0, 0), DateTime(2024, 3, 6, 0, 0),
        "Casual leave", 2.5, 10.0, true, fromHalf, toHalf, "Family function", "", compOffDates, "", "", ""
    )

    @Test
    fun halfDaysAreNamedAndCountsShowWithoutZeros() {
        val details = leave(fromHalf = "SH", toHalf = "FH")
        assertEquals("04/03/2024 - Second half", details.dateFrom)
        assertEquals("06/03/2024 - First half", details.dateTo)
        assertEquals("2.5", details.lCount)
        assertEquals("10", details.lBalance)
        // Blank markers add no half-day suffix.
        assertEquals("04/03/2024", leave(fromHalf = "", toHalf = "").dateFrom)
    }

    @Test
    fun compOffDatesShowTheFirstTwo() {
        assertEquals("01/02, 08/02", leave("", "", "01/02,08/02,15/02").compOffText)
        assertEquals("01/02\n\n08/02", leave("", "", "01/02,08/02").compOffs)
    }
}
