package com.ellavia.data.service

/**
 * Goes through talvoVanApi and unwraps a list, unlike generalSetting's single result.
 */
internal suspend fun getGeneralSetting(service: InboxService) =
    service.talvoVanApi.getGeneralSetting().extractListResult()
