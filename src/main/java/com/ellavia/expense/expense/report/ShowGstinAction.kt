/*
 * Click handler that opens a searchable dialog listing each goods entry's goodsAndServicesNumber,
 * preselecting the current entry, and hands the choice to the fragment's gstinCallback.
 */
package com.ellavia.expense.expense.report

import android.view.View
import com.ellavia.domain.R
import com.ellavia.essentials.ui.dialog.DialogConfig

internal class ShowGstinAction(private val fragment: AmountFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        val vm = fragment.createViewModel()
        vm.selectedGoods.value
        // The index is -1 when nothing is selected or the number is not in the list, and the first
        // match wins on duplicates.
        vm.preferredCityIndex = vm.goodsList
            .value
            .orEmpty()
            .map { it.goodsAndServicesNumber }
            .indexOf(vm.selectedGoods.value?.goodsAndServicesNumber)

        vm.showDialog(
            DialogConfig.SearchableDialog(
                title = R.string.dialog_empty_title,
                selectedPos = vm.preferredCityIndex,
                list = vm.goodsList.value.orEmpty().map { it.goodsAndServicesNumber },
                selectionCallback = fragment.gstinCallback(vm)
            )
        )
    }
}
