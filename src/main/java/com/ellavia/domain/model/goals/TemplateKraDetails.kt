/*
 * Describes a goal template by id, name and active flag, with designation ids kept in one string
 * and its key result area entries.
 */
package com.ellavia.domain.model.goals

data class TemplateKraDetails(
    val designationIds: String,
    val goalTemplateId: Int,
    val goalTemplateName: String,
    val isActive: Boolean,

    val keyResultAreaDetails: List<KeyResultAreaDetailTemplate>
)
