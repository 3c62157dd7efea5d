/*
 * Fetches bank details for an integer employee id and passes the api response to result.
 */
package com.ellavia.data.service

internal suspend fun ProfileService.getBankInfo(empId: Int) = result(
    api.getBankDetails(empId)
)
