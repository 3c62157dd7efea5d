/*
 * Loads all change types and their per-organization selection lists, then publishes the policy's
 * default-selected change types with their checked and unchecked lists attached. It reads
 * transferPolicy, so it must run after the policy is stored; with no policy it emits an empty
 * list. If either call returns no data, or the first call fails, nothing is emitted.
 */
package com.ellavia.transfer

import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable

internal suspend fun TransferVm.fetchChangeTypes() {
    val changeTypeResult = transferUseCase.getChangeTypes()
    if (changeTypeResult.succeeded) {
        val changeTypeList = changeTypeResult.data ?: return
        val changeTypeSelectionListResult = transferUseCase.getChangeTypeSelectionList()

        changeTypeSelectionListResult.data?.also { changeTypeSelectionList ->
            // Keeps the policy's default order; ids without a matching change type are skipped
            val selectedChangeTypes = transferPolicy?.getDefaultChangeTypeSelected()?.mapNotNull { id ->
                changeTypeList.firstOrNull { it.organizationId.value == id.toInt() }
            } ?: emptyList()
            // Each change type takes its lists from the selection with the same organizationId;
            // with no match, both lists are empty.
            val updated = selectedChangeTypes.map { changeType ->
                val changeTypeSelection = changeTypeSelectionList.firstOrNull { it.organizationId == changeType.organizationId.value }
                changeType.copy(checkedList = changeTypeSelection?.checkedList ?: emptyList(), unCheckedList = changeTypeSelection?.unCheckedList ?: emptyList())
            }
            changeTypes.asMutable().emit(updated)
        }
    }
}
