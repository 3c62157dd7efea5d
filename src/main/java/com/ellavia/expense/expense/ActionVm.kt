/*
 * Holds six SingleLiveData values: a location detail, four remark actions and a receipt detail. It
 * has no methods of its own, so callers post to and observe these fields directly.
 */
package com.ellavia.expense.expense

import com.ellavia.domain.model.expense.inbox.InboxReceiptDetail
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.expense.expense.model.InboxMoreRemarkAction
import com.ellavia.expense.expense.model.LocationDetail

class ActionVm : BaseVm() {
    val locationDetail = SingleLiveData<LocationDetail>()

    val remarkActionFirst = SingleLiveData<InboxMoreRemarkAction>()

    val remarkActionSecond = SingleLiveData<InboxMoreRemarkAction>()

    val remarkActionThird = SingleLiveData<InboxMoreRemarkAction>()

    val remarkActionFourth = SingleLiveData<InboxMoreRemarkAction>()

    val receiptDetail = SingleLiveData<InboxReceiptDetail>()
}
