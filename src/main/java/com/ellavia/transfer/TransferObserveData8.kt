/*
 * Copies each remarks value emitted by the view model into the remarks input field.
 */
package com.ellavia.transfer

internal suspend fun TransferFragment.observeData8() {
    createViewModel().remarksFlow.collect { remarks ->
        requireBinding().layoutRemarks.valueText.setText(remarks)
    }
}
