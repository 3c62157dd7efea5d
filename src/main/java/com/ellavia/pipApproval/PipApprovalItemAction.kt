/*
 * Represents a tap on an initiative row. Each of the three kinds carries the InitiativePIP it
 * concerns, exposed as initiative.
 */
package com.ellavia.pipApproval

import com.ellavia.domain.model.performance.InitiativePIP

sealed class PipApprovalItemAction(val initiative: InitiativePIP) {
    class RemoveAction(item: InitiativePIP) : PipApprovalItemAction(item)
    class EditAction(item: InitiativePIP) : PipApprovalItemAction(item)
    class DetailsAction(item: InitiativePIP) : PipApprovalItemAction(item)

}
