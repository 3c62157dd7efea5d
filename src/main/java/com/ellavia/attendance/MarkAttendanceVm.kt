package com.ellavia.attendance

import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.attendance.CheckInSetting
import com.ellavia.domain.model.attendance.GeoFencingLiveTracking
import com.ellavia.domain.model.location.TripSource
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MarkAttendanceVm : BaseVm() {

    private suspend fun dismiss() {
        delay(100L)
        closeScreen.asMutable().value = Unit
    }

    fun endTracking() {
        viewModelScope.launch {
            showLoader()
            tripLogger.log("End trip on Mark Attendance.")
            val result = userTrackingUseCase.endTrip()
            // Only an explicit success of false counts as failure, so a successful result with
            // null data still ends the trip.
            if (result.succeeded && result.data?.success != false) {
                onTripEnded()
                return@launch
            }
            dismissDialog()
            showMessage(result.data?.message)
            // The screen closes only when the response flags the trip as invalid; other failures
            // just show the message.
            if (result.data?.invalid == true) {
                dismiss()
            }
        }
    }

    fun fetchInfo() {
        viewModelScope.launch {
            showComment.value = requestUseCase.isShowCommentInMarkAttendance()
            isFetchingInfo.asMutable().value = true
            val configResult = attendanceUseCase.getWorkforceSetting()
            val locationResult = attendanceUseCase.allowAttendanceLocationSetting()
            if (locationResult.succeeded) {
                // A failed or null location setting keeps the previous value of
                // allowAttendanceLocation.
                locationResult.data?.let { allowAttendanceLocation = it }
            }
            isConfigLoaded.asMutable().value = configResult.succeeded
            if (configResult.succeeded) {
                // A successful response without a check-in setting is handled like unavailable
                // settings.
                configResult.data?.checkInSetting?.let { onCheckInSettings(it) } ?: onSettingsUnavailable()
            } else {
                showDialog(
                    DialogConfig.Alert(
                        message = configResult.errorMsg,
                        onPositiveClick = { closeScreen.asMutable().value = Unit }
                    )
                )
                onSettingsUnavailable()
            }
            // Runs after the settings are applied, so it reflects whichever branch ran.
            isMarkEnabled.value = isMarkAllowed()
        }
    }

    private fun onCheckInSettings(setting: CheckInSetting) {
        checkInSetting = setting
        if (isLocationRequired()) {
            logger.info("MarkAttendanceVm", "Requesting user location")
            requestLocation { viewModelScope.launch { dismiss() } }
        } else {
            onSettingsUnavailable()
        }
        isPhotoRequired.value = isPhotoEnabled()
        isLocationTracking.value = setting.locationTracking == GeoFencingLiveTracking.LOCATION_TRACKING
        // Zero when photos are disabled, whatever count the setting holds.
        numberOfPhotos.value = if (isPhotoEnabled()) setting.numberOfPhotos else 0
        showPhotoSection.value = isPhotoEnabled() && setting.numberOfPhotos > 0
        if (featureSupport.isSupportedFaceRecognition()) {
            getFacialRecognitionStatus()
        }
        isMobileCheckInDisabled.value = !setting.enableMobileCheckIn
    }

    private fun getFacialRecognitionStatus() {
        viewModelScope.launch {
            // Face status is only checked when the setting asks for facial recognition (value 2)
            if (checkInSetting?.isPhotoFacialRequired != 2) return@launch
            // Reset before the request so a failed call or a null result leaves the face
            // unverified.
            isFaceVerified = false
            val result = faceRecognitionUseCase.faceStatus()
            if (result.succeeded) {
                dismissDialog()
                val registered = result.data ?: return@launch
                if (registered) {
                    // A registered face forces exactly one photo, overriding the photo count and
                    // flags set from the check-in settings.
                    numberOfPhotos.value = 1
                    isPhotoRequired.value = true
                    showPhotoSection.value = true
                    isFaceRecognitionRequired.value = true
                    faceRecognitionEnabled = true
                    photoCaptureRequired = true
                    delay(100L)
                    faceRegisteredEvent.asMutable().value = Unit
                } else {
                    delay(100L)
                    faceNotRegisteredEvent.asMutable().value = Unit
                }
            }
        }
    }

    private fun observeCurrentTrip() {
        viewModelScope.launch {
            userTrackingUseCase.getCurrentTripFlow().collectLatest { trip ->
                if (trip?.tripSource == TripSource.MARK_ATTENDANCE) {
                    currentTrip.value = trip
                } else {
                    currentTrip.value = null
                }
            }
        }
    }
}
