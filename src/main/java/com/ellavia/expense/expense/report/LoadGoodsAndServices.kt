/*
 * Fetches goods-and-services entries for the current state, publishes them and their numbers, then
 * preselects the entry matching the receipt's first tax identification number.
 */
package com.ellavia.expense.expense.report

import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded

internal suspend fun AmountVm.loadGoodsAndServices() {
    val stateId = stateIndex.value ?: 0
    val destCode = selectedState.value?.stateCode ?: ""
    val res = expenseUseCase.getGoodsAndService(stateId, destCode)
    if (res.succeeded) {
        res.data?.let { goods ->
            goodsList.value = goods
            goodsNames.value = goods.map { it.goodsAndServicesNumber }
            // Cleared first so an earlier selection never survives; stays null without receipt
            // detail or a match.
            selectedGoods.value = null
            if (receiptDetail.value != null) {
                selectedGoods.value = goods.find {
                    it.goodsAndServicesNumber ==
                        receiptDetail.value?.receiptAmountDetails?.firstOrNull()
                            ?.receiptTaxDetail?.goodsAndServiceTaxIdentificationNumber
                }
            }
        }
    }
}
