package com.ellavia.data.service

import android.content.Context
import com.ellavia.data.api.EllaViaInboxAPI
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.inbox.CompetencyDetails
import com.ellavia.domain.model.inbox.LeaveDetails
import com.ellavia.domain.model.inbox.LetterDetailsRequestAction
import com.ellavia.domain.model.inbox.LetterItem
import com.ellavia.domain.model.inbox.LetterListRequestAction
import com.ellavia.domain.model.inbox.LoanDetails
import com.ellavia.domain.model.inbox.Resignation
import com.ellavia.domain.model.inbox.ResignationRequest
import com.ellavia.domain.model.inbox.ResignationValidationRequest
import com.ellavia.domain.model.inbox.WelcomeTeam
import com.ellavia.domain.model.more.CompetencyDetail
import com.ellavia.domain.util.RequestResult
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

// Inbox detail and list lookups (leave, resignation, welcome team, letters, loans and competencies).
// Each lookup runs its API call on the service dispatcher and wraps the response.
class InboxService @Inject constructor(
    @ApplicationContext val context: Context,
    val dispatcher: CoroutineDispatcher,
    private val inboxApi: EllaViaInboxAPI,
) {

    /**
     * withContext moves the call onto the injected dispatcher, so callers may invoke it from any
     * coroutine context.
     */
    suspend fun getLeaveDetails(id: String): RequestResult<LeaveDetails> = withContext(dispatcher) {
        inboxApi.leaveDetails(id).extractResult()
    }

    suspend fun getLeaveCancelDetails(id: String): RequestResult<LeaveDetails> = withContext(dispatcher) {
        inboxApi.leaveCancelDetails(id).extractResult()
    }

    suspend fun getLoanDetails(loanId: String, loanApplicant: String): RequestResult<LoanDetails> =
        withContext(dispatcher) {
            inboxApi.loanDetails(loanId, loanApplicant).extractResult()
        }

    suspend fun getResignationDetails(id: String): RequestResult<Resignation> = withContext(dispatcher) {
        inboxApi.resignationDetails(id).extractResult()
    }

    suspend fun getWelcomeTeamDetails(ids: String, notificationTypeId: String): RequestResult<WelcomeTeam> =
        withContext(dispatcher) {
            inboxApi.welcomeTeamDetails(ids, notificationTypeId).extractResult()
        }

    suspend fun getLetterList(data: LetterListRequestAction): RequestResult<List<LetterItem>> =
        withContext(dispatcher) {
            // Only letterTypeId and letterModeId from the action reach the request.
            inboxApi.getLetterList(data.letterTypeId, data.letterModeId).extractListResult()
        }

    suspend fun getLetterDetails(data: LetterDetailsRequestAction): RequestResult<LetterItem> =
        withContext(dispatcher) {
            // The four ids are passed by position in this exact order. Reordering them sends wrong
            // values without a compile error if their types match.
            inboxApi.getCommonLetter(
                data.inboxTaskId,
                data.inboxTypeId,
                data.requestId,
                data.employeeId,
            ).extractResult()
        }

    suspend fun resignationAction(resignationRequest: ResignationRequest): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            inboxApi.resignationAction(resignationRequest).extractResult()
        }

    suspend fun resignationValidationAction(
        resignationValidationRequest: ResignationValidationRequest,
    ): RequestResult<Boolean> =
        withContext(dispatcher) {
            // Unlike the other calls this uses result() instead of extractResult(), which yields a
            // RequestResult<Boolean> rather than a domain model.
            inboxApi.resignationValidationAction(resignationValidationRequest).result()
        }

    suspend fun getCompetencyDetails(
        competencyId: Int,
    ): RequestResult<List<CompetencyDetails>> = withContext(dispatcher) {
        inboxApi
            .getCompetencyDetails(competencyId)
            .extractListResult()
    }

    suspend fun getCompetencyApprovalEditDetails(
        appraiseeId: Int,
        competencyId: Int,
        cycleId: Int,
    ): RequestResult<CompetencyDetail> = withContext(dispatcher) {
        // The three Int arguments go by position, so swapping appraiseeId, competencyId or cycleId
        // still compiles but sends the wrong ids.
        inboxApi
            .getCompetencyApprovalEditDetails(appraiseeId, competencyId, cycleId)
            .extractResult()
    }

    suspend fun getCompetencyEditDetails(
        appraiseeId: Int,
        competencyId: Int,
        cycleId: Int,
    ): RequestResult<CompetencyDetail> = withContext(dispatcher) {
        // Same arguments and result type as the approval variant but a separate endpoint, so the
        // two are not interchangeable.
        inboxApi
            .getCompetencyEditDetails(appraiseeId, competencyId, cycleId)
            .extractResult()
    }
}
