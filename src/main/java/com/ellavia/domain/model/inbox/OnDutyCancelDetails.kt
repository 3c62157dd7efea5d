package com.ellavia.domain.model.inbox

import com.ellavia.inbox.details.InboxDetailVm

/**
 * Forwards the id unchanged; vm supplies only its inboxUseCase.
 */
internal suspend fun onDutyCancelDetails(vm: InboxDetailVm, it: String) =
	vm.inboxUseCase.onDutyCancelDetails(it)
