/*
 * Carries a pay group's name, branch, organization, active and flexible-plan flags, component
 * count, and the ids of its appointment, contract, salary, tax and other templates.
 */
package com.ellavia.domain.model.more

data class PayGroupResponse(
    val appointmentTemplateId: Int,
    val branch: String,
    val components: Int,
    val contractTemplateId: Int,
    val description: String,
    val id: Int,
    val isActive: Boolean,
    val name: String,
    val organization: String,
    val partOfFlexiblePlan: Boolean,
    val reimbursementTemplateId: Int,
    val revisionTemplateId: Int,
    val salaryTemplateId: Int,
    val taxTemplateId: Int
)
