/*
 * Three fixed constants naming transfer API operations: TransferTypeDetails, TransferApproved and
 * TransferIgnore.
 */
package com.ellavia.inbox.details.transferApproval

enum class TransferApiCode {
    TransferTypeDetails,
    TransferApproved,
    TransferIgnore
}
