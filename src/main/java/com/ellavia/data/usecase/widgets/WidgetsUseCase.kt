/*
 * Builds the data behind home-screen widgets and also passes many simpler calls straight through
 * to WidgetService. getSelfWidgets fetches the self widget list and keeps only known master ids.
 * For each widget it fetches that widget's data, in some cases after a menu access-right check
 * through menuUseCase, and emits a growing list. getHrManagerWidgets does a similar two-step fetch
 * for manager widgets, picking its id set from the request's access type. Both calendar paths map
 * attendance rows to DayConfig through one private helper, and several methods return
 * RequestResult.Success with an empty or default value even when the underlying call failed.
 */
package com.ellavia.data.usecase.widgets

import com.ellavia.data.service.WidgetService
import com.ellavia.domain.model.DayConfig
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.model.menu.MenuItem
import com.ellavia.domain.model.more.AttendanceResponse
import com.ellavia.domain.model.more.DaySelection
import com.ellavia.domain.model.more.GoalsDetails
import com.ellavia.domain.model.widgets.AddShortcut
import com.ellavia.domain.model.widgets.CalendarRequest
import com.ellavia.domain.model.widgets.CommonWidget
import com.ellavia.domain.model.widgets.LinkedInShareBadgeRequest
import com.ellavia.domain.model.widgets.ManagerRequest
import com.ellavia.domain.model.widgets.ManagerSpecificRequest
import com.ellavia.domain.model.widgets.ManagerWidgets
import com.ellavia.domain.model.widgets.PlannedLeaveRequest
import com.ellavia.domain.model.widgets.T20ContestShareRequest
import com.ellavia.domain.model.widgets.WidgetItem
import com.ellavia.domain.model.widgets.WidgetShortcut
import com.ellavia.domain.usecase.dataversion.IDataVersionUseCase
import com.ellavia.domain.usecase.menu.IMenuUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.usecase.widgets.IWidgetsUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import org.joda.time.DateTime

/**
 * Holds no mutable state of its own; menuUseCase is reached only through hasAccessRight,
 * taskUseCase only by widget 9 in getSelfWidgets, and dataVersionUseCase only by showWidgetTabs.
 */
