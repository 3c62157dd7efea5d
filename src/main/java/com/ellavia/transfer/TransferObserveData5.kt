/*
 * Copies each from-date value emitted by the view model into the from-date input field.
 */
package com.ellavia.transfer

internal suspend fun TransferFragment.observeData5() {
    createViewModel().fromDateFlow.collect { fromDate ->
        requireBinding().layoutFromDate.valueText.setText(fromDate)
    }
}
