/*
 * Declares the variable-pay operations: loading a request's details by employee and task,
 * submitting it, acting on it, reading its activity log and uploading a document. It also covers
 * the employee, payroll, pay-component and month-year lookups. Each is a suspend function
 * returning RequestResult.
 */
package com.ellavia.domain.usecase.variable

import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.inbox.ActionVariableRequest
import com.ellavia.domain.model.inbox.ActivityWorkflow
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.model.inbox.ExpenseActivityLogRequest
import com.ellavia.domain.model.inbox.VariableDetails
import com.ellavia.domain.model.inbox.VariableRequestAction
import com.ellavia.domain.model.request.VariableMonthYear
import com.ellavia.domain.model.request.VariablePayComponent
import com.ellavia.domain.model.request.VariablePayroll
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.util.RequestResult

import java.io.File

interface IVariableUseCase {

    /**
     * Both ids are passed as String here, while the lookups below take employeeId as Int.
     */
    suspend fun variableDetails(
        employeeId: String,
        taskId: String
    ): RequestResult<VariableDetails>


    /**
     * This and actionVariable take different request types but both answer with a
     * ValidationResponse.
     */
    suspend fun actionVariableRequestSubmit(actionRequest: VariableRequestAction):
            RequestResult<ValidationResponse>


    suspend fun actionVariable(actionRequest: ActionVariableRequest):
            RequestResult<ValidationResponse>


    suspend fun getVariableActivityLogs(actionRequest: ExpenseActivityLogRequest):
            RequestResult<List<ActivityWorkflow>>

    /**
     * Accepts a java.io.File and answers with an ImageResponse.
     */
    suspend fun uploadVariableDocument(file : File):
            RequestResult<ImageResponse>

    suspend fun getVariableEmployeeInfo(employeeId: Int):
            RequestResult<List<EmployeeInfo>>

    suspend fun getVariablePayroll(employeeId: Int, code : String) : RequestResult<VariablePayroll>

    /**
     * The date is a plain String, and this signature does not fix its format.
     */
    suspend fun getVariablePayComponents(employeeId: Int,date:String)
    : RequestResult<List<VariablePayComponent>>

    suspend fun getVariableMonthYearList()
    : RequestResult<List<VariableMonthYear>>



}
