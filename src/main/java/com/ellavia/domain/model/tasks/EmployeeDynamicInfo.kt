/*
 * Carries a display name with two string values, none of them nullable.
 */
package com.ellavia.domain.model.tasks

data class EmployeeDynamicInfo (
        val displayName: String,
        val value: String,
        val columnValue: String
)
