/*
 * Holds one project's settings and organisational codes, and derives two facts from its raw string
 * fields: whether hours are tracked per project, and which billable category applies. Both are
 * worked out from the stored strings on each call, so there is no cached state.
 */
package com.ellavia.domain.model.request

data class Project(
        val activeStatus: Boolean,
        val branchCode: String,
        val businessUnitCode: String,
        val companyCode: String,
        val customerId: Int,
        val dateValidation: Boolean,
        val departmentCode: String,
        val designationCode: String,
        val employeeCode: String,
        val endDate: String,
        val enterpriseCode: String,
        val expenseBudget: Double,
        val gradeCode: String,
        val isBasedOnEmployee: Boolean,
        val isCategoryMileage: Boolean,
        val levelCode: String,
        val projectBillableCategory: String,
        val projectBudget: Double,
        val projectCode: String,
        val projectId: Int,
        val projectName: String,
        val projectOwner: String,
        val regionCode: String,
        val startDate: String,
        val subBranchCode: String,
        val subDepartmentCode: String,
        val timesheetTrackHours: String,
        val timesheetType: String,
        val trackHoursOn: String
) {
    fun isProjectBased(): Boolean {
        // Whitespace is trimmed first, so " P" counts, but the match is case-sensitive, so "p"
        // returns false.
        return timesheetTrackHours.trim().startsWith("P")
    }

    val billableCategory: BillableCategoryType
        get() = when (projectBillableCategory) {
            "BI" -> {
                BillableCategoryType.Billable
            }
            "NB" -> {
                BillableCategoryType.NonBillable
            }
            else -> {
                // Any other code, including an empty string or lowercase "bi", falls back to Both.
                BillableCategoryType.Both
            }
        }

}
