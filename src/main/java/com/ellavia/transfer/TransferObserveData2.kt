/*
 * Closes the fragment whenever the view model's dismiss flow emits, ignoring the emitted value.
 */
package com.ellavia.transfer

internal suspend fun TransferFragment.observeData2() {
    createViewModel().dismissFlow.collect {
        dismiss()
    }
}
