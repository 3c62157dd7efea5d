/*
 * Implements LocalAttendanceDataSource on top of AttendanceDao by mapping between domain models
 * and Room entities. Each request's optional Location is split into nullable columns and its punch
 * DateTime is stored as epoch millis. Reads rebuild both through toUserLocation. The check-in
 * setting is always written under id 1, so the table holds a single cached copy.
 */
package com.ellavia.data.attendance.local

import com.ellavia.data.attendance.local.model.RoomAttendanceRequest
import com.ellavia.data.attendance.local.model.RoomCheckInSetting
import com.ellavia.data.attendance.local.model.toUserLocation
import com.ellavia.domain.model.attendance.CheckInSetting
import com.ellavia.domain.model.attendance.SubmitAttendanceRequest

class RoomAttendanceDataSource(private val attendanceDao: AttendanceDao) : LocalAttendanceDataSource {

    override suspend fun saveAttendanceRequest(request: SubmitAttendanceRequest) {
        // When userLocation.location is null, latitude, longitude, accuracy and locationTime are
        // all stored as null. Reading such a row back gives a UserLocation with only the punch
        // time.
        val roomAttendanceRequest = RoomAttendanceRequest(
            uuid = request.uuid,
            latitude = request.userLocation.location?.latitude,
            longitude = request.userLocation.location?.longitude,
            accuracy = request.userLocation.location?.accuracy,
            locationTime = request.userLocation.location?.time,
            punchTime = request.userLocation.dateTime.millis,
            remarks = request.remarks,
            firstDocument = request.firstDocument,
            secondDocument = request.secondDocument
        )
        // Saving a request whose uuid is already stored throws, because the insert uses ABORT.
        attendanceDao.insertAttendanceRequest(roomAttendanceRequest)
    }

    override suspend fun getAttendanceRequests(limit: Int): List<SubmitAttendanceRequest> {
        // The limit is passed straight through. Row order is not fixed, so a batch of 10 may be
        // any 10 queued requests.
        return attendanceDao.getAttendanceRequests(limit)
            .map {
                // The uuid is carried over unchanged, so deleteRequest can later remove exactly
                // this row after it has been handled.
                SubmitAttendanceRequest(
                    userLocation = it.toUserLocation(),
                    remarks = it.remarks,
                    firstDocument = it.firstDocument,
                    secondDocument = it.secondDocument,
                    uuid = it.uuid
                )
            }
    }

    override suspend fun getCheckInSetting(): CheckInSetting? {
        // Returns null when no setting has been saved yet, or after clearAllTables has emptied
        // check_in_settings.
        return attendanceDao.getCheckInSettings()?.let {
            CheckInSetting(
                allowGeoFencing = it.allowGeoFencing,
                attendancePolicyId = it.attendancePolicyId,
                checkInOutPolicyId = it.checkInOutPolicyId,
                enableMobileCheckIn = it.enableMobileCheckIn,
                enableWebCheckIn = it.enableWebCheckIn,
                geoFencingLocationRadius = it.geoFencingLocationRadius,
                isLocationRequired = it.isLocationRequired,
                isPhotoRequired = it.isPhotoRequired,
                lastLogOnPunch = it.lastLogOnPunch,
                numberOfPhotos = it.numberOfPhotos,
                punchSource = it.punchSource,
                restrictOnlyTempLocationApproval = it.restrictOnlyTempLocationApproval,
                specificLocationApprovalDays = it.specificLocationApprovalDays,
                isPhotoFacialRequired = it.isPhotoFacialRequired,
                allowGeoFencingLiveTracking = it.allowGeoFencingLiveTracking
            )
        }
    }

    override suspend fun saveCheckInSetting(setting: CheckInSetting) {
        // The id is fixed at 1. Under the ABORT strategy, a second save throws unless
        // check_in_settings has been emptied first, for example by clearAllTables.
        val roomCheckInSetting = RoomCheckInSetting(
            id = 1,
            allowGeoFencing = setting.allowGeoFencing,
            attendancePolicyId = setting.attendancePolicyId,
            checkInOutPolicyId = setting.checkInOutPolicyId,
            enableMobileCheckIn = setting.enableMobileCheckIn,
            enableWebCheckIn = setting.enableWebCheckIn,
            geoFencingLocationRadius = setting.geoFencingLocationRadius,
            isLocationRequired = setting.isLocationRequired,
            isPhotoRequired = setting.isPhotoRequired,
            lastLogOnPunch = setting.lastLogOnPunch,
            numberOfPhotos = setting.numberOfPhotos,
            punchSource = setting.punchSource,
            restrictOnlyTempLocationApproval = setting.restrictOnlyTempLocationApproval,
            specificLocationApprovalDays = setting.specificLocationApprovalDays,
            isPhotoFacialRequired = setting.isPhotoFacialRequired,
            allowGeoFencingLiveTracking = setting.allowGeoFencingLiveTracking
        )
        attendanceDao.insertCheckInSetting(roomCheckInSetting)
    }

    override suspend fun deleteRequest(request: SubmitAttendanceRequest) {
        // Only the uuid is used to find the row. If no row has that uuid, nothing is deleted and
        // no error is raised.
        attendanceDao.deleteAttendanceRequestByUuid(request.uuid)
    }

    override suspend fun deleteAll() {
        // Clears attendance_request only. The check-in setting and attendance_logs remain;
        // AttendanceDao.clearAllTables is the call that empties all three.
        attendanceDao.deleteAll()
    }
}
