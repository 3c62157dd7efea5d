/*
 * Maps a picked KPI name back to its index and KpiType, posts the name to the form, then re-checks
 * the form.
 */
package com.ellavia.tasks.post

internal class KpiTypeSelectedAction(private val vm: PmsCreateInitiativeVm) : (String) -> Unit {
    override fun invoke(selectedValue: String) {
        vm.selectedKpiIndex = vm.kpiTypes.map { it.keyPerformanceIndexName }.indexOf(selectedValue)
        vm.selectedKpiType = vm.kpiTypes[vm.selectedKpiIndex]
        vm.kpiText.postValue(vm.selectedKpiType?.keyPerformanceIndexName ?: "")
        vm.validateForm()
    }
}
