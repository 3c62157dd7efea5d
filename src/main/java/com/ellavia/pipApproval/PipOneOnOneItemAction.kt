/*
 * The set of row actions the adapter emits. Each one carries the tapped OneOnOnePIP, so the
 * listener can branch on the subtype.
 */
package com.ellavia.pipApproval

import com.ellavia.domain.model.performance.OneOnOnePIP

sealed class PipOneOnOneItemAction(val item:OneOnOnePIP) {
    class RemoveAction(item:OneOnOnePIP) : PipOneOnOneItemAction(item)
    class EditAction(item:OneOnOnePIP) : PipOneOnOneItemAction(item)
    class DetailsAction(item:OneOnOnePIP) : PipOneOnOneItemAction(item)
}
