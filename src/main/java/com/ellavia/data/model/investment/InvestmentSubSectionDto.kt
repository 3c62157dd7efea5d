package com.ellavia.data.model.investment

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.investment.InvestmentSubSection
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvestmentSubSectionDto(
    @Json(name = "subsection")
    val subsection: Int?,
    @Json(name = "qualifyAmount")
    val qualifyAmount: Double?,
    @Json(name = "additionalAmount")
    val additionalAmount: Double?,
    @Json(name = "subsectionDescription")
    val subsectionDescription: String?,
    @Json(name = "active")
    val active: String?,
    @Json(name = "subsectionHelp")
    val subsectionHelp: String?,
    @Json(name = "amountCaption")
    val amountCaption: String?,
    @Json(name = "sectionNumber")
    val sectionNumber: String?,
) : BaseDto<InvestmentSubSection>{
    /**
     * Swaps each null for a neutral default: strings become empty, qualifyAmount becomes 0.0 and
     * subsection becomes 0, so an input like {"subsection": null} ends up as subsection 0.
     */
    override fun toDomainModel() = InvestmentSubSection(
        subsectionDescription = subsectionDescription.orEmpty(),
        qualifyAmount = qualifyAmount ?: 0.0,
        active = active.orEmpty(),
        subsectionHelp = subsectionHelp.orEmpty(),
        subsection = subsection ?: 0,
        sectionNumber = sectionNumber.orEmpty()
    )
}
