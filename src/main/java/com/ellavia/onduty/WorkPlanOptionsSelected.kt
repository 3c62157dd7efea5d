/*
 * Applies the work plan picked by index from list to the item, or to the view model when item is
 * null, and clears the work place.
 */
package com.ellavia.onduty

import com.ellavia.essentials.ext.asMutable

class WorkPlanOptionsSelected(
    private val item: RequestOnDutyItem?,
    private val list: List<String>,
    private val vm: AddRequestVm,
) : (Int) -> Unit {
    override fun invoke(id: Int) {
        if (item != null) {
            item.workPlanLiveData.asMutable().value = list[id]
            // Index 0 gives id 2 and any other index gives 1, the same mapping as the view model
            // branch; an index outside list throws.
            item.workPlanIdLiveData.asMutable().value = if (id != 0) 1 else 2
            item.workPlaceLiveData.asMutable().value = ""
        } else {
            vm.checkInTime.asMutable().value = list[id]
            vm.workPlanId.asMutable().value = if (id == 0) 2 else 1
            vm.location.asMutable().value = ""
        }
    }
}
