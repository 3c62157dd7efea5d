/*
 * Fetches the payroll pay groups from the API as a list result.
 */
package com.ellavia.data.service

internal suspend fun MoreService.getPayrollPayGroup() =
    api.getPayGroups().extractListResult()
