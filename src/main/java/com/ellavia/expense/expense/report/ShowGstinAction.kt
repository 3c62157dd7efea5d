package com.ellavia.expense.expense.report

import android.view.View
import com.ellavia.domain.R
import com.ellavia.essentials.ui.dialog.DialogConfig

internal class ShowGstinAction(private val fragment: AmountFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        val vm = fragment.createViewModel()
        vm.selectedGoods.value
        // A null goodsList counts as empty, and options come from the same list, so the index
        // lines up with the options; no match gives -1.
        vm.preferredCityIndex = vm.goodsList
            .value
            .orEmpty()
            .map { it.goodsAndServicesNumber }
            .indexOf(vm.selectedGoods.value?.goodsAndServicesNumber)

        vm.showDialog(
            DialogConfig.SearchableDialog(
                titleResId = R.string.dialog_empty_title,
                selectedIndex = vm.preferredCityIndex,
                options = vm.goodsList.value.orEmpty().map { it.goodsAndServicesNumber },
                callback = fragment.gstinCallback(vm)
            )
        )
    }
}
