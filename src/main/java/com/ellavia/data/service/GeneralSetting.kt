/*
 * Requests general settings through inboxApi and unwraps a single result.
 */
package com.ellavia.data.service

internal suspend fun generalSetting(service: InboxService) =
    service.inboxApi.generalSetting().extractResult()
