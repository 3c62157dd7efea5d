/*
 * Backs an offline attendance check-in screen by loading the check-in setting, fetching the device
 * location when geo-fencing applies, and publishing LiveData for the time, location text, photo
 * needs and submit state. The init block loads the setting and starts the location fetch in a
 * nested coroutine, and requestLocation repeats that fetch on demand. checkInSetting,
 * userLocation, photoPath and photoPath2 are shared state read by canSubmitNow, which gates both
 * the canSubmit value and submit. A successful submit shows a saved message, then fires
 * dismissEvent after a delay.
 */
package com.ellavia.attendance

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.location.LocationService
import com.ellavia.domain.logs.Logs
import com.ellavia.domain.media.Media
import com.ellavia.domain.model.UserLocation
import com.ellavia.domain.model.attendance.CheckInSetting
import com.ellavia.domain.model.attendance.GeoFencingLiveTracking
import com.ellavia.domain.model.attendance.PhotoRequiredSetting
import com.ellavia.domain.model.attendance.SubmitAttendanceRequest
import com.ellavia.domain.usecase.attendance.IOfflineAttendanceUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.getData
import com.ellavia.domain.util.getErrorMsg
import com.ellavia.domain.util.getSucceeded
import com.ellavia.domain.util.isMockLocationError
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class OfflineVm(
    private val attendanceUseCase: IOfflineAttendanceUseCase,
    private val logs: Logs,
    private val locationService: LocationService,
) : BaseVm() {
    /**
     * Stays null until the init coroutine loads it, and canSubmitNow returns false while it is
     * null.
     */
    var checkInSetting: CheckInSetting? = null
    var userLocation: UserLocation? = null
    var photoPath: String? = null
    var photoPath2: String? = null
    var pendingRequests = 0

    val dateTime = MutableLiveData<String>(
        DateTimeUtil.formatDate(DateTime(), "dd-MM-yyyy HH:mm")
    )
    val remarks = MutableLiveData<String?>("")
    val photoCount = MutableLiveData(0)
    val photo = MutableLiveData(Media(Uri.parse(""), ""))
    val secondPhoto = MutableLiveData(Media(Uri.parse(""), ""))

    val canSubmit = MutableLiveData(false)
    val locationFound = MutableLiveData(false)
    val photoRequired = MutableLiveData(false)
    val locationText = MutableLiveData("")

    val dismissEvent = SingleLiveData<Unit>()
    val mockLocationEvent = SingleLiveData<Unit>()
    val loading = MutableLiveData(false)
    val contentReady = MutableLiveData(false)

    init {
        viewModelScope.launch {
            attendanceUseCase.getCheckInSettings()?.let {
                checkInSetting = it
                // This is the same geo-fencing test that canSubmitNow uses to decide whether a
                // location is mandatory.
                if (it.locationTracking == GeoFencingLiveTracking.GEO_FENCING || it.allowGeoFencing) {
                    logs.info(TAG, "Requesting user location")

                    // Because this coroutine is launched separately, the photo values and the
                    // canSubmit value at the end of init are posted without waiting for the
                    // location. When geo-fencing applies, that first canSubmit is false, and the
                    // success branch below recomputes it.
                    viewModelScope.launch {
                        val response = locationService.getCurrentLocation()
                        if (response.getSucceeded()) {
                            // The non-null assertion relies on a succeeded response always
                            // carrying location data.
                            val location = response.getData()!!
                            userLocation = UserLocation(location, DateTime())
                            dateTime.postValue(
                                DateTimeUtil.formatDate(
                                    DateTime(),
                                    "dd-MM-yyyy HH:mm"
                                )
                            )
                            logs.info(TAG, "User location found, ${location.latitude}, ${location.longitude}")
                            locationFound.asMutable().postValue(true)
                            locationText.postValue("${location.latitude}, ${location.longitude}")

                            canSubmit.postValue(canSubmitNow())
                        }

                        // A failure that is not a mock-location error shows an error and closes
                        // the screen through dismiss. A mock-location error only raises
                        // mockLocationEvent and leaves the screen open.
                        if (!response.getSucceeded()) {
                            if (!response.isMockLocationError()) {
                                postMessageResource(R.string.location_error)
                                viewModelScope.launch {
                                    dismiss()
                                }
                            } else {
                                mockLocationEvent.asMutable().postValue(Unit)
                            }
                        }
                    }
                }
                // For example, PHOTO with numberOfPhotos 2 gives photoCount 2 and photoRequired
                // true. Any other photo setting gives 0 and false.
                photoCount.postValue(if (isPhotoRequired()) it.numberOfPhotos else 0)
                photoRequired.postValue(isPhotoRequired() && it.numberOfPhotos > 0)
            }

            canSubmit.postValue(canSubmitNow())
        }
    }

    // The refresh icon's request: the location again, with the same outcomes as the first one.
    fun requestLocation(onComplete: () -> Unit) {
        viewModelScope.launch {
            // Unlike init, a failure here shows the error but never dismisses the screen.
            // onComplete runs after every branch.
            val response = locationService.getCurrentLocation()
            if (response.getSucceeded()) {
                val location = response.getData()!!
                userLocation = UserLocation(location, DateTime())
                // These use setValue rather than postValue, so this method must be called on the
                // main thread.
                dateTime.value = DateTimeUtil.formatDate(DateTime(), "dd-MM-yyyy HH:mm")
                locationFound.asMutable().value = true
                locationText.value = "${location.latitude}, ${location.longitude}"
                canSubmit.value = canSubmitNow()
            } else if (!response.isMockLocationError()) {
                postMessageResource(R.string.location_error)
            } else {
                mockLocationEvent.asMutable().value = Unit
            }
            onComplete()
        }
    }

    private suspend fun dismiss() {
        // dismissEvent fires 2000 ms after the call, so any message posted just before it stays up
        // for that long.
        delay(2000)
        dismissEvent.asMutable().postValue(Unit)
    }

    fun isPhotoRequired(): Boolean {
        return checkInSetting?.photoRequiredSetting == PhotoRequiredSetting.PHOTO
    }

    fun submit() {
        // Nothing is sent when canSubmitNow is false, including while checkInSetting has not
        // loaded yet.
        if (!canSubmitNow()) {
            return
        }
        checkInSetting?.let {
            viewModelScope.launch {
                val submitAttendanceRequest = SubmitAttendanceRequest(
                    userLocation ?: UserLocation(null, DateTime()),
                    remarks.value.orEmpty(),
                    photoPath,
                    photoPath2
                )
                val response = attendanceUseCase.submitRequest(submitAttendanceRequest)

                if (response.getSucceeded()) {
                    // A succeeded response with null data shows nothing and keeps the screen open.
                    response.getData()?.let {
                        postValidationError(R.string.record_saved_message, "")
                        dismiss()
                    }
                } else {
                    postMessage(response.getErrorMsg())
                }
            }
        }
    }

    // Location is needed when geo-fencing applies; photos are needed when the setting asks for them.
    fun canSubmitNow(): Boolean {
        val checkInSetting = checkInSetting ?: return false
        // For example, with no geo-fencing, PHOTO and numberOfPhotos 2, only photoPath set gives
        // false, and both paths set gives true. With numberOfPhotos 1, photoPath alone is enough.
        return ((checkInSetting.locationTracking != GeoFencingLiveTracking.GEO_FENCING
                && !checkInSetting.allowGeoFencing)
                || userLocation != null)
                && (!isPhotoRequired() || checkInSetting.numberOfPhotos <= 0 || photoPath != null && (checkInSetting.numberOfPhotos <= 1 || photoPath2 != null))
    }

    companion object {
        private const val TAG = "OfflineMarkAttendance"
    }
}
