/*
 * Bundles the check-in setting as the only attendance configuration value.
 */
package com.ellavia.domain.model.attendance

data class AttendanceConfig(
    val checkInSetting: CheckInSetting
)
