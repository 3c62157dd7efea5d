/*
 * Carries an offer letter's candidate, position and salary figures, and exposes display strings
 * built from them. Each range getter joins a minimum and a maximum, each passed through
 * toCorrectValue, with " - ". The getters are recomputed on every read, so they always follow the
 * stored numbers.
 */
package com.ellavia.domain.model.inbox

import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.toCorrectValue
import org.joda.time.DateTime

data class OfferLetter(
    val actualExperience: Double,
    val actualSalary: Double,
    val candidateId: Int,
    val designation: String,
    val designationMaximumExperience: Double,
    val designationMaximumSalary: Double,
    val designationMinimumExperience: Double,
    val designationMinimumSalary: Double,
    val expectedDateOfJoining: DateTime,
    val fileName: String,
    val fileVirtualPath: String,
    val hikePercentage: Double,
    val talvoVanMaximumExperience: Double,
    val talvoVanMaximumSalary: Double,
    val talvoVanMinimumExperience: Double,
    val talvoVanMinimumSalary: Double,
    val positionId: Int,
    val requestedBy: Int,

    val experience: String
) {
    val actualSalaryCTC: String
        get() = actualSalary.toCorrectValue()

    /**
     * For example, a minimum of 3 and a maximum of 5 give "<min> - <max>", where each side is
     * whatever text toCorrectValue returns for that number.
     */
    val salary: String
        get() = "${designationMinimumSalary.toCorrectValue()} - ${designationMaximumSalary.toCorrectValue()}"

    val designationExp: String
        get() = "${designationMinimumExperience.toCorrectValue()} - ${designationMaximumExperience.toCorrectValue()}"

    val talvoVanCtc: String
        get() = "${talvoVanMinimumSalary.toCorrectValue()} - ${talvoVanMaximumSalary.toCorrectValue()}"

    val talvoVanExp: String
        get() = "${talvoVanMinimumExperience.toCorrectValue()} - ${talvoVanMaximumExperience.toCorrectValue()}"

    /**
     * The day-first pattern is written inline here and passed to DateTimeUtil.formatDate.
     */
    val joinDate: String
        get() = DateTimeUtil.formatDate(expectedDateOfJoining, "dd/MM/yyyy")
}
