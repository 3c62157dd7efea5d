/*
 * Backs the mark-attendance screen. At construction it reads device and camera flags, loads the
 * workforce check-in settings and starts collecting the current tracking trip. The settings decide
 * whether a location is requested, how many photos are needed and whether face recognition
 * applies. Photo slots, location, trip status and remarks all feed canSubmit, which each state
 * change reruns to drive isSubmitEnabled. submit builds one SubmitAttendanceRequest from this
 * shared state and sends it online, and endTracking ends the trip before submitting; results reach
 * the UI through LiveData, single-shot events and eventFlow.
 */
package com.ellavia.attendance

import android.location.Location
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
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.handbook.base.WfhBaseVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * Use cases declared internal are reachable from same-module code such as the callback built in
 * onCheckInSettings; taskUseCase, wfhUseCase and dialogViewModelDelegate go only to WfhBaseVm,
 * while moreUseCase is also read once in init.
 */
class MarkAttendanceVm(
    internal val attendanceUseCase: IAttendanceUseCase,
    private val requestUseCase: IRequestUseCase,
    internal val faceRecognitionUseCase: IFaceRecognitionUseCase,
    private val rootedDeviceUseCase: IRootedDeviceUseCase,
    internal val featureUseCase: SupportedFeatureUseCase,
    internal val userTrackingUseCase: IUserTrackingUseCase,
    internal val locationUseCase: ILocationUseCase,
    internal val batteryOptimizationUseCase: IBatteryOptimizationUseCase,
    internal val fileLogging: IFileLogging,
    taskUseCase: ITasksUseCase,
    wfhUseCase: IWfhUseCase,
    moreUseCase: IMoreUseCase,
    internal val menuUseCase: IMenuUseCase,
    dialogViewModelDelegate: DialogViewModelDelegate,
    internal val logs: Logs,
    internal val locationService: LocationService
) : WfhBaseVm(
    taskUseCase,
    wfhUseCase,
    moreUseCase,
    menuUseCase,
    dialogViewModelDelegate
) {

    /**
     * The next photo fills the first slot while it is empty, otherwise the second.
     */
    private var photoSlotIndex = 0 // number of photos taken so far
    /**
     * Stays null until fetchInfo receives settings; while null, canSubmit returns false and submit
     * only dismisses the dialog.
     */
    internal var checkInSetting: CheckInSetting? = null
    /**
     * When set, submit sends it as is and the location check in canSubmit passes; when null,
     * submit sends a UserLocation carrying only the current time.
     */
    internal var userLocation: UserLocation? = null

    /** The approval sheet offers to ask approval for the position once it is known. */
    internal val isLocationApproved get() = userLocation?.location != null
    /**
     * A null path marks an empty slot: addMedia and removeMedia keep both paths in step with
     * firstMedia and secondMedia, and canSubmit counts photos by these paths rather than by
     * photoSlotIndex.
     */
    private var firstPhotoPath: String? = null
    private var secondPhotoPath: String? = null
    /**
     * True satisfies the location check in canSubmit even before any userLocation exists.
     */
    internal var hasLocationPermission = false
    private var isCustomCameraShowing = false
    private var isSyncPending = false
    internal var uploadedImage: ImageResponse? = null
    internal var isFetchingInfo = false
    internal var isObservingTrip = false
    /**
     * Ends up true only when the use case returns data that is exactly true; a failed or null
     * result leaves it false.
     */
    private var showLocationApproval = false

    /**
     * Fires 2 seconds after a successful submit, 100 ms after an end-trip result flagged invalid,
     * or when the settings error alert is confirmed.
     */
    val dismissSignal = SingleLiveData<Unit>()
    val loadingState = SingleLiveData<Boolean>()
    val errorEvent = SingleLiveData<Boolean>()
    val infoEvent = SingleLiveData<Unit>()

    /**
     * Formatted once at construction with the given pattern and never refreshed by this class.
     */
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

    /**
     * An empty Uri and name stand for an unused slot; removeMedia puts the same placeholder back.
     */
    val firstMedia = MutableLiveData(Media(Uri.parse(""), ""))
    val secondMedia = MutableLiveData(Media(Uri.parse(""), ""))
    val isSubmitEnabled = MutableLiveData(false)
    val isTripEnabled = MutableLiveData(false)
    val locationText = MutableLiveData("")
    val tripSubtitle = MutableLiveData("")
    val tripTitle = MutableLiveData("")

    val showErrorEvent = SingleLiveData<Unit>()
    val showSuccessEvent = SingleLiveData<String>()

    val isFaceVerified = MutableLiveData(false)
    val isPhotoUploaded = MutableLiveData(false)
    val isPhotoCountValid = MutableLiveData(false)
    val isLocationFetched = MutableLiveData(false)
    val isGeoFenced = MutableLiveData(false)
    val isOffline = MutableLiveData(false)
    val isPhotoNeeded = MutableLiveData(false)
    /**
     * While no trip is started, a true value together with empty remarksText makes canSubmit
     * return false.
     */
    var isRemarksRequired: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Besides the remarks check, this value is sent as faceId in the submit request.
     */
    internal var remarksText: String? = ""
    private var booleanRemarks: Boolean? = false
    val isTripBlocked = MutableLiveData(false)
    /**
     * Holds only trips whose source is MARK_ATTENDANCE; observeCurrentTrip writes null for any
     * other trip.
     */
    val currentTrip = MutableLiveData<TripItemEntry?>(null)
    /**
     * Stays None until updateTripStatus is called with permission; while isTripStarted is true,
     * canSubmit requires it to match StartTrip or EndTrip.
     */
    var tripStatus = MutableLiveData(MarkAttendanceTripStatus.None)
    /**
     * Created with default arguments, so it has no replay or buffer and an event emitted while
     * nothing collects is dropped.
     */
    val eventFlow = MutableSharedFlow<Any>()
    val showComment = MutableLiveData(false)
    val isConfigLoaded = MutableLiveData(false)
    val isLocationTracking = MutableLiveData(false)
    val showPhotoSection = MutableLiveData(false)
    val isMobileCheckInDisabled = MutableLiveData(false)
    val isFaceRecognitionRequired = MutableLiveData(false)
    val faceRegisteredEvent = SingleLiveData<Unit>()
    val faceNotRegisteredEvent = SingleLiveData<Unit>()
    val locationCoordinates = MutableLiveData("")
    // the remark's error (a string id, 0 for none, -1 before any remark), the photo slot and count the
    // picker is opened for, and the battery settings the trip's alert opens
    val photoIndex = MutableLiveData(-1)
    internal val selectedPhoto get() = photoSlotIndex
    /**
     * Falls back to 0 while the maximum is unset, so no photo can be added.
     */
    internal val photoOptions get() = photoCountLive.value ?: 0
    val settingsEvent = SingleLiveData<Unit>()
    internal fun goToSettings() { settingsEvent.asMutable().value = Unit }
    var isInsideFence: Boolean? = null
    /**
     * Changed only by a successful location setting with non-null data; otherwise it keeps false.
     */
    private var allowAttendanceLocation = false
    private var faceRecognitionEnabled = false
    private var photoCaptureRequired = false

    /**
     * True for GEO_FENCING tracking or when the setting demands a location; LOCATION_TRACKING
     * alone does not set it, and a null setting gives false.
     */
    private val isGeoFencingRequired
        get() = checkInSetting?.locationTracking == GeoFencingLiveTracking.GEO_FENCING || checkInSetting?.isLocationRequired == true
    /**
     * Only the PHOTO setting counts; any other value, or no setting, means photos are optional.
     */
    private val isPhotoRequired
        get() = checkInSetting?.photoRequiredSetting == PhotoRequiredSetting.PHOTO

    companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * The three reads run one after another in one coroutine, so isTripBlocked is set before
     * fetchInfo first calls canSubmit; fetchInfo and observeCurrentTrip then launch coroutines of
     * their own and run side by side.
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

    /**
     * Gives the screen two seconds to show the result message before it closes.
     */
    private suspend fun dismissAfterDelay() {
        delay(2000) // 2 seconds
        dismissSignal.asMutable().value = Unit
    }

    /**
     * The slot being replaced has its old file deleted first. With both slots full, a further call
     * replaces the second photo yet still increments photoSlotIndex. Example: with a maximum of 2,
     * the first call makes the count 1 and canAddPhoto true, the second makes it 2 and canAddPhoto
     * false.
     */
    fun addMedia(media: Media) {
        if (firstPhotoPath == null) {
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

    /**
     * Slot 1 clears the first photo and any other value clears the second; nothing happens when
     * the count is 0, but clearing a slot that is already empty still decrements the count.
     */
    fun removeMedia(slotIndex: Int) {
        if (photoSlotIndex == 0) return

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

    /**
     * Without permission the status returns to None, which fails canSubmit whenever a trip action
     * is expected.
     */
    fun updateTripStatus(isStart: Boolean, isPermitted: Boolean) {
        if (isPermitted) {
            tripStatus.asMutable().value =
                if (isStart) MarkAttendanceTripStatus.StartTrip
                else MarkAttendanceTripStatus.EndTrip
        } else {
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
    internal fun canSubmit(): Boolean {
        // Checks run in order and the first failing one decides; without settings nothing can be
        // submitted.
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
            // A count of 0 or less skips the photo check even when photos are required. Example: a
            // count of 2 with only the first path set returns false here; a count of 1 needs only
            // the first slot.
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
            val requiredAction = if (currentTrip.value == null)
                MarkAttendanceTripStatus.StartTrip
            else
                MarkAttendanceTripStatus.EndTrip
            if (tripStatus.value != requiredAction) return false
        } else {
            if (isRemarksRequired.value == true && remarksText.isNullOrEmpty()) {
                return false
            }
            if (isTripBlocked.value == true) {
                return false
            }
        }

        return true
    }

    internal fun canAddPhoto(): Boolean {
        val maxPhotos = photoCountLive.value ?: 0
        // Example: a maximum of 2 with one photo taken gives 2 > 1, true; after the second photo
        // it gives 2 > 2, false.
        return maxPhotos > photoSlotIndex
    }

    /**
     * Without settings it only closes the dialog and sends nothing.
     */
    fun submit() {
        val setting = checkInSetting ?: run {
            dismissDialog()
            return
        }
        viewModelScope.launch {
            showProgress()

            // This local shadows the currentTrip LiveData and falls back to the use case's current
            // trip when the LiveData holds none.
            val currentTrip =
                currentTrip.value ?: userTrackingUseCase.getCurrentTrip()

            // A trip id is sent only for MARK_ATTENDANCE trips; an empty id is looked up once
            // more, and if that yields nothing the id sent is an empty string.
            val tripId = if (currentTrip?.tripSource == TripSource.MARK_ATTENDANCE) {
                currentTrip.tripId.ifEmpty { userTrackingUseCase.getCurrentTrip()?.tripId ?: "" }
            } else null

            val locationData = userLocation ?: UserLocation(
                dateTime = DateTime()
            )

            // workplaceId clamps negatives to 0: a work type of -1 sends 0, a work type of 3 sends
            // 3, and a null sends 0.
            val request = SubmitAttendanceRequest(
                userLocation = locationData,
                remarks = remarks.value ?: "",
                firstDocument = firstPhotoPath,
                secondDocument = secondPhotoPath,
                workplaceId = (getWorkType().value ?: 0).let { if (it < 0) 0 else getWorkType().value ?: 0 },
                selectedMaster = selectedMaster,
                selectedCity = selectedCity,
                faceId = remarksText,
                imageResponse = uploadedImage,
                tripId = tripId
            )

            // Every request from this screen is sent as AttendanceType.Online.
            val result = attendanceUseCase.submitRequest(
                setting,
                request,
                AttendanceType.Online
            )

            // The progress shown at the start is closed before the result is handled, on success
            // and on failure alike.
            dismissDialog()
            canSubmit()

            // A successful result with null data posts no message and leaves the screen open.
            if (result.succeeded) {
                val message = result.data
                if (message != null) {
                    postErrorMessage(message.message, message.validationType)
                    // the screen hides the swipe (the message is posted above, with its type)
                    eventFlow.emit(MarkAttendanceEvent.SuccessAttendance(null))
                    dismissAfterDelay()
                }
            } else {
                // On failure the error text is posted and the screen stays open, so the user can
                // try again.
                postMessage(result.errorMsg)
            }
        }
    }

    private suspend fun dismiss() {
        delay(100L)
        dismissSignal.asMutable().value = Unit
    }

    /**
     * The trip counts as ended unless the result fails or its data says success is false; on that
     * path submit runs next and shows its own progress. Otherwise the data's message, or else the
     * error text, is posted, and an invalid flag closes the screen after 100 ms.
     */
    fun endTracking() {
        viewModelScope.launch {
            showProgress()
            fileLogging.log("End trip on Mark Attendance.")
            val result = userTrackingUseCase.endTrip()
            if (result.succeeded && result.data?.success != false) {
                onTripEnded()
                return@launch
            }
            dismissDialog()
            postMessage(result.data?.message ?: result.errorMsg)
            if (result.data?.invalid == true) {
                dismiss()
            }
        }
    }

    /**
     * Both settings calls run one after the other, and isLoading covers both.
     */
    private fun fetchInfo() {
        viewModelScope.launch {
            showComment.value = requestUseCase.isShowCommentInMarkAttendance()
            isLoading.value = true
            val configResult = attendanceUseCase.getWorkforceSetting()
            val locationResult = attendanceUseCase.allowAttendanceLocationSetting()
            isLoading.value = false
            if (locationResult.succeeded) {
                locationResult.data?.let { allowAttendanceLocation = it }
            }
            isConfigLoaded.asMutable().value = configResult.succeeded
            if (configResult.succeeded) {
                // A successful result without a check-in setting takes the same path as a failure,
                // leaving checkInSetting null so canSubmit stays false.
                configResult.data?.checkInSetting?.let { onCheckInSettings(it) } ?: onSettingsUnavailable()
            } else {
                // The alert's positive button closes the whole screen.
                showDialog(
                    DialogConfig.Alert(
                        message = configResult.errorMsg,
                        positiveCallback = { dismissSignal.asMutable().value = Unit }
                    )
                )
                onSettingsUnavailable()
            }
            // Recomputed here because the maximum photo count and the settings may have just
            // changed.
            isPhotoCountValid.value = canAddPhoto()
            isSubmitEnabled.value = canSubmit()
        }
    }

    /**
     * A location is requested through CheckInSettingsCallback only when isGeoFencingRequired
     * holds; otherwise the photo state is reset and submit is checked again right away.
     */
    private fun onCheckInSettings(setting: CheckInSetting) {
        checkInSetting = setting
        if (isGeoFencingRequired) {
            logs.info("MarkAttendanceVm", "Requesting user location")
            requestLocation(CheckInSettingsCallback(this))
        } else {
            onSettingsUnavailable()
        }
        isPhotoNeeded.value = isPhotoRequired
        isLocationTracking.value = setting.locationTracking == GeoFencingLiveTracking.LOCATION_TRACKING
        // Example: the PHOTO setting with numberOfPhotos 2 allows two photos; any other photo
        // setting gives 0, which hides the photo section and disables adding photos.
        photoCountLive.value = if (isPhotoRequired) setting.numberOfPhotos else 0
        showPhotoSection.value = isPhotoRequired && setting.numberOfPhotos > 0
        // The face status check can later override the photo count, so it runs after the values
        // above are set.
        if (featureUseCase.isSupportedFaceRecognition) {
            getFacialRecognitionStatus()
        }
        isMobileCheckInDisabled.value = !setting.enableMobileCheckIn
    }

    /**
     * Once the trip has ended, the attendance is submitted as when a trip starts.
     */
    private fun onTripEnded() {
        submit()
    }

    /**
     * The callback may be null; the request itself runs in a coroutine tied to this view model.
     */
    fun requestLocation(callback: ((RequestResult<Location>) -> Unit)?) {
        viewModelScope.launch { requestLocationCoroutine(callback) }
    }

    /**
     * Without settings or a location step, the photo state is reset and submit is checked again.
     */
    private fun onSettingsUnavailable() {
        resetPhotoUploaded()
        isSubmitEnabled.value = canSubmit()
    }

    /**
     * A failed status call or null data changes nothing more and fires no event.
     */
    internal fun getFacialRecognitionStatus() {
        viewModelScope.launch {
            // Face status is only checked when the setting asks for facial recognition (value 2)
            if (checkInSetting?.isPhotoFacialRequired != 2) return@launch
            isFaceVerified.value = false
            val result = faceRecognitionUseCase.faceStatus()
            if (result.succeeded) {
                dismissDialog()
                val registered = result.data ?: return@launch
                // A registered face forces exactly one photo, and shows the photo section,
                // regardless of the photo setting.
                if (registered) {
                    photoCountLive.value = 1
                    isPhotoNeeded.value = true
                    showPhotoSection.value = true
                    isFaceRecognitionRequired.value = true
                    faceRecognitionEnabled = true
                    photoCaptureRequired = true
                    // The short delay lets the dialog dismissal above settle before the screen
                    // reacts to the event.
                    delay(100L)
                    faceRegisteredEvent.asMutable().value = Unit
                } else {
                    delay(100L)
                    faceNotRegisteredEvent.asMutable().value = Unit
                }
            }
        }
    }

    /**
     * collectLatest drops the handling of a previous trip once a newer one arrives. Submit is
     * rechecked only while isTripEnabled is true; otherwise the button state waits for another
     * change.
     */
    internal fun observeCurrentTrip() {
        viewModelScope.launch {
            userTrackingUseCase.getCurrentTripFlow().collectLatest { trip ->
                if (trip?.tripSource == TripSource.MARK_ATTENDANCE) {
                    currentTrip.value = trip
                } else {
                    currentTrip.value = null
                }
                if (isTripEnabled.value == true) {
                    isSubmitEnabled.value = canSubmit()
                }
            }
        }
    }
}
