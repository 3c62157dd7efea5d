/*
 * Holds the two strings of a goods-and-services entry as read from JSON and converts them to the
 * GoodsAndService domain model.
 */
package com.ellavia.data.model.expense

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.expense.GoodsAndService
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoodsAndServiceDto(
    @Json(name = "goodsAndServicesId")
    var goodsAndServicesId: String? = null,
    @Json(name = "goodsAndServicesNumber")
    var goodsAndServicesNumber: String? = null,
) : BaseDto<GoodsAndService> {

    /**
     * Null fields become empty strings, so the domain model never receives null.
     */
    override fun toDomainModel() =
        GoodsAndService(goodsAndServicesNumber = goodsAndServicesNumber.orEmpty(), goodsAndServicesId = goodsAndServicesId.orEmpty())
}
