package com.ellavia.data.service

import android.content.Context
import com.ellavia.data.api.EllaViaInboxAPI
import com.ellavia.data.api.EllaViaTalvoVanAPI
import com.ellavia.data.api.EllaViaPerformanceReviewApi
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.inbox.ActionRequest
import com.ellavia.domain.model.inbox.ActivityLogParam
import com.ellavia.domain.model.inbox.ActivityWorkflow
import com.ellavia.domain.model.inbox.AnnouncementDetails
import com.ellavia.domain.model.inbox.AnnouncementRequestAction
import com.ellavia.domain.model.inbox.BoardingAction
import com.ellavia.domain.model.inbox.CompetencyCreationRequest
import com.ellavia.domain.model.inbox.DefaultPagination
import com.ellavia.domain.model.inbox.KraKpiCreationRequest
import com.ellavia.domain.model.inbox.Mapped
import com.ellavia.domain.model.inbox.PerformanceReviewSaveKpiRequest
import com.ellavia.domain.model.inbox.Perspective
import com.ellavia.domain.model.performancereview.DesignationDetails
import com.ellavia.domain.model.performancereview.PerformanceReviewKraDetails
import com.ellavia.domain.util.RequestResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Every call runs inside withContext on the injected dispatcher, so callers need not switch
 * threads themselves, and tests can inject their own dispatcher.
 */
class InboxService(
    private val context: Context,
    private val inboxApi: EllaViaInboxAPI,
    private val talvoVanApi: EllaViaTalvoVanAPI,
    private val performanceReviewApi: EllaViaPerformanceReviewApi,
    private val dispatcher: CoroutineDispatcher
) {
    /**
     * bulkArCancelAction takes the same request list and returns the same result type, so changes
     * to ActionRequest affect both.
     */
    suspend fun bulkArAction(actionRequest: List<ActionRequest>): RequestResult<List<ValidationResponse>> =
        withContext(dispatcher) {
            extractListResult(inboxApi.onArBulkAction(actionRequests = actionRequest))
        }

    suspend fun saveCompetencyDetails(
        request: CompetencyCreationRequest,
        isEdit: Boolean,
        isPerformance: Boolean
    ): RequestResult<ValidationResponse> = withContext(dispatcher) {
        // isPerformance only picks the endpoint. isEdit goes unchanged to whichever one is chosen,
        // and both return the same type, so a single extractResult wraps either.
        extractResult(
            if (isPerformance) {
                inboxApi.savePerformanceCompetencyDetails(
                    request = request,
                    isEdit = isEdit
                )
            } else {
                inboxApi.saveCompetencyDetails(request = request, isEdit = isEdit)
            }
        )
    }

    suspend fun activityWorkflow(
        activityLogType: ActivityLogParam
    ): RequestResult<List<ActivityWorkflow>> = withContext(dispatcher) {
        extractListResult(inboxApi.activityWorkflow(type = activityLogType))
    }

    /**
     * q is forwarded as given; an empty or blank query is not filtered out here.
     */
    suspend fun getDesignations(q: String): RequestResult<List<Mapped>> = withContext(dispatcher) {
        extractListResult(
            talvoVanApi.getDesignations(q = q)
        )
    }

    suspend fun getPerformanceReviewKraDetails(
        goalId: Int,
        goalType: Int,
        empId: Int,
        goalEmpId: Int
    ): RequestResult<PerformanceReviewKraDetails> = withContext(dispatcher) {
        // All four arguments are Int and passed by position, so reordering the parameters here or
        // in the API still compiles but sends each id to the wrong field.
        extractResult(
            performanceReviewApi.getPerformanceReviewKraDetails(
                goalId,
                goalType,
                empId,
                goalEmpId
            )
        )
    }

    suspend fun bulkArCancelAction(actionRequest: List<ActionRequest>): RequestResult<List<ValidationResponse>> =
        withContext(dispatcher) {
            extractListResult(inboxApi.onArCancelBulkAction(actionRequests = actionRequest))
        }

    suspend fun saveKpiAction(request: PerformanceReviewSaveKpiRequest): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            extractResult(performanceReviewApi.saveKpiAction(request))
        }

    suspend fun announcementAction(request: AnnouncementRequestAction): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            extractResult(inboxApi.markAnnouncementRead(action = request))
        }

    suspend fun getPerformanceDesignations(): RequestResult<List<DesignationDetails>> =
        withContext(dispatcher) {
            extractListResult(performanceReviewApi.getDesignations())
        }

    suspend fun getPerspectiveList(): RequestResult<List<Perspective>> =
        withContext(dispatcher) {
            // This makes a single request with a default DefaultPagination and asks for no further
            // pages.
            extractListResult(inboxApi.searchPerspectives(request = DefaultPagination()))
        }

    suspend fun onBoardingChecklistAction(action: BoardingAction): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            extractResult(inboxApi.onBoardingChecklistAction(action))
        }

    suspend fun saveKraKpiDetails(
        request: KraKpiCreationRequest,
        isEdit: Boolean,
        isPerformance: Boolean
    ): RequestResult<ValidationResponse> = withContext(dispatcher) {
        // Routing matches saveCompetencyDetails: isPerformance picks the endpoint and isEdit is
        // passed through.
        extractResult(
            if (isPerformance) {
                inboxApi.savePerformanceKraKpiDetails(
                    request = request,
                    isEdit = isEdit
                )
            } else {
                inboxApi.saveKraKpiDetails(request = request, isEdit = isEdit)
            }
        )
    }

    suspend fun announcementDetails(id: String): RequestResult<AnnouncementDetails> =
        withContext(dispatcher) {
            extractResult(inboxApi.announcementDetails(id))
        }
}
