/*
 * Holds one editable row of a variable-pay request, seeding observable LiveData fields from the
 * constructor values so a layout can bind to them and edit them.
 */
package com.ellavia.variable.model

import androidx.lifecycle.MutableLiveData
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.model.request.VariablePayComponent
import com.ellavia.domain.model.request.VariablePayroll
import com.ellavia.domain.util.toCorrectValue
import java.util.UUID

data class RequestVariableItem(
    val id: String = UUID.randomUUID().toString(),
    val employeeInfo: EmployeeInfo?,
    val payComponents: List<VariablePayComponent>? = null,
    val payVariable: VariablePayroll? = null,
    val fileName: String = "",
    val filePath: String = "",
    val comment: String = "",
    val payrollValue: String = "",
    val attachmentMandatory: Boolean = false,
    val payComponent: VariablePayComponent? = null,
    val selectedPayComponent: String = "",
) {

    /**
     * Body properties are outside data-class equals and copy, so edits made through these LiveData
     * fields leave equality unchanged, and each copy starts them afresh.
     */
    val employeeNameLive = MutableLiveData(employeeInfo?.getNameWithCode())
    val commentLive = MutableLiveData(comment)
    val payrollValueLive = MutableLiveData(payrollValue)
    val selectionIndex = MutableLiveData(-1)
    val uploadIndex = MutableLiveData(-1)
    val fileNameLive = MutableLiveData(fileName)
    var currentFilePath = filePath
    /**
     * Without payroll data, both amounts fall back to 0.0 before toCorrectValue is applied.
     */
    val eligibilityAmountLive = MutableLiveData((payVariable?.eligibilityAmount ?: 0.0).toCorrectValue())
    val alreadyPaidAmountLive = MutableLiveData((payVariable?.alreadyPaidAmount ?: 0.0).toCorrectValue())
    val partOfCostToCompanyLive = MutableLiveData(payVariable?.isPartOfCostToCompany)
}
