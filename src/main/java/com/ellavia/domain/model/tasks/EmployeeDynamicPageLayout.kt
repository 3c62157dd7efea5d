/*
 * Groups EmployeeDynamicPageItem entries under one named, numbered section, keeping their list
 * order.
 */
package com.ellavia.domain.model.tasks

data class EmployeeDynamicPageLayout (
        val sectionName: String,
        val sectionId: Int,
        val items: List<EmployeeDynamicPageItem>
)
