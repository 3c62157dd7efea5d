package com.ellavia.data.service

import android.content.Context
import com.ellavia.data.api.EllaViaInboxAPI
import com.ellavia.data.api.EllaViaTalvoVanAPI
import com.ellavia.domain.model.ItemIdText
import com.ellavia.domain.model.TimesheetApprove
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.goals.GoalRecommendedTemplate
import com.ellavia.domain.model.inbox.ActionRequest
import com.ellavia.domain.model.inbox.AttendanceRegularization
import com.ellavia.domain.model.inbox.OnDutyDetails
import com.ellavia.domain.model.inbox.Region
import com.ellavia.domain.model.statutory.StatutoryCheckBox
import com.ellavia.domain.util.RequestResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

// Loads and submits inbox details such as on-duty, attendance regularization, short leave,
// region and employee type lookups; all calls run on the service's dispatcher.
class InboxService(
    private val inboxApi: EllaViaInboxAPI,
    private val talvoVanApi: EllaViaTalvoVanAPI,
    private val context: Context,
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * withContext runs the call on the service's dispatcher and resumes the caller in its own
     * context. If the caller is cancelled, withContext throws CancellationException instead of
     * returning a result.
     */
    suspend fun onDutyDetails(requestId: String): RequestResult<OnDutyDetails> =
        withContext(dispatcher) {
            inboxApi.onDutyDetails(requestId).extractResult()
        }

    suspend fun attendanceRegularizationDetails(requestId: String): RequestResult<AttendanceRegularization> =
        withContext(dispatcher) {
            inboxApi.attendanceRegularizationDetails(requestId).extractResult()
        }

    /**
     * Cancel details share the AttendanceRegularization model with the regular details call; only
     * the endpoint differs.
     */
    suspend fun attendanceRegularizationCancelDetails(requestId: String): RequestResult<AttendanceRegularization> =
        withContext(dispatcher) {
            inboxApi.attendanceRegularizationCancelDetails(requestId).extractResult()
        }

    suspend fun getEmployeeTypes(): RequestResult<List<ItemIdText>> =
        withContext(dispatcher) {
            talvoVanApi.getEmployeeTypes().extractListResult()
        }

    /**
     * Like getEmployeeTypes and getRegions, this goes through the job-opening API rather than the
     * inbox API.
     */
    suspend fun getResumeAction(): RequestResult<List<ItemIdText>> = withContext(dispatcher) {
        talvoVanApi.getCandidateResumeActions().extractListResult()
    }


    suspend fun mineRiaAction(actionRequest: ActionRequest): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            inboxApi.mineRiaAction(actionRequest).extractResult()
        }


    /**
     * The whole batch goes out in one call and comes back as one RequestResult, so success or
     * failure is reported for the list as a whole, not per request.
     */
    suspend fun onTalvoVanBulkAction(actionRequest: List<ActionRequest>): RequestResult<List<ValidationResponse>> =
        withContext(dispatcher) {
            inboxApi.onTalvoVanBulkAction(actionRequest).extractListResult()
        }

    /**
     * Like the call above, cancel details reuse OnDutyDetails; only the endpoint differs.
     */
    suspend fun onDutyCancelDetails(requestId: String): RequestResult<OnDutyDetails> =
        withContext(dispatcher) {
            inboxApi.onDutyCancelDetails(requestId).extractResult()
        }

    suspend fun getEmployeeStatutoryNewJoinee(): RequestResult<List<StatutoryCheckBox>> =
        withContext(dispatcher) {
            inboxApi.getEmployeeStatutoryNewJoinee().extractListResult()
        }

    suspend fun sharePlanDetailsSave(model: TimesheetApprove): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            inboxApi.sharePlanDetailsSave(model).extractResult()
        }

    suspend fun getRegions(): RequestResult<List<Region>> = withContext(dispatcher) {
        talvoVanApi.getRegions().extractListResult()
    }

    /**
     * The four arguments are passed in this order, unchanged; this method does no paging of its
     * own.
     */
    suspend fun getRecommendedGoalTemplate(
        templateId: Int,
        templateType: String,
        templatePage: Int,
        templateName: String
    ): RequestResult<List<GoalRecommendedTemplate>> = withContext(dispatcher) {
        inboxApi.getRecommendedGoalTemplate(
            templateId,
            templateType,
            templatePage,
            templateName
        ).extractListResult()
    }

}
