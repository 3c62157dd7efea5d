/*
 * Gathers fixed integer action ids in one object as compile-time constants.
 */
package com.ellavia.domain.model.widgets

/**
 * All eleven values are distinct, and const vals are inlined at each call site.
 */
object MoreWidgetActionId {
    const val Attendance = 550
    const val BadgesRewards = 703
    const val Clearance = 906
    const val Ctc = 875
    const val GeoLocation = 897
    const val GoalInitiative = 702
    const val TalvoVan = 1018
    const val LeaveBalance = 549
    const val MyAssets = 1039
    const val Performance = 704
    const val Profile = 478
}
