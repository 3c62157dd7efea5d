/*
 * Declares starting and ending a location worker, plus syncMarkAttendanceLocation.
 */
package com.ellavia.domain.location

interface LocationTrackScheduler {

    fun startLocationWorker()

    fun endLocationWorker()

    fun syncMarkAttendanceLocation()
}
