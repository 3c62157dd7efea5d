/*
 * Sets the view model's calendarType to the CalenderType whose value matches, or to null when none
 * matches.
 */
package com.ellavia.more.attendance

class CalendarTypeSelection(private val vm: AttendanceVm) : (Int) -> Unit {
    override fun invoke(selectedType: Int) {
        vm.calendarType.setValue(
            CalenderType.values().find { it.value == selectedType }
        )
    }
}
