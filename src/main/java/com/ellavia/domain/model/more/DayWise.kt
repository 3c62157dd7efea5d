package com.ellavia.domain.model.more

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

/**
 * One day of an employee's attendance: punches, shift and status.
 */
@Parcelize
data class DayWise(
    val attendanceDate: DateTime,
    val displayColor: String,
    val displayName: String,
    val employeeId: Int,
    val firstHalfStatusColor: String,
    val inDate: DateTime,
    val inPunchSource: String,
    val inTimeHours: Int,
    val inTimeMinutes: Int,
    val isLeave: Int,
    val isShiftVisible: Boolean,
    val oddEvenCount: Int,
    val oddEvenIndication: String,
    val outTimeHours: Int,
    val outTimeMinutes: Int,
    val outdate: DateTime,
    val outpunchSource: String,
    val presentStatus: String,
    val processStatus: String,
    val secondHalfStatusColor: String,
    val shiftCode: String,
    val shiftColor: String,
    val shiftEndDate: DateTime,
    val shiftEndTime: String,
    val shiftHours: String,
    val shiftId: Int,
    val shiftStartDate: DateTime,
    val shiftStartTime: String,
    val timeIn: String,
    val timeout: String,
    val updatedFirstHalfStatus: String,
    val updatedSecondHalfStatus: String,
    val workingHours: String,
    val calculatedOvertimeMinutes: String,
    val compOffBalance: Double,
    val totalHours: String,
    val policyWorkingHoursFormula: String
) : Parcelable
