/*
 * Immutable holder of four flags and a policy id; as a data class it compares and copies by value.
 */
package com.ellavia.domain.model.request

data class AllowProject constructor(
    val allowProjectInOnDuty: Boolean,
    val isDocumentRequiredForOnDuty: Boolean,
    val isDocumentRequiredForAttendanceRegularization: Boolean,
    val isShorterLeaveDeductionAllowed: Boolean,
    val checkInCheckoutPolicyId: Int
)
