/*
 * Loads the static page layout for an employee id and passes the response to extractListResult.
 */
package com.ellavia.data.service

internal suspend fun ProfileService.getEmployeeStaticLayoutPersonalDetails(employeeId: String) =
    extractListResult(
        api.getStaticPageLayoutDetails(employeeId)
    )
