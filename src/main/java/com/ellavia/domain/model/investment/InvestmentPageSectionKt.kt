/*
 * Resolves a TaxRegime from its string value and decides whether a section or sub-section shows a
 * dropdown in step 2. Both dropdown checks compare sectionNumber against a fixed exclusion list.
 * The sub-section form also excludes 80D sub-sections 15 and 16.
 */
@file:JvmName("InvestmentPageSectionKt")

package com.ellavia.domain.model.investment

const val SECTION_80D_15: Int = 15
const val SECTION_80D_16: Int = 16
const val SECTION_80D_20: Int = 20
const val SECTION_80D_22: Int = 22

/**
 * Unknown or empty values fall back to OLD instead of failing.
 */
fun getTaxRegime(value: String): TaxRegime {
    return TaxRegime.values().firstOrNull { it.value == value } ?: TaxRegime.OLD
}

private val nonSupportedDropDownsSections = listOf(
    ITSection.SECTION_80CCD2, ITSection.SECTION_80CCD1B, ITSection.SECTION_80TTA,
    ITSection.SECTION_80TTB, ITSection.SECTION_80E, ITSection.SECTION_80RRB,
    ITSection.SECTION_80GGC
)

fun isDropdownSupportedForStep2(section: InvestmentSection) =
    nonSupportedDropDownsSections.find { it.value == section.sectionNumber } == null

fun isDropdownSupportedForStep2(subSection: InvestmentSubSection): Boolean {
    // 80D sub sections 15 and 16 have no dropdown either
    val nonSupportedUI =
        nonSupportedDropDownsSections.find { it.value == subSection.sectionNumber } != null ||
                (subSection.sectionNumber == ITSection.SECTION_80D.value && (subSection.subsection == SECTION_80D_15 || subSection.subsection == SECTION_80D_16))
    return !nonSupportedUI
}
