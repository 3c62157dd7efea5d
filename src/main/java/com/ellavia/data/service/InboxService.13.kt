package com.ellavia.data.service

import android.content.Context
import com.ellavia.data.api.EllaViaHelpdeskAPI
import com.ellavia.data.api.EllaViaInboxAPI
import com.ellavia.data.api.EllaViaTalvoVanAPI
import com.ellavia.data.api.EllaViaPerformanceReviewApi
import com.ellavia.domain.model.ItemIdText
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.goals.CustomRatingFormulaDetail
import com.ellavia.domain.model.helpdesk.ActionRequestHelpdesk
import com.ellavia.domain.model.inbox.ActionRequest
import com.ellavia.domain.model.inbox.LetterAcknowledgementAction
import com.ellavia.domain.model.inbox.MarkAttendance
import com.ellavia.domain.model.inbox.OneToOne
import com.ellavia.domain.model.inbox.RestrictedHoliday
import com.ellavia.domain.model.inbox.RestrictedHolidayLimit
import com.ellavia.domain.model.inbox.ShowDueDateRequest
import com.ellavia.domain.model.performancereview.PayComponent
import com.ellavia.domain.util.RequestResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.Date

/**
 * Wraps the inbox, job opening, helpdesk and performance review APIs. Every call is run inside
 * withContext on the injected dispatcher, so the network work never runs on the caller's
 * dispatcher, and each response is turned into a RequestResult.
 */
class InboxService(
    private val context: Context,
    private val inboxApi: EllaViaInboxAPI,
    private val talvoVanApi: EllaViaTalvoVanAPI,
    private val helpdeskApi: EllaViaHelpdeskAPI,
    private val performanceReviewApi: EllaViaPerformanceReviewApi,
    private val dispatcher: CoroutineDispatcher,
) {


    suspend fun restrictedHolidayDetails(requestTypeID: String): RequestResult<RestrictedHoliday> =
        withContext(dispatcher) {
            extractResult(
                inboxApi.getRestrictedHolidayRequestDetails(requestTypeID),
            )
        }

    suspend fun actionAckOfLetter(action: LetterAcknowledgementAction): RequestResult<ValidationResponse> =
        withContext(dispatcher) { extractResult(inboxApi.actionAckOfLetter(action)) }

    /**
     * createGoalDetails takes the request type before the numeric id, the reverse of this method's
     * parameter order.
     */
    suspend fun getCreateGoalDetails(id: Int, requestTypeID: String) =
        withContext(dispatcher) { createGoalDetails(requestTypeID, id) }

    suspend fun getOneOnOneRequest(requestTypeID: String, requestStatusID: String): RequestResult<OneToOne> =
        withContext(dispatcher) {
            extractResult(inboxApi.getOneOnOneRequest(requestTypeID, requestStatusID))
        }

    suspend fun markAttendanceDetails(requestTypeID: String): RequestResult<MarkAttendance> =
        withContext(dispatcher) {
            extractResult(
                inboxApi.markAttendanceDetails(requestTypeID),
            )
        }

    /**
     * The inbox API takes the employee id first and the request type second, the reverse of this
     * method's parameters; keep that order when editing either side.
     */
    suspend fun restrictedHolidayLimit(requestTypeID: String, empId: String): RequestResult<RestrictedHolidayLimit> =
        withContext(dispatcher) {
            extractResult(
                inboxApi.getRestrictedHolidayLimit(empId, requestTypeID),
            )
        }

    /**
     * This is the only call here that goes through result() rather than extractResult; the four
     * ids are passed to the helpdesk API in the order employee, category, subcategory, priority.
     */
    suspend fun actionDueDate(showDueDateRequest: ShowDueDateRequest): RequestResult<Date> = withContext(dispatcher) {
        result(
            helpdeskApi.getDueDate(
                showDueDateRequest.employeeId,
                showDueDateRequest.categoryId,
                showDueDateRequest.subcategoryId,
                showDueDateRequest.priorityId,
            )
        )
    }

    /**
     * List endpoints go through extractListResult, so callers receive a RequestResult holding a
     * List.
     */
    suspend fun getCurrency(): RequestResult<List<ItemIdText>> =
        withContext(dispatcher) { extractListResult(this@InboxService.talvoVanApi.getCurrency()) }

    suspend fun getPayComponents(salaryDate: Int, mode: String, grossType: String): RequestResult<List<PayComponent>> =
        withContext(dispatcher) {
            extractListResult(
                this@InboxService.performanceReviewApi.getPayComponents(
                    salaryDate,
                    mode,
                    grossType
                )
            )
        }

    suspend fun moveToArchive(hrWorkFlowID: String): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            extractResult(
                inboxApi.moveToArchive(hrWorkFlowID),
            )
        }

    suspend fun rhAction(actionRequest: ActionRequest): RequestResult<ValidationResponse> =
        withContext(dispatcher) { extractResult(inboxApi.rhAction(actionRequest)) }

    suspend fun actionRequestSubmit(request: ActionRequestHelpdesk): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            extractResult(
                helpdeskApi.actionRequestSubmit(request)
            )
        }

    suspend fun getCustomRatingDetails(customTypeID: Int): RequestResult<List<CustomRatingFormulaDetail>> = withContext(dispatcher) {
        extractListResult(this@InboxService.performanceReviewApi.getCustomRatingDetails(customTypeID))
    }
}
