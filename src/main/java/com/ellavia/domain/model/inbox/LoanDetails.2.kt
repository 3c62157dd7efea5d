package com.ellavia.domain.model.inbox

/**
 * Also sends the current task's employeeId, as a string, first.
 */
internal suspend fun loanDetails(
	vm: InboxDetailVm,
	it: String?,
) =
	vm.inboxUseCase.loanDetails(vm.getTaskItem().employeeId.toString(), it)
