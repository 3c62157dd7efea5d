/*
 * Pairs an employee's information with an advance request's details and converts the pair into the
 * ExpenseAdvance domain model.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.ExpenseAdvance
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpanseDto(
    @Json(name = "advanceRequestDetails")
    val advanceRequestDetails: ExpenseAdvanceDataDto?,
    @Json(name = "employeeInformation")
    val employeeInfo: EmployeeDto?
) : BaseDto<ExpenseAdvance> {
    /**
     * The !! means this throws NullPointerException when either "employeeInformation" or
     * "advanceRequestDetails" was missing or null in the JSON.
     */
    override fun toDomainModel(): ExpenseAdvance {
        return ExpenseAdvance(
            this.employeeInfo?.toDomainModel()!!,
            advanceRequestDetails?.toDomainModel()!!
        )
    }
}
