/*
 * Puts the variable-pay operations behind IVariableUseCase by forwarding each call unchanged to
 * one of two services: actions, activity logs and details go to InboxService, while request
 * submission, employee info, month-year lists, pay components, payroll and document upload go to
 * RequestService. It holds no state and adds no logic, so results and errors are whatever the
 * chosen service returns.
 */
package com.ellavia.data.usecase.variable

import com.ellavia.data.service.InboxService
import com.ellavia.data.service.RequestService
import com.ellavia.domain.model.inbox.ActionVariableRequest
import com.ellavia.domain.model.inbox.ExpenseActivityLogRequest
import com.ellavia.domain.model.inbox.VariableRequestAction
import com.ellavia.domain.usecase.variable.IVariableUseCase
import java.io.File

class VariableUseCase(
    private val inboxService: InboxService,
    private val requestService: RequestService
) : IVariableUseCase {
    override suspend fun actionVariable(request: ActionVariableRequest) =
        inboxService.submitActionVariable(request)

    override suspend fun actionVariableRequestSubmit(json: VariableRequestAction) =
        requestService.actionVariableRequestSubmit(json)

    override suspend fun getVariableActivityLogs(request: ExpenseActivityLogRequest) =
        inboxService.getVariableActivityLogs(request)

    override suspend fun getVariableEmployeeInfo(employeeId: Int) =
        requestService.getVariableEmployeeInfo(employeeId)

    override suspend fun getVariableMonthYearList() = requestService.getVariableMonthYearList()

    override suspend fun getVariablePayComponents(
        paysheetId: Int,
        employeeCode: String
    ) = requestService.getVariablePayComponents(paysheetId, employeeCode)

    override suspend fun getVariablePayroll(
        empId: Int,
        date: String
    ) = requestService.getVariablePayroll(empId, date)

    /**
     * No check on the file's existence or size is made here before it reaches RequestService.
     */
    override suspend fun uploadVariableDocument(image: File) =
        requestService.uploadVariableDocument(image)

    override suspend fun variableDetails(pkId: String, referenceId: String) =
        inboxService.variableDetails(pkId, referenceId)
}
