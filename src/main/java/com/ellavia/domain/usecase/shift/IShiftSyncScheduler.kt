/*
 * Declares scheduling and cancelling of the shift worker, nothing else.
 */
package com.ellavia.domain.usecase.shift

interface IShiftSyncScheduler {
    fun scheduleShiftWorker()
    fun cancel()
}
