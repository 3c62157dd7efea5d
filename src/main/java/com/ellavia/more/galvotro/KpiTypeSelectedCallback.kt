/*
 * Records the picked KPI type on the view model, matched by name, and posts its name.
 */
package com.ellavia.more.galvotro

class KpiTypeSelectedCallback(
    private val vm:CreateInitiativeVm
):(String)->Unit{
    override fun invoke(selectedValue: String) {
        vm.kpiTypeIndex=vm.kpiTypes.map {
            it.keyPerformanceName
        }.indexOf(selectedValue)
        // Stores the whole matched type as well as its index.
        vm.selectedKpiType=vm.kpiTypes[vm.kpiTypeIndex]
        vm.kpiTypeName.postValue(vm.selectedKpiType?.keyPerformanceName.orEmpty())
    }
}
