package com.ellavia.domain.model.more

import org.joda.time.DateTime

data class HrPayslip(
    val documentName: String,
    val salaryDate: DateTime,
    val downloadFileName: String,
    val downloadFilePath: String,
    val uploadedFilePath: String,
    val documentType: Int
) {
    /**
     * Types 8 and 10 count as salary tax documents; isAzureRequest repeats this check, so change
     * both together.
     */
    val isSalaryTaxDocType get() = documentType == 8 || documentType == 10

    // Only salary tax documents may go through the Azure request path.
    fun isAzureRequest(value: Boolean): Boolean =
        if (documentType != 8 && documentType != 10) false else value
}
