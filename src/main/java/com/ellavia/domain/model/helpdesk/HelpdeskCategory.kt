/*
 * Describes one helpdesk category by id and name, plus its isRCARequired flag.
 */
package com.ellavia.domain.model.helpdesk

data class HelpdeskCategory(
    val categoryId: Int,
    val categoryName: String,
    val isRCARequired: Boolean
)
