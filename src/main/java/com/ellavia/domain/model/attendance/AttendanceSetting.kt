/*
 * Holds one attendance setting as an immutable value with field-based equality.
 */
package com.ellavia.domain.model.attendance

data class AttendanceSetting(
    val controlType: String,
    val isActive: Boolean,
    val multipleUpdate: Boolean,
    val settingId: Int,
    val generalSettingId: Int,
    val settingName: String,
    val status: String
)
