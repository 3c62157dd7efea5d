/*
 * Fetches the attendance setting extensions and unwraps them as a list result.
 */
package com.ellavia.data.service

suspend fun RequestService.getTOGeneralSetting() =
    ellaViaAPI.getAttendanceSettingExtensions().extractListResult()
