/*
 * Resignation submission data in which only employeeId and reason are required, and the text
 * fields default to empty strings.
 */
package com.ellavia.domain.model.inbox

class ResignationRequestAction(
    val employeeId: Int,
    val separationRequestDate: String = "",
    val reason: Int,
    val requestedRemarks: String = "",
    val proposedLastWorkingDate: String = "",
    val requestedUploadedFileName: String = "",
    val requestedUploadedFilePath: String = ""
)
