/*
 * Copies each branch name the collected flow emits into the text of the transfer screen's branch
 * field.
 */
package com.ellavia.transfer

import kotlinx.coroutines.flow.FlowCollector

private class BranchNameCollector(
    private val fragment: TransferFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.requireBinding().branchField.editText.setText(value)
    }
}
