/*
 * Pairs a RequestOnDutyItem with one of two actions, detail or removal, and either subclass
 * exposes it through item.
 */
package com.ellavia.onduty.model

import com.ellavia.onduty.RequestOnDutyItem

sealed class OnDutyRequestItemAction(val item: RequestOnDutyItem) {
    class DetailAction(requestOnDutyItem: RequestOnDutyItem) : OnDutyRequestItemAction(requestOnDutyItem)
    class RemoveAction(requestOnDutyItem: RequestOnDutyItem) : OnDutyRequestItemAction(requestOnDutyItem)
}
