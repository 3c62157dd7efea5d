/*
 * Carries one project's organisational codes, budgets and status flags as a read-only value with
 * no logic of its own.
 */
package com.ellavia.domain.model.expense

/**
 * Every property is nullable and defaults to null, so Project() builds an empty instance and
 * copy() can change single fields.
 */
data class Project(
	val companyCode: String? = null,
	val enterpriseCode: Int? = null,
	val subBranchCode: String? = null,
	val departmentCode: String? = null,
	val subDepartmentCode: String? = null,
	val isCategoryMileage: Boolean? = null,
	val employeeCode: String? = null,
	val branchCode: String? = null,
	val levelCode: String? = null,
	val isBasedOnEmployee: Boolean? = null,
	val regionCode: String? = null,
	val activeStatus: Boolean? = null,
	val projectCode: String? = null,
	val customerId: Int? = null,
	val businessUnitCode: String? = null,
	val projectBudget: Double? = null,
	val projectOwner: String? = null,
	val designationCode: String? = null,
	val gradeCode: String? = null,
	val projectName: String? = null,
	val projectId: Int? = null,
	val expenseBudget: Double? = null
)
