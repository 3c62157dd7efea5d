/*
 * Describes one position's budget request so it can be parcelled between screens. The String
 * properties re-format the Double ranges with toCorrectValue on every read, while the raw numbers
 * stay available for arithmetic and comparison.
 */
package com.ellavia.domain.model.talvovan

import android.os.Parcelable
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.util.toCorrectValue
import kotlinx.parcelize.Parcelize

/**
 * A position budget: openings, salary and experience ranges, and its owner.
 */
@Parcelize
data class BudgetTalvoVan(
    val averageBudget: Double,
    val budgetRequestId: Int,
    val consumedBudget: Double,
    val employeeDetails: Employee?,
    val fromMonth: Int,
    val fromYear: Int,
    val jobTitle: String,
    val maximumBudget: Double,
    val maximumExperience: Double,
    val maximumSalary: Double,
    val minimumExperience: Double,
    val minimumSalary: Double,
    val numberOfOpening: Int,
    val positionOwnerEmployeeId: Int,
    val toMonth: Int,
    val toYear: Int
) : Parcelable {

    /** The ranges as the request form shows them, without trailing zeros. */
    val minExp: String
        get() = minimumExperience.toCorrectValue()

    /**
     * Reads maximumExperience, the upper end of the range that minExp starts.
     */
    val maxExp: String
        get() = maximumExperience.toCorrectValue()

    val minSal: String
        get() = minimumSalary.toCorrectValue()

    val maxSal: String
        get() = maximumSalary.toCorrectValue()

    /**
     * averageBudget and consumedBudget are formatted the same way as the salary and experience
     * ends.
     */
    val avgBudget: String
        get() = averageBudget.toCorrectValue()

    /**
     * consumedBudget is shown as it is stored, not as a share of maximumBudget.
     */
    val conBudget: String
        get() = consumedBudget.toCorrectValue()
}
