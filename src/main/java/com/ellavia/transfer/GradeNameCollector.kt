/*
 * Copies each grade name the collected flow emits into the text of the transfer screen's grade
 * field.
 */
package com.ellavia.transfer

import kotlinx.coroutines.flow.FlowCollector

private class GradeNameCollector(
    private val fragment: TransferFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.requireBinding().gradeField.editText.setText(value)
    }
}
