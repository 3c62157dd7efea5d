/*
 * Enables or disables the effective-date field each time the collected flow emits a Boolean.
 */
package com.ellavia.transfer

import kotlinx.coroutines.flow.FlowCollector

private class EffectiveDateEnabledCollector(
    private val fragment: TransferFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.requireBinding().effectiveDateField.setEnable(value)
    }
}
