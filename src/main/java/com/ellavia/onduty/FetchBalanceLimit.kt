/*
 * Requests the on-duty balance limit for a date and check-in flag, stores it in limitBalance and
 * copies it onto each current request row.
 */
package com.ellavia.onduty

import com.ellavia.domain.model.helpdesk.RequestBalanceParam
import com.ellavia.domain.model.inbox.InboxRequestType
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import org.joda.time.DateTime

internal suspend fun AddRequestVm.fetchBalanceLimit(onDutyDate: DateTime, fromcheckIn: Int) {
    val formatDateParams = DateTimeUtil.formatDate(onDutyDate, "yyyy-MM-dd")
    val requestBalanceParam =
        RequestBalanceParam(InboxRequestType.ON_DUTY.id, dayCount, formatDateParams, fromcheckIn)

    val submit = requestUseCase.getBalanceLimit(requestBalanceParam)
    if (submit.succeeded) {
        submit.data?.let { data ->
            limitBalance = data
            // copy rebuilds each row with only limitBalance changed. If items holds no value, the
            // mapped result and the new value are both null.
            items.asMutable().value = items.value?.map { it.copy(limitBalance = limitBalance) }
        }
    }
}
