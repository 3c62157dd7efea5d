/*
 * Passes a validation response's message and type on to the view model's postErrorMessage.
 */
package com.ellavia.profile.snapshot

import com.ellavia.domain.model.ValidationResponse

internal class ValidationErrorHandler(private val vm: SnapshotVm) : (ValidationResponse) -> Unit {
    override fun invoke(response: ValidationResponse) {
        vm.postErrorMessage(response.message, response.validationType)
    }
}
