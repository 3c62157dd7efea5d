/*
 * Holds one investment subsection record and derives amountDisabled from the numeric subsection
 * code, which three matching helpers compare against fixed values.
 */
package com.ellavia.domain.model.investment

data class InvestmentSubSection(
    val subsectionDescription: String,
    val qualifyAmount: Double,
    val active: String,
    val subsectionHelp: String,
    val subsection: Int,
    val sectionNumber: String,
) {

    /**
     * Recomputed on each read; for example, subsection 2 gives true through the VPF check, while 3
     * gives false.
     */
    val amountDisabled: Boolean
        get() = isEmployeContributionPF() || isEmployeContributionVPF() || is80DPremiumPaidByEmployer()

    /**
     *   "subsection":15
     * */
    fun is80DPremiumPaidByEmployer(): Boolean {
        return subsection == 15
    }

    /**
     *  "subsection":1
     * */
    fun isEmployeContributionPF(): Boolean {
        return subsection == 1
    }

    /**
     *    "subsection":2
     * */
    fun isEmployeContributionVPF(): Boolean {
        return subsection == 2
    }

}
