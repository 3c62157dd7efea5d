/*
 * Enumerates two PIP API actions: fetching details and approving.
 */
package com.ellavia.pipApproval

enum class PipApiAction {
    PipDetails,
    PipApprove
}
