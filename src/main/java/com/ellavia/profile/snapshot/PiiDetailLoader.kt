/*
 * Fetches PII details for the company code in messageEvent, sending an empty string when no
 * employee info is held.
 */
package com.ellavia.profile.snapshot

import com.ellavia.domain.model.profile.PiiDetails
import com.ellavia.domain.util.RequestResult

internal class PiiDetailLoader(private val vm: SnapshotVm) : suspend () -> RequestResult<PiiDetails> {
    override suspend fun invoke(): RequestResult<PiiDetails> = vm.profileUseCase.getPiiDetail(vm.messageEvent.value?.companyCode ?: "")
}
