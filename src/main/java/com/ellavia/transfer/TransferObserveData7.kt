/*
 * Copies each mobile value emitted by the view model into the mobile input field.
 */
package com.ellavia.transfer

internal suspend fun TransferFragment.observeData7() {
    createViewModel().mobileFlow.collect { mobile ->
        requireBinding().layoutMobile.valueText.setText(mobile)
    }
}
