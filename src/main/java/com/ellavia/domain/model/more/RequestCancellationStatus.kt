/*
 * Holds one integer cancellation status for a request.
 */
package com.ellavia.domain.model.more

data class RequestCancellationStatus(
    val requestCancellationStatus: Int
)
