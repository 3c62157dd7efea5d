/*
 * Handles a first-half pick: stores the mark-list position and the row id on the view model, then
 * applies them unless isSelected was true.
 */
package com.ellavia.team.attendance_status

internal class ShiftFirstHalfDropDownCallback(
    private val vm: AttendanceStatusVm,
    private val selectShiftType: String,
    private val tempSelectShiftState: Boolean,
) : (String) -> Unit {
    override fun invoke(selectedValue: String) {
        val list = vm.markListLiveData.value?.map {
            it.leaveName
        }.orEmpty()
        // indexOf returns the first entry with that name, or -1 when no entry matches.
        vm.oldItemCheckedPosition = list.indexOf(selectedValue)
        vm.selectShift.value = selectShiftType
        vm.secOrn.value = tempSelectShiftState
        if (tempSelectShiftState.not()) {
            vm.firstHalfAddToShift()
        }
    }
}
