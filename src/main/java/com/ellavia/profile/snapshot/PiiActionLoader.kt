/*
 * Sends a PII action built from the current company code and the text in searchQuery2, returning
 * the validation response.
 */
package com.ellavia.profile.snapshot

import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.model.profile.EmployeePII

internal class PiiActionLoader(private val vm: SnapshotVm) : suspend () -> RequestResult<ValidationResponse> {
    /**
     * A missing company code is sent as an empty string, and a null query as the text "null".
     */
    override suspend fun invoke(): RequestResult<ValidationResponse> =
        vm.profileUseCase.piiAction(EmployeePII(vm.messageEvent.value?.companyCode ?: "", "${vm.searchQuery2.value}"))
}
