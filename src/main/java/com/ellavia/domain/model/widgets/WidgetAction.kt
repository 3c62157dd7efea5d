/*
 * Lists the fixed set of actions a widget can trigger, each as a data-free singleton.
 */
package com.ellavia.domain.model.widgets

/**
 * Because the class is sealed, a when over WidgetAction can cover every object without an else
 * branch; adding an object breaks each such exhaustive when until it handles the new case.
 */
sealed class WidgetAction {
    object InboxAction : WidgetAction()
    object GoToCalendarAction : WidgetAction()
    object RaiseRequestCalendarAction : WidgetAction()
    object LeaveBalanceSeeAllAction : WidgetAction()
    object PlannedLeaveSeeAllAction : WidgetAction()
    object TalvoVanAction : WidgetAction()
    object MyGoalsAction : WidgetAction()
    object ProfileCompletionAction : WidgetAction()
    object PlannedLeaveTodayAction : WidgetAction()
    object ShareLinkedin : WidgetAction()

}
