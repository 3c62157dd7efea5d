/*
 * Pairs an inbox request detail with its amount, exposing the amount and a selection index as
 * observable LiveData.
 */
package com.ellavia.variable.model

import androidx.lifecycle.MutableLiveData
import com.ellavia.domain.model.inbox.VariableRequestDetail

data class InboxVariableItem(
    val item: VariableRequestDetail,
    val amount: String
) {
    val amountLive = MutableLiveData(amount)
    val selectionIndex = MutableLiveData(-1)
}
