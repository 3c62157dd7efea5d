/*
 * Applies a region picked by name: in the view model's scope it stores the region's index, object
 * and emitted name. It then loads branches for the selected business unit and this region.
 */
package com.ellavia.transfer

import androidx.lifecycle.viewModelScope
import com.ellavia.essentials.ext.asMutable
import kotlinx.coroutines.launch

internal class ShowRegionListDialogConfig constructor(private val viewModel: TransferVm) :
    Function1<String, Unit> {
    override fun invoke(p1: String) {
        viewModel.viewModelScope.launch {
            viewModel.regionIndex = viewModel.regions.map { it.regionName }.indexOf(p1)
            viewModel.selectedRegion = viewModel.regions[viewModel.regionIndex]
            viewModel.regionName.asMutable().emit(viewModel.regions[viewModel.regionIndex].regionName)
            // This must follow the assignments above, because the call reads selectedRegion for
            // the region code.
            with(TransferVm) { viewModel.loadBranches(
                viewModel.selectedBusinessUnit?.businessUnitCode ?: "",
                viewModel.selectedRegion?.regionCode ?: ""
            ) }
        }
    }

}
