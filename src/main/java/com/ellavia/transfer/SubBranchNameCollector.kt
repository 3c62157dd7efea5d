/*
 * Copies each sub-branch name the collected flow emits into the text of the transfer screen's
 * sub-branch field.
 */
package com.ellavia.transfer

import kotlinx.coroutines.flow.FlowCollector

private class SubBranchNameCollector(
    private val fragment: TransferFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.requireBinding().subBranchField.editText.setText(value)
    }
}
