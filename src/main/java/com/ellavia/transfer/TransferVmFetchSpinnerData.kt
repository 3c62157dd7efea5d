/*
 * Starts loading every lookup list for the transfer form from the stored employee's codes, using
 * empty strings when the employee or a code is missing. Most lookups run in their own coroutines,
 * while loadSubBranches and loadBranches are called directly.
 */
package com.ellavia.transfer

import com.ellavia.transfer.TransferVm.Companion.loadBranches
import com.ellavia.transfer.TransferVm.Companion.loadSubBranches
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

@Suppress("DuplicatedCode")
internal suspend fun TransferVm.fetchSpinnerData() {
    val companyCode = employee?.companyCode ?: ""
    viewModelScope.launch { getBusinessUnit(companyCode) }

    val departmentCode = employee?.departmentCode ?: ""
    viewModelScope.launch { getSubDepartments(departmentCode) }

    val branchCode = employee?.branchCode ?: ""
    loadSubBranches(branchCode)

    val buCode = employee?.businessUnitCode ?: ""
    val regCode = employee?.regionCode ?: ""
    loadBranches(buCode, regCode)

    // Departments, designations, levels and grades are all keyed by the business unit code, and
    // regions take no code.
    viewModelScope.launch { getDepartments(buCode) }
    viewModelScope.launch { getDesignations(buCode) }
    viewModelScope.launch { getLevels(buCode) }
    viewModelScope.launch { getGrades(buCode) }
    viewModelScope.launch { getRegions() }
}
