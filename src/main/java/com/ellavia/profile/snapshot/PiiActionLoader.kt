package com.ellavia.profile.snapshot

import com.ellavia.domain.model.profile.EmployeePII

/**
 * A null searchQuery2 is sent as the text "null" because of the string template.
 */
private class PiiActionLoader(private val vm: SnapshotVm) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        vm.profileUseCase.piiAction(EmployeePII(vm.messageEvent.value?.companyCode ?: "", "${vm.searchQuery2.value}"))
}
