/*
 * Fetches the current location once, updates the attendance view model from it, and then passes
 * the raw result to an optional callback. If geofencing is allowed but there is no location and no
 * permission, it only marks the user as geofenced. Otherwise it stores the location, which may be
 * null, with the current time and fills the display fields. It then launches two independent
 * coroutines: one reverse-geocodes the address, and the other shows progress while validating the
 * geofence. Because both run asynchronously, submit enablement is computed before either one
 * finishes.
 */
package com.ellavia.attendance

import android.location.Location
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.UserLocation
import com.ellavia.domain.model.attendance.GeoFencingLiveTracking
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.data
import com.ellavia.essentials.ext.asMutable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.joda.time.DateTime

internal suspend fun MarkAttendanceVm.requestLocationCoroutine(
    callback: ((RequestResult<Location>) -> Unit)?,
) {
    val result = locationService.getCurrentLocation()
    val location = result.data
    // Geofencing is enabled but no location could be obtained
    if (checkInSetting?.allowGeoFencing == true && location == null && !hasLocationPermission) {
        isGeoFenced.value = true
        resetPhotoUploaded()
    } else {
        userLocation = UserLocation(location, DateTime())

        dateTime.value = DateTimeUtil.formatDate(DateTime(), "dd-MM-yyyy HH:mm")

        logs.info("MarkAttendanceVm", "User location found, ${location?.latitude}, ${location?.longitude}")
        isTripEnabled.asMutable().value = true
        viewModelScope.launch {
            val addressResult = attendanceUseCase.geocodeLocation(location).data
            addressResult?.let { address ->
                logs.info("MarkAttendanceVm", "User location address, $address")
                locationText.value = address.trim()
            }
        }
        location?.run {
            locationCoordinates.value = "$latitude, $longitude"
            tripSubtitle.value = accuracy.toString()
        }
        viewModelScope.launch {
            checkInSetting?.let { checkInInfo ->
                showProgress()
                val validationResult = attendanceUseCase.validateGeoFence(location, checkInInfo)
                logs.info("MarkAttendanceVm", "Checking Geofence Validation, ${validationResult.data}")
                // Null validation data does not equal false, so only an explicit failure in
                // GEO_FENCING mode sets loading.
                if (validationResult.data == false && checkInSetting?.locationTracking == GeoFencingLiveTracking.GEO_FENCING) {
                    loadingState.asMutable().value = true
                    isFetchingInfo = true
                }
                isObservingTrip = true
                delay(100L)
                dismissDialog()
            }
        }

        isSubmitEnabled.value = canSubmit()
    }
    // Invoked on both branches, including the geofenced one.
    callback?.invoke(result)
}
