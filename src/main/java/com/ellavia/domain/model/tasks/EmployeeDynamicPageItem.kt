/*
 * Pairs a property name with a flag saying whether it is visible.
 */
package com.ellavia.domain.model.tasks

data class EmployeeDynamicPageItem (
        val propertyName: String,
        val visible: Boolean
)
