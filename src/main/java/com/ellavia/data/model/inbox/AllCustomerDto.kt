/*
 * Wraps an optional customer list and maps it to the AllCustomer domain model, converting each
 * CustomerDto and substituting an empty list when the field is null.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.AllCustomer
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllCustomerDto(
    @Json(name = "customerList")
    val customerList: List<CustomerDto>? = null,
) : BaseDto<AllCustomer> {

    override fun toDomainModel(): AllCustomer {
        return AllCustomer(
            customerList = customerList?.map {
                it.toDomainModel()
            } ?: emptyList()
        )
    }
}
