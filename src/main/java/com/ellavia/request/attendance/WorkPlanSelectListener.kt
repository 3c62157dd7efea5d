/*
 * Applies a picked work plan: stores its text, sets selection type 2 for index 0 and 1 otherwise,
 * and clears the chosen location.
 */
package com.ellavia.request.attendance

class WorkPlanSelectListener(val vm: TimeEntryVm, public val options: Array<String>) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        vm.selectedWorkPlanLiveData.value = options[index]
        vm.selectionTypeLiveData.value = if (index == 0) 2 else 1
        vm.selectedMaster = null
        vm.selectedCity = null
        vm.selectedLocationLiveData.value = ""
    }
}
