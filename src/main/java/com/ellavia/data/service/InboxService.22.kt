package com.ellavia.data.service

import android.content.Context
import com.ellavia.data.api.EllaViaInboxAPI
import com.ellavia.data.api.EllaViaTalvoVanAPI
import com.ellavia.data.api.EllaViaPerformanceReviewApi
import com.ellavia.domain.model.Timesheet
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.goals.TemplateCompetencyDetails
import com.ellavia.domain.model.goals.TemplateKraDetails
import com.ellavia.domain.model.inbox.Clearance
import com.ellavia.domain.model.inbox.DigitalSignRequest
import com.ellavia.domain.model.inbox.DigitalSignResponse
import com.ellavia.domain.model.inbox.DispenseLoanRequest
import com.ellavia.domain.model.inbox.FinalClearanceIgnore
import com.ellavia.domain.model.inbox.OvertimeActionRequest
import com.ellavia.domain.model.inbox.PerformanceReviewSubmitRequest
import com.ellavia.domain.model.inbox.RequestJobOpenAction
import com.ellavia.domain.model.performance.PipApproveRequest
import com.ellavia.domain.util.RequestResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

// Each suspend function runs a single remote call on the service's dispatcher and converts the
// response into a request result for the caller.
class InboxService(
    private val context: Context,
    private val inboxApi: EllaViaInboxAPI,
    private val talvoVanApi: EllaViaTalvoVanAPI,
    private val performanceReviewApi: EllaViaPerformanceReviewApi,
    private val dispatcher: CoroutineDispatcher
) {
    companion object


    suspend fun submitFinalPerformanceReviewAdmin(request: PerformanceReviewSubmitRequest):
            RequestResult<ValidationResponse> = withContext(dispatcher) {
        // This admin submission goes through the performance-review API, not the inbox API, even
        // though it lives in this service.
        extractResult(performanceReviewApi.submitFinalPerformanceReviewAdmin(request))
    }

    suspend fun digitalSignAddOn(digitalSignRequest: DigitalSignRequest) :
            RequestResult<DigitalSignResponse> = withContext(dispatcher) {
        extractResult(inboxApi.digitalSignAddOn(digitalSignRequest))
    }

    suspend fun getFinalClearanceChecklist(epId: Int,processId: Int):
            RequestResult<Clearance> = withContext(dispatcher) {
        // The third argument is always -1 here. Callers supply only the employee and process ids,
        // so every checklist request sends the same value for it.
        extractResult(inboxApi.getFinalClearanceTask(epId, processId, -1))
    }

    suspend fun getTemplateCompetencyDetails(processId: Int,TaskId : Int,EmpId : Int) :
            RequestResult<List<TemplateCompetencyDetails?>> = withContext(dispatcher) {
        // This uses the list extractor because the endpoint returns a list. Entries are typed
        // nullable, so consumers must handle null items rather than assume every competency is
        // present.
        extractListResult(inboxApi.getTemplateCompetencyDetails(processId,TaskId,EmpId))
    }

    suspend fun overTimeDetailAction(request: OvertimeActionRequest) : RequestResult<ValidationResponse> = withContext(dispatcher) {
        extractResult(inboxApi.overTimeDetailAction(request))
    }

    suspend fun submitJobRequest(jobOpenAction: RequestJobOpenAction) : RequestResult<ValidationResponse> = withContext(dispatcher){
        // Job requests go through the job-opening API rather than the inbox API.
        extractResult(talvoVanApi.submitJobRequest(jobOpenAction))
    }

    suspend fun dispenseLoanAction(dispenseLoanRequest: DispenseLoanRequest): RequestResult<ValidationResponse> = withContext(dispatcher){
        extractResult(inboxApi.dispenseLoanAction(dispenseLoanRequest))
    }

    suspend fun getFinalClearanceIgnore(finalClearanceIgnore: FinalClearanceIgnore): RequestResult<ValidationResponse> = withContext(dispatcher){
        extractResult(inboxApi.getFinalClearanceIgnore(finalClearanceIgnore))
    }

    suspend fun getTemplateKraDetails(processId: Int,TaskId : Int,EmpId : Int) :
            RequestResult<TemplateKraDetails> = withContext(dispatcher) {
        // Unlike competency details, KRA details come back as a single object, so the plain
        // extractor is used.
        extractResult(inboxApi.getTemplateKraDetails(processId,TaskId,EmpId))
    }

    suspend fun pipApprovalSubmit(request: PipApproveRequest): RequestResult<ValidationResponse> = withContext(dispatcher) {
        extractResult(inboxApi.pipApprovalSubmit(request))
    }

    suspend fun timesheetDetails(id: Int, key: String) : RequestResult<Timesheet> = withContext(dispatcher) {
        // The key is passed to the API unchanged, together with the id.
        extractResult(inboxApi.timesheetDetails(id,key))
    }
}
