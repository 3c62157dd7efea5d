/*
 * Callback taking a chosen location string that sets the given item's work place, or the view
 * model's location when no item is given.
 */
package com.ellavia.onduty

import com.ellavia.essentials.ext.asMutable

class MasterOptionsSelected(private val item: RequestOnDutyItem?, private val vm: AddRequestVm) :
    (String) -> Unit {
    override fun invoke(loc: String) {
        if (item != null) {
            item.workPlaceLiveData.asMutable().value = loc
        } else {
            vm.location.asMutable().value = loc
        }
    }
}
