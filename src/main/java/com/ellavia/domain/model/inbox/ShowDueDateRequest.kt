/*
 * Bundles category, subcategory, priority and employee ids into one immutable request value.
 */
package com.ellavia.domain.model.inbox

data class ShowDueDateRequest(
        val categoryId: Int,
        val subcategoryId: Int,
        val priorityId: Int,
        val employeeId:Int
)
