/*
 * Loads exit-interview details for one task through the view model's inbox use case, keyed by the
 * task's requestId.
 */
package com.ellavia.inbox.details.confirmation

import com.ellavia.domain.model.inbox.TaskItem

internal class ExitInterviewDetailFetcher(
    private val vm: ConfirmationVm,
    private val item: TaskItem
) {
    suspend fun fetch() = vm.inboxUseCase.getExitInterviewDetails(item.requestId)
}
