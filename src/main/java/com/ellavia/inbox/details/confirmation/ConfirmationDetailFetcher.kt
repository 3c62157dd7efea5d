/*
 * Loads the confirmation details for one task through the view model's inbox use case, keyed by
 * the task's transactionId.
 */
package com.ellavia.inbox.details.confirmation

import com.ellavia.domain.model.inbox.TaskItem

internal class ConfirmationDetailFetcher(
    private val vm: ConfirmationVm,
    private val item: TaskItem
) {
    suspend fun fetch() = vm.inboxUseCase.getConfirmationDetails(item.transactionId)
}
