/*
 * Declares how to schedule a background attendance worker and cancel it.
 */
package com.ellavia.domain.usecase.attendance

interface IAttendanceSyncScheduler {

    fun scheduleAttendanceWorker()

    fun cancel()
}
