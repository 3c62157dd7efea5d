/*
 * Parcelable record of one employee's attendance error for a given date, which also keeps a
 * display copy of that date.
 */
package com.ellavia.domain.model

import android.os.Parcelable
import com.ellavia.domain.util.DateTimeUtil
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

@Parcelize
data class ShiftManualErrorDetail(val attendanceDate: String,
                                  val employeeCode: String,
                                  val employeeId: Int,
                                  val employeeName: String,
                                  val errorMessage: String
                                 ):Parcelable{
    /**
     * Not written to the parcel, and recomputed from attendanceDate whenever the object is built
     * or restored. Joda's DateTime(String) parses ISO-8601 text, so an unparseable attendanceDate
     * throws during construction.
     */
    @IgnoredOnParcel
    val formattedAttendanceDate=DateTimeUtil.formatDate(DateTime(attendanceDate),"dd/MM/yyyy")
}
