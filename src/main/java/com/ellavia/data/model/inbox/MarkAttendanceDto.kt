package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.MarkAttendance
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

/**
 * Every property is nullable so that Moshi's generated adapter accepts payloads with missing keys;
 * employeeDetails alone has a default of null, so it may be omitted from the JSON without a
 * separate default-handling path in the adapter.
 */
@JsonClass(generateAdapter = true)
data class MarkAttendanceDto(
    @Json(name = "attendanceSource") val attendanceSource: String?,
    @Json(name = "attendanceType") val attendanceType: String?,
    @Json(name = "geoAccuracy") val geoAccuracy: String?,
    @Json(name = "geoLocation") val geoLocation: String?,
    @Json(name = "ipAddress") val ipAddress: String?,
    @Json(name = "isConditionalWorkflow") val isConditionalWorkflow: Int?,
    @Json(name = "isLocationMissing") val isLocationMissing: Boolean?,
    @Json(name = "isPhotoMissing") val isPhotoMissing: Boolean?,
    @Json(name = "isSpecificPeriod") val isSpecificPeriod: Boolean?,
    @Json(name = "latitude") val latitude: String?,
    @Json(name = "longitude") val longitude: String?,
    @Json(name = "punchDayName") val punchDayName: String?,
    @Json(name = "punchTime") val punchTime: String?,
    @Json(name = "remarks") val remarks: String?,
    @Json(name = "requestStatus") val requestStatus: Int?,
    @Json(name = "specificPeriodDays") val specificPeriodDays: Int?,
    @Json(name = "specificPeriodTillDate") val specificPeriodTillDate: String?,
    @Json(name = "uploadedPhotoOneName") val uploadedPhotoOneName: String?,
    @Json(name = "uploadedPhotoOnePath") val uploadedPhotoOnePath: String?,
    @Json(name = "uploadedPhotoTwoName") val uploadedPhotoTwoName: String?,
    @Json(name = "uploadedPhotoTwoPath") val uploadedPhotoTwoPath: String?,
    @Json(name = "employeeDetails") val employeeDetails: EmployeeDetailsDto? = null,
    @Json(name = "workplaceId") val workplaceId: Int?,
    @Json(name = "officeId") val officeId: Int?,
    @Json(name = "cityCode") val cityCode: String?,
    @Json(name = "workplaceName") val workplaceName: String?,
    @Json(name = "officeName") val officeName: String?,
    @Json(name = "cityName") val cityName: String?,
    @Json(name = "faceId") val faceId: String?
) : BaseDto<MarkAttendance>{

    // Null strings become empty, null numbers become 0 and null flags become false. A null
    // punchTime or specificPeriodTillDate becomes the current moment, so a record with no punch
    // time still gets a date, for example the time of mapping. The call requires employeeDetails
    // and its employeeInfo() to be non-null; otherwise the !! throws a NullPointerException
    // instead of returning a partial model.
    override fun toDomainModel() = MarkAttendance(
        attendanceSource = attendanceSource.orEmpty(),
        attendanceType = attendanceType.orEmpty(),
        geoAccuracy = geoAccuracy.orEmpty(),
        geoLocation = geoLocation.orEmpty(),
        ipAddress = ipAddress.orEmpty(),
        isConditionalWorkflow = isConditionalWorkflow ?: 0,
        isLocationMissing = isLocationMissing ?: false,
        isPhotoMissing = isPhotoMissing ?: false,
        isSpecificPeriod = isSpecificPeriod ?: false,
        latitude = latitude.orEmpty(),
        longitude = longitude.orEmpty(),
        punchDayName = punchDayName.orEmpty(),
        punchTime = punchTime?.toClearanceDateTime() ?: DateTime(),
        remarks = remarks.orEmpty(),
        requestStatus = requestStatus ?: 0,
        specificPeriodDays = specificPeriodDays ?: 0,
        specificPeriodTillDate = specificPeriodTillDate?.toClearanceDateTime() ?: DateTime(),
        uploadedPhotoOneName = uploadedPhotoOneName.orEmpty(),
        uploadedPhotoOnePath = uploadedPhotoOnePath.orEmpty(),
        uploadedPhotoTwoName = uploadedPhotoTwoName.orEmpty(),
        uploadedPhotoTwoPath = uploadedPhotoTwoPath.orEmpty(),
        employeeInfo = employeeDetails?.employeeInfo()!!,
        workplaceId = workplaceId ?: 0,
        officeId = officeId ?: 0,
        cityCode = cityCode.orEmpty(),
        workplaceName = workplaceName.orEmpty(),
        officeName = officeName.orEmpty(),
        cityName = cityName.orEmpty(),
        faceId = faceId.orEmpty()
    )
}
