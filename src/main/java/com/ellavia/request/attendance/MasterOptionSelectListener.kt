/*
 * Stores a picked location's text, then matches it against office masters when the selection type
 * is 1, otherwise against cities, keeping the last match.
 */
package com.ellavia.request.attendance

class MasterOptionSelectListener(val vm: TimeEntryVm) : Function1<String, Unit> {
    override fun invoke(option: String) {
        vm.selectedLocationLiveData.value = option
        if (vm.selectionTypeLiveData.value == 1) {
            vm.masters.forEach {
                if (it.officeMasterName == option) {
                    vm.selectedMaster = it
                }
            }
        } else {
            vm.cities.forEach {
                if (it.cityName == option) {
                    vm.selectedCity = it
                }
            }
        }
    }
}
