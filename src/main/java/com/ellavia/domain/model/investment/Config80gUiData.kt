/*
 * Bundles a Step280GExemptionItem with an optional InvestmentRequestDoneWithFund, null by default.
 */
package com.ellavia.domain.model.investment

data class Config80gUiData(
    val step280G: InvestmentUiItem.Step280GExemptionItem,
    val item: InvestmentRequestDoneWithFund? = null,
)
