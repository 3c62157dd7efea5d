/*
 * Holds employee details and nullable edit flags for shift, office, location and work mode,
 * defaulting false.
 */
package com.ellavia.domain.model.request

import com.ellavia.domain.model.inbox.EmployeeInfo

data class SharePlanDetailsData(
    val employeeDetails: EmployeeInfo?,
    val isEditShift: Boolean? = false,
    val isEditOffice: Boolean? = false,
    val isEditLocation: Boolean? = false,
    val isEditWorkMode: Boolean? = false,
)
