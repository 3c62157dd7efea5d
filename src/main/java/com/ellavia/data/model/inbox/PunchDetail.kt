package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.OnDutyPunchDetails
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

/**
 * Eight parameters, workplaceId through uploadedFilePath, have no default value, so Kotlin code
 * that builds this class directly must pass each of them, even if only as null; the remaining
 * fields may be left out.
 */
@JsonClass(generateAdapter = true)
data class PunchDetail(
    @Json(name = "attendanceDate")
    val attendanceDate: String? = null,
    @Json(name = "dateId")
    val dateId: Int? = null,
    @Json(name = "employeeId")
    val employeeId: Int? = null,
    @Json(name = "inTime")
    val inTime: String? = null,
    @Json(name = "onDutyRequestId")
    val onDutyRequestId: Int? = null,
    @Json(name = "onDutyType")
    val onDutyType: Int? = null,
    @Json(name = "onDutyTypeName")
    val onDutyTypeName: String? = null,
    @Json(name = "outTime")
    val outTime: String? = null,
    @Json(name = "projectId")
    val projectId: Int? = null,
    @Json(name = "projectName")
    val projectName: String? = null,
    @Json(name = "punchDetailsId")
    val punchDetailsId: Int? = null,
    @Json(name = "remarks")
    val remarks: String? = null,
    @Json(name = "requestDate")
    val requestDate: String? = null,
    @Json(name = "rowId")
    val rowId: Int? = null,
    @Json(name = "projectTaskId")
    val projectTaskId: Int? = null,
    @Json(name = "projectTaskName")
    val projectTaskName: String? = null,
    @Json(name = "projectBillableCategory")
    val projectBillableCategory: String? = null,
    @Json(name = "workplaceId")
    val workplaceId: Int?,
    @Json(name = "officeId")
    val officeId: Int?,
    @Json(name = "cityCode")
    val cityCode: String?,
    @Json(name = "workplaceName")
    val workplaceName: String?,
    @Json(name = "officeName")
    val officeName: String?,
    @Json(name = "cityName")
    val cityName: String?,
    @Json(name = "uploadedFileName")
    val uploadedFileName: String?,
    @Json(name = "uploadedFilePath")
    val uploadedFilePath: String?,
    @Json(name = "updatedFirstHalfStatus")
    val updatedFirstHalfStatus: String? = null,
    @Json(name = "updatedSecondHalfStatus")
    val updatedSecondHalfStatus: String? = null,
    @Json(name = "isLeave")
    val isLeave: Int? = null


) : BaseDto<OnDutyPunchDetails> {
    // Int fields fall back to 0 and String fields to "", so a missing value and a real 0 or empty
    // string look the same afterwards; for example, a null dateId becomes 0.
    override fun toDomainModel(): OnDutyPunchDetails {
        // Arguments are positional, so their order must match the OnDutyPunchDetails constructor,
        // and swapping two arguments of the same type would still compile. The four date strings
        // go through toClearanceDateTime, which accepts a null receiver; when it returns null, the
        // value becomes DateTime(), which is the current moment rather than an empty date.
        return OnDutyPunchDetails(
            punchDetailsId ?: 0,
            dateId ?: 0,
            onDutyRequestId ?: 0,
            employeeId ?: 0,
            rowId ?: 0,
            onDutyType ?: 0,
            onDutyTypeName ?: "",
            remarks ?: "",
            inTime.toClearanceDateTime() ?: DateTime(),
            outTime.toClearanceDateTime() ?: DateTime(),
            attendanceDate.toClearanceDateTime() ?: DateTime(),
            requestDate.toClearanceDateTime() ?: DateTime(),
            projectId ?: 0,
            projectName ?: "",
            punchDetailsId?:0,
            projectTaskId ?: 0,
            projectTaskName ?: "",
            projectBillableCategory ?:"",
            workplaceId ?: 0,
            officeId ?: 0,
            cityCode ?: "",
            workplaceName ?: "",
            officeName ?: "",
            cityName ?: "",
            uploadedFileName?: "",
            uploadedFilePath ?: "",
            updatedFirstHalfStatus ?: "",
            updatedSecondHalfStatus?: "",
            isLeave ?: 0
        )
    }

}
