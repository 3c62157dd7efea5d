/*
 * Holds one expense request's data. Only employeeId and requestAmount lack defaults; the others
 * default to empty or zero.
 */
package com.ellavia.domain.model.inbox

data class ExpanseRequestAction(

    val employeeId: Int,
    val maxAdvanceAmount: String = "",
    val requestAmount: Int,
    val requiredDate: String = "",

    val remarks: String = "",
    val fileName: String = "",
    val uploadedFileName: String = "",

    val outstandingBalance: Int = 0,
    val projectId: Int = 0
)
