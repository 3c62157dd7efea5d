/*
 * Loads goal-creation details for one employee and flow type as a single result.
 */
package com.ellavia.data.service

internal suspend fun getCreateGoalDetails(
    service: InboxService,
    employeeId: String,
    flowTypeId: Int
) = service.inboxApi.getGoalCreationDetails(
    employeeId,
    flowTypeId
).extractResult()
