/*
 * Describes one reason option, with flags for employee or approver use and remark need.
 */
package com.ellavia.domain.model.request

data class WorkForce(
    val isActive: String,
    val reasonId: Int,
    val reasonName: String,
    val isForEmployee:Boolean,
    val isForApprover:Boolean,
    val isApproverRemarkMandatory:Boolean
)
