/*
 * Fetches transfer reasons into reasons; on failure or missing data, the old value stays.
 */
package com.ellavia.transfer

import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded

internal suspend fun TransferVm.fetchReasons() {
    val reasonResult = transferUseCase.getReasons()
    if (reasonResult.succeeded) {
        reasonResult.data?.also {
            reasons = it
        }
    }
}
