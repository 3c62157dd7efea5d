/*
 * Checks DateTimeUtil's parsing of server timestamps, its two display patterns and its day-level
 * comparisons, which ignore the time of day.
 */
package com.ellavia.domain.util

import com.ellavia.domain.util.DateTimeUtil.isSameDate
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The server's date forms and the calendar rules that requests and approvals rest on. */
class DateTimeUtilTest {

    @Test
    fun serverDatesParseWithOrWithoutMilliseconds() {
        val seconds = DateTimeUtil.toClearanceDateTime("2024-03-05T09:30:00")!!
        val millis = DateTimeUtil.toClearanceDateTime("2024-03-05T09:30:00.250")!!
        assertEquals("05/03/2024", DateTimeUtil.formatDate(seconds, DateTimeUtil.EMP_DATE_FORMAT))
        assertEquals(250, millis.millisOfSecond)
        // An empty string gives null instead of an exception.
        assertNull(DateTimeUtil.toClearanceDateTime(""))
        assertEquals("Mar 05, 2024", DateTimeUtil.formatDate(seconds, DateTimeUtil.DATE_FORMAT))
    }

    @Test
    fun calendarDaysIgnoreTheTimeOfDay() {
        val lateEvening = DateTime(2024, 2, 28, 23, 0)
        val earlyMorning = DateTime(2024, 3, 1, 1, 0)
        // From 23:00 to 01:00 two calendar days later is only 26 hours, yet the diff is 2, because
        // days are counted by date.
        assertEquals(2, DateTimeUtil.getDaysDiff(lateEvening, earlyMorning))
        assertTrue(DateTime(2024, 3, 1, 8, 0).isSameDate(earlyMorning))
        assertFalse(DateTimeUtil.isSameDate(lateEvening, earlyMorning))
        // isBeforeDate holds for a later hour on the same day, so equal dates count as before; a
        // later date does not.
        assertTrue(DateTimeUtil.isBeforeDate(earlyMorning, DateTime(2024, 3, 1, 0, 5)))
        assertFalse(DateTimeUtil.isBeforeDate(earlyMorning, lateEvening))
        assertEquals(29, DateTimeUtil.daysOfMonth(2024, 2))
        assertEquals(28, DateTimeUtil.daysOfMonth(2023, 2))
    }

    @Test
    fun minutesShowAsHoursAndMinutes() {
        assertEquals("02:05", DateTimeUtil.minToHm(125))
        // Hours are not wrapped at 24: 1500 minutes reads 25:00.
        assertEquals("25:00", DateTimeUtil.minToHm(1500))
    }
}
