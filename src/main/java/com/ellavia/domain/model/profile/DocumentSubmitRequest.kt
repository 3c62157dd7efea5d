/*
 * Bundles an employee's documents, form id and optional remarks for submission.
 */
package com.ellavia.domain.model.profile

data class DocumentSubmitRequest(
    val employeeId: Int,
    val remarks: String = "",
    val formId: String,
    val employeeDocument: List<DocumentData>
)
