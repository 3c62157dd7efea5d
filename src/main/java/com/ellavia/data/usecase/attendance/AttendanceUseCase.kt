/*
 * Marks employee attendance through a sequence of setting checks, device and geo-fence validation,
 * photo upload and request submission. getWorkforceSetting and validateDeviceInfo read cached
 * settings from dataVersionUseCase. When a setting calls for it, they validate the device with the
 * server. getWorkforceSetting also fetches the CheckInSetting and caches it in
 * attendanceRepository. submitRequest takes a CheckInSetting, rejects positions outside the fence,
 * resolves an address, uploads up to two photos and posts a SubmitRequest. State shared between
 * calls lives in configDataService under the keys "offline_supported",
 * "show_mark_attendance_popup", "last_check_in_time" and "offline_sync_msg".
 */
package com.ellavia.data.usecase.attendance

import android.content.Context
import android.location.Location
import com.ellavia.data.attendance.AttendanceRepository
import com.ellavia.data.service.AttendanceService
import com.ellavia.data.service.FileUploadService
import com.ellavia.data.user.UserRepository
import com.ellavia.domain.R
import com.ellavia.domain.location.LocationService
import com.ellavia.domain.logs.Logs
import com.ellavia.domain.model.MediaContentType
import com.ellavia.domain.model.SettingData
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.attendance.AttendanceConfig
import com.ellavia.domain.model.attendance.AttendanceType
import com.ellavia.domain.model.attendance.CheckInSetting
import com.ellavia.domain.model.attendance.DeviceRequest
import com.ellavia.domain.model.attendance.GeoFencingLiveTracking
import com.ellavia.domain.model.attendance.GeoFencingRequest
import com.ellavia.domain.model.attendance.SubmitAttendanceRequest
import com.ellavia.domain.model.attendance.SubmitRequest
import com.ellavia.domain.model.attendance.toMediaRequest
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.service.IConfigDataService
import com.ellavia.domain.usecase.attendance.IAttendanceUseCase
import com.ellavia.domain.usecase.attendance.IOfflineAttendanceUseCase
import com.ellavia.domain.usecase.dataversion.IDataVersionUseCase
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.tasks.IDeviceInfoUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.data
import com.ellavia.domain.util.error
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.getAddress
import java.io.File
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * attendanceService and offlineAttendanceUseCase are internal rather than private because the
 * hasApprovedLocation extension in this package reads them.
 */
