/*
 * Declares online attendance marking. It reads visibility flags and workforce settings, validates
 * the device and geofence, turns coordinates into addresses, and submits a check-in request. Most
 * calls wrap their outcome in RequestResult, but getAddress returns a plain String.
 */
package com.ellavia.domain.usecase.attendance

import android.location.Location
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.attendance.AttendanceConfig
import com.ellavia.domain.model.attendance.AttendanceType
import com.ellavia.domain.model.attendance.CheckInSetting
import com.ellavia.domain.model.attendance.SubmitAttendanceRequest
import com.ellavia.domain.util.RequestResult

interface IAttendanceUseCase {

    suspend fun isShowMarkAttendance(): RequestResult<Boolean>

    /**
     * Writes the flag that isShowMarkAttendance reads, and returns nothing.
     */
    suspend fun setShowMarkAttendance(show: Boolean)

    suspend fun isShowLocationApproval(): RequestResult<Boolean>

    suspend fun validateDeviceInfo(): RequestResult<Unit>

    suspend fun getWorkforceSetting(): RequestResult<AttendanceConfig>

    /**
     * get Human Readable Address from location
     */
    suspend fun getAddress(lat: Double, lng: Double): String

    /**
     * The location may be null, so implementations receive no position in that case.
     */
    suspend fun validateGeoFence(
        location: Location?,
        checkInSetting: CheckInSetting
    ): RequestResult<Boolean>

    /**
     * The request needs the CheckInSetting, the request body and an AttendanceType together.
     */
    suspend fun submitRequest(
        checkInSetting: CheckInSetting,
        submitRequest: SubmitAttendanceRequest,
        attendanceType: AttendanceType
    ): RequestResult<ValidationResponse>

    suspend fun allowAttendanceLocationSetting(): RequestResult<Boolean>

    /**
     * Unlike getAddress, this takes a nullable Location and wraps the address in RequestResult.
     */
    suspend fun geocodeLocation(location: Location?): RequestResult<String>
}
