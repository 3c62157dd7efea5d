/*
 * Pairs two timesheet flags: multiple projects allowed and punch mode.
 */
package com.ellavia.domain.model.request

data class TimeSheetSetting(
    val allowMultipleProject: Boolean,
    val punchMode: Boolean
)
