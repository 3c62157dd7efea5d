/*
 * Exposes widget-screen backend calls as suspend functions. Each method switches context with
 * withContext, makes exactly one EllaViaWidgetsAPI call, and converts the reply with
 * extractResult, extractListResult or result. Arguments are passed through to the API. Apart from
 * the injected api, no state is shared, so the methods can be called in any order. Some methods
 * run on the injected ioDispatcher and others on Dispatchers.IO directly, so supplying a different
 * dispatcher at construction changes only the former.
 */
package com.ellavia.data.service

import com.ellavia.data.api.EllaViaWidgetsAPI
import com.ellavia.data.api.ITokenProvider
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.model.more.DayWise
import com.ellavia.domain.model.more.GoalsDetails
import com.ellavia.domain.model.more.PointsGeneralSetting
import com.ellavia.domain.model.tasks.ImagePathResponse
import com.ellavia.domain.model.widgets.AddShortcut
import com.ellavia.domain.model.widgets.CalendarRequest
import com.ellavia.domain.model.widgets.InboxSummery
import com.ellavia.domain.model.widgets.JobPosition
import com.ellavia.domain.model.widgets.LastApprovedGoal
import com.ellavia.domain.model.widgets.LinkedInShareBadgeRequest
import com.ellavia.domain.model.widgets.ManagerRequest
import com.ellavia.domain.model.widgets.ManagerSpecificRequest
import com.ellavia.domain.model.widgets.ManagerWidgetDetail
import com.ellavia.domain.model.widgets.ManagerWidgets
import com.ellavia.domain.model.widgets.PlannedLeaveRequest
import com.ellavia.domain.model.widgets.PlannedLeaves
import com.ellavia.domain.model.widgets.SelfWidget
import com.ellavia.domain.model.widgets.T20ContestShareRequest
import com.ellavia.domain.model.widgets.T20Summery
import com.ellavia.domain.model.widgets.WidgetLeaveBalance
import com.ellavia.domain.model.widgets.WidgetShortcut
import com.ellavia.domain.util.RequestResult
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Wraps EllaViaWidgetsAPI so that each call leaves the caller's thread and returns a RequestResult.
 * Callers can therefore invoke these methods from the main thread.
 */
