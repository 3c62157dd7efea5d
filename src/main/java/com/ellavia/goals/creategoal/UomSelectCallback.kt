/*
 * Applies a unit chosen in the picker to the KPI row with the same itemId, after matching the
 * selected string against the unit names in the view model's uomList.
 */
package com.ellavia.goals.creategoal

import com.ellavia.essentials.ext.asMutable

internal class UomSelectCallback(
    private val vm: CreateNewGoalVm,
    private val item: KpiItem
) : Function1<Any?, Unit> {
    override fun invoke(selectedValue: Any?) {
        val position = vm.uomList.map { it.unitOfMeasurementName }.indexOf(selectedValue as String)
        vm.kpiItems.asMutable().value.orEmpty().forEach { dItem ->
            if (dItem.itemId == item.itemId) {
                dItem.uom.value = vm.uomList[position].unitOfMeasurementName
            }
        }
    }
}
