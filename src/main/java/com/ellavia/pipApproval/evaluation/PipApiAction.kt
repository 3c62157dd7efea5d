/*
 * Lists two plain action values, PipDetails and PipApprove.
 */
package com.ellavia.pipApproval.evaluation

enum class PipApiAction {
    PipDetails,
    PipApprove,
}
