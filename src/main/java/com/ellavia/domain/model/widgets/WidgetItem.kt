/*
 * Models each widget card as one variant of a closed set, so a `when` over WidgetItem can cover
 * every card. Each variant keeps its source data and works out display values when it is built,
 * such as text fallbacks, progress and empty-state flags. Most variants carry an access flag that
 * defaults to true.
 */
package com.ellavia.domain.model.widgets

import com.ellavia.domain.model.DayConfig
import com.ellavia.domain.model.more.DayWise
import com.ellavia.domain.model.more.KeyResultAreaDetail
import com.ellavia.domain.model.tasks.Employee
import org.joda.time.DateTime

sealed class WidgetItem {
    data class ProfileCompletionItem(
        val profileCompletion: Double, val hasAccessRight: Boolean = true
    ) : WidgetItem() {
        /**
         * toInt truncates toward zero, so 87.9 gives progress 87 while showingValue reads "87.9%".
         */
        val progress = profileCompletion.toInt()
        val showingValue = "$profileCompletion%"
    }

    data class YesterdayAttendance(
        val dayWise: DayWise?, val hasAccessRight: Boolean = true
    ) : WidgetItem() {
        /**
         * A null dayWise and an empty time both show "-", but workingHrs falls back to an empty
         * string.
         */
        val inTime = dayWise?.timeIn.orEmpty().ifEmpty { "-" }
        val outTime = dayWise?.timeout.orEmpty().ifEmpty { "-" }
        val workingHrs = dayWise?.workingHours.orEmpty()
    }

    data class Goal(
        val period: String = "", val pairs: List<KeyResultAreaDetail>,
        val hasAccessRight: Boolean = true
    ) : WidgetItem() {
        val showEmptyView: Boolean = pairs.isEmpty()
    }

    data class OpenPositions(val openings: Int = 0, val hasAccessRight: Boolean = true) :
        WidgetItem() {
        /**
         * Having no access forces the empty view even when there are openings: openings 5 without
         * access gives true.
         */
        val showEmptyView: Boolean = if (hasAccessRight.not() || openings == 0) true else false
    }

    data class CommonItem(val commonWidget: CommonWidget) : WidgetItem()
    data class LeaveBalanceItem(
        val leaveBalanceList: List<WidgetLeaveDetail>, val hasAccessRight: Boolean = true
    ) : WidgetItem() {
        val noLeaves: Boolean = leaveBalanceList.isEmpty()
    }

    data class CalendarInfo(
        val list: List<DayConfig>, val currentDate: DateTime?,
        val hasAccessRight: Boolean = true
    ) : WidgetItem()

    data class PlannedLeaveItem(
        val count: Int = 0,
        val leaveDetail: List<LeaveDetail>,
        val employee: Employee?,
    ) : WidgetItem() {
        /**
         * Access is worked out here rather than passed in: an empty leaveDetail list gives false
         * whatever the count.
         */
        val hasAccessRight: Boolean = leaveDetail.isNotEmpty()
    }

    data class InboxItem(
        val inboxSummery: InboxSummery
    ) : WidgetItem()

    data class TTwenty(
        val t20Summery: T20Summery
    ) : WidgetItem()


    data class PlannedLeavesToday(val count: Int = 0) :
        WidgetItem() {
        /**
         * Only a count of exactly zero shows the empty view; a negative count does not.
         */
        val showEmptyView: Boolean = count == 0
    }
}
