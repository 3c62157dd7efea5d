package com.ellavia.data.service

import android.content.Context
import com.ellavia.data.api.EllaViaInboxAPI
import com.ellavia.data.api.EllaViaTalvoVanAPI
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.goals.FeedbackTemplate
import com.ellavia.domain.model.inbox.ActionRequest
import com.ellavia.domain.model.inbox.ActivityWorkflow
import com.ellavia.domain.model.inbox.AllCustomer
import com.ellavia.domain.model.inbox.BusinessUnit
import com.ellavia.domain.model.inbox.BusinessUnitParam
import com.ellavia.domain.model.inbox.ConfirmationAction
import com.ellavia.domain.model.inbox.CustomersParam
import com.ellavia.domain.model.inbox.DefaultPagination
import com.ellavia.domain.model.inbox.EditJobStatusRequest
import com.ellavia.domain.model.inbox.ExpenseActivityLogRequest
import com.ellavia.domain.model.inbox.FeedbackTemplatesRequest
import com.ellavia.domain.model.inbox.JobOpenAction
import com.ellavia.domain.model.inbox.Uom
import com.ellavia.domain.model.more.GoalsDetails
import com.ellavia.domain.model.request.WorkForce
import com.ellavia.domain.util.RequestResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Each call switches to the injected dispatcher, so callers may invoke these from the main thread.
 * Job-opening calls go to talvoVanApi and all others go to inboxApi.
 */
class InboxService(
    val context: Context,
    val inboxApi: EllaViaInboxAPI,
    val talvoVanApi: EllaViaTalvoVanAPI,
    val dispatcher: CoroutineDispatcher
) {

    suspend fun getUomList(): RequestResult<List<Uom>> = withContext(dispatcher) {
        // Only the first page set by DefaultPagination's defaults is fetched, so callers cannot
        // page through or filter the unit list.
        val input = DefaultPagination()
        inboxApi.searchUoms(input).extractListResult()
    }

    suspend fun postExitInterview(action: ConfirmationAction): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            inboxApi.postExitInterview(action).extractResult()
        }

    suspend fun updateJobDetails(action: JobOpenAction): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            talvoVanApi.updateJobDetails(action).extractResult()
        }

    suspend fun fetchBusinessUnit(param: BusinessUnitParam): RequestResult<List<BusinessUnit>> =
        withContext(dispatcher) {
            talvoVanApi.fetchBusinessUnit(param).extractListResult()
        }

    suspend fun getGoalApproveDetails(id: String): RequestResult<GoalsDetails> = withContext(dispatcher) {
        inboxApi.getGoalApproveDetails(id).extractResult()
    }

    /**
     * The method name says variable, but it reads the payroll activity log endpoint.
     */
    suspend fun getVariableActivityLogs(inboxRequest: ExpenseActivityLogRequest): RequestResult<List<ActivityWorkflow>> =
        withContext(dispatcher) {
            // The request is passed as positional arguments, so their order must match the API
            // method's parameter order. Swapping two String ids would still compile.
            inboxApi.getPayrollActivityLog(
                inboxRequest.inboxTypeId,
                inboxRequest.requestId,
                inboxRequest.transactionId,
                inboxRequest.employeeId
            ).extractListResult()
        }

    suspend fun postGoalApprovalRequest(action: ActionRequest): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            inboxApi.postGoalApprovalRequest(action).extractResult()
        }

    suspend fun updateJobStatus(request: EditJobStatusRequest): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            talvoVanApi.updateJobStatus(request).extractResult()
        }

    suspend fun fetchCustomers(): RequestResult<AllCustomer> = withContext(dispatcher) {
        // The customer query always uses CustomersParam defaults, so every call sends identical
        // filter values.
        talvoVanApi.getAllCustomers(
            CustomersParam()
        ).extractResult()
    }

    suspend fun getGoalFeedbackTemplateList(inboxRequest: FeedbackTemplatesRequest): RequestResult<List<FeedbackTemplate>> =
        withContext(dispatcher) {
            inboxApi.getGoalFeedbackTemplateList(inboxRequest).extractListResult()
        }

    suspend fun getWorkforceReason(): RequestResult<List<WorkForce>> = withContext(dispatcher) {
        inboxApi.getWorkforceReason().extractListResult()
    }
}
