/*
 * Holds one investment section record and classifies it by exact, case-sensitive equality of its
 * sectionNumber string against ITSection values, so callers branch on section identity through the
 * isXxx predicates rather than comparing raw strings.
 */
package com.ellavia.domain.model.investment

data class InvestmentSection(
    val sectionId: Int,
    val sectionName: String,
    val subsection: String,
    val maxLimit: Double,
    val caseSectionMaxLimit: Double,
    val sectionHelp: String,
    val amountCaption: String,
    val showDropDown: String,
    val displayOrder: Int,
    val sectionNumber: String,
) {

    /**
     * Recomputed on every read: true only for the 80G, 80GGA, 80CCD2, 80TTB and 80TTA sections,
     * and false for any other sectionNumber, including one that matches no ITSection value.
     */
    val amountDisabled: Boolean
        get() {
            return is80G() || is80GGA() || is80CCD2() || is80TTB() || is80TTA()
        }

    fun is80D() = sectionNumber == ITSection.SECTION_80D.value

    fun is80CCD2() = sectionNumber == ITSection.SECTION_80CCD2.value

    fun is80DD() = sectionNumber == ITSection.SECTION_80DD.value

    fun is80DDB() = sectionNumber == ITSection.SECTION_80DDB.value

    fun is80EE() = sectionNumber == ITSection.SECTION_80EE.value

    fun is80EEA() = sectionNumber == ITSection.SECTION_80EEA.value

    fun is80EEB() = sectionNumber == ITSection.SECTION_80EEB.value

    fun is80G() = sectionNumber == ITSection.SECTION_80G.value

    fun is80GGA() = sectionNumber == ITSection.SECTION_80GGA.value

    fun is80U() = sectionNumber == ITSection.SECTION_80U.value

    fun is80TTA() = sectionNumber == ITSection.SECTION_80TTA.value

    fun is80TTB() = sectionNumber == ITSection.SECTION_80TTB.value

    /**
     * Passes the whole section to isDropdownSupportedForStep2 instead of reading the showDropDown
     * field here.
     */
    fun isDropDownSupported() = isDropdownSupportedForStep2(this)
}
