/*
 * Runs one load for ConfirmationVm under the progress dialog. It executes the block, sets whether
 * reject is shown, hands a successful payload to the callback or posts the error, and then
 * dismisses the dialog.
 */
package com.ellavia.inbox.details.confirmation

import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded

internal suspend fun ConfirmationVm.runRequest(
    block: suspend () -> RequestResult<Any>,
    onSuccess: (Any) -> Unit
) {
    showProgress()
    val res = block()
    // Reject is shown only when the request succeeded and taskItem.isMissedTat is false. A failed
    // load hides it.
    isRejectVisible.postValue(res.succeeded && !taskItem.isMissedTat)
    if (res.succeeded) {
        // hands the payload of a successful result to the callback
        res.data?.let(onSuccess)
    } else {
        postMessage(res.errorMsg)
    }
    // The dialog is dismissed after both the success and the error branch, but not if block
    // throws.
    dismissDialog()
}
