/*
 * Handles a pick from the shift dropdown for one row. It finds the picked name's index in
 * shiftDetails, records the row id and selection flag on the view model, and applies the shift to
 * the row only when isSelected is false.
 */
package com.ellavia.team.assign_shift

internal class ShiftDropDownCallback(private val vm: AssignShiftVm,
                             private val selectedId: String,
                             private val isSelected: Boolean) : (String) -> Unit {
    override fun invoke(selectedValue: String){
        // indexOf gives -1 when the name is absent. The index must be set here before
        // applySelectedShift reads it.
        vm.shiftIndex = vm.shiftDetails.value.let {
            (it ?: emptyList()).map {
                it.shiftNameValue
            }.indexOf(selectedValue)
        }
        vm.selectedShiftId.value = selectedId
        vm.isShiftSelected.value = isSelected
        if (!isSelected)
            vm.applySelectedShift()
    }
}
