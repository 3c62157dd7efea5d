/*
 * Copies each to-date value emitted by the view model into the to-date input field.
 */
package com.ellavia.transfer

internal suspend fun TransferFragment.observeData6() {
    createViewModel().toDateFlow.collect { toDate ->
        requireBinding().layoutToDate.valueText.setText(toDate)
    }
}
