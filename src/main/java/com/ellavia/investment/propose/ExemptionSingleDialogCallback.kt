/*
 * Stores the exemption index chosen in a single-choice dialog and publishes the item at that
 * index.
 */
package com.ellavia.investment.propose

internal class ExemptionSingleDialogCallback(private val vm: ExemptionDDBVm) : (Int) -> Unit {

    override fun invoke(index: Int) {
        vm.selectedIndex = index
        vm.selectedItem.value = vm.exemptionList[index]

    }
}
