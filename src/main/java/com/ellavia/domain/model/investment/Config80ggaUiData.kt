/*
 * Bundles a Step280GGAExemptionItem with an optional InvestmentRequestDoneWithoutFund, null by
 * default.
 */
package com.ellavia.domain.model.investment

data class Config80ggaUiData(
    val step280GGA: InvestmentUiItem.Step280GGAExemptionItem,
    val item: InvestmentRequestDoneWithoutFund? = null,
)
