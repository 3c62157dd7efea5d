/*
 * Copies each level name the collected flow emits into the text of the transfer screen's level
 * field.
 */
package com.ellavia.transfer

import kotlinx.coroutines.flow.FlowCollector

private class LevelNameCollector(
    private val fragment: TransferFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.requireBinding().levelField.editText.setText(value)
    }
}
