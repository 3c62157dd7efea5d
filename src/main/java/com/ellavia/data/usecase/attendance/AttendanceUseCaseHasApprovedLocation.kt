package com.ellavia.data.usecase.attendance

import android.location.Location
import com.ellavia.domain.model.more.GeoLocationApprovalRequest
import com.ellavia.domain.util.data
import com.ellavia.domain.util.distanceInMeter
import com.ellavia.domain.util.succeeded

/**
 * Get geo-fencing location tracking setting & check if user is inside any of the approved geo locations.
 * @param userLocation - [Location] coordinate.
 *
 * @return geoLocation string of the approved location whose "geoFencingLocationRadius" contains the user, else an empty string.
 */
internal suspend fun AttendanceUseCase.hasApprovedLocation(userLocation: Location): String {
    // With no radius available, the limit becomes 0.0, so only an exact coordinate match
    // qualifies.
    val geoFenceRadius = offlineAttendanceUseCase.getCheckInSettings()?.geoFencingLocationRadius
    val settings = attendanceService.getGeneralSetting()
    if (!settings.succeeded) return ""
    // Failed or empty general settings, or setting 110 with status "Y", skip the lookup and return
    // "".
    settings.data.takeIf { !it.isNullOrEmpty() }?.run {
        val isGeoFencingLocationBlock = any {
            it.generalSettingId == 110
        } && first { it.generalSettingId == 110 }.status == "Y"
        if (isGeoFencingLocationBlock) return ""
    } ?: return ""

    val listResult = attendanceService.getGeoLocations(GeoLocationApprovalRequest(getCurrentUserId()))
    if (listResult.succeeded.not()) return ""
    val list = listResult.data ?: return ""
    // The first entry in list order within the radius wins. Entries without details are measured
    // against 0.0/0.0.
    list.forEach {
        val distance = distanceInMeter(
            startLat = userLocation.latitude,
            startLon = userLocation.longitude,
            endLat = it.markAttendanceDetail?.latitude ?: 0.0,
            endLon = it.markAttendanceDetail?.longitude ?: 0.0
        )
        if (distance <= (geoFenceRadius ?: 0.0)) return it.markAttendanceDetail?.geoLocation ?: ""
    }
    return ""
}