class WidgetService @Inject constructor(
    private val api: EllaViaWidgetsAPI,
    val tokenProvider: ITokenProvider,
    private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Runs on the injected ioDispatcher, so a dispatcher supplied at construction, such as a test
     * one, governs this call. The declared result allows a null JobPosition.
     */
    suspend fun getPositions(employeeId: Int): RequestResult<JobPosition?> =
        withContext(ioDispatcher) {
            api.getJobPositionCount(employeeId).extractResult()
        }

    /**
     * Always sends 0 as the second argument after id, so callers cannot vary it. Runs on
     * Dispatchers.IO rather than the injected dispatcher.
     */
    suspend fun getGoalsDetails(id: Int): RequestResult<GoalsDetails?> =
        withContext(Dispatchers.IO) {
            api.getGoalsDetails(id, 0).extractResult()
        }

    suspend fun getLeaveBalance(): RequestResult<List<WidgetLeaveBalance>> =
        withContext(Dispatchers.IO) {
            api.getWidgetLeaveBalances().extractListResult()
        }

    /**
     * employeeId and date go to the API unchanged. The date string is neither parsed nor checked
     * here, so its format is left to the caller and the backend.
     */
    suspend fun getAttendanceDayWise(
        employeeId: Int,
        date: String
    ): RequestResult<List<DayWise>> {
        return withContext(ioDispatcher) {
            api.getAttendanceDayWise(
                employeeId, date
            ).extractListResult()
        }
    }

    suspend fun getBadgeDetail(empBadgeMappingId: Int): RequestResult<ImagePathResponse> =
        withContext(Dispatchers.IO) {
            api.getBadgeDetail(empBadgeMappingId).extractResult()
        }

    suspend fun getPlannedLeaves(request: PlannedLeaveRequest): RequestResult<PlannedLeaves> =
        withContext(ioDispatcher) {
            api.getPlannedLeaves(request).extractResult()
        }

    /**
     * Converts with result() rather than extractResult, unlike most methods here, and the count is
     * typed as a nullable Int.
     */
    suspend fun getPlannedLeavesTodayCount(): RequestResult<Int?> =
        withContext(ioDispatcher) {
            api.getPlannedPublicLeaveCount().result()
        }

    /**
     * Takes the same PlannedLeaveRequest type as getPlannedLeaves but calls the detail endpoint,
     * returning the same PlannedLeaves type.
     */
    suspend fun getPlannedLeaveDetail(request: PlannedLeaveRequest): RequestResult<PlannedLeaves> =
        withContext(ioDispatcher) {
            api.getPlannedLeaveDetail(request).extractResult()
        }

    suspend fun getManagerSpecificWidgetDetail(request: ManagerSpecificRequest): RequestResult<List<ManagerWidgetDetail>> =
        withContext(Dispatchers.IO) {
            api.getManagerWidgetDetails(request).extractListResult()
        }

    suspend fun getManagerAllWidgets(request: ManagerRequest): RequestResult<List<ManagerWidgets>> =
        withContext(Dispatchers.IO) {
            api.getManagerWidgets(request).extractListResult()
        }

    suspend fun getLastGoalApprovedInfo(employeeId: Int): RequestResult<LastApprovedGoal?> =
        withContext(ioDispatcher) {
            api.getLastApprovedGoalForEdit(employeeId).extractResult()
        }

    suspend fun getInboxSummery(): RequestResult<InboxSummery?> =
        withContext(Dispatchers.IO) {
            api.getInboxSummary().extractResult()
        }

    /**
     * Like getPlannedLeavesTodayCount, converts with result() instead of extractResult, here
     * yielding a nullable Double.
     */
    suspend fun getProfileCompletion(): RequestResult<Double?> =
        withContext(ioDispatcher) {
            api.getProfileCompletion().result()
        }

    suspend fun getAllSelfWidgets(): RequestResult<List<SelfWidget>> =
        withContext(Dispatchers.IO) {
            api.getSelfWidgets().extractListResult()
        }


    suspend fun getShortcuts(): RequestResult<List<WidgetShortcut>> =
        withContext(Dispatchers.IO) {
            api.getShortcuts().extractListResult()
        }

    /**
     * The whole shortcut list goes out in one request. An empty list is not filtered or rejected
     * here and is sent as is.
     */
    suspend fun addShortcuts(shortcuts: List<AddShortcut>): RequestResult<ValidationResponse> =
        withContext(Dispatchers.IO) {
            api.addShortcuts(shortcuts).extractResult()
        }

    suspend fun deleteShortcut(id: Int): RequestResult<ValidationResponse> =
        withContext(Dispatchers.IO) {
            api.deleteShortcut(id).extractResult()
        }

    /**
     * search and side are forwarded as given. An empty search string gets no special handling in
     * this method.
     */
    suspend fun getReportedEmployee(
        search: String,
        side: Int
    ): RequestResult<List<EmployeeInfo>> =
        withContext(Dispatchers.IO) {
            api.getReportedEmployee(search, side).extractListResult()
        }


    suspend fun fetchEngageSettings(): RequestResult<PointsGeneralSetting?> =
        withContext(Dispatchers.IO) {
            api.fetchEngageSettings().extractResult()
        }

    /**
     * No return type is declared, so Kotlin infers it from extractListResult applied to the
     * calendar reply. Changing that call or the API's reply type therefore changes this method's
     * public signature.
     */
    suspend fun getWidgetCalendarInfo(request: CalendarRequest) =
        withContext(Dispatchers.IO) {
            api.getAttendanceCalendar(request).extractListResult()
        }

    suspend fun getWidgetT20Detail(): RequestResult<T20Summery> =
        withContext(Dispatchers.IO) {
            api.getWidgetT20Detail().extractResult()
        }

    /**
     * Both share methods post a request body and hand back the backend's ValidationResponse
     * wrapped in RequestResult, on Dispatchers.IO.
     */
    suspend fun shareT20Post(request: T20ContestShareRequest): RequestResult<ValidationResponse> =
        withContext(Dispatchers.IO) {
            api.shareT20Post(request).extractResult()
        }

    suspend fun shareBadgePost(request: LinkedInShareBadgeRequest): RequestResult<ValidationResponse> =
        withContext(Dispatchers.IO) {
            api.shareBadgePost(request).extractResult()
        }
}
