/*
 * Holds one investment section as read from JSON, with every field nullable, and maps it to the
 * InvestmentSection domain model with a default for any missing value.
 */
package com.ellavia.data.model.investment

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.investment.InvestmentSection
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Asks Moshi to use a dedicated adapter class for this type instead of reflection.
 */
@JsonClass(generateAdapter = true)
data class InvestmentSectionDto(
    @Json(name = "sectionId")
    val sectionId: Int?,

    @Json(name = "displayOrder")
    val displayOrder: Int?,

    @Json(name = "maxLimit")
    val maxLimit: Double?,

    @Json(name = "caseSectionMaxLimit")
    val caseSectionMaxLimit: Double?,

    @Json(name = "showDropDown")
    val showDropDown: String?,

    @Json(name = "sectionName")
    val sectionName: String?,

    @Json(name = "subsection")
    val subsection: String?,

    @Json(name = "sectionHelp")
    val sectionHelp: String?,

    @Json(name = "amountCaption")
    val amountCaption: String?,

    @Json(name = "sectionNumber")
    val sectionNumber: String?
) : BaseDto<InvestmentSection> {
    /**
     * Missing numbers become 0 or 0.0 and missing strings become empty, so a section with no
     * maxLimit maps to a maxLimit of 0.0, which looks the same as an explicit zero.
     */
    override fun toDomainModel() = InvestmentSection(
        sectionId = sectionId ?: 0,
        sectionName = sectionName.orEmpty(),
        subsection = subsection.orEmpty(),
        maxLimit = maxLimit ?: 0.0,
        caseSectionMaxLimit = caseSectionMaxLimit ?: 0.0,
        sectionHelp = sectionHelp.orEmpty(),
        amountCaption = amountCaption.orEmpty(),
        showDropDown = showDropDown.orEmpty(),
        displayOrder = displayOrder ?: 0,
        sectionNumber = sectionNumber.orEmpty()
    )
}
