/*
 * Carries one nullable isActive integer from JSON and maps it to the domain PayslipValidate,
 * turning a missing or null value into 0.
 */
package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.more.PayslipValidate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayslipValidateDto(
    @Json(name = "isActive")
    val isActive: Int? = null,
):BaseDto<PayslipValidate> {
    override fun toDomainModel(): PayslipValidate {
    return PayslipValidate(
        isActive = isActive?:0
    )
    }

}
