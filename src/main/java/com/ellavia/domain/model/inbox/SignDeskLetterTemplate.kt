/*
 * Immutable digital-signature settings: sign page and position ids for the employee and the task
 * owner, plus global signatory details.
 */
package com.ellavia.domain.model.inbox

data class SignDeskLetterTemplate(
    val isDigitalSignConfigured: Boolean,
    val employeeSignPageId: Int,
    val employeeSignPositionId: Int,
    val taskOwnerSignPageId: Int,
    val taskOwnerSignPositionId: Int,
    val isGlobalSignatory: Boolean,
    val globalSignatoryId: Int,
    val globalSignatoryName: String,
    val globalSignatoryEmployeeCode: String
)
