/*
 * Closes the model's dialog when the user dismisses it.
 */
package com.ellavia.locationtracker.ui.mark_attandance

internal class OnDismissRequest(private val model: TripsMarkAttendanceViewModel) : Function0<Unit> {
    override fun invoke() {
        model.dismissDialog()
    }
}
