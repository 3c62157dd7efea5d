package com.ellavia.attendance

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.location.IFileLogging
import com.ellavia.domain.location.LocationService
import com.ellavia.domain.logs.Logs
import com.ellavia.domain.media.Media
import com.ellavia.domain.model.UserLocation
import com.ellavia.domain.model.attendance.AttendanceType
import com.ellavia.domain.model.attendance.CheckInSetting
import com.ellavia.domain.model.attendance.GeoFencingLiveTracking
import com.ellavia.domain.model.attendance.PhotoRequiredSetting
import com.ellavia.domain.model.attendance.SubmitAttendanceRequest
import com.ellavia.domain.model.location.TripItemEntry
import com.ellavia.domain.model.location.TripSource
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.usecase.attendance.IAttendanceUseCase
import com.ellavia.domain.usecase.battery.IBatteryOptimizationUseCase
import com.ellavia.domain.usecase.faceReco.IFaceRecognitionUseCase
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.location.ILocationUseCase
import com.ellavia.domain.usecase.locationtracker.IUserTrackingUseCase
import com.ellavia.domain.usecase.login.IRootedDeviceUseCase
import com.ellavia.domain.usecase.menu.IMenuUseCase
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.usecase.request.IRequestUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.usecase.wfh.IWfhUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.handbook.base.WfhBaseVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class MarkAttendanceVm(
    private val attendanceUseCase: IAttendanceUseCase,
    private val requestUseCase: IRequestUseCase,
    private val faceRecognitionUseCase: IFaceRecognitionUseCase,
    private val rootedDeviceUseCase: IRootedDeviceUseCase,
    private val featureUseCase: SupportedFeatureUseCase,
    private val iUserTrackingUseCase: IUserTrackingUseCase,
    private val locationUseCase: ILocationUseCase,
    private val batteryOptimizationUseCase: IBatteryOptimizationUseCase,
    private val fileLogging: IFileLogging,
    taskUseCase: ITasksUseCase,
    wfhUseCase: IWfhUseCase,
    moreUseCase: IMoreUseCase,
    menuUseCase: IMenuUseCase,
    dialogViewModelDelegate: DialogViewModelDelegate,
    private val logs: Logs,
    private val locationService: LocationService
) : WfhBaseVm(
    taskUseCase,
    wfhUseCase,
    moreUseCase,
    menuUseCase,
    dialogViewModelDelegate
) {

    /**
     * Also picks the slot for the next photo: 0 fills the first slot, any other value fills the
     * second.
     */
    private var photoSlotIndex = 0 // number of photos taken so far
    private var checkInSetting: CheckInSetting? = null
    private var userLocation: UserLocation? = null
    private var firstPhotoPath: String? = null
    private var secondPhotoPath: String? = null
    private var hasLocationPermission = false
    private var isCustomCameraShowing = false
    private var isSyncPending = false
    private var uploadedImage: ImageResponse? = null
    private var isFetchingInfo = false
    private var isObservingTrip = false
    private var showLocationApproval = false

    val dismissSignal = SingleLiveData<Unit>()
    val loadingState = SingleLiveData<Boolean>()
    val errorEvent = SingleLiveData<String>()
    val infoEvent = SingleLiveData<String>()

    val dateTime = MutableLiveData(
        DateTimeUtil.formatDate(
            DateTime(),
            "dd-MM-yyyy HH:mm"
        )
    )
    val remarks = MutableLiveData("")
    val selectedPosition = MutableLiveData(-1)

    // Maximum number of photos that can be taken
    val photoCountLive = MutableLiveData(0)
    val isLoading = MutableLiveData(false)
    val isTripStarted = MutableLiveData(false)

    val firstMedia = MutableLiveData(Media(Uri.parse(""), ""))
    val secondMedia = MutableLiveData(Media(Uri.parse(""), ""))
    val isSubmitEnabled = MutableLiveData(false)
    val isTripEnabled = MutableLiveData(false)
    val locationText = MutableLiveData("")
    val tripSubtitle = MutableLiveData("")
    val tripTitle = MutableLiveData("")

    val showErrorEvent = SingleLiveData<String>()
    val showSuccessEvent = SingleLiveData<String>()

    val isFaceVerified = MutableLiveData(false)
    val isPhotoUploaded = MutableLiveData(false)
    val isPhotoCountValid = MutableLiveData(false)
    val isLocationFetched = MutableLiveData(false)
    val isGeoFenced = MutableLiveData(false)
    val isOffline = MutableLiveData(false)
    val isPhotoNeeded = MutableLiveData(false)
    var isRemarksRequired: MutableLiveData<Boolean> = MutableLiveData(false)
    private var remarksText: String? = ""
    private var booleanRemarks: Boolean? = false
    val isTripBlocked = MutableLiveData(false)
    val currentTrip = MutableLiveData<TripItemEntry?>(null)
    var tripStatus = MutableLiveData(MarkAttendanceTripStatus.None)
    val eventFlow = MutableSharedFlow<Any>()

    /**
     * False while settings are not loaded, because both comparisons against null fail.
     */
    private val isGeoFencingRequired
        get() = checkInSetting?.locationTracking == GeoFencingLiveTracking.GEO_FENCING || checkInSetting?.isLocationRequired == true
    private val isPhotoRequired
        get() = checkInSetting?.photoRequiredSetting == PhotoRequiredSetting.PHOTO

    companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * The device and camera flags are read before fetchInfo starts, so the first canSubmit already
     * sees isTripBlocked.
     */
    init {
        viewModelScope.launch {
            isTripBlocked.value = rootedDeviceUseCase.isEmulator()
            isCustomCameraShowing = moreUseCase.isShowingCustomCamera()
            showLocationApproval = attendanceUseCase.isShowLocationApproval().data == true

            loadingState.asMutable().value = false
            isFetchingInfo = false
            isObservingTrip = false

            fetchInfo()
            observeCurrentTrip()
        }
    }

    private suspend fun dismissAfterDelay() {
        // Leaves the success message visible for two seconds before the screen is dismissed.
        delay(2000) // 2 seconds
        dismissSignal.asMutable().value = Unit
    }

    fun addMedia(media: Media) {
        if (photoSlotIndex == 0) {
            // A new photo replaces any earlier file in the same slot, and that file is deleted
            // from disk.
            firstMedia.value?.file?.delete()
            firstMedia.asMutable().value = media
            firstPhotoPath = media.file.absolutePath
        } else {
            secondMedia.value?.file?.delete()
            secondMedia.asMutable().value = media
            secondPhotoPath = media.file.absolutePath
        }

        photoSlotIndex++
        isPhotoCountValid.value = canAddPhoto()
        isSubmitEnabled.value = canSubmit()
    }

    fun removeMedia(slotIndex: Int) {
        // With no photos taken there is nothing to remove, and the count cannot go below zero.
        if (photoSlotIndex == 0) return

        // Slot 1 is the first photo; every other value clears the second.
        if (slotIndex == 1) {
            firstMedia.value?.file?.delete()
            firstMedia.asMutable().value = Media(Uri.parse(""), "")
            firstPhotoPath = null
        } else {
            secondMedia.value?.file?.delete()
            secondMedia.asMutable().value = Media(Uri.parse(""), "")
            secondPhotoPath = null
        }

        photoSlotIndex--
        isPhotoCountValid.value = canAddPhoto()
        isSubmitEnabled.value = canSubmit()
    }

    fun resetPhotoUploaded() {
        isPhotoUploaded.asMutable().value = false
    }

    fun updateTripStatus(isStart: Boolean, isPermitted: Boolean) {
        if (isPermitted) {
            tripStatus.asMutable().value =
                if (isStart) MarkAttendanceTripStatus.StartTrip
                else MarkAttendanceTripStatus.EndTrip
        } else {
            // Without permission the status falls back to None, which fails the trip check in
            // canSubmit while a trip is started.
            tripStatus.asMutable().value = MarkAttendanceTripStatus.None
        }
        isSubmitEnabled.value = canSubmit()
    }

    /**
     * Checks all required fields to decide whether the submit button is enabled.
     *
     * Rules:
     * - Location required   → a location or the location permission flag must be present
     * - Photo required      → the required number of photos must have been taken
     * - isTripStarted true  → tripStatus must equal the expected action (StartTrip or EndTrip)
     * - otherwise           → required remarks must be filled and the device must not be blocked
     */
    private fun canSubmit(): Boolean {
        // Submit stays disabled until check-in settings have loaded.
        val setting = checkInSetting ?: return false

        // 1. Location check
        val geoOk = if (isGeoFencingRequired || setting.allowGeoFencing) {
            (userLocation != null) || hasLocationPermission
        } else true
        if (!geoOk) return false

        // 2. Photo check using the number of photos from the settings
        val isPhotoRequiredFromCms = isPhotoRequired
        if (isPhotoRequiredFromCms) {
            val requiredCount = setting.numberOfPhotos
            // A count of zero or less skips the photo check. A count of 1 needs only the first
            // photo; 2 or more needs both.
            if (requiredCount > 0) {
                val hasFirst = firstPhotoPath != null
                val hasSecond = secondPhotoPath != null
                if (requiredCount > 1) {
                    if (!hasFirst || !hasSecond) return false
                } else {
                    if (!hasFirst) return false
                }
            }
        }

        // 3. Trip section
        if (isTripStarted.value == true) {
            // With no current trip the user must choose StartTrip; with one running, EndTrip.
            val requiredAction = if (currentTrip.value == null)
                MarkAttendanceTripStatus.StartTrip
            else
                MarkAttendanceTripStatus.EndTrip
            if (tripStatus.value != requiredAction) return false
        } else {
            // Remarks and the emulator block are only enforced when no trip is started.
            if (isRemarksRequired.value == true && remarksText.isNullOrEmpty()) {
                return false
            }
            if (isTripBlocked.value == true) {
                return false
            }
        }

        return true
    }

    private fun canAddPhoto(): Boolean {
        val maxPhotos = photoCountLive.value ?: 0
        // For example, a maximum of 2 with 1 taken allows another photo, and 2 taken does not.
        // Unloaded settings give 0, so no photo can be added.
        return maxPhotos > photoSlotIndex
    }

    fun submit() {
        // Without settings no request is sent; the dialog just closes.
        val setting = checkInSetting ?: run {
            dismissDialog()
            return
        }
        viewModelScope.launch {
            showProgressDialog()

            val currentTrip =
                currentTrip.value ?: iUserTrackingUseCase.getCurrentTrip()

            // A trip id is sent only for trips begun from this screen. An empty id is looked up
            // again, and an empty string is used if that fails too.
            val tripId = if (currentTrip?.tripSource == TripSource.MARK_ATTENDANCE) {
                currentTrip.tripId.ifEmpty { iUserTrackingUseCase.getCurrentTrip()?.tripId ?: "" }
            } else null

            // With no fetched location, the request still carries the submission time.
            val locationData = userLocation ?: UserLocation(
                userLocationDateTime = DateTime()
            )

            val request = SubmitAttendanceRequest(
                userLocation = locationData,
                remarks = remarks.value ?: "",
                firstPhotoPath = firstPhotoPath,
                secondPhotoPath = secondPhotoPath,
                locationInaccuracy = (workType.value ?: 0).let { if (it < 0) 0 else workType.value ?: 0 },
                master = selectedMaster,
                selectedCity = selectedCity,
                mRemarks = remarksText,
                uploadMedia = uploadedImage,
                tripId = tripId
            )

            val result = attendanceUseCase.submitRequest(
                setting,
                request,
                AttendanceType.Online
            )

            dismissDialog()
            canSubmit()

            if (result.succeeded) {
                val message = result.data
                // A successful result with no message shows nothing and leaves the screen open.
                if (message != null) {
                    // The server message is shown with its validation type, so a successful
                    // response may still show as an error.
                    postErrorMessage(message.message, message.validationType)
                    dismissAfterDelay()
                }
            } else {
                postMessage(result.errorMsg)
            }
        }
    }

    private fun observeCurrentTrip() {
        viewModelScope.launch {
            iUserTrackingUseCase.currentTripFlow.collect { trip ->
                currentTrip.value = trip
                // Submit state is recalculated on trip changes only while trips are enabled.
                if (isTripEnabled.value == true) {
                    isSubmitEnabled.value = canSubmit()
                }
            }
        }
    }

    private fun fetchInfo() {
        viewModelScope.launch {
            isLoading.asMutable().value = true
            val result = attendanceUseCase.fetchCheckInSettings()
            // Loading is cleared before the result is checked, so it also clears on failure.
            isLoading.asMutable().value = false

            if (result.succeeded) {
                checkInSetting = result.data
                photoCountLive.value = checkInSetting?.numberOfPhotos ?: 0
                isPhotoNeeded.value = isPhotoRequired
                // Location is fetched only after settings load, since the geo rules depend on
                // them.
                fetchLocation()
            } else {
                postMessage(result.errorMsg)
            }

            // Runs after failure too; canSubmit then returns false because no settings are stored.
            isPhotoCountValid.value = canAddPhoto()
            isSubmitEnabled.value = canSubmit()
        }
    }

    private suspend fun fetchLocation() {
        isLocationFetched.value = false
        val requestLocation = attendanceUseCase.fetchLocation()
        // A missing location shows an empty city rather than stale text.
        locationText.value = requestLocation?.city.orEmpty()
        isLocationFetched.value = requestLocation != null
    }
}
