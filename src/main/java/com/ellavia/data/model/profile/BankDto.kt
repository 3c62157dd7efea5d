package com.ellavia.data.model.profile

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.profile.BankData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankDto(
    @Json(name = "salaryBankCode") val id: String? = null,
    @Json(name = "banKName") val text: String? = null,
    @Json(name = "indianFinancialSystemList") val branchList: List<BankBranchDto>? = null,
    @Json(name = "bankAccountMinimumValue") val bankAccountMinimumValue: Int? = null,
    @Json(name = "bankAccountMaximumValue") val bankAccountMaximumValue: Int? = null,
    @Json(name = "bankAccountOnlyNumericValue") val bankAccountOnlyNumericValue: Boolean? = null,
    @Json(name = "bankAccountOnlyAlphabeticalValue") val bankAccountOnlyAlphabeticalValue: Boolean? = null,
    @Json(name = "bankAccountOnlySpecialCharacters") val bankAccountOnlySpecialCharacters: Boolean? = null,
    @Json(name = "bankAccountValueRestriction") val bankAccountValueRestriction: Boolean? = null
) : BaseDto<BankData> {
    /**
     * The third BankData argument is always true whatever the JSON holds; the three character
     * flags fall back to true, and the restriction flag falls back to false. For example, a min of
     * null and a max of 12 give the range 4..12, and a missing branch list gives an empty list.
     */
    override fun toDomainModel(): BankData = BankData(
        id ?: "",
        text ?: "",
        true,
        branchList?.map { it.toDomainModel() } ?: emptyList(),

        // A missing or zero length limit falls back to the default range 4..30
        if (bankAccountMinimumValue == null || bankAccountMinimumValue == 0) 4 else bankAccountMinimumValue,
        if (bankAccountMaximumValue == null || bankAccountMaximumValue == 0) 30 else bankAccountMaximumValue,

        bankAccountOnlyNumericValue ?: true,
        bankAccountOnlyAlphabeticalValue ?: true,
        bankAccountOnlySpecialCharacters ?: true,
        bankAccountValueRestriction ?: false

    )
}
