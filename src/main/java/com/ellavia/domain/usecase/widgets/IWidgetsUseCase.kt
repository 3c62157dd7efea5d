/*
 * Declares the data behind the home widgets: T20 and badge details, planned leaves, shortcuts,
 * widget tabs, HR and manager widgets, calendar days, social sharing and engagement settings. Most
 * members are suspend functions returning RequestResult. The exceptions are getSelfWidgets, which
 * returns a Flow that callers collect, and isReferral, which returns a bare Boolean with no
 * wrapper.
 */
package com.ellavia.domain.usecase.widgets

import com.ellavia.domain.model.DayConfig
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.model.menu.MenuItem
import com.ellavia.domain.model.more.PointsGeneralSetting
import com.ellavia.domain.model.tasks.ImagePathResponse
import com.ellavia.domain.model.widgets.AddShortcut
import com.ellavia.domain.model.widgets.LinkedInShareBadgeRequest
import com.ellavia.domain.model.widgets.ManagerRequest
import com.ellavia.domain.model.widgets.PlannedLeaveRequest
import com.ellavia.domain.model.widgets.PlannedLeaves
import com.ellavia.domain.model.widgets.T20ContestShareRequest
import com.ellavia.domain.model.widgets.T20Summery
import com.ellavia.domain.model.widgets.WidgetItem
import com.ellavia.domain.model.widgets.WidgetShortcut
import com.ellavia.domain.util.RequestResult

import kotlin.Pair

import kotlinx.coroutines.flow.Flow

import org.joda.time.DateTime

interface IWidgetsUseCase {
    suspend fun getWidgetT20Detail(): RequestResult<T20Summery>
    suspend fun getBadgeDetail(feedId: Int): RequestResult<ImagePathResponse>
    /**
     * This is not a suspend function: the widget lists arrive by collecting the returned Flow
     * rather than from a single call.
     */
    fun getSelfWidgets(employeeId: Int): Flow<List<WidgetItem>>

    /**
     * This shares its request and result types with getPlannedLeaves, so only the method chosen
     * tells the two apart.
     */
    suspend fun getPlannedLeaveDetail(
        plannedLeaveRequest: PlannedLeaveRequest
    ): RequestResult<PlannedLeaves>

    suspend fun getPlannedLeaves(
        plannedLeaveRequest: PlannedLeaveRequest
    ): RequestResult<PlannedLeaves>

    suspend fun getReportedEmployee(
        query: String,
        employeeId: Int
    ): RequestResult<List<EmployeeInfo>>


    /**
     * The Pair holds the shortcut list first and a String second.
     */
    suspend fun getShortcuts(): RequestResult<Pair<List<WidgetShortcut>,String>>

    suspend fun showWidgetTabs(): RequestResult<List<MenuItem>>

    suspend fun deleteShortcut(shortcutId: Int): RequestResult<ValidationResponse>

    suspend fun submitShortcut(list: List<AddShortcut>): RequestResult<ValidationResponse>

    /**
     * The manager widgets come from a single ManagerRequest and return a list, unlike
     * getSelfWidgets, which streams them.
     */
    suspend fun getHrManagerWidgets(
        managerRequest: ManagerRequest
    ): RequestResult<List<WidgetItem>>

    /**
     * This takes a Joda DateTime rather than a java.time type, together with the employee id.
     */
    suspend fun getWidgetCalendarInfo(
        dateTime: DateTime,
        employeeId: Int,
    ): RequestResult<List<DayConfig>>

    suspend fun shareBadgePost(
        request: LinkedInShareBadgeRequest
    ): RequestResult<ValidationResponse>

    suspend fun shareT20Post(
        request: T20ContestShareRequest
    ): RequestResult<ValidationResponse>

    /**
     * The settings payload is nullable, so a result may hold no settings.
     */
    suspend fun fetchEngageSettings(): RequestResult<PointsGeneralSetting?>

    /**
     * The Boolean is returned directly, so there is no RequestResult for the caller to unwrap or
     * check.
     */
    suspend fun isReferral(): Boolean

    suspend fun isShowHrPostUpdateField(): RequestResult<Boolean>
}
