/*
 * Shows a list of dashboard widget cards in a RecyclerView, one card layout per kind of
 * WidgetItem, and turns taps on those cards into WidgetAction values sent to one listener.
 * getItemViewType returns a layout resource id as the view type, and getLayoutResForViewType hands
 * that id back unchanged, so the view type and the layout are the same number. onBindViewHolder
 * picks a branch by the binding class the holder was created with, casts the item at that position
 * to the matching subtype, binds it and sets click handlers. Some cards forward a tap only when
 * item.hasAccessRight is true. The calendar card also keeps an adapter-wide flag across binds for
 * the footer view it adds.
 */
package com.ellavia.tasks.widgets

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.DayConfig
import com.ellavia.domain.model.widgets.CalendarMonthRefreshAction
import com.ellavia.domain.model.widgets.WidgetAction
import com.ellavia.domain.model.widgets.WidgetItem
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.essentials.widget.calendar.CalendarClickListener
import com.ellavia.leave.planned.WidgetPlannedLeaveAdapter
import com.ellavia.tasks.WidgetDiffComparator
import com.ellavia.tasks.databinding.ItemWidgetCommonBinding
import com.ellavia.tasks.databinding.ItemWidgetSelfCalendarBinding
import com.ellavia.tasks.databinding.ItemWidgetSelfInboxPendingTasksBinding
import com.ellavia.tasks.databinding.ItemWidgetSelfOpenPositionsBinding
import com.ellavia.tasks.databinding.ItemWidgetSelfProfileCompletionBinding
import com.ellavia.tasks.databinding.ItemWidgetSelfYesterdayAttendanceBinding
import com.ellavia.tasks.databinding.ItemWidgetTTwentyBinding
import com.ellavia.tasks.databinding.ItemsWidgetSelfGoalBinding
import com.ellavia.tasks.databinding.ItemsWidgetSelfLeaveBalanceBinding
import com.ellavia.tasks.databinding.ItemsWidgetSelfPlannedLeaveBinding
import com.ellavia.tasks.databinding.ItemsWidgetSelfPlannedLeaveTodayCountBinding
import org.joda.time.DateTime

/**
 * The items are compared by the WidgetDiffComparator passed to the base adapter. context is used
 * here only to inflate the calendar's day-info view, and itemListener receives every action this
 * adapter sends.
 */
