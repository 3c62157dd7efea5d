/*
 * One page field's display label, visibility, and ordering sequence.
 */
package com.ellavia.domain.model.tasks

data class EmployeeStaticPageLayout(
    val propertyName: String,
    val visible: Boolean,
    val displayName: String,
    val sequence: Int
)
