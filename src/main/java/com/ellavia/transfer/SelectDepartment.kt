/*
 * Selects a department by its display name. It stores the department's index and entry, publishes
 * the name, and then loads sub-branches keyed by that department's code.
 */
package com.ellavia.transfer

import com.ellavia.domain.model.inbox.Mapped
import com.ellavia.essentials.ext.asMutable

internal suspend fun TransferVm.selectDepartment(value: String) {
    val departments = departments.map { layerModel: Mapped -> layerModel.name }
    departmentIndex = departments.indexOf(value)
    selectedDepartment = this.departments[departmentIndex]
    departmentName.asMutable().emit(this.departments[departmentIndex].name)
    with(TransferVm) { this@selectDepartment.loadSubBranches(selectedDepartment?.code ?: "") }
}
