/*
 * Stores the fund type at the picked index and shows its title. The index must be within
 * fundTypes.
 */
package com.ellavia.investment.propose

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class FundTypeSelected(private val vm: AddExemptionVm) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        vm.viewModelScope.launch {
            vm.selectedFundType = vm.fundTypes[index]
            vm.fundTypeTitle.value = vm.selectedFundType?.title
        }
    }
}
