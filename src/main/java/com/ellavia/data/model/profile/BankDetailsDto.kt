/*
 * Holds a salary mode and a list of bank entries read from JSON, and converts them into a
 * BankDetails domain model.
 */
package com.ellavia.data.model.profile

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.profile.BankDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankDetailsDto(
    @Json(name = "salaryMode")
    val salaryMode: String? = null,
    @Json(name = "bankDetailsList")
    val bankList: List<BankDto>? = null
): BaseDto<BankDetails> {
    /**
     * A null mode becomes empty and a null list becomes an empty list, and each BankDto is
     * converted in order.
     */
    override fun toDomainModel() = BankDetails(
        salaryMode.orEmpty(),
        bankList.orEmpty().map {
            it.toDomainModel()
        }
    )
}