class WidgetsUseCase(
    private val widgetService: WidgetService,
    private val menuUseCase: IMenuUseCase,
    private val taskUseCase: ITasksUseCase,
    private val dataVersionUseCase: IDataVersionUseCase
) : IWidgetsUseCase {

    /**
     * These one-line members return the service's RequestResult unchanged, so failures reach the
     * caller as they are, unlike the wrapping methods further down.
     */
    override suspend fun deleteShortcut(shortcutId: Int) =
        widgetService.deleteShortcut(shortcutId)

    override suspend fun fetchEngageSettings() =
        widgetService.fetchEngageSettings()

    override suspend fun getBadgeDetail(badgeId: Int) =
        widgetService.getBadgeDetail(badgeId)

    /**
     * Emits after every matched widget, not once at the end, so collectors see the list grow one
     * widget at a time. Each emission is a copy of the list so far. If the widget list is null or
     * nothing matches, the flow completes without emitting.
     */
    override fun getSelfWidgets(employeeId: Int): Flow<List<WidgetItem>> = flow {
        // Shared across all loop iterations, so each emission contains every item added by earlier
        // widgets as well.
        val list = arrayListOf<WidgetItem>()
        // Captured once and used for the calendar month (widget 12) and for yesterday's date
        // (widget 5).
        val today = DateTime()
        // Widgets are handled in the order the service returns them, not in the order of
        // selfWidgetIds.
        val selfWidgets = widgetService.getAllSelfWidgets().data
        selfWidgets?.filter { it.masterWidgetId in selfWidgetIds }
            ?.forEach { widget ->
                when (widget.masterWidgetId) {
                    // A failed inbox summary adds nothing, so the next emission repeats the
                    // previous list.
                    4 -> {
                        val summeryResult = widgetService.getInboxSummery()
                        if (summeryResult.succeeded) {
                            list += WidgetItem.InboxItem(summeryResult.data!!)
                        }
                    }
                    // The access right only sets a flag on the item; it does not gate the request.
                    // A successful call with null data shows 0.0 completion.
                    7 -> {
                        val hasRights = hasAccessRight(207)
                        val response = widgetService.getProfileCompletion()
                        if (response.succeeded) {
                            list += WidgetItem.ProfileCompletionItem(
                                response.data ?: 0.0,
                                hasRights
                            )
                        }
                    }
                    24 -> {
                        val response = widgetService.getPlannedLeavesTodayCount()
                        if (response.succeeded) {
                            list += WidgetItem.PlannedLeavesToday(response.data ?: 0)
                        }
                    }
                    // Always adds a Goal item, even when getGoals returns an error; the heading is
                    // then empty and the area list empty. With five key result areas, only the
                    // first two are kept.
                    14 -> {
                        val hasAccess = hasAccessRight(386)
                        val response = getGoals(employeeId)
                        val heading = response.data?.goalCyclePeriodDetails?.goalCyclePeriod ?: ""
                        val area = response.data?.keyResultAreaDetails ?: listOf()
                        list += if (area.size > 2)
                            WidgetItem.Goal(heading, area.subList(0, 2), hasAccess)
                        else
                            WidgetItem.Goal(heading, area, hasAccess)
                    }
                    // Without right 755, a zero-count placeholder marked as not accessible is
                    // added and the service is not called. With the right, a failed call adds
                    // nothing.
                    16 -> {
                        val hasAccess = hasAccessRight(755)
                        if (!hasAccess) {
                            list += WidgetItem.OpenPositions(0, false)
                        } else {
                            val positions = widgetService.getPositions(employeeId)
                            if (positions.succeeded) {
                                list += WidgetItem.OpenPositions(positions.data?.openCount ?: 0, true)
                            }
                        }
                    }
                    // Always adds an item: totalCount comes from the response, but at most two
                    // leave details are passed along. The current user may be null if that lookup
                    // yields no data.
                    9 -> {
                        val plannedLeaves = getPlannedLeaves(PlannedLeaveRequest())
                        val currentEmployee = taskUseCase.getCurrentUser().data
                        val totalCount = plannedLeaves.data?.totalCount ?: 0
                        val plannedLeaveData = plannedLeaves.data?.leaveDetails ?: listOf()
                        list += if (plannedLeaveData.size > 2)
                            WidgetItem.PlannedLeaveItem(
                                totalCount,
                                plannedLeaveData.subList(0, 2),
                                currentEmployee
                            )
                        else
                            WidgetItem.PlannedLeaveItem(
                                totalCount,
                                plannedLeaveData,
                                currentEmployee
                            )
                    }
                    // Without right 240, an empty, non-accessible item is added. Otherwise only
                    // the first balance group is used, and an empty response adds nothing.
                    10 -> {
                        val hasAccess = hasAccessRight(240)
                        if (!hasAccess) {
                            list += WidgetItem.LeaveBalanceItem(listOf(), false)
                        } else {
                            val leaveBalance = widgetService.getLeaveBalance()
                            if (leaveBalance.succeeded) {
                                val widgetLeaveBalance = leaveBalance.data ?: listOf()
                                if (widgetLeaveBalance.isNotEmpty()) {
                                    val leaveBalanceDetails = widgetLeaveBalance[0].leaveDetails
                                    // Largest balances come first. For balances 3, 10, 1, 7, 5 the
                                    // item gets 10, 7, 5, 3, because only the top four are kept.
                                    val sortedLeaveBalance =
                                        leaveBalanceDetails.sortedByDescending { balance -> balance.leaveBalance }
                                    if (sortedLeaveBalance.size > 4) {
                                        list += WidgetItem.LeaveBalanceItem(
                                            sortedLeaveBalance.subList(
                                                0,
                                                4
                                            )
                                        )
                                    } else
                                        list += WidgetItem.LeaveBalanceItem(sortedLeaveBalance)
                                }
                            }
                        }
                    }
                    // A missing contest counts as id 0, so the widget is added only when a real
                    // contest id is present.
                    25 -> {
                        val response = widgetService.getWidgetT20Detail()
                        if (response.succeeded) {
                            val t20Data = response.data
                            if (t20Data != null) {
                                if ((t20Data.t20Contest?.contestId ?: 0) != 0) {
                                    list += WidgetItem.TTwenty(t20Data)
                                }
                            }
                        }
                    }
                    // Shares right 224 with widget 5, but here the right gates the request.
                    12 -> {
                        val hasAccess = hasAccessRight(224)
                        if (!hasAccess) {
                            list += WidgetItem.CalendarInfo(arrayListOf(), null, false)
                        } else {
                            val calendarInfoResult =
                                widgetService.getWidgetCalendarInfo(
                                    CalendarRequest(
                                        attendanceYear = today.year,
                                        attendanceMonth = today.monthOfYear,
                                        employeeId = employeeId
                                    )
                                )
                            // Added whether or not the request succeeded. A failure gives an empty
                            // day list, because toDayConfigs treats null as no rows. currentDate
                            // is a new DateTime rather than today.
                            list += WidgetItem.CalendarInfo(
                                list = toDayConfigs(calendarInfoResult.data),
                                currentDate = DateTime(),
                                hasAccessRight = true
                            )
                        }
                    }
                    // Right 224 only flags the item here; yesterday's attendance is fetched
                    // regardless, and only the first returned record is shown.
                    5 -> {
                        val hasAccess = hasAccessRight(224)
                        val yesterday =
                            DateTimeUtil.formatDate(today.minusDays(1), "yyyy-MM-dd")
                        val yesterdayResult =
                            widgetService.getAttendanceDayWise(
                                employeeId,
                                yesterday
                            )
                        if (yesterdayResult.succeeded) {
                            val yesterdayAttendanceList = yesterdayResult.data ?: listOf()
                            if (yesterdayAttendanceList.isNotEmpty()) {
                                list += WidgetItem.YesterdayAttendance(
                                    yesterdayAttendanceList[0],
                                    hasAccess
                                )
                            }
                        }
                    }
                }
                // Runs once per matched widget, including those whose branch added nothing, and
                // toList hands collectors a snapshot that later additions do not change.
                emit(list.toList())
            }
    }.flowOn(Dispatchers.IO)

    /**
     * Never reports failure: a failed shortcut fetch becomes an empty list, and a missing token
     * becomes an empty string.
     */
    override suspend fun getShortcuts(): RequestResult<Pair<List<WidgetShortcut>, String>> {
        val response = widgetService.getShortcuts()
        val token = widgetService.tokenProvider.getToken()
        return RequestResult.Success(Pair(response.data ?: listOf(), token?.token ?: ""))
    }

    override suspend fun getWidgetCalendarInfo(
        currentDate: DateTime,
        employeeId: Int
    ): RequestResult<List<DayConfig>> {
        // Same request as widget 12 in getSelfWidgets, but for the caller's month. A failed call
        // still returns Success with an empty list.
        val calendarInfoResult =
            widgetService.getWidgetCalendarInfo(
                CalendarRequest(
                    attendanceYear = currentDate.year,
                    attendanceMonth = currentDate.monthOfYear,
                    employeeId = employeeId
                )
            )
        val newList = toDayConfigs(calendarInfoResult.data)
        return RequestResult.Success(newList)
    }

    override suspend fun getWidgetT20Detail() = widgetService.getWidgetT20Detail()

    override suspend fun getReportedEmployee(q: String, pageNo: Int): RequestResult<List<EmployeeInfo>> {
        return widgetService.getReportedEmployee(q, pageNo)
    }

    override suspend fun getPlannedLeaves(plannedLeaveRequest: PlannedLeaveRequest) =
        widgetService.getPlannedLeaves(plannedLeaveRequest)

    override suspend fun getPlannedLeaveDetail(plannedLeaveRequest: PlannedLeaveRequest) =
        widgetService.getPlannedLeaveDetail(plannedLeaveRequest)

    /**
     * Failure, null data and a non-true wallApplicability all map to false.
     */
    override suspend fun isShowHrPostUpdateField(): RequestResult<Boolean> {
        val response = widgetService.fetchEngageSettings()
        return RequestResult.Success(if (response.succeeded) response.data?.wallApplicability == true else false)
    }

    override suspend fun shareBadgePost(linkedInShareBadgeRequest: LinkedInShareBadgeRequest) =
        widgetService.shareBadgePost(linkedInShareBadgeRequest)

    override suspend fun shareT20Post(t20ContestShareRequest: T20ContestShareRequest) =
        widgetService.shareT20Post(t20ContestShareRequest)

    /**
     * Returns at most two items in fixed order: the first menu found for id 638, then the first
     * for id 633. A null or empty lookup contributes nothing.
     */
    override suspend fun showWidgetTabs(): RequestResult<List<MenuItem>> {
        val newSelfServices = arrayListOf<MenuItem>()
        val selfServices =
            dataVersionUseCase.menuById(638, "MENU_ACCESS_WIDGET")
        val requestsMenu =
            dataVersionUseCase.menuById(633, "MENU_ACCESS_WIDGET")
        if (selfServices?.isNotEmpty() == true) {
            newSelfServices += selfServices.first()
        }
        if (requestsMenu?.isNotEmpty() == true) {
            newSelfServices += requestsMenu.first()
        }
        return RequestResult.Success(newSelfServices)
    }

    override suspend fun submitShortcut(shortcut: List<AddShortcut>): RequestResult<ValidationResponse> {
        return widgetService.addShortcuts(shortcut)
    }

    /**
     * Builds one CommonItem per manager widget whose detail call succeeds and returns at least one
     * row.
     */
    override suspend fun getHrManagerWidgets(request: ManagerRequest): RequestResult<List<WidgetItem>> {
        val listManagerWidgetItem = arrayListOf<WidgetItem>()
        val getWidgetsResult = widgetService.getManagerAllWidgets(request)
        // A failed widget list is returned as Success with an empty list, so callers cannot tell
        // it apart from having no widgets.
        if (!getWidgetsResult.succeeded)
            return RequestResult.Success(listManagerWidgetItem)
        val getWidgets = getWidgetsResult.data
        val listManagerWidgets = arrayListOf<ManagerWidgets>()
        val accessRights = request.widgetAccessType
        // Only the exact value "A" selects the full id set (1, 3, 5); any other value, including
        // null, selects 2, 4, 6.
        val tempList = if (accessRights == "A") managerWidgetIdsFull else managerWidgetIds
        getWidgets?.forEach { widget ->
            if (widget.widgetsMasterId in tempList) {
                listManagerWidgets += widget
            }
        }
        // Detail requests run one after another, one per matched widget, and each sends that
        // widget's id, access right id and procedure name. Failed or empty details are skipped
        // silently.
        listManagerWidgets.forEach { widget ->
            val widgetDetail = widgetService.getManagerSpecificWidgetDetail(
                ManagerSpecificRequest(
                    widget.widgetId,
                    widget.accessRightsId,
                    widget.procedureName
                )
            )
            if (widgetDetail.succeeded) {
                val details = widgetDetail.data
                if (!details.isNullOrEmpty()) {
                    // Only the first detail row's value is shown, alongside the widget's own icon
                    // and name.
                    listManagerWidgetItem.add(
                        WidgetItem.CommonItem(
                            CommonWidget(
                                widget.widgetIconName, widget.widgetName,
                                details[0].widgetValue
                            )
                        )
                    )
                }
            }
        }

        return RequestResult.Success(listManagerWidgetItem)
    }

    /**
     * True when any self widget has master id 23. That id is not in selfWidgetIds, so
     * getSelfWidgets never renders it. A failed fetch gives false.
     */
    override suspend fun isReferral(): Boolean {
        val selfWidgets = widgetService.getAllSelfWidgets().data
        return (selfWidgets?.filter { it.masterWidgetId == 23 } ?: listOf()).isNotEmpty()
    }

    /**
     * Maps each attendance row to a DayConfig, copying date, half-day colours and the late flag.
     * Null input yields an empty list.
     */
    private fun toDayConfigs(widgetCalendarInfo: List<AttendanceResponse>?): ArrayList<DayConfig> {
        val newList = arrayListOf<DayConfig>()
        widgetCalendarInfo?.forEach {
            newList += DayConfig(
                dateTime = it.attendanceDate,
                action = when (it.dayType) {
                    // Only this day type is remapped, to its Selected variant; every other type
                    // passes through unchanged.
                    DaySelection.NewLeaveNewWeekOff -> {
                        DaySelection.NewLeaveNewWeekOffSelected
                    }
                    else -> {
                        it.dayType
                    }
                },
                firstHalfStatusColor = it.firstHalfStatusColor,
                secondHalfStatusColor = it.secondHalfStatusColor,
                showLateCount = it.isLate
            )
        }
        return newList
    }

    /**
     * Two dependent calls: the last approved goal supplies the request id for the details call,
     * and a missing id is sent as 0.
     */
    private suspend fun getGoals(employeeId: Int): RequestResult<GoalsDetails> {
        val lastApprovedGoalResponse = widgetService.getLastGoalApprovedInfo(employeeId)
            if (lastApprovedGoalResponse.succeeded){
                val responseGoalDetails =
                    widgetService.getGoalsDetails(lastApprovedGoalResponse.data?.goalCreationRequestId ?: 0 )
                if (responseGoalDetails.succeeded) {
                    return RequestResult.Success(responseGoalDetails.data!!)
                }
            }
        // Reached when either call fails; widget 14 then shows an empty goal instead of surfacing
        // this error.
        return RequestResult.Error(Exception("Error on fetching goals info."))
    }

    /**
     * Fetches the menu list anew on every call, so each access-checked widget triggers its own
     * lookup. Returns true when any menu carries the given id.
     */
    private suspend fun hasAccessRight(menuId: Int): Boolean {
        val accessRights = menuUseCase.getMoreMenus()
        val filterMenu = accessRights.filter { it.menuId == menuId }
        return filterMenu.isNotEmpty()
    }

    companion object {
        /**
         * Only widgets with these master ids are processed by getSelfWidgets; the order here has
         * no effect on display order.
         */
        private val selfWidgetIds = listOf(4, 25, 5, 7, 10, 12, 14, 16, 24, 9)
        /**
         * Used for any manager access type other than "A".
         */
        private val managerWidgetIds = listOf(2, 4, 6)
        private val managerWidgetIdsFull = listOf(1, 3, 5)
    }
}
