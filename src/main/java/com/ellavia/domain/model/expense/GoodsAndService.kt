/*
 * Pairs a goods-and-services number with its id, both kept as strings.
 */
package com.ellavia.domain.model.expense

data class GoodsAndService(
    val goodsAndServicesNumber: String,
    val goodsAndServicesId: String
)
