package com.ellavia.domain.model.talvovan

import android.os.Parcelable
import com.ellavia.domain.model.tasks.Employee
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
) : Parcelable
