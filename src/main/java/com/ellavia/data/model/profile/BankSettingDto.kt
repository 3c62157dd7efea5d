/*
 * Holds the two bank-setting flags read from JSON and maps them to BankSetting.
 */
package com.ellavia.data.model.profile

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.profile.BankSetting
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankSettingDto(
    @Json(name = "configureSalaryBank") val configureSalaryBank: Boolean? = null,
    @Json(name = "bankBranch") val bankBranch: Boolean? = null,
) : BaseDto<BankSetting> {
    /**
     * Both flags default to true when absent or null.
     */
    override fun toDomainModel(): BankSetting = BankSetting(
        configureSalaryBank ?: true,
        bankBranch ?: true
    )
}
