/*
 * Wraps transfer details with an optional item list that defaults to empty, and both fields can be
 * reassigned.
 */
package com.ellavia.domain.model.inbox

data class TransferRequestData(
    var dataTransfer: TransferRequestDetails,
    var itemList: List<VelteLinItem>? = emptyList()
)
