/*
 * Carries one shared candidate's resume file and approval details; only the comment, status,
 * status name and error can change.
 */
package com.ellavia.domain.model.talvovan

data class Candidates(
    val sharingActionId: Int?,
    val candidateId: Int?,
    val candidateName: String?,
    val filePath: String?,
    val fileName: String?,
    var approverComment: String?,
    var approvalStatus: Int?,
    val resumeShareId: Int?,
    var approvalStatusName: String = "",
    var error: String = "",
)
