package com.ellavia.data.service

import android.content.Context
import com.ellavia.android.R
import com.ellavia.data.api.EllaViaHelpdeskAPI
import com.ellavia.data.api.EllaViaInboxAPI
import com.ellavia.data.api.EllaViaTalvoVanAPI
import com.ellavia.data.api.EllaViaPerformanceReviewApi
import com.ellavia.domain.model.Filter
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.attendance.AttendanceSetting
import com.ellavia.domain.model.helpdesk.HelpdeskSubCategory
import com.ellavia.domain.model.inbox.ActionRequest
import com.ellavia.domain.model.inbox.CreateCustomRatingRequest
import com.ellavia.domain.model.inbox.DayWiseAttendance
import com.ellavia.domain.model.inbox.FinalClearanceRequest
import com.ellavia.domain.model.inbox.OneOnOneActionRequest
import com.ellavia.domain.model.inbox.PerformanceReviewSubmitRequest
import com.ellavia.domain.model.inbox.SocialProfileSuggestionRequest
import com.ellavia.domain.model.inbox.SocialProfilesSuggestion
import com.ellavia.domain.model.inbox.TaskType
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

// Suspending fetch and submit calls that run their requests on the dispatcher
// and unwrap the responses.
class InboxService(
    private val context: Context,
    private val inboxApi: EllaViaInboxAPI,
    private val talvoVanApi: EllaViaTalvoVanAPI,
    private val helpdeskApi: EllaViaHelpdeskAPI,
    private val performanceReviewApi: EllaViaPerformanceReviewApi,
    private val dispatcher: CoroutineDispatcher,
) {
    suspend fun getSubCategories(categoryId: Int): RequestResult<List<HelpdeskSubCategory>> =
        withContext(dispatcher) {
            helpdeskApi.getSubCategories(categoryId).extractListResult()
        }

    /**
     * The return type is inferred from extractListResult, so changing the API's response type also
     * changes this method's signature.
     */
    suspend fun onMineRiaCancelBulkAction(request: List<ActionRequest>) =
        withContext(dispatcher) {
            inboxApi.onMineRiaCancelBulkAction(request).extractListResult()
        }

    suspend fun socialProfileSuggestions(profileSuggestionRequest: SocialProfileSuggestionRequest): RequestResult<List<SocialProfilesSuggestion>> =
        withContext(dispatcher) {
            inboxApi.socialProfileSuggestions(profileSuggestionRequest).extractListResult()
        }

    suspend fun createCustomRating(request: CreateCustomRatingRequest): RequestResult<ValidationResponse?> =
        withContext(dispatcher) {
            inboxApi.createCustomRating(request).extractResult()
        }

    // On success, drops any filter with id 1 and appends the local "archived" filter.
    suspend fun getFilters(): RequestResult<List<Filter>> = withContext(dispatcher) {
        val result = inboxApi.getFilters().extractListResult()
        // On failure the result is returned unchanged, so no archived filter is added.
        if (result.succeeded) {
            // Removing id 1 first stops the local archived filter, which also uses id 1, from
            // appearing twice. A null list yields only the archived entry.
            RequestResult.Success(result.data?.filter { it.id != 1 }
                .orEmpty() + Filter(1, context.getString(R.string.archived), "A"))
        } else result
    }

    /**
     * Despite the name, this reads the attendance extensions endpoint.
     */
    suspend fun getTOGeneralSetting(): RequestResult<List<AttendanceSetting>> =
        withContext(dispatcher) {
            inboxApi.getAttendanceExtensions().extractListResult()

        }

    suspend fun oneOnOneAction(oneOnOneActionRequest: OneOnOneActionRequest): RequestResult<ValidationResponse?> =
        withContext(dispatcher) {
            inboxApi.oneOnOneAction(oneOnOneActionRequest).extractResult()
        }

    suspend fun submitFinalPerformanceReview(request: PerformanceReviewSubmitRequest): RequestResult<ValidationResponse?> =
        withContext(dispatcher) {
            performanceReviewApi.submitFinalPerformanceReview(request).extractResult()
        }

    suspend fun dayWiseAttendance(
        requestHeader: String,
        date: DateTime
    ): RequestResult<List<DayWiseAttendance>> =
        withContext(dispatcher) {
            // The header and date are passed through unchanged, with the date still a DateTime.
            inboxApi.getDaywiseAttendance(requestHeader, date).extractListResult()
        }

    suspend fun getFinalClearanceApprove(request: FinalClearanceRequest): RequestResult<ValidationResponse?> =
        withContext(dispatcher) {
            inboxApi.getFinalClearanceApprove(request).extractResult()
        }


    /**
     * The showAll flag goes straight to the API, and nothing here filters the returned types.
     */
    suspend fun getTaskTypes(showAll: Boolean): RequestResult<List<TaskType>> =
        withContext(dispatcher) {
            inboxApi.getTaskTypes(showAll).extractListResult()
        }

    /**
     * As with the short leave bulk action, the return type is inferred from the API call.
     */
    suspend fun overTimeBulkApproval(request: List<ActionRequest>) =
        withContext(dispatcher) {
            inboxApi.overTimeBulkApproval(request).extractListResult()
        }

}
