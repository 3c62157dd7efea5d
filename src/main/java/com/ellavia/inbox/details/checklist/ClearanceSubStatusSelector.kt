/*
 * Turns a name picked in the searchable sub-status dialog into an update of ClearanceVm's item
 * list. showSubStatusDialog shows the row's category-status names, preselects its
 * selectedExemptionIndex, and passes a ClearanceSubStatusSelector as the pick callback.
 */
package com.ellavia.inbox.details.checklist

import androidx.lifecycle.viewModelScope
import com.ellavia.essentials.ext.asMutable
import com.ellavia.inbox.model.ClearanceItem
import kotlinx.coroutines.launch
import com.ellavia.essentials.ui.dialog.DialogConfig

private class ClearanceSubStatusSelector(
    private val item: ClearanceItem.InfoItem,
    private val vm: ClearanceVm
) : (String) -> Unit {

    override fun invoke(selectedName: String) {
        val categoryStatusListName =
            item.clearanceTaskViewModel.categoryStatusList.map { it.categoryStatus }
        // The name is mapped back to a position in the same list the dialog was built from. With
        // duplicate names, the first match wins.
        val index = categoryStatusListName.indexOf(selectedName)
        val categoryStatus =
            item.clearanceTaskViewModel.categoryStatusList[index]
        vm.viewModelScope.launch {
            (vm.clearanceItemsLiveData.value ?: emptyList()).let { it1 ->
                val clearanceItems = it1
                    .map { clearance ->
                        if (clearance is ClearanceItem.InfoItem
                            && clearance.clearanceTaskViewModel.clearanceTaskId == vm.selectedItem.clearanceTaskViewModel.clearanceTaskId
                        ) {
                            // The replacement is copied from vm.selectedItem and keeps the row's
                            // live remark, so text typed before picking survives.
                            vm.selectedItem.copy(
                                remark = clearance.remarkLiveData.value.orEmpty(),
                                subStatus = categoryStatus,
                                selectedExemptionIndex = index
                            )
                        } else {
                            clearance
                        }
                    }
                // postValue applies the new list later on the main thread, not when this coroutine
                // ends.
                vm.clearanceItemsLiveData.asMutable().postValue(clearanceItems)
            }
        }
    }
}

/** Lists the row's sub-statuses; the pick goes through [ClearanceSubStatusSelector]. */
fun ClearanceVm.showSubStatusDialog(item: ClearanceItem.InfoItem) = showDialog(
    DialogConfig.SearchableDialog(
        item.clearanceTaskViewModel.categoryStatusList.map { it.categoryStatus },
        item.selectedExemptionIndex,
        ClearanceSubStatusSelector(item, this)
    )
)