class WidgetAdapter(
    private val context: Context,
    private val itemListener: OnItemClickListener<WidgetAction>
) : BaseRvAdapter<WidgetItem>(WidgetDiffComparator()){
    /**
     * The view type is already a layout id from getItemViewType, so it is returned as is and no
     * separate table is kept.
     */
    override fun getLayoutResForViewType(viewType: Int): Int {
        return viewType
    }

    override fun getItemViewType(position: Int): Int {
        // Any WidgetItem subtype not listed here throws IllegalArgumentException. A new subtype
        // needs a layout here and a binding branch in onBindViewHolder; without the branch,
        // binding does nothing, because that when has no else.
        return when (val widgetItem = getItem(position)) {
            is WidgetItem.InboxItem -> R.layout.item_widget_self_inbox_pending_tasks
            is WidgetItem.LeaveBalanceItem -> R.layout.items_widget_self_leave_balance
            is WidgetItem.PlannedLeaveItem -> R.layout.items_widget_self_planned_leave
            is WidgetItem.CalendarInfo -> R.layout.item_widget_self_calendar
            is WidgetItem.CommonItem -> R.layout.item_widget_common
            is WidgetItem.YesterdayAttendance -> R.layout.item_widget_self_yesterday_attendance
            is WidgetItem.ProfileCompletionItem -> R.layout.item_widget_self_profile_completion
            is WidgetItem.OpenPositions -> R.layout.item_widget_self_open_positions
            is WidgetItem.Goal -> R.layout.items_widget_self_goal
            is WidgetItem.TTwenty -> R.layout.item_widget_t_twenty
            is WidgetItem.PlannedLeavesToday -> R.layout.items_widget_self_planned_leave_today_count
            else -> throw java.lang.IllegalArgumentException("Could not display item $widgetItem")
        }
    }

    // Whether a day-info view has already been added to the calendar's container
    private var hasCalendarView = false

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast of getItem(position) below relies on the layout chosen for the same position.
        // For example, an InboxItem selects item_widget_self_inbox_pending_tasks, whose generated
        // binding is ItemWidgetSelfInboxPendingTasksBinding.
        when (val binding = (holder as BaseVh).binding) {
            is ItemWidgetSelfInboxPendingTasksBinding -> {
                val item = getItem(position) as WidgetItem.InboxItem
                binding.setInboxItem(item)
                binding.rootLayout.setSafeOnClickListener {
                    itemListener.onItemClick(WidgetAction.InboxAction)
                }
            }
            is ItemWidgetSelfProfileCompletionBinding -> {
                val item = getItem(position) as WidgetItem.ProfileCompletionItem
                binding.setProfileCompletion(item)
                binding.contentLayout.setSafeOnClickListener {
                    // The click handler is set either way; without the access right a tap is
                    // simply ignored.
                    if(item.hasAccessRight) {
                        itemListener.onItemClick(WidgetAction.ProfileCompletionAction)
                    }
                }
            }
            is ItemWidgetSelfOpenPositionsBinding -> {
                val item = getItem(position) as WidgetItem.OpenPositions
                binding.setOpenPositions(item)
                binding.seeAllText.setSafeOnClickListener {
                    itemListener.onItemClick(WidgetAction.TalvoVanAction)
                }
            }

            is ItemWidgetSelfYesterdayAttendanceBinding -> {
                val item = getItem(position) as WidgetItem.YesterdayAttendance
                binding.setYesterdayAttendance(item)
                binding.iconView.setSafeOnClickListener {
                    // Without the access right a tap on the icon does nothing.
                    if(item.hasAccessRight) {
                        itemListener.onItemClick(WidgetAction.GoToCalendarAction)
                    }
                }
            }
            is ItemsWidgetSelfLeaveBalanceBinding -> {
                val item = getItem(position) as WidgetItem.LeaveBalanceItem
                binding.setLeaveBalanceItem(item)
                // Each bind attaches a new nested adapter, replacing the one from the previous
                // bind.
                binding.recyclerView.adapter = WidgetLeaveBalAdapter()
                binding.seeAll.setSafeOnClickListener {
                    itemListener.onItemClick(WidgetAction.LeaveBalanceSeeAllAction)
                }
            }
            is ItemsWidgetSelfGoalBinding -> {
                val item = getItem(position) as WidgetItem.Goal
                binding.setGoal(item)
                // As with leave balance, a new goals adapter replaces the old one on every bind.
                binding.recyclerView.adapter = WidgetGoalsAdapter()
                binding.button.setSafeOnClickListener {
                    if(item.hasAccessRight) {
                        itemListener.onItemClick(WidgetAction.MyGoalsAction)
                    }
                }
            }
            is ItemsWidgetSelfPlannedLeaveBinding -> {
                val item = getItem(position) as WidgetItem.PlannedLeaveItem
                binding.setPlannedLeaveItem(item)
                // The nested adapter takes item.employee when it is built, so each bind builds a
                // new one from the current item.
                binding.recyclerView.adapter = WidgetPlannedLeaveAdapter(item.employee)
                binding.seeAll.setSafeOnClickListener {
                    itemListener.onItemClick(WidgetAction.PlannedLeaveSeeAllAction)
                }
            }
            is ItemWidgetSelfCalendarBinding -> {
                val item = getItem(position) as WidgetItem.CalendarInfo
                binding.setCalendarInfo(item)
                // Each bind inflates a new day-info view. If the flag says one was already added,
                // bottomView is emptied first; removeAllViews clears every child, not only that
                // view. After this block the container holds just the new view, and the flag is
                // true.
                View.inflate(context, R.layout.view_calendar_day_info, null)?.let {view->
                    if (hasCalendarView) {
                        binding.calendar.bottomView.removeAllViews()
                        hasCalendarView = false
                    }
                        binding.calendar.bottomView.addView(view)
                        hasCalendarView = true

                }
                // Each bind replaces the calendar's listener. Day clicks are ignored; only month
                // changes send an action.
                binding.calendar.setCalendarListener(object : CalendarClickListener {

                    // A month change becomes a refresh request carrying the new month's time.
                    override fun onMonthChanged(time: DateTime) {
                        itemListener.onItemClick(CalendarMonthRefreshAction(time))
                    }

                    override fun onDayClicked(config: DayConfig) {
                    }
                })
                // The title and the raise-request button send different actions: the title opens
                // the calendar, the button asks to raise a request.
                binding.titleText.setSafeOnClickListener {
                    itemListener.onItemClick(WidgetAction.GoToCalendarAction)
                }
                binding.raiseRequestButton.setSafeOnClickListener {
                    itemListener.onItemClick(WidgetAction.RaiseRequestCalendarAction)
                }
            }
            is ItemWidgetCommonBinding -> {
                // This card only binds its data and sets no click handler.
                val item = getItem(position) as WidgetItem.CommonItem
                binding.setCommonItem(item)
            }
            is ItemWidgetTTwentyBinding -> {
                val item = getItem(position) as WidgetItem.TTwenty
                binding.setTTwenty(item)
                // A tap on valueTwoText sends ShareLinkedin; the rest of the card does not respond
                // to taps.
                binding.valueTwoText.setSafeOnClickListener {
                   itemListener.onItemClick(WidgetAction.ShareLinkedin)
                }
            }
            is ItemsWidgetSelfPlannedLeaveTodayCountBinding -> {
                val item = getItem(position) as WidgetItem.PlannedLeavesToday
                binding.setPlannedLeavesToday(item)
                // The whole leave card is the tap target and sends its action with no access
                // check.
                binding.leaveCard.setSafeOnClickListener {
                    itemListener.onItemClick(WidgetAction.PlannedLeaveTodayAction)
                }
            }
        }
    }
}
