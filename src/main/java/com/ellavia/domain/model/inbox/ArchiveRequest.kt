/*
 * Moves the view model's current task, by taskItem.inboxTaskId, to the archive, and must run
 * inside a coroutine.
 */
package com.ellavia.domain.model.inbox

import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.inbox.details.InboxDetailVm
import kotlinx.coroutines.delay

internal suspend fun runArchiveRequest(vm: InboxDetailVm) {
	vm.showProgress()
	val result = vm.inboxUseCase.moveToArchive(vm.taskItem.inboxTaskId)
	when {
		result.succeeded -> {
			val data = result.data
			if (data != null) {
				vm.postErrorMessage(data.message, data.validationType)
				if (data.success) {
					delay(2000)
					vm.successEvent.asMutable().value = Unit
				}
			}
		}
		else -> {
			vm.postMessage(result.errorMsg)
		}
	}
	// This runs after the when on both paths, so on success it comes after the 2000 ms delay and
	// the successEvent update.
	vm.dismissDialog()
}
