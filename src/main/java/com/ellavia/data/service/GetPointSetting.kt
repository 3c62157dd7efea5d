/*
 * Fetches the general points setting from the API as one result.
 */
package com.ellavia.data.service

internal suspend fun MoreService.getPointSetting() = api.getPointsGeneralSetting().extractResult()
