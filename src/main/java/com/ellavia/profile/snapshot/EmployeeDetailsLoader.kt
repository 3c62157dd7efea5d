package com.ellavia.profile.snapshot

/**
 * The result depends on both editingIndex and isEmployee at the moment of the call.
 */
private class EmployeeDetailsLoader(private val vm: SnapshotVm) : suspend () -> Any? {
    override suspend fun invoke(): Any? = vm.profileUseCase.getEmployeeDetails(vm.editingIndex, vm.isEmployee)
}
