package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.extensions.toSafeInt
import com.ellavia.domain.model.more.DayWise
import com.ellavia.essentials.ext.toClearanceDateTime
import com.ellavia.essentials.ext.toDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class DayWiseDto(

    @Json(name = "attendanceDate")
    val attendanceDate: String? = null,

    @Json(name = "displayColor")
    val displayColor: String? = null,

    @Json(name = "displayName")
    val displayName: String? = null,

    @Json(name = "employeeId")
    val employeeId: Int? = null,

    @Json(name = "firstHalfStatusColor")
    val firstHalfStatusColor: String? = null,

    @Json(name = "inDate")
    val inDate: String? = null,

    @Json(name = "inPunchSource")
    val inPunchSource: String? = null,

    @Json(name = "inTimeHours")
    val inTimeHours: String? = null,

    @Json(name = "inTimeMinutes")
    val inTimeMinutes: String? = null,

    @Json(name = "isLeave")
    val isLeave: Int? = null,

    @Json(name = "calculatedOvertimeMinutes")
    val calculatedOvertimeMinutes: String? = null,

    @Json(name = "compOffBalance")
    val compOffBalance: Double? = null,

    @Json(name = "isShiftVisible")
    val isShiftVisible: Boolean? = null,

    @Json(name = "oddEvenCount")
    val oddEvenCount: Int? = null,

    @Json(name = "oddEvenIndication")
    val oddEvenIndication: String? = null,

    @Json(name = "outTimeHours")
    val outTimeHours: String? = null,

    @Json(name = "outTimeMinutes")
    val outTimeMinutes: String? = null,

    @Json(name = "outdate")
    val outdate: String? = null,

    @Json(name = "outpunchSource")
    val outpunchSource: String? = null,

    @Json(name = "presentStatus")
    val presentStatus: String? = null,

    @Json(name = "processStatus")
    val processStatus: String? = null,

    @Json(name = "secondHalfStatusColor")
    val secondHalfStatusColor: String? = null,

    @Json(name = "shiftCode")
    val shiftCode: String? = null,

    @Json(name = "shiftColor")
    val shiftColor: String? = null,

    @Json(name = "shiftEndDate")
    val shiftEndDate: Date? = null,

    @Json(name = "shiftEndTime")
    val shiftEndTime: String? = null,

    @Json(name = "shiftHours")
    val shiftHours: String? = null,

    @Json(name = "shiftId")
    val shiftId: Int? = null,

    @Json(name = "shiftStartDate")
    val shiftStartDate: Date? = null,

    @Json(name = "shiftStartTime")
    val shiftStartTime: String? = null,

    @Json(name = "timeIn")
    val timeIn: String? = null,

    @Json(name = "timeout")
    val timeout: String? = null,

    @Json(name = "updatedFirstHalfStatus")
    val updatedFirstHalfStatus: String? = null,

    @Json(name = "updatedSecondHalfStatus")
    val updatedSecondHalfStatus: String? = null,

    @Json(name = "workingHours")
    val workingHours: String? = null,

    @Json(name = "totalHours")
    val totalHours: String?=null,

    @Json(name = "policyWorkingHoursFormula")
    val policyWorkingHoursFormula: String?=null

) : BaseDto<DayWise> {
    // Maps each field with named arguments, so the order here need not match the DayWise
    // constructor. A missing date becomes DateTime(), the moment of mapping rather than an empty
    // value, so a missing date reads as a current timestamp. Missing numbers become 0 or 0.0,
    // missing flags become false, and missing text becomes the empty string.
    override fun toDomainModel(): DayWise {
        // The four hour and minute strings are checked with isNullOrEmpty before toSafeInt, so
        // both null and "" yield 0 without reaching the conversion. For example, inTimeHours ""
        // gives 0 directly, while "09" is passed on to toSafeInt. String-typed dates go through
        // toClearanceDateTime, whereas the Date-typed shift dates go through toDateTime.
        return DayWise(
            attendanceDate = attendanceDate?.toClearanceDateTime() ?: DateTime(),
            displayColor = displayColor.orEmpty(),
            displayName = displayName.orEmpty(),
            employeeId = employeeId ?: 0,
            firstHalfStatusColor = firstHalfStatusColor.orEmpty(),
            inDate = inDate?.toClearanceDateTime() ?: DateTime(),
            inPunchSource = inPunchSource.orEmpty(),
            inTimeHours = if (inTimeHours.isNullOrEmpty()) 0 else inTimeHours.toSafeInt(),
            inTimeMinutes = if (inTimeMinutes.isNullOrEmpty()) 0 else inTimeMinutes.toSafeInt(),
            isLeave = isLeave ?: 0,
            isShiftVisible = isShiftVisible ?: false,
            oddEvenCount = oddEvenCount ?: 0,
            oddEvenIndication = oddEvenIndication.orEmpty(),
            outTimeHours = if (outTimeHours.isNullOrEmpty()) 0 else outTimeHours.toSafeInt(),
            outTimeMinutes = if (outTimeMinutes.isNullOrEmpty()) 0 else outTimeMinutes.toSafeInt(),
            outdate = outdate?.toClearanceDateTime() ?: DateTime(),
            outpunchSource = outpunchSource.orEmpty(),
            presentStatus = presentStatus.orEmpty(),
            processStatus = processStatus.orEmpty(),
            secondHalfStatusColor = secondHalfStatusColor.orEmpty(),
            shiftCode = shiftCode.orEmpty(),
            shiftColor = shiftColor.orEmpty(),
            shiftEndDate = shiftEndDate?.toDateTime() ?: DateTime(),
            shiftEndTime = shiftEndTime.orEmpty(),
            shiftHours = shiftHours.orEmpty(),
            shiftId = shiftId ?: 0,
            shiftStartDate = shiftStartDate?.toDateTime() ?: DateTime(),
            shiftStartTime = shiftStartTime.orEmpty(),
            timeIn = timeIn.orEmpty(),
            timeout = timeout.orEmpty(),
            updatedFirstHalfStatus = updatedFirstHalfStatus.orEmpty(),
            updatedSecondHalfStatus = updatedSecondHalfStatus.orEmpty(),
            workingHours = workingHours.orEmpty(),
            calculatedOvertimeMinutes = calculatedOvertimeMinutes.orEmpty(),
            compOffBalance = compOffBalance ?: 0.0,
            totalHours = totalHours.orEmpty(),
            policyWorkingHoursFormula = policyWorkingHoursFormula.orEmpty()
        )
    }
}
