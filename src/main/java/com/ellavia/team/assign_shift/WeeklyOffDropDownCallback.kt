/*
 * Handles a pick from the weekly-off dropdown. The chosen label is looked up in weeklyOffOptions,
 * and the row whose id matches itemId gets that option's code and label, while other rows stay
 * unchanged.
 */
package com.ellavia.team.assign_shift

import com.ellavia.essentials.ext.asMutable

internal class WeeklyOffDropDownCallback(val vm: AssignShiftVm, private val itemId: String) : (String) -> Unit {

    override fun invoke(selectedValue: String) {
        // The four labels are all different, so a label shown by showWeeklyOffDropDown maps back
        // to exactly one index.
        vm.weeklyOffIndex = vm.weeklyOffOptions.map {
            it.second
        }.indexOf(selectedValue)

        vm.shiftItems.asMutable().value = vm.shiftItems.value?.map {
            if (it.id == itemId) {
                it.copy(weekOffType = vm.weeklyOffOptions[vm.weeklyOffIndex].first,
                    weekOffTypeTitle = selectedValue,
                    isSelectShift = it.isSelectShift)
            } else {
                it
            }
        }
    }
}
