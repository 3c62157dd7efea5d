/*
 * Holds one performance improvement plan approval record. Start and end dates come in as
 * yyyy-MM-dd'T'HH:mm:ss strings and are turned into display values once, at construction, through
 * getDate. The mutable lists and file fields start empty and can be filled in later.
 */
package com.ellavia.domain.model.performance

import com.ellavia.domain.model.inbox.EmployeeInfo

data class PipApproval(
    val performanceImprovementRequestId: Int,
    val performanceImprovementPolicyId: Int,
    val evaluationRequestId: Int,
    val evaluationStatusId: Int,
    val pipExtensionDate: String,
    val pipReasonIds: String,
    val pipReasonTag: String,
    val employeeId: Int,
    val startDate: String, //  date
    val endDate: String, // date
    val performanceImprovementReason: String,
    val performanceExpectedStandard: String,
    val remarks: String,
    val employeeDetails: EmployeeInfo?,
    val velvaTix: List<InitiativeRequest>,
    var initiativeList: List<InitiativePIP> = emptyList(),
    var oneOnOneDetails: List<OneOnOnePIP> = emptyList(),
    var evaluationAttachments: List<EvaluationAttachment> = emptyList(),
    var virtualUploadedFilePath: String = "",
    var attachedFileName: String = ""
) {
    /**
     * These body properties are not part of equals, hashCode or toString. Because copy runs the
     * constructor again, a copied object reformats its dates from scratch. An empty or unparsable
     * date gives an empty string.
     */
    val startDateValue: String = getDate(startDate)
    val endDateValue: String = getDate(endDate)
}
