/*
 * Groups a travel plan code, an employee id and an effective date, all required with no defaults.
 */
package com.ellavia.domain.model.inbox

data class TravelCategoriesRequest(
    val travelPlanFor: Int,
    val employeeId: Int,
    val effectiveDate: String
)
