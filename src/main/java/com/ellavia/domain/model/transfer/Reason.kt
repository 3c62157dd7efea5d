/*
 * Describes a reason by id and name; isActive is a String, unlike the Boolean flags.
 */
package com.ellavia.domain.model.transfer

data class Reason(
    val isActive: String,
    val isApproverRemarkMandatory: Boolean,
    val isForApprover: Boolean,
    val isForEmployee: Boolean,
    val reasonId: Int,
    val reasonName: String,
    val resignationType: Boolean
)
