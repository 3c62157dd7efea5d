/*
 * Holds filter selections as lists of positions plus an optional Joda date range, and reports
 * whether any constraint is set.
 */
package com.ellavia.domain.model.expense

import org.joda.time.DateTime

data class ExpenseFilter(
    val selectedCategoryPositions: List<Int>,
    val selectedProjectPositions: List<Int>,
    val fromDate: DateTime?,
    val toDate: DateTime?,
    val selectedTravelCodePositions: List<Int>,
    val selectedStatusPositions: List<Int>
) {

    /**
     * Any non-empty list or either non-null date counts as applied, so a one-sided range such as
     * fromDate alone still returns true.
     */
    fun isFilterApplied(): Boolean {

        if (selectedProjectPositions.isNotEmpty()) {
            return true
        }

        if (selectedCategoryPositions.isNotEmpty()) {
            return true
        }

        if (selectedTravelCodePositions.isNotEmpty()) {
            return true
        }

        if (selectedStatusPositions.isNotEmpty()) {
            return true
        }

        if (fromDate != null) {
            return true
        }

        if (toDate != null) {
            return true
        }

        return false
    }
}
