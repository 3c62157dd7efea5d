/*
 * Handles a business unit picked by name. It records the unit's index and entry and publishes its
 * name. It then loads departments, designations, levels and grades for the unit's code, and
 * branches for that code together with the selected region.
 */
package com.ellavia.transfer

import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.inbox.BusinessUnit
import com.ellavia.essentials.ext.asMutable
import kotlinx.coroutines.launch

internal class BusinessUnitSelectionListener(
    private val viewModel: TransferVm
) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.viewModelScope.launch {
            val businessUnits =
                viewModel.businessUnits.map { organizationHierarchy: BusinessUnit -> organizationHierarchy.businessUnitName }
            viewModel.businessUnitIndex = businessUnits.indexOf(value)
            viewModel.selectedBusinessUnit =
                viewModel.businessUnits[viewModel.businessUnitIndex]
            viewModel.businessUnitName.asMutable().emit(viewModel.businessUnits[viewModel.businessUnitIndex].businessUnitName)
            // A missing selection yields an empty code, and every load below shares this one code.
            val buCode = viewModel.selectedBusinessUnit?.businessUnitCode ?: ""
            // Each lookup runs in its own child coroutine, so these loads run concurrently and can
            // finish in any order.
            viewModel.viewModelScope.launch { viewModel.getDepartments(buCode) }
            viewModel.viewModelScope.launch { viewModel.getDesignations(buCode) }
            viewModel.viewModelScope.launch {
                viewModel.getLevels(
                    buCode
                )
            }
            with(TransferVm) { viewModel.loadBranches(
                buCode,
                viewModel.selectedRegion?.regionCode ?: ""
            ) }
            viewModel.viewModelScope.launch { viewModel.getGrades(buCode) }
        }
    }
}
