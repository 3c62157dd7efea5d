package com.ellavia.data.service

import android.content.Context
import com.ellavia.data.api.EllaViaInboxAPI
import com.ellavia.data.api.EllaViaTalvoVanAPI
import com.ellavia.data.api.EllaViaPerformanceReviewApi
import com.ellavia.domain.model.ItemIdText
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.inbox.ActionRequest
import com.ellavia.domain.model.inbox.AssignLastApprovedRequest
import com.ellavia.domain.model.inbox.AssignPosition
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.model.inbox.PerformanceReviewSearchReporterRequest
import com.ellavia.domain.model.inbox.SearchRequest
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.model.performancereview.TrainingTag
import com.ellavia.domain.model.statutory.Statutory
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.util.RequestResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

// Runs inbox, job opening and performance review API calls on the dispatcher and unwraps their responses.
class InboxService(
    val context: Context,
    private val inboxApi: EllaViaInboxAPI,
    private val talvoVanApi: EllaViaTalvoVanAPI,
    private val performanceReviewApi: EllaViaPerformanceReviewApi,
    private val dispatcher: CoroutineDispatcher,
) {

    /**
     * Reporter search goes through the performance review API, so it is independent of inboxApi.
     */
    suspend fun searchReporting(request: PerformanceReviewSearchReporterRequest): RequestResult<List<EmployeeInfo>> =
        withContext(dispatcher) { performanceReviewApi.searchReporting(request).extractListResult() }

    suspend fun assignLastApproved(request: AssignLastApprovedRequest): RequestResult<ValidationResponse> =
        withContext(dispatcher) { inboxApi.assignLastApproved(request).extractResult() }

    /**
     * Employee details come from the job opening API, not the inbox API.
     */
    suspend fun getEmployeeInformation(employeeId: Int): RequestResult<List<Employee>> =
        withContext(dispatcher) { talvoVanApi.getEmployeeInformation(employeeId).extractListResult() }

    suspend fun getProjectBasedOnCustomer(customerId: Int): RequestResult<List<ItemIdText>> =
        withContext(dispatcher) { talvoVanApi.getProjectBasedOnCustomer(customerId).extractListResult() }

    suspend fun onDutyCancelAction(request: ActionRequest): RequestResult<ValidationResponse> =
        withContext(dispatcher) { inboxApi.onDutyCancelAction(request).extractResult() }

    suspend fun searchTasks(request: SearchRequest): RequestResult<List<TaskItem>> =
        withContext(dispatcher) { inboxApi.searchTasks(request).extractListResult() }

    suspend fun assignPosition(position: AssignPosition): RequestResult<ValidationResponse> =
        withContext(dispatcher) { inboxApi.assignPosition(position).extractResult() }

    /**
     * The middle argument to getStatutoryDetails is always 0 here, so callers can only choose the
     * employee and payroll ids.
     */
    suspend fun getEmployeeStatutory(empId: Int, payrollId: Int): RequestResult<Statutory> =
        withContext(dispatcher) { inboxApi.getStatutoryDetails(empId, 0, payrollId).extractResult() }

    suspend fun getQualifications(): RequestResult<List<ItemIdText>> =
        withContext(dispatcher) { talvoVanApi.getQualifications().extractListResult() }

    /**
     * Sends all requests in one call and gets back a list of ValidationResponse, not one result
     * per separate call.
     */
    suspend fun onDutyCancelBulkAction(actionRequest: List<ActionRequest>): RequestResult<List<ValidationResponse>> =
        withContext(dispatcher) { inboxApi.onDutyCancelBulkAction(actionRequest).extractListResult() }

    /**
     * Only the search string is set on the SearchRequest; every other field keeps its default
     * value.
     */
    suspend fun searchTrainingTags(query: String): RequestResult<List<TrainingTag>> =
        withContext(dispatcher) {
            val request = SearchRequest(searchString = query)
            performanceReviewApi.searchTrainingTags(request).extractListResult()
        }

    suspend fun attendanceRegularizationAction(request: ActionRequest): RequestResult<ValidationResponse> =
        withContext(dispatcher) { inboxApi.attendanceRegularizationAction(request).extractResult() }

    /**
     * Takes just the payroll id and yields a ValidationResponse, unlike getEmployeeStatutory,
     * which returns the Statutory details.
     */
    suspend fun getEmployeeStatutoryIgnore(payrollId: Int): RequestResult<ValidationResponse> =
        withContext(dispatcher) { inboxApi.getEmployeeStatutoryIgnore(payrollId).extractResult() }

}
