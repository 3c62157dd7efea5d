/*
 * Declares Retrofit suspend endpoints for mobile attendance: general and check-in settings,
 * location detail and approved locations for geofencing, device validation, attendance submission
 * and a multipart image upload. Domain request objects are passed straight through as request
 * bodies, with conversion left to the Retrofit instance's converter. Every call returns a
 * Response, leaving status checks to callers.
 */
package com.ellavia.data.api

import com.ellavia.data.model.ValidationResponseDto
import com.ellavia.data.model.attendance.AttendanceSettingDto
import com.ellavia.data.model.attendance.CheckInSettingDto
import com.ellavia.data.model.attendance.LocationDetailDto
import com.ellavia.data.model.more.GeoLocationDto
import com.ellavia.data.model.tasks.ImageResponseDto
import com.ellavia.domain.model.attendance.DeviceRequest
import com.ellavia.domain.model.attendance.GeoFencingRequest
import com.ellavia.domain.model.attendance.SubmitRequest
import com.ellavia.domain.model.more.GeoLocationApprovalRequest
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface EllaViaAttendanceAPI {

    /**
     * Empty companion so extension functions can be declared on EllaViaAttendanceAPI.Companion.
     */
    companion object

    @POST("api/timeoffice/mobile/checkin/Attendance/Request")
    suspend fun submitAttendanceRequest(@Body submitRequest: SubmitRequest): Response<ValidationResponseDto>

    /**
     * Sends the GeoFencingRequest as a POST body and expects a single LocationDetailDto back.
     */
    @POST("api/core/GeoFencing/v2/location/detail")
    suspend fun getLocationDetail(@Body geoFencingRequest: GeoFencingRequest): Response<LocationDetailDto>

    @POST("api/LogOnUser/Validate/Device")
    suspend fun validateDevice(@Body deviceRequest: DeviceRequest): Response<ValidationResponseDto>

    @GET("api/timeoffice/setting/general/Extensions")
    suspend fun getGeneralSetting(): Response<List<AttendanceSettingDto>>

    /**
     * Each argument becomes a query parameter; the Int employeeId is sent in its string form.
     */
    @GET("api/timeoffice/mobile/checkin/Setting")
    suspend fun getCheckInSetting(
        @Query("employeeId") employeeId: Int,
        @Query("deviceName") deviceName: String,
        @Query("deviceVersion") deviceVersion: String
    ): Response<CheckInSettingDto>

    @POST("api/timeoffice/mobile/checkin/Employee/ApprovedLocation/Details")
    suspend fun getApprovedLocationDetails(@Body geoLocationRequest: GeoLocationApprovalRequest): Response<List<GeoLocationDto>>

    /**
     * Named parts become form-data parts under those names, so compression goes out as
     * CompressionRatio. The unnamed file part must already carry its own name and filename inside
     * MultipartBody.Part, because Retrofit requires that for this type.
     */
    @Multipart
    @POST("api/core/file/UploadCustomImage")
    suspend fun uploadCustomImage(
        @Part("CompressionRatio") compression: RequestBody,
        @Part("FolderName") folderName: RequestBody,
        @Part file: MultipartBody.Part
    ): Response<ImageResponseDto>
}
