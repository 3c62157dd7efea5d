package com.ellavia.profile.snapshot

/**
 * Without messageEvent, the request is still made with an empty company code.
 */
private class PiiDetailLoader(private val vm: SnapshotVm) : suspend () -> Any? {
    override suspend fun invoke(): Any? = vm.profileUseCase.getPiiDetail(vm.messageEvent.value?.companyCode ?: "")
}
