package com.ellavia.data.service

import android.content.Context
import com.ellavia.data.api.EllaViaHelpdeskAPI
import com.ellavia.data.api.EllaViaInboxAPI
import com.ellavia.data.api.EllaViaTalvoVanAPI
import com.ellavia.domain.model.ItemIdText
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.goals.PmsSetting
import com.ellavia.domain.model.inbox.ActionRequest
import com.ellavia.domain.model.inbox.AssetApprovalAction
import com.ellavia.domain.model.inbox.BoardingChecklist
import com.ellavia.domain.model.inbox.DispenseLoneDetail
import com.ellavia.domain.model.inbox.EmpHeaderRequest
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.model.inbox.SaveTemplateAction
import com.ellavia.domain.model.tasks.EmployeeHeader
import com.ellavia.domain.util.RequestResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Every call runs inside withContext on the injected dispatcher, so callers can invoke these from
 * any coroutine, and tests can pass their own dispatcher.
 */
class InboxService(
    private val context: Context,
    private val inboxApi: EllaViaInboxAPI,
    private val talvoVanApi: EllaViaTalvoVanAPI,
    private val helpdeskApi: EllaViaHelpdeskAPI,
    private val dispatcher: CoroutineDispatcher,
) {
    suspend fun getDispenseLoan(
        dispenseLoanId: String,
        dispenseDetailId: String,
    ): RequestResult<DispenseLoneDetail> =
        withContext(dispatcher) {
            inboxApi.getDispenseLoan(dispenseLoanId, dispenseDetailId).extractResult()
        }

    suspend fun getPmsGeneralSetting(): RequestResult<PmsSetting> =
        withContext(dispatcher) {
            inboxApi.getPmsGeneralSetting().extractResult()
        }

    suspend fun onBoardingChecklistDetails(
        employmentId: String,
        onBoardingId: String,
    ): RequestResult<BoardingChecklist> =
        withContext(dispatcher) {
            inboxApi.onBoardingChecklistDetails(
                employmentId,
                onBoardingId,
            ).extractResult()
        }

    suspend fun saveTemplate(
        saveTemplateAction: SaveTemplateAction,
    ): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            // Template saving goes through the job-opening API, not the inbox API, even though it
            // lives in this service.
            talvoVanApi.saveTemplate(
                saveTemplateAction,
            ).extractResult()
        }

    suspend fun arCancelAction(
        actionRequest: ActionRequest,
    ): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            inboxApi.arCancelAction(
                actionRequest,
            ).extractResult()
        }

    suspend fun getDispenseLoanGuarantor(
        id: String,
    ): RequestResult<List<Int>> =
        withContext(dispatcher) {
            // Guarantors come back as plain Int values, so this uses the list extractor rather
            // than extractResult.
            inboxApi.getDispenseLoanGuarantor(id).extractListResult()
        }

    suspend fun getPreferredLocation(): RequestResult<List<ItemIdText>?> =
        withContext(dispatcher) {
            talvoVanApi.getPreferredLocation().extractListResult()
        }

    suspend fun onDutyAction(actionRequest: ActionRequest): RequestResult<ValidationResponse?> =
        withContext(dispatcher) {
            inboxApi.onDutyAction(actionRequest).extractResult()
        }

    suspend fun searchEmployees(query: String): RequestResult<List<EmployeeInfo>> =
        withContext(dispatcher) {
            inboxApi.searchEmployees(query).extractListResult()
        }

    suspend fun assetApprovalAction(action: AssetApprovalAction): RequestResult<ValidationResponse?> =
        withContext(dispatcher) {
            inboxApi.approveAssetRequest(action).extractResult()
        }

    suspend fun getEmployeeHeader(
        request: EmpHeaderRequest,
    ): RequestResult<EmployeeHeader?> =
        withContext(dispatcher) {
            // The employee header is read from the job-opening API's employee card call.
            talvoVanApi.getEmployeeCard(
                request,
            ).extractResult()
        }

    suspend fun getPriorities(): RequestResult<List<ItemIdText>> =
        withContext(dispatcher) {
            // Priorities come from the helpdesk API, not the inbox API.
            helpdeskApi.getPriorities().extractListResult()
        }

    suspend fun onDutyBulkAction(
        actionRequest: List<ActionRequest>,
    ): RequestResult<List<ValidationResponse>?> =
        withContext(dispatcher) {
            // The bulk variant uses the list extractor and yields a list of responses, while
            // onDutyAction returns a single ValidationResponse.
            inboxApi.onDutyBulkAction(actionRequest).extractListResult()
        }
}