class AttendanceUseCase(
    private val context: Context,
    internal val attendanceService: AttendanceService,
    private val userRepository: UserRepository,
    private val attendanceRepository: AttendanceRepository,
    private val deviceInfoUseCase: IDeviceInfoUseCase,
    private val configDataService: IConfigDataService,
    private val locationService: LocationService,
    internal val offlineAttendanceUseCase: IOfflineAttendanceUseCase,
    private val fileUploadService: FileUploadService,
    private val featureUseCase: SupportedFeatureUseCase,
    private val dataVersionUseCase: IDataVersionUseCase,
    private val logs: Logs
) : IAttendanceUseCase {

    companion object {
        /**
         * Employee id used when there is no current user or the user has no employeeId.
         */
        const val defaultValue: Int = 0
        private const val TAG = "AttendanceUseCase"
    }

    ///region GeneralSetting


    private suspend fun getAttendanceSetting(): RequestResult<SettingData> {
        // A missing setting becomes an Error. Both callers replace that Error with the
        // mark_attendance_error message.
        val setting = dataVersionUseCase.settingById(12)
        return if (setting != null) {
            RequestResult.Success(setting)
        } else {
            RequestResult.Error(Exception("Something went wrong"))
        }
    }

    private suspend fun validateDevice(): RequestResult<ValidationResponse> {
        val deviceInfo = deviceInfoUseCase.getDeviceInfo()
        // Copies the local device identity into the request, and the server's ValidationResponse
        // decides whether this device may mark attendance.
        val validateDeviceRequest = DeviceRequest(
            deviceId = deviceInfo.deviceId,
            imeiNumber = deviceInfo.imeiNumber,
            deviceName = deviceInfo.deviceName,
            deviceVersion = deviceInfo.deviceVersion,
            ellaViaVersion = deviceInfo.ellaViaVersion
        )
        return attendanceService.validateDevice(validateDeviceRequest)
    }
    ///endregion

    ///region GeoFencingSetting

    private suspend fun getCheckInSetting(): RequestResult<CheckInSetting> {
        val employeeId = getCurrentUserId()
        // The setting is cached only on success, so a failed fetch leaves the previously saved
        // CheckInSetting in the repository. The !! assumes a successful result always carries
        // data.
        val result = AttendanceService.getCheckInSetting(attendanceService, employeeId)
        if (result.succeeded) {
            attendanceRepository.saveCheckInSetting(result.data!!)
        }
        return result
    }
    ///endregion


    suspend fun getCurrentUserId(): Int {
        // The Elvis covers both a null user and a null employeeId, returning 0 in either case.
        return userRepository.getCurrentUser()?.employeeId ?: defaultValue
    }

    override suspend fun allowAttendanceLocationSetting(): RequestResult<Boolean> {
        val setting = dataVersionUseCase.settingById(16)
        return if (setting != null) {
            // The mapping is inverted: a status of "N" yields true, and any other status yields
            // false.
            RequestResult.Success(setting.status == "N")
        } else {
            RequestResult.Error(Exception("Something went wrong"))
        }
    }


    /**
     * Geocode the [location] & returns address.
     */
    override suspend fun geocodeLocation(location: Location?): RequestResult<String> = withContext(Dispatchers.IO) {
        // A null location fails immediately with the message "null", before any lookup or network
        // call.
        if (location == null) return@withContext RequestResult.Error(Exception("null"))
        // An approved location containing the user wins over reverse geocoding. An empty string
        // from hasApprovedLocation means there is no match, so the code falls through to the
        // geocoder.
        val approvedLocationName = withContext(Dispatchers.IO) {
            hasApprovedLocation(location)
        }
        logs.info("AttendanceUseCase", "hasApprovedLocation:::$approvedLocationName")
        if (approvedLocationName.isNotEmpty()) {
            return@withContext RequestResult.Success(approvedLocationName)
        }
        val geoCodeAddress = locationService.getAddress(location)
        logs.info("AttendanceUseCase", "geoCodeAddress:::$geoCodeAddress")
        // When the geocoder result is an Error, its data is null, so the original error is
        // replaced by the address_not_found message.
        if (!geoCodeAddress.data.isNullOrEmpty()) {
            geoCodeAddress
        } else {
            RequestResult.Error(
                Exception(
                    context.getString(R.string.address_not_found)
                )
            )
        }
    }

    override suspend fun getAddress(latitude: Double, longitude: Double): String {
        // Builds a Location carrying only the coordinates so that the getAddress extension can be
        // reused.
        val location = Location("").apply {
            this.latitude = latitude
            this.longitude = longitude
        }
        return location.getAddress(context)
    }

    override suspend fun getWorkforceSetting(): RequestResult<AttendanceConfig> {
        withContext(Dispatchers.IO) {
            // When setting 29 is missing, the stored offline_supported flag is left untouched.
            // Otherwise it becomes true only for status "Y".
            dataVersionUseCase.settingById(29)?.let {
                configDataService.save("offline_supported", it.status == "Y")
            }
        }
        val generalSettingResult = getAttendanceSetting()

        val generalSetting = generalSettingResult.data
        if (!generalSettingResult.succeeded || generalSetting == null) {
            return RequestResult.Error(Exception(context.getString(R.string.mark_attendance_error)))
        }

        // ! validate device
        if (generalSetting.status == "Y") {
            val validatedDeviceResult = validateDevice()
            val validatedDevice = validatedDeviceResult.data
            if (!validatedDeviceResult.succeeded || validatedDevice?.success == false) {
                return RequestResult.Error(Exception(validatedDevice?.message))
            }
        }

        // ! Geo fencing setting
        val result = getCheckInSetting()
        // getCheckInSetting has already cached the setting on success, so the returned config and
        // the repository copy match.
        return if (result.succeeded) {
            RequestResult.Success(AttendanceConfig(result.data!!))
        } else {
            RequestResult.Error(Exception(context.getString(R.string.mark_attendance_error)))
        }
    }

    override suspend fun isShowLocationApproval(): RequestResult<Boolean> {
        // True only when menu 345 exists and is non-empty. A null menu gives false.
        return RequestResult.Success(dataVersionUseCase.menuById(345)?.isNotEmpty() == true)
    }


    override suspend fun isShowMarkAttendance(): RequestResult<Boolean> {
        return withContext(Dispatchers.IO) {
            val mobileWorkForceEnabled =
                configDataService.getBoolean("show_mark_attendance_popup", false)
            // The stored popup flag, written by setShowMarkAttendance, suppresses the prompt
            // entirely when true.
            if (mobileWorkForceEnabled) {
                return@withContext RequestResult.Success(false)
            }
            val lastCheckInTime = configDataService.getLong("last_check_in_time", 0)
            val isEnabled = if (lastCheckInTime > 0) {
                // The window is six hours, or 21,600,000 ms. A last check-in at 08:00 enables the
                // prompt from 14:00 onward, but not at 13:59. A stored 0, meaning no check-in
                // recorded, never enables it.
                DateTime.now().millis - lastCheckInTime >= (6 * 60 * 60 * 1000L)
            } else {
                false
            }
            RequestResult.Success(isEnabled)
        }
    }

    override suspend fun setShowMarkAttendance(value: Boolean) {
        configDataService.save("show_mark_attendance_popup", value)
    }

    override suspend fun submitRequest(
        checkInFenceSetting: CheckInSetting,
        request: SubmitAttendanceRequest,
        type: AttendanceType
    ): RequestResult<ValidationResponse> {
        val userLocation = request.userLocation.location
        // The fence is checked on every call, but submission is blocked only in GEO_FENCING
        // tracking mode when the result is exactly false. LocationApproval requests are exempt. An
        // Error result has null data and does not block.
        val validateGeoFenceResult = validateGeoFence(userLocation, checkInFenceSetting)
        if (checkInFenceSetting.locationTracking?.equals(GeoFencingLiveTracking.GEO_FENCING) == true && validateGeoFenceResult.data == false
            && type!=AttendanceType.LocationApproval) {
            return RequestResult.Error(Exception(validateGeoFenceResult.error))
        }
        val deviceSetting = deviceInfoUseCase.getDeviceInfo()
        // A failed geocode leaves the address empty, and submission still proceeds.
        val address = geocodeLocation(userLocation).data.orEmpty()
        // When an image response and a non-empty faceId are both present, the already-uploaded
        // image is reused. Otherwise firstDocument is uploaded if that file exists. A null path, a
        // missing file or a failed upload leaves the photo fields empty.
        val hasFile = request.imageResponse != null && request.faceId?.isNotEmpty() == true
        val uploadImageResponse =
            if (hasFile) request.imageResponse?.toMediaRequest() else {
                File(request.firstDocument ?: "").takeIf { it.exists() }
                    ?.let { uploadAttendanceFile(it).data?.toMediaRequest() }
            }

        // The second photo follows the same rule as the first, without any reuse path.
        val uploadCheckInImageResponse =
            (File(request.secondDocument ?: "")).takeIf { it.exists() }
                ?.let { uploadAttendanceFile(it).data?.toMediaRequest() }

        val workplaceId = request.workplaceId
        // LocationApproval sends request type "L", and every other type sends "A".
        val approvalRequest = if (type==AttendanceType.LocationApproval) "L" else "A"
        // punchTime is the capture time of the location, formatted in UTC with a literal Z.
        // officeId is sent only for workplaceId 1. cityCode is sent for any other non-negative id,
        // so workplaceId 2 sends cityCode and -1 sends neither.
        val submitRequest = SubmitRequest(
            requestType = approvalRequest,
            attendanceType = if (type == AttendanceType.Offline) "Offline" else "Online",
            employeeId = getCurrentUserId(),
            latitude = userLocation?.latitude ?: 0.0,
            longitude = userLocation?.longitude ?: 0.0,
            geoAccuracy = userLocation?.accuracy?.toString().orEmpty(),
            geoLocation = address,
            isOfflineAttendance = type == AttendanceType.Offline,
            isSpecificPeriod = request.isSpecificPeriod,
            specificPeriodDays = request.specificPeriodDays,
            punchTime = DateTimeUtil.formatDate(DateTime(Date(request.userLocation.dateTime.millis).time, DateTimeZone.UTC), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
            remarks = request.remarks,
            uploadedPhotoOneName = uploadImageResponse?.fileName.orEmpty(),
            uploadedPhotoOnePath = uploadImageResponse?.uploadPath.orEmpty(),
            uploadedPhotoTwoName = uploadCheckInImageResponse?.fileName.orEmpty(),
            uploadedPhotoTwoPath = uploadCheckInImageResponse?.uploadPath.orEmpty(),
            deviceId = deviceSetting.deviceId,
            deviceImei = deviceSetting.imeiNumber,
            deviceName = deviceSetting.deviceName,
            deviceVersion = deviceSetting.deviceVersion,
            workplaceId = workplaceId,
            officeId = if (workplaceId == 1) request.selectedMaster?.officeMasterId else null,
            cityCode = if (workplaceId >= 0 && workplaceId != 1) request.selectedCity?.cityCode else null,
            faceId = request.faceId.orEmpty(),
            tripId = request.tripId
        )
        val submitRequestResult = attendanceService.submitRequest(submitRequest)

        // last_check_in_time advances only when the call succeeds and the server reports success
        // true. That feeds the six-hour window in isShowMarkAttendance.
        val msgToSave = if (submitRequestResult.succeeded) {
            if (submitRequestResult.data?.success == true) {
                configDataService.save("last_check_in_time", DateTime.now().millis)
            }
            submitRequestResult.data?.message.orEmpty()
        } else {
            submitRequestResult.errorMsg.orEmpty()
        }
        // For offline submissions, the server message or the error text is stored under
        // offline_sync_msg whether or not the submission succeeded.
        if (type == AttendanceType.Offline) {
            configDataService.save(
                "offline_sync_msg",
                msgToSave
            )
        }
        return submitRequestResult
    }

    /**
     * Runs the same setting and device checks as getWorkforceSetting but stops before fetching or
     * caching check-in settings.
     */
    override suspend fun validateDeviceInfo(): RequestResult<Unit> {
        withContext(Dispatchers.IO) {
            dataVersionUseCase.settingById(29)?.let {
                configDataService.save("offline_supported", it.status == "Y")
            }
        }

        val generalSettingResult = getAttendanceSetting()

        val generalSetting = generalSettingResult.data
        if (!generalSettingResult.succeeded || generalSetting == null) {
            return RequestResult.Error(Exception(context.getString(R.string.mark_attendance_error)))
        }

        // ! validate device
        if (generalSetting.status == "Y") {
            val validatedDeviceResult = validateDevice()
            val validatedDevice = validatedDeviceResult.data
            if (!validatedDeviceResult.succeeded || validatedDevice?.success == false) {
                return RequestResult.Error(Exception(validatedDevice?.message))
            }
        }
        return RequestResult.Success(Unit)
    }

    override suspend fun validateGeoFence(
        userLocation: Location?,
        fence: CheckInSetting
    ): RequestResult<Boolean> {
        // With geo-fencing disabled, the check passes without needing a location or making a
        // network call.
        if (!fence.allowGeoFencing) return RequestResult.Success(true)
        userLocation ?: run {
            logs.info(TAG, "user location is null in validateGeoFence")
            // A null location when fencing is enabled is reported as location_not_found rather
            // than as outside the fence.
            return RequestResult.Error(Exception(context.getString(R.string.location_not_found)))
        }
        val deviceInfo = deviceInfoUseCase.getDeviceInfo()
        // The server decides containment: allowGeoFencing is always sent as true and only the
        // coordinates vary.
        val validateGeoFenceResponse = attendanceService.validateGeoFenceRequest(
            GeoFencingRequest(
                deviceId = deviceInfo.deviceId,
                deviceName = deviceInfo.deviceName,
                allowGeoFencing = true,
                latitude = userLocation.latitude,
                longitude = userLocation.longitude
            )
        )
        return if (validateGeoFenceResponse.succeeded)
            // A successful response without isValidGeoLocation counts as outside the fence.
            RequestResult.Success(
                data = validateGeoFenceResponse.data?.isValidGeoLocation ?: false
            )
        else RequestResult.Error(
            Exception(validateGeoFenceResponse.error)
        )

    }

    private suspend fun uploadAttendanceFile(image: File): RequestResult<ImageResponse> {
        // The feature flag picks the upload endpoint. Both branches return an ImageResponse result
        // that callers turn into media fields.
        return if (featureUseCase.isSupportedFileUploadChanges) {
            fileUploadService.fileUpload(
                id = 10,
                file = image
            )
        } else {
            attendanceService.uploadImage(image, MediaContentType.ATTENDANCE)
        }
    }
}
