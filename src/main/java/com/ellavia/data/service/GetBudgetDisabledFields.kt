package com.ellavia.data.service

/**
 * Budget settings come from talvoVanApi and are keyed by a numeric employee id.
 */
internal suspend fun getBudgetDisabledFields(
    service: InboxService,
    employeeId: Int
) = service.talvoVanApi.getBudgetSetting(employeeId).extractResult()
