/*
 * Holds one work-experience entry whose dates are kept as strings. Read-only properties pass those
 * dates through DateTimeUtil.snapShotDate for display. getKeyList exports six fields under fixed
 * keys, and update reads the same keys back into the entry and stamps the edit time.
 */
package com.ellavia.domain.model.profile

import com.ellavia.domain.extensions.toSafeInt
import com.ellavia.domain.util.DateTimeUtil

data class ExperienceInfo(
    var experienceId: Int = 0,
    var companyName: String = "",
    var designation: String = "",
    var fromDate: String = "",
    var toDate: String = "",
    var jobDescription: String = "",
    var numberOfMonths: Int = 0,
    var updateAt: Long = 0L,
) {
    /**
     * The month count as text, so 12 becomes "12".
     */
    val getNumberOfMonths: String
        get() = "$numberOfMonths"
    val getFromDate: String
        get() = DateTimeUtil.snapShotDate(fromDate)
    val getToDate: String
        get() = DateTimeUtil.snapShotDate(toDate)
    /**
     * Joins the two fields with a hyphen, so "A" and "B" give "A-B", and two empty fields give
     * "-".
     */
    val getTitle: String
        get() = "$companyName-$designation"
    val getDes: String
        get() = "${DateTimeUtil.snapShotDate(fromDate)} - ${DateTimeUtil.snapShotDate(toDate)}"

    /**
     * The keys match the ones update reads. Dates go out as stored, with no conversion, and
     * experienceId and updateAt are left out.
     */
    fun getKeyList(): Map<String, Any> {
        return mutableMapOf(
            Pair("companyName", this.companyName),
            Pair("designation", this.designation),
            Pair("fromDate", this.fromDate),
            Pair("toDate", this.toDate),
            Pair("jobDescription", this.jobDescription),
            Pair("numberOfMonths", this.numberOfMonths)
        )
    }

    fun update(map: Map<String, Any?>) {
        // A missing key yields the text "null", and that text is what toSafeInt receives.
        val numberOfMonths = map["numberOfMonths"].toString().toSafeInt()
        with(map) {
            // Each lookup can be null, and toString turns a missing key into the literal text
            // "null" rather than failing.
            this@ExperienceInfo.companyName = get("companyName").toString()
            this@ExperienceInfo.designation = get("designation").toString()
            this@ExperienceInfo.fromDate = DateTimeUtil.snapShotDateToServerDate(get("fromDate").toString())
            this@ExperienceInfo.toDate = DateTimeUtil.snapShotDateToServerDate(get("toDate").toString())
            this@ExperienceInfo.jobDescription = get("jobDescription").toString()
            this@ExperienceInfo.numberOfMonths = numberOfMonths
            // Records the edit time in epoch milliseconds. experienceId is never changed here.
            this@ExperienceInfo.updateAt = System.currentTimeMillis()
        }
    }
}
