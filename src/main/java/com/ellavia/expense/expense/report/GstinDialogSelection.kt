/*
 * Records the goods-and-services entry picked in the dialog, matched by its number within
 * goodsList.
 */
package com.ellavia.expense.expense.report

@Suppress("ClassName")
internal class GstinDialogSelection(private val viewModel: AmountVm) : (String) -> Unit {
    override fun invoke(selectedValue: String) {
        // A null goodsList counts as empty for this lookup.
        viewModel.preferredCityIndex =
            viewModel.goodsList.value.orEmpty().map { it.goodsAndServicesNumber }
                .indexOf(selectedValue)
        viewModel.selectedGoods.value =
            viewModel.goodsList.value?.get(viewModel.preferredCityIndex)
    }
}
