/*
 * Holds one resume-sharing record with position, recruiter and job details, submit flags,
 * candidates and a status lookup list; call updateData after setting candidates and statusList to
 * fill in each candidate's status name.
 */
package com.ellavia.domain.model.talvovan

import com.ellavia.domain.model.ItemIdText

data class ResumeInfo(
    val sharingId: Int?,
    val positionId: Int?,
    val candidateIds: String?,
    val recruiterId: Int?,
    val sharedWithEmployeeIds: String?,
    val jobTitle: String?,
    val jobCode: String?,
    var isFinalSubmit: Boolean? = false,
    val isAdminAction: Boolean? = false,
    var transactionId: String? = "",
    var finalStatus: Int? = 1,
    var candidates: List<Candidates> = emptyList(),
    var statusList: List<ItemIdText> = emptyList(),
    var requestId: String? = "",
    var requestBy: String? = "",
    val stageId: Int = 0
) {

    fun updateData() {
        val data = statusList.associate{ it.id to it.text }
        candidates.forEach {
            // A status with no matching id gives an empty name: status 3 against list ids 1 and 2
            // yields "".
            it.approvalStatusName = data[it.approvalStatus].orEmpty()
        }
    }
}
