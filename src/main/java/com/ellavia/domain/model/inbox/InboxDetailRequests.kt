package com.ellavia.domain.model.inbox

import com.ellavia.inbox.details.InboxDetailVm

/**
 * Also sends the current task's employeeId, as a string, first.
 */
internal suspend fun loanDetails(
	vm: InboxDetailVm,
	it: String,
) =
	vm.inboxUseCase.loanDetails(vm.taskItem.employeeId.toString(), it)

/**
 * Forwards the id unchanged; vm supplies only its inboxUseCase.
 */
internal suspend fun onDutyDetails(vm: InboxDetailVm, it: String) =
	vm.inboxUseCase.onDutyDetails(it)

/**
 * Forwards the id unchanged; vm supplies only its inboxUseCase.
 */
internal suspend fun leaveDetails(vm: InboxDetailVm, it: String) = vm.inboxUseCase.leaveDetails(it)
