/*
 * Turns a picked date in milliseconds into the model's selected day, shows it as "dd MMM yyyy",
 * reloads that day's trips and closes the dialog.
 */
package com.ellavia.locationtracker.ui.mark_attandance

import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

internal class OnDateSelected(private val model: TripsMarkAttendanceViewModel) : Function1<Long, Unit> {
    override fun invoke(p1: Long) {
        model.selectedDate = DateTime(p1)
        model.selectedDateText.postValue(DateTimeUtil.formatDateEngLocale(model.selectedDate, "dd MMM yyyy"))
        model.refresh()
        model.dismissDialog()
    }
}
