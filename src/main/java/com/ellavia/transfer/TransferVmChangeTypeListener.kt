/*
 * Reads the current change types, finds the entry sharing the toggled one's organization id, and
 * emits a copy with its linked entries checked or unchecked.
 */
package com.ellavia.transfer

import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.transfer.ChangeType
import com.ellavia.essentials.ext.asMutable
import kotlinx.coroutines.launch

// Checks or unchecks the change types linked to the toggled one
fun TransferVm.changeTypeListener(changeType: ChangeType, selected: Boolean) {
    viewModelScope.launch {
        val previousChanges: List<ChangeType> = changeTypes.asMutable().value
        // If no entry matches, every entry stays unchanged, but the list is still re-emitted.
        val selectedChangeType = previousChanges.firstOrNull {
            changeType.organizationId == it.organizationId
        }
        val newChanges = previousChanges.map {
            when {
                // Entries named in checkedList become checked, and the toggled entry itself
                // changes only if it is listed there.
                selected && selectedChangeType?.checkedList?.contains(it.organizationId.value) == true -> {
                    it.copy(checked = true)
                }

                else -> {
                    if (!selected && selectedChangeType?.unCheckedList?.contains(it.organizationId.value) == true) {
                        it.copy(checked = false)
                    } else it
                }
            }
        }
        changeTypes.asMutable().emit(newChanges)
    }
}
