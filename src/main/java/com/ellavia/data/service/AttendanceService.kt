/*
 * Wraps the attendance API in suspend functions, each of which switches to the injected IO
 * dispatcher, makes one API call and turns the response into a RequestResult through extractResult
 * or extractListResult. The only state is the two constructor dependencies, so the calls are
 * independent and need no set order. Check-in settings are fetched through a companion function
 * that takes the service instance as a parameter. Image upload first assembles a multipart body
 * from a local file.
 */
package com.ellavia.data.service

import com.ellavia.data.api.EllaViaAttendanceAPI
import com.ellavia.domain.model.MediaContentType
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.attendance.AttendanceSetting
import com.ellavia.domain.model.attendance.CheckInSetting
import com.ellavia.domain.model.attendance.DeviceRequest
import com.ellavia.domain.model.attendance.GeoFencingRequest
import com.ellavia.domain.model.attendance.LocationDetail
import com.ellavia.domain.model.attendance.SubmitRequest
import com.ellavia.domain.model.more.GeoLocation
import com.ellavia.domain.model.more.GeoLocationApprovalRequest
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.util.RequestResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

class AttendanceService(
    private val ioDispatcher: CoroutineDispatcher,
    private val ellaViaAttendanceApi: EllaViaAttendanceAPI
) {

    companion object {
        /**
         * The companion function can read the private dispatcher and API of the instance it is
         * given. It runs on that instance's IO dispatcher.
         */
        suspend fun getCheckInSetting(
            attendanceService: AttendanceService,
            i: Int
        ): RequestResult<CheckInSetting> = withContext(
            attendanceService.ioDispatcher
        ) {
            // Passes i through unchanged, with the fixed string "mobile" for both remaining
            // arguments.
            attendanceService.ellaViaAttendanceApi.getCheckInSetting(
                i,
                "mobile",
                "mobile"
            ).extractResult()
        }
    }

    /**
     * Results that come back as lists go through extractListResult, while single objects use
     * extractResult.
     */
    suspend fun getGeneralSetting(): RequestResult<List<AttendanceSetting>> = withContext(ioDispatcher) {
        ellaViaAttendanceApi.getGeneralSetting().extractListResult()
    }

    suspend fun getGeoLocations(geoLocationRequest: GeoLocationApprovalRequest): RequestResult<List<GeoLocation>> =
        withContext(ioDispatcher) {
            ellaViaAttendanceApi.getApprovedLocationDetails(geoLocationRequest).extractListResult()
        }

    suspend fun submitRequest(submitRequest: SubmitRequest): RequestResult<ValidationResponse> = withContext(ioDispatcher) {
        ellaViaAttendanceApi.submitAttendanceRequest(submitRequest).extractResult()
    }


    suspend fun uploadImage(image: File, type: MediaContentType): RequestResult<ImageResponse> = withContext(ioDispatcher) {
        // Tags the file as image/jpeg whatever its real format. If the media type string fails to
        // parse, the body is built without a type.
        val requestBody = image.asRequestBody("image/jpeg".toMediaTypeOrNull())
        // The file goes in the form field "attachments" and keeps its own file name.
        val multipart = MultipartBody.Part.createFormData("attachments", image.name, requestBody)

        // The parts are sent in this order: the fixed text "30", the value of the content type,
        // and then the file.
        ellaViaAttendanceApi.uploadCustomImage(
            "30".toRequestBody("text/plain".toMediaTypeOrNull()),
            type.value.toRequestBody("text/plain".toMediaTypeOrNull()),
            multipart
        ).extractResult()
    }


    suspend fun validateDevice(request: DeviceRequest): RequestResult<ValidationResponse> = withContext(ioDispatcher) {
        ellaViaAttendanceApi.validateDevice(request).extractResult()
    }

    suspend fun validateGeoFenceRequest(request: GeoFencingRequest): RequestResult<LocationDetail> = withContext(ioDispatcher) {
        ellaViaAttendanceApi.getLocationDetail(request).extractResult()
    }

}
