package com.ellavia.data.model.talvovan

import com.ellavia.data.base.BaseDto
import com.ellavia.data.model.tasks.EmployeeDto
import com.ellavia.domain.model.talvovan.BudgetTalvoVan
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi finds this class's adapter by the name
 * BudgetTalvoVanDtoJsonAdapter in the same package, so renaming or moving either class breaks that
 * lookup.
 */
@JsonClass(generateAdapter = true)
data class BudgetTalvoVanDto(
    @Json(name = "averageBudget")
    val averageBudget: Double?,
    @Json(name = "budgetRequestId")
    val budgetRequestId: Int?,
    @Json(name = "consumedBudget")
    val consumedBudget: Double?,
    @Json(name = "employeeDetails")
    val employeeDetails: EmployeeDto?,
    @Json(name = "fromMonth")
    val fromMonth: Int?,
    @Json(name = "fromYear")
    val fromYear: Int?,
    @Json(name = "jobTitle")
    val jobTitle: String?,
    @Json(name = "maximumBudget")
    val maximumBudget: Double?,
    @Json(name = "maximumExperience")
    val maximumExperience: Double?,
    @Json(name = "maximumSalary")
    val maximumSalary: Double?,
    @Json(name = "minimumExperience")
    val minimumExperience: Double?,
    @Json(name = "minimumSalary")
    val minimumSalary: Double?,
    @Json(name = "numberOfOpening")
    val numberOfOpening: Int?,
    @Json(name = "positionOwnerEmployeeId")
    val positionOwnerEmployeeId: Int?,
    @Json(name = "toMonth")
    val toMonth: Int?,
    @Json(name = "toYear")
    val toYear: Int?
) : BaseDto<BudgetTalvoVan> {

    override fun toDomainModel(): BudgetTalvoVan {
        // Nulls become 0, 0.0 or an empty title, so the domain model cannot tell an absent value
        // from a real zero. Only employeeDetails stays null. Arguments are positional and must
        // follow the BudgetTalvoVan constructor order.
        return BudgetTalvoVan(
            averageBudget ?: 0.0,
            budgetRequestId ?: 0,
            consumedBudget ?: 0.0,
            employeeDetails?.toDomainModel(),
            fromMonth ?: 0,
            fromYear ?: 0,
            jobTitle.orEmpty(),
            maximumBudget ?: 0.0,
            maximumExperience ?: 0.0,
            maximumSalary ?: 0.0,
            minimumExperience ?: 0.0,
            minimumSalary ?: 0.0,
            numberOfOpening ?: 0,
            positionOwnerEmployeeId ?: 0,
            toMonth ?: 0,
            toYear ?: 0,
        )
    }
}
