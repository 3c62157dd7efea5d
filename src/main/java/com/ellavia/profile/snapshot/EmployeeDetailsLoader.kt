/*
 * Suspending loader that fetches employee details for the view model's editingIndex and
 * isEmployee, returning the use case result as is.
 */
package com.ellavia.profile.snapshot

import com.ellavia.domain.model.profile.EmployeeBasicInfo
import com.ellavia.domain.util.RequestResult

internal class EmployeeDetailsLoader(private val vm: SnapshotVm) : suspend () -> RequestResult<EmployeeBasicInfo> {
    override suspend fun invoke(): RequestResult<EmployeeBasicInfo> = vm.profileUseCase.getEmployeeDetails(vm.editingIndex, vm.isEmployee)
}
