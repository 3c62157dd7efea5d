/*
 * Sends the resignation action for one request when invoked as a no-argument callback, in the view
 * model's scope. Progress is shown first, and the dialog is dismissed on both outcomes. A failed
 * result posts errorMsg, while a successful one posts the returned message with its validation
 * type.
 */
package com.ellavia.domain.model.inbox

import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.inbox.ResignationRequest
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.inbox.details.InboxDetailVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ApproveAction(
	private val vm: InboxDetailVm,
	private val request: ResignationRequest,
) : () -> Unit {
	override fun invoke() {
		vm.viewModelScope.launch {
			vm.showProgress()
			val result = vm.inboxUseCase.resignationAction(request)
			if (!result.succeeded) {
				vm.postMessage(result.errorMsg)
				vm.dismissDialog()
			} else {
				vm.dismissDialog()
				val data = result.data
				if (data != null) {
					vm.postErrorMessage(data.message, data.validationType)
					if (data.success) {
						// successEvent fires 2000 ms after the message is posted, and only when
						// data.success is true.
						delay(2000)
						vm.successEvent.asMutable().value = Unit
					}
				}
			}
		}
	}
}
